/*
 * Handles the search action from the search bar of a StreamCategoryFragment by hiding the keyboard
 * and passing the entered text, after zc.l_2.Y0, to the fragment's loadStreams unless zc.l_2.F0
 * returns true for it.
 */
package app.binding;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.internal.k_2;

import app.databinding.RecyclerSearchBinding;
import app.util.AppUtils;

// Editor action listener for search input (IME_ACTION_SEARCH)
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
	public final StreamCategoryFragment fragment;

	public SearchEditorActionListener(StreamCategoryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		StreamCategoryFragment self = this.fragment;
		int i = StreamCategoryFragment.DEFAULT_PAGE;
		k_2.p(self, "this$0");
		boolean handled = false;
		// Any other action id, or text rejected by zc.l_2.F0, returns false so the default editor
		// action handling still runs.
		if (actionId == 3) {
			AppUtils.hideKeyboard(v, self.requireContext());
			Object vb = self.binding;
			k_2.l(vb);
			EditText searchInput = (EditText) ((RecyclerSearchBinding) vb).searchBar.searchEditText;
			String searchText = zc.l_2.Y0(searchInput.getText().toString()).toString();
			if (!zc.l_2.F0(searchText)) {
				self.loadStreams(searchText);
				handled = true;
			}
		}
		return handled;
	}
}
