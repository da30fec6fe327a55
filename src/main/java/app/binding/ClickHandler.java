/*
 * Forwards a view click to MultiUserFragment.submitUser. Both switch branches make the same call,
 * so every kind value submits the user.
 */
package app.binding;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {

    public final int kind;
    public final MultiUserFragment fragment;

    public ClickHandler(MultiUserFragment multiUserFragment, int i) {
        this.kind = i;
        this.fragment = multiUserFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        MultiUserFragment multiUserFragment = this.fragment;
        switch (i) {
            case 0:
                multiUserFragment.submitUser();
                return;
            default:
                multiUserFragment.submitUser();
                return;
        }
    }
}
