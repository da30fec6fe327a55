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
            case 2:
                // Telegram and YouTube open what the About list's rows for them open.
                this.activity.handleItemClick("Join Telegram Group");
                return;
            case 4:
                this.activity.handleItemClick("youtube");
                return;
            default:
                // Skype (1) and WhatsApp (3): no file in the tree names their addresses, so their
                // icons start hidden.
        }
    }
}
