/*
 * Text listener on CategoryFragment's search field, with mode choosing its role. Mode 1, like any
 * non-zero mode, debounces typing: onTextChanged cancels the fragment's pending search and posts a
 * new UiTaskRunnable with the query on the main looper after 2000 ms. Mode 0 acts only in
 * afterTextChanged and resets the adapter filter with an empty string when zc.l_2.F0 holds for the
 * text. CategoryFragment registers one watcher of each mode.
 */
package app.binding;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import app.ui.UiTaskRunnable;
import app.ui2.CategoryAdapter;
import com.velbevel.devplayer.viewmodels.CategoryViewModel;

public final class SearchTextWatcher implements TextWatcher {

    public final int mode;
    public final CategoryFragment fragment;

    public SearchTextWatcher(CategoryFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            case 0:
                return;
            default:
                // Null or empty text schedules nothing and leaves any pending search in place.
                if (s != null && s.length() != 0) {
                    final String query = s.toString();
                    int index = CategoryFragment.initialIndex;
                    final CategoryFragment categoryFragment = fragment;
                    CategoryViewModel categoryViewModel = categoryFragment.getViewModel();
                    // With no categories loaded yet, keystrokes neither cancel nor schedule a
                    // search.
                    if (!categoryViewModel.categories.isEmpty()) {
                        UiTaskRunnable pendingSearch = categoryFragment.searchRunnable;
                        if (pendingSearch != null) {
                            Handler handler = categoryFragment.searchHandler;
                            if (handler != null) {
                                // The runnable is cancelled on the handler that posted it; each
                                // keystroke makes a new Handler, so the stored one is needed.
                                handler.removeCallbacks(pendingSearch);
                            }
                        }
                        // Debounce: run the search two seconds after the last keystroke
                        Handler handler2 = new Handler(Looper.getMainLooper());
                        categoryFragment.searchHandler = handler2;
                        final int variant = 1;
                        UiTaskRunnable searchTask = new UiTaskRunnable(query, categoryFragment, variant);
                        categoryFragment.searchRunnable = searchTask;
                        // Example: typing a, b and c 300 ms apart runs one search for "abc", 2000
                        // ms after the c.
                        handler2.postDelayed(searchTask, 2000L);
                    }
                }
        }
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        switch (mode) {
            case 0:
                if (editable != null && zc.l_2.F0(editable)) {
                    final int initialIndex = CategoryFragment.initialIndex;
                    final CategoryAdapter categoryAdapter = fragment.adapter;
                    if (categoryAdapter != null) {
                        // Runs the adapter's filter with an empty string; skipped when the adapter
                        // is null.
                        categoryAdapter.getFilter().filter("");
                    }
                    break;
                }
        }
    }
}
