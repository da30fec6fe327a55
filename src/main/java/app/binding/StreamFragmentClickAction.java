/*
 * Dispatches clicks on StreamCategoryFragment controls to one of eight actions fixed by the
 * actionId given at construction. The actions are two sort dialogs, handing a
 * StreamCatClearCoroutine and the view model's scope to k_2.N, a category picker dialog, finishing
 * the host activity, toggling the category panel, opening the dashboard drawer, and cycling the
 * live item layout. Each action works on the fragment passed in, and the toggles persist their new
 * value through AppPreferences when its editor exists. The fragment then rebuilds its layout
 * manager and, for the item layout, its button and adapter.
 */
package app.binding;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import java.util.ArrayList;

import app.config.AppConfig;
import app.databinding.DashboardBinding;
import app.dialogs2.CategoryCallbackWrapper;
import app.privirix.AppPreferences;
import app.ui.DialogDismissListener;
import app.ui2.CategoryAdapter3;
import app.util2.AppUtils;
import app.viewmodel.jobs.StreamCatClearCoroutine;

// Click handlers of StreamCategoryFragment, chosen by action id
public final class StreamFragmentClickAction implements View.OnClickListener {
	public final int actionId;
	public final StreamCategoryFragment fragment;

	public StreamFragmentClickAction(StreamCategoryFragment fragment, int actionId) {
		this.actionId = actionId;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		int id = actionId;
		StreamCategoryFragment self = fragment;
		switch (id) {
			case 0: {
				int i = StreamCategoryFragment.DEFAULT_PAGE;
				k_2.p(self, "this$0");
				Context context = self.getContext();
				if (context != null) {
					// The sort key follows the fragment type: "series" and "live" have their own
					// keys, and any other type value falls to "movie_category". A null context
					// skips the dialog entirely.
					String sortType = k_2.e(self.type, "series") ? "series_category"
							: (k_2.e(self.type, "live") ? "live_category" : "movie_category");
					// Case 3 uses the same StatusHolder type with 1 instead of 0, and passes the
					// raw type as its sort key.
					AppUtils.showSortDialog(context, sortType, new StatusHolder(self, 0));
					return;
				}
				return;
			}
			case 1: {
				int i = StreamCategoryFragment.DEFAULT_PAGE;
				k_2.p(self, "this$0");
				StreamCatViewModel viewModel = self.getViewModel();
				Context ctx = self.requireContext();
				k_2.n(ctx, "requireContext()");
				String type = self.type;
				viewModel.getClass();
				k_2.p(type, "type");
				// The work runs on the view model's scope rather than the fragment's, and is given
				// the required context and the fragment's current type.
				k_2.N(AppConfig.viewModelScope(viewModel), new StreamCatClearCoroutine(viewModel, ctx, type, null));
				return;
			}
			case 2: {
				int i = StreamCategoryFragment.DEFAULT_PAGE;
				k_2.p(self, "this$0");
				ArrayList<CategoryModel> cats = self.categories;
				// Nothing opens when the categories are null or empty, so the dialog is never
				// shown holding only the allCategory() entry.
				if (cats == null || cats.isEmpty()) {
					return;
				}
				ArrayList<CategoryModel> items = new ArrayList<>();
				CategoryModel existing = null;
				ArrayList<CategoryModel> allCats = self.categories;
				if (allCats != null) {
					// Check if there's already a "All" category with id "-1"
					for (CategoryModel m : allCats) {
						if (k_2.e(m.getCategoryId(), "-1")) {
							existing = m;
							break;
						}
					}
				}
				// The allCategory() entry is put first only when no category already has id "-1".
				// For example, [A, B] without a "-1" entry becomes [all, A, B], while a list
				// already holding a "-1" category is copied as it is.
				if (existing == null) {
					items.add(0, self.allCategory());
					ArrayList<CategoryModel> catListAll = self.categories;
					k_2.l(catListAll);
					items.addAll(catListAll);
				} else {
					ArrayList<CategoryModel> catListAll = self.categories;
					k_2.l(catListAll);
					items.addAll(catListAll);
				}
				Context ctx = self.requireContext();
				k_2.n(ctx, "requireContext()");
				CategoryModel currentCategory = self.category;
				CategorySelectListener cb = new CategorySelectListener(self);
				Dialog dialog = null;
				try {
					Dialog d = AppUtils.createDialog(ctx, R.layout.show_category_dialog);
					dialog = d;
					View ivCancel = d.findViewById(R.id.ivCancel);
					ImageView cancelBtn = (ImageView) ivCancel;
					View rv = d.findViewById(R.id.recyclerView);
					RecyclerView rvLive = (RecyclerView) rv;
					if (rvLive != null) {
						// Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
						rvLive.setLayoutManager(new LinearLayoutManager(null, 1, false));
					}
					if (rvLive != null) {
						// The selection listener is wrapped together with the dialog before
						// reaching the adapter, which also receives the fragment's current
						// category and the combined list.
						CategoryAdapter3 adapter = new CategoryAdapter3(ctx, new CategoryCallbackWrapper(cb, dialog), currentCategory, items);
						rvLive.setAdapter(adapter);
					}
					cancelBtn.setOnClickListener(new DialogDismissListener(dialog, 21));
					Window win = dialog.getWindow();
					if (win != null) {
						// -1 is MATCH_PARENT, so the dialog window spans the full width and
						// height.
						win.setLayout(-1, -1);
					}
					Window win2 = dialog.getWindow();
					if (win2 != null) {
						win2.setBackgroundDrawable(new ColorDrawable(b0.k_2.getColor(ctx, R.color.colorOverlay)));
					}
					dialog.show();
					return;
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
			}
			case 3: {
				int i = StreamCategoryFragment.DEFAULT_PAGE;
				k_2.p(self, "this$0");
				Context ctx = self.requireContext();
				k_2.n(ctx, "requireContext()");
				String sortType = self.type;
				AppUtils.showSortDialog(ctx, sortType, new StatusHolder(self, 1));
				return;
			}
			case 4: {
				int i = StreamCategoryFragment.DEFAULT_PAGE;
				k_2.p(self, "this$0");
				Activity activity = self.getActivity();
				if (activity != null) {
					activity.finish();
					return;
				}
				return;
			}
			case 5: {
				int i = StreamCategoryFragment.DEFAULT_PAGE;
				k_2.p(self, "this$0");
				// The flipped value is saved before the icon and layout manager are refreshed.
				// When prefsEditor is null nothing is stored, and the new state exists only in the
				// fragment field.
				boolean newVal = !self.showCategories;
				self.showCategories = newVal;
				SharedPreferences.Editor editor = AppPreferences.prefsEditor;
				if (editor != null) {
					editor.putBoolean("isStreamFragmentShowCategory", newVal);
					editor.apply();
				}
				self.updateMenuIcon();
				self.setupLayoutManager();
				return;
			}
			case 6: {
				int i = StreamCategoryFragment.DEFAULT_PAGE;
				k_2.p(self, "this$0");
				FragmentActivity act = self.getActivity();
				// Only a DashboardActivity host has a drawer to open. On any other host, a null
				// activity or a null drawer, the click does nothing.
				boolean isDashboard = act != null && (act instanceof DashboardActivity);
				if (isDashboard) {
					DashboardActivity dashActivity = (DashboardActivity) act;
					Object rawBinding = dashActivity.getBinding();
					DrawerLayout drawerLayout = ((DashboardBinding) rawBinding).drawerLayout;
					if (drawerLayout != null) {
						// 8388611 is Gravity.START, so the start-edge drawer opens, and focus is
						// then requested on the drawer layout.
						drawerLayout.openDrawer(8388611);
						drawerLayout.setFocusable(true);
						drawerLayout.requestFocus();
						drawerLayout.requestFocusFromTouch();
						return;
					}
					return;
				}
				return;
			}
			default: {
				int i = StreamCategoryFragment.DEFAULT_PAGE;
				k_2.p(self, "this$0");
				SharedPreferences prefs = AppPreferences.prefs;
				// Cycles the live item type 1 → 2 → 3 → 1, and any unknown stored value restarts
				// at 1. useTvGrid is true for the new values 2 and 3. When prefs is null the
				// current type counts as 1, so the click moves to 2.
				int itemType = prefs != null ? prefs.getInt("liveItemType", 1) : 1;
				if (itemType == 1) {
					self.useTvGrid = true;
					itemType = 2;
				} else if (itemType == 2) {
					self.useTvGrid = true;
					itemType = 3;
				} else if (itemType == 3) {
					self.useTvGrid = false;
					itemType = 1;
				} else {
					self.useTvGrid = false;
					itemType = 1;
				}
				SharedPreferences.Editor editor = AppPreferences.prefsEditor;
				if (editor != null) {
					editor.putInt("liveItemType", itemType);
					editor.apply();
				}
				// The layout manager, view type button and adapter are rebuilt only after
				// useTvGrid and the saved type have both been updated.
				self.setupLayoutManager();
				self.setupLiveViewTypeButton();
				self.setupAdapter();
				return;
			}
		}
	}
}
