package app.ui2;

import android.view.View;

import app.ui.widgets.MixedListAdapter;

import com.google.android.material.internal.k_2;

import profile.ProfileActions;

/**
 * OnClickListener that forwards a fixed String payload to [ProfileActions.select].
 */
public final class StringClickListener implements View.OnClickListener {
    public final int mode;
    public final String value;
    public final MixedListAdapter owner;

    /**
     * @param owner adapter instance providing access to [MixedListAdapter.host]
     * @param value payload to send to [ProfileActions.select]; null becomes ""
     * @param mode  listener variant; both variants forward the payload the same way
     */
    public StringClickListener(MixedListAdapter owner, String value, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void onClick(View v) {
        // Both modes behave the same. A null payload is sent as an empty string.
        switch (mode) {
            case 0:    {
                k_2.p(owner, "this$0");
                ((ProfileActions) owner.host).select(value != null ? value : "");
                return;
            }
            default: {
                k_2.p(owner, "this$0");
                ((ProfileActions) owner.host).select(value != null ? value : "");
                return;
            }
        }
    }
}
