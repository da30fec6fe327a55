/*
 * Click listener for backdrop pager items that hold a StreamDataModel. The owner's callbacks are
 * cast to StreamFragment. Mode 0 opens the stream detail; when the stream's category is locked in
 * parental control and a password is stored, it shows the password dialog first. Every other mode
 * opens the fragment's playlist dialog for the stream.
 */
package app.ui2;

import android.content.Context;
import android.view.View;

import app.binding.StreamFragment;
import app.dialogs.DialogHelper;
import app.epg.ActionCallback;
import app.privirix.ParentalControlDatabase;
import app.ui.UnlockCallback;
import app.util2.UiUtils;

import com.velbevel.devplayer.models.StreamDataModel;

public final class OptionClickListener implements android.view.View.OnClickListener
{
	public final int mode;
	public final BackdropPagerAdapter owner;
	public final StreamDataModel model;

	public OptionClickListener(BackdropPagerAdapter owner, StreamDataModel model, int mode) {
		this.mode = mode;
		this.owner = owner;
		this.model = model;
	}

	@Override
	public void onClick(View view) {
		switch (this.mode) {
			case 0: {
				com.google.android.material.internal.k_2.p(this.owner, "this$0");
				com.google.android.material.internal.k_2.p(this.model, "$model");

				StreamFragment fragment = (StreamFragment) this.owner.callbacks;
				ParentalControlDatabase db = fragment.parentalControlDataBase;
				// If the fragment's database is not set, `e0` is called with the field name and
				// the click ends in a throw.
				if (db == null) {
					com.google.android.material.internal.k_2.e0("parentalControlDataBase");
					throw null;
				}

				// The lock is looked up by the stream's type together with its category id.
				if (db.isLocked(this.model.getStreamType(), this.model.getCategoryId())) {
					db = fragment.parentalControlDataBase;
					if (db == null) {
						com.google.android.material.internal.k_2.e0("parentalControlDataBase");
						throw null;
					}

					String password = db.getPassword();
					// An empty stored password skips the dialog and opens the detail directly.
					if (password.length() == 0) {
						fragment.openStreamDetail(this.model);
					} else {
						Context context = fragment.getContext();
						ParentalControlDatabase db2 = fragment.parentalControlDataBase;
						if (db2 == null) {
							com.google.android.material.internal.k_2.e0("parentalControlDataBase");
							throw null;
						}
						// Nothing is opened here; the dialog gets the stored password and an
						// UnlockCallback in mode 2 that holds the fragment and model.
						UiUtils.showParentalPasswordDialog(context, db2, password,
								new UnlockCallback(fragment, this.model, 2));
					}
				} else {
					fragment.openStreamDetail(this.model);
				}

			} break;
			// Any mode other than 0 opens the playlist dialog.
			default: {
				com.google.android.material.internal.k_2.p(this.owner, "this$0");
				com.google.android.material.internal.k_2.p(this.model, "$model");

				app.binding.StreamFragment fragment2 = (app.binding.StreamFragment) this.owner.callbacks;

				DialogHelper dialogmodal = fragment2.dialogManager;
				if (dialogmodal == null) {
					com.google.android.material.internal.k_2.e0("dialogManager");
					throw null;
				}

				// `requireContext` is used here, unlike the mode 0 path, which passes
				// `getContext`.
				Context context2 = fragment2.requireContext();
				com.google.android.material.internal.k_2.n(context2, "requireContext()");
				// ActionCallback mode 1 wraps the fragment; the last argument is passed as null.
				dialogmodal.showPlaylistDialog(context2, this.model, new ActionCallback(fragment2, 1), null);

			}
		}
	}
}
