/*
 * Click listener used by MultiTypeAdapter's playlist-category rows. Mode 0 and every other mode
 * run the same code. They cast the adapter's callback to AddToPlaylistHelper and call
 * `addToPlaylist` with the row's category, doing nothing when the callback is null.
 */
package app.ui2;

import android.view.View;

import app.epg.AddToPlaylistHelper;

import com.velbevel.devplayer.models.CategoryModel;

public final class CategoryClickListener implements android.view.View.OnClickListener
{
	public final int mode;
	public final MultiTypeAdapter adapter;
	public final CategoryModel model;

	public CategoryClickListener(MultiTypeAdapter adapter, CategoryModel model, int mode) {
		this.mode = mode;
		this.adapter = adapter;
		this.model = model;
	}

	@Override
	public void onClick(View view) {
		switch (this.mode) {
			case 0: {
				com.google.android.material.internal.k_2.p(this.adapter, "this$0");
				com.google.android.material.internal.k_2.p(this.model, "$model");

				// The cast throws ClassCastException unless the adapter was built with an
				// AddToPlaylistHelper; MultiTypeAdapter's mode 5 constructor accepts exactly that
				// type.
				AddToPlaylistHelper listener = (AddToPlaylistHelper) this.adapter.callback;
				if (listener != null) {
					listener.addToPlaylist(this.model);
				}
			} break;
			// Reached for mode 1, which the adapter sets on the row's outer layout.
			default: {
				com.google.android.material.internal.k_2.p(this.adapter, "this$0");
				com.google.android.material.internal.k_2.p(this.model, "$model");

				AddToPlaylistHelper listener = (AddToPlaylistHelper) this.adapter.callback;
				if (listener != null) {
					listener.addToPlaylist(this.model);
				}

			}
		}
	}
}
