/*
 * Click listener for profile items that keeps its MultiTypeAdapter, a ProfileFragmentModel and an
 * int type. onClick forwards the model's item id to the adapter's callback.
 */
package app.ui2;

import android.view.View;

import com.velbevel.devplayer.models.ProfileFragmentModel;

import app.profile.ProfileActions;

public final class ClickHandler2 implements View.OnClickListener {

        /**
         * Branch selector. Every value, 0 or otherwise, leads to the same call.
         */
        public final int type;

        public final MultiTypeAdapter         owner;
        public final ProfileFragmentModel model;

        public ClickHandler2(MultiTypeAdapter categoryPkrIn, ProfileFragmentModel modelIn, int type) {
            this.type  = type;
            this.owner = categoryPkrIn;
            this.model = modelIn;
        }

        @Override
        public final void onClick(View view) {
            switch (this.type){
                case 0: {
                    MultiTypeAdapter categoryPkr = owner;
                    ProfileFragmentModel model = this.model;
                    com.google.android.material.internal.k_2.p(categoryPkr, "this$0");
                    com.google.android.material.internal.k_2.p(model,    "$model");
                    // The adapter's callback is cast to ProfileActions, so an owner whose callback
                    // has another type throws ClassCastException.
                    ProfileActions profileActions = (ProfileActions)categoryPkr.callback;
                    profileActions.onItemClick(model.getItemId());
                }break;

                default: {
                    MultiTypeAdapter categoryPkr2 = owner;
                    ProfileFragmentModel model2 = this.model;
                    com.google.android.material.internal.k_2.p(categoryPkr2, "this$0");
                    com.google.android.material.internal.k_2.p(model2,     "$model");
                    ProfileActions profileActionsIn = (ProfileActions)categoryPkr2.callback;
                    profileActionsIn.onItemClick(model2.getItemId());
                }
            }
        }
}
