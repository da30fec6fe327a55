/*
 * One-argument callback for the external player list screen, where the kind chooses the job. Kind
 * 0 sends a back press through the activity's dispatcher. Any other kind takes a list result and
 * either shows it in the RecyclerView or hides the list.
 */
package app.ui;

import kotlin.Unit;
import app.databinding.ActivityShowExternalPlayerBinding;
import app.functions.Function1;
import app.ui.widgets.MixedListAdapter;
import app.util3.ArityLambda;
import com.velbevel.devplayer.activities.ShowExternalPlayerListActivity;
import java.util.ArrayList;

public final class ExternalPlayerListHandler extends ArityLambda implements Function1 {
    public final ShowExternalPlayerListActivity activity;
    public final int kind;

    public ExternalPlayerListHandler(ShowExternalPlayerListActivity showExternalPlayerListActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = showExternalPlayerListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The Boolean's value is never read, so true, false and null all lead to the same
                // back press. An argument of any other type fails this cast.
                Boolean it = (Boolean) obj;
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            default:
                ArrayList list = (ArrayList) obj;
                // A null list and an empty list are treated alike and hide the list. Each
                // non-empty result makes the list visible and sets a fresh adapter, replacing any
                // earlier one.
                if (list != null && !list.isEmpty()) {
                    ShowExternalPlayerListActivity.updateListVisibility(this.activity, true);
                    ActivityShowExternalPlayerBinding binding = (ActivityShowExternalPlayerBinding) this.activity.getBinding();
                    MixedListAdapter mixedListAdapter = new MixedListAdapter(this.activity, list, this.activity);
                    binding.recyclerView.setAdapter(mixedListAdapter);
                } else {
                    ShowExternalPlayerListActivity.updateListVisibility(this.activity, false);
                }
                return unit;
        }
    }
}
