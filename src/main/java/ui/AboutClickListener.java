package ui;

import android.view.View;

import com.velbevel.devplayer.activities.AboutActivity;

/**
 * AboutActivity's clicks, built as (activity, mode): mode 0 the app bar's back button; 1 to 4 the
 * contact icons (Skype, Telegram, WhatsApp, YouTube in AboutBinding's order d, e, f, g).
 */
public final class AboutClickListener implements View.OnClickListener {
    public final AboutActivity activity;
    public final int mode;

    public AboutClickListener(AboutActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                // The contact icons: no file in the tree names the addresses or handles they
                // open, so they do nothing.
        }
    }
}
