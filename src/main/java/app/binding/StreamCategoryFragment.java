/*
 * Shows the streams of one content type ("movie", "series", "live", "radio" or another type from
 * the arguments) in a grid, with a category list, a search bar and a column count that depends on
 * device, orientation and stored preferences. onCreate settles type, category and the
 * search-on-start flag from saved state and arguments. setupViews then builds the adapters, wires
 * search, picks the layout manager and starts the first load through setupInitialCategory. Loads
 * go to StreamCatViewModel, and its LiveData outputs call back into the fragment through the
 * observers registered in observeViewModel. Each method reads the base class's binding field and
 * casts it to RecyclerSearchBinding.
 */
package app.binding;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.q_2;
import androidx.appcompat.widget.z2_2;
import androidx.fragment.app.o1_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import a5.a_2;
import app.channels.ChannelListAdapter;
import app.config.AppConfig;
import app.databinding.RecyclerSearchBinding;
import app.databinding.SearchBarBinding;
import app.epg.StreamMenuHelper;
import app.listeners.StreamActionListener;
import prefs.AppPrefs;
import app.privirix.AppPreferences;
import app.ui.TaggedDispatcher;
import app.ui2.CategoryAdapter2;
import app.ui2.StreamAdapter;
import app.util.AppUtils;
import app.util2.UiHelper;
import app.viewmodel.jobs.LoadStreamCatJob;
import app.views.ViewUtils;
import com.bumptech.glide.c_2;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import java.util.ArrayList;

public final class StreamCategoryFragment extends HiltFragmentBase implements StreamActionListener {
    /**
     * Content type that drives the whole screen. It is empty only until onCreate, which always
     * replaces it, falling back to "movie" when the arguments give no category type and no "type"
     * string.
     */
    public String type = "";
    public final ViewModelLazy viewModel;
    /**
     * Selected category. Its id and type are sent with every search, and its id is copied into the
     * grid adapter and passed on when a stream is opened. Null is allowed; searches then send
     * empty strings.
     */
    public CategoryModel category;
    /**
     * Whether the category column is shown. setupViews overwrites it from openSearchOnStart or the
     * stored preference, and it changes the menu icon, footer visibility and the column counts in
     * setupLayoutManager.
     */
    public boolean showCategories = true;
    /**
     * Categories last given to the category list. scrollToSelectedCategory does nothing while this
     * is null or empty.
     */
    public ArrayList categories;
    public StreamMenuHelper popUpHelper;
    /**
     * Adapter set on gridList for every non-live type, and for live when liveItemType is not 1.
     */
    public StreamAdapter categoryAdapter;
    /**
     * Adapter set on gridList for the live type when liveItemType is 1 or preferences are
     * unavailable.
     */
    public ChannelListAdapter liveAdapter;
    /**
     * Adapter for the listView category column. It is built with a FragmentRefHolder pointing back
     * at this fragment.
     */
    public CategoryAdapter2 streamAdapter;
    public GridLayoutManager gridLayoutManager;
    /**
     * Read from the "is_from_activity" argument. It shows the back button, hides the drawer button
     * and app bar status, and makes onResume focus the categories layout.
     */
    public boolean isFromActivity;
    /**
     * Read from the "action_search" argument and cleared by the first setCategory call, so that
     * call skips its automatic load.
     */
    public boolean openSearchOnStart;
    public Handler handler;
    public Runnable pendingRunnable;
    public boolean isLoadingMore;
    public static final int DEFAULT_PAGE = 0;
    /**
     * Chooses between the density-based column formula and the fixed one-or-two-column layout in
     * setupLayoutManager. setupLiveViewTypeButton sets it from liveItemType for live and to true
     * for every other type.
     */
    public boolean useTvGrid = true;

    public StreamCategoryFragment() {
        // StreamBindingInflater.INSTANCE is passed to the base class, which builds the binding
        // that every method here casts to RecyclerSearchBinding.
        super(StreamBindingInflater.INSTANCE, 5);
        o1_2 ownerFactory = new o1_2(this, 8);
        // ownerLazy is created once and shared by the store, creation-extras and factory suppliers
        // below, so all three resolve against the same owner.
        kotlin.Lazy ownerLazy = AppPrefs.lazyOf(new LazyStoreProvider(ownerFactory, 7));
        // The view model is not built here. The ViewModelLazy creates or fetches it on the first
        // getViewModel call.
        this.viewModel = c_2.b(this, sc.r_2.a(StreamCatViewModel.class), new ViewModelStoreSupplier(ownerLazy, 7), new CreationExtrasSupplier(ownerLazy, 7), new ViewModelFactorySupplier(this, ownerLazy, 7));
    }

    public final StreamCatViewModel getViewModel() {
        return (StreamCatViewModel) this.viewModel.getValue();
    }

    /**
     * Starts the initial load for the current type. It shows the progress row first, then launches
     * LoadStreamCatJob with type and false on the scope AppConfig.scopeOf gives for the view
     * model. Results arrive through the observers from observeViewModel, not as a return value.
     */
    public final void loadLiveStreams() {
        a_2 viewBinding = this.binding;
        k_2.l(viewBinding);
        ViewUtils.setVisible((LinearLayout) ((RecyclerSearchBinding) viewBinding).statusRow.progressLayout, true);
        StreamCatViewModel viewModel2 = getViewModel();
        String str = this.type;
        viewModel2.getClass();
        k_2.p(str, "type");
        k_2.N(AppConfig.scopeOf(viewModel2), new LoadStreamCatJob(viewModel2, str, false, null));
    }

    /**
     * Searches streams of the current type inside the selected category. A missing category, or a
     * null id or type on it, becomes an empty string. For example, with no category and query
     * "news", the call is searchStreams(type, "", "", "news").
     */
    public final void loadStreams(String query) {
        a_2 viewBinding = this.binding;
        k_2.l(viewBinding);
        ViewUtils.setVisible((LinearLayout) ((RecyclerSearchBinding) viewBinding).statusRow.progressLayout, true);
        StreamCatViewModel viewModel2 = getViewModel();
        String str = this.type;
        CategoryModel categoryModel = this.category;
        String str2 = "";
        String categoryId = categoryModel != null ? categoryModel.getCategoryId() : null;
        if (categoryId == null) {
            categoryId = str2;
        }
        CategoryModel categoryModel2 = this.category;
        if (categoryModel2 != null) {
            String categoryType = categoryModel2.getCategoryType();
            if (categoryType != null) {
                str2 = categoryType;
            }
        }
        viewModel2.searchStreams(str, categoryId, str2, query);
    }

    /**
     * Marks the selected category in the category list and scrolls the list to it. It first passes
     * categories and the selected category to updateCategories, then walks the list by index. When
     * the ids match, for example the selected id "12" at index 3, listView.scrollToPosition(3)
     * runs. With several matches, the last one decides the position.
     */
    public static final void scrollToSelectedCategory(StreamCategoryFragment fragment) {
        ArrayList arrayList = fragment.categories;
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        CategoryAdapter2 categoryAdapter2 = fragment.streamAdapter;
        if (categoryAdapter2 != null) {
            ArrayList arrayList2 = fragment.categories;
            k_2.l(arrayList2);
            categoryAdapter2.updateCategories(arrayList2, fragment.category, true);
        }
        ArrayList arrayList3 = fragment.categories;
        if (arrayList3 != null) {
            int index = 0;
            for (Object next : (Iterable) arrayList3) {
                int index2 = index + 1;
                if (index >= 0) {
                    CategoryModel model = (CategoryModel) next;
                    CategoryModel categoryModel = fragment.category;
                    // With no selected category, nothing is scrolled, but updateCategories above
                    // still ran.
                    if (categoryModel != null && k_2.e(categoryModel.getCategoryId(), model.getCategoryId())) {
                        a_2 viewBinding = fragment.binding;
                        k_2.l(viewBinding);
                        RecyclerView recyclerView = ((RecyclerSearchBinding) viewBinding).listView;
                        if (recyclerView != null) {
                            recyclerView.scrollToPosition(index);
                        }
                    }
                    index = index2;
                } else {
                    l5.f_2.r0();
                    throw null;
                }
            }
        }
    }

    /**
     * A null argument is ignored entirely, leaving the current category, label and list untouched.
     */
    public final void setCategory(CategoryModel category2) {
        if (category2 != null) {
            this.category = category2;
            a_2 viewBinding = this.binding;
            k_2.l(viewBinding);
            TextView textView = ((RecyclerSearchBinding) viewBinding).searchBar.categorySelection;
            CategoryModel categoryModel = this.category;
            String str = "";
            String categoryName = categoryModel != null ? categoryModel.getCategoryName() : null;
            if (categoryName != null) {
                str = categoryName;
            }
            textView.setText(str);
            // When the screen was opened with search, the first category set only updates the
            // label and clears the flag. The search field then drives loading instead of an empty
            // query. Every later call reloads with "".
            if (this.openSearchOnStart) {
                this.openSearchOnStart = false;
            } else {
                loadStreams("");
            }
        }
    }

    /**
     * Shows noResultLayout when the chosen adapter has no items. isLive picks between liveAdapter
     * and categoryAdapter. A null adapter leaves the layout as it was.
     */
    public final void updateEmptyState(boolean isLive) {
        if (isLive) {
            ChannelListAdapter channelListAdapter = this.liveAdapter;
            if (channelListAdapter != null) {
                a_2 viewBinding = this.binding;
                k_2.l(viewBinding);
                ViewUtils.setVisible((LinearLayout) ((RecyclerSearchBinding) viewBinding).secondAdLayout.noResultLayout, channelListAdapter.getItemCount() == 0);
            }
            return;
        }
        StreamAdapter streamAdapter2 = this.categoryAdapter;
        if (streamAdapter2 != null) {
            a_2 viewBinding2 = this.binding;
            k_2.l(viewBinding2);
            ViewUtils.setVisible((LinearLayout) ((RecyclerSearchBinding) viewBinding2).secondAdLayout.noResultLayout, streamAdapter2.getItemCount() == 0);
        }
    }

    /**
     * Rebuilds the grid's GridLayoutManager. It first clears the laid-out views and the recycled
     * view pool, so holders sized for the old span count are not reused. The span count starts at
     * 2 and is kept as 2 when there is no context.
     */
    public final void setupLayoutManager() {
        a_2 viewBinding = this.binding;
        k_2.l(viewBinding);
        ((RecyclerSearchBinding) viewBinding).gridList.removeAllViewsInLayout();
        a_2 viewBinding2 = this.binding;
        k_2.l(viewBinding2);
        ((RecyclerSearchBinding) viewBinding2).gridList.getRecycledViewPool().clear();
        getContext();
        Context context = getContext();
        int i = 2;
        if (context != null) {
            // The density formula only runs when useTvGrid is set. Otherwise the else branch below
            // picks 1 or 2.
            if (this.useTvGrid) {
                int columns;
                try {
                    // one column per 180 dp of screen width
                    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                    columns = (int) (displayMetrics.widthPixels / displayMetrics.density / 180);
                } catch (Exception e) {
                    // Only when reading display metrics throws, columns falls back to 4 on a
                    // device marked isAppRunningInTV and 3 otherwise.
                    SharedPreferences sharedPreferences = AppPreferences.prefs;
                    if (sharedPreferences != null && sharedPreferences.getBoolean("isAppRunningInTV", false)) {
                        columns = 4;
                    } else {
                        columns = 3;
                    }
                }
                // On TV, for a 1920px-wide screen at density 1, columns is 10 (1920/1/180 =
                // 10.67). For live, non-M3U and liveItemType other than 3, the span is columns
                // minus 2 with categories or minus 1 without: 8 or 9.
                if (AppPreferences.getBoolean("isAppRunningInTV", false)) {
                    if (k_2.e(this.type, "live") && !AppUtils.isM3uLogin()) {
                        if (AppPreferences.getInt("liveItemType", 1) != 3) {
                            if (!this.showCategories) {
                                i = 1;
                            }
                            i = columns - i;
                        } else {
                            // With liveItemType 3 on TV, the span is columns plus 1 with
                            // categories or plus 2 without. For columns 10 that gives 11 or 12.
                            if (this.showCategories) {
                                i = 1;
                            }
                            i += columns;
                        }
                    } else {
                        // Non-live types, or live on an M3U login, on TV use columns unchanged
                        // with categories and columns plus 2 without. For example, 10 becomes 10
                        // or 12.
                        if (this.showCategories) {
                            i = 0;
                        }
                        i += columns;
                    }
                } else if (AppPreferences.getBoolean("isAppRunningInTablet", false)) {
                    // Tablet portrait: a 1600px screen at density 2 gives 800 dp and 4 columns.
                    // Live, non-M3U, liveItemType other than 3 with categories gives 4 - 4 = 0,
                    // which the clamp below raises to 1.
                    if (AppUtils.isPortrait(context)) {
                        if (k_2.e(this.type, "live") && !AppUtils.isM3uLogin()) {
                            if (AppPreferences.getInt("liveItemType", 1) == 3) {
                                if (this.showCategories) {
                                    i = columns + 1;
                                } else {
                                    i = columns + 2;
                                }
                            } else if (this.showCategories) {
                                i = columns - 4;
                            } else {
                                i = columns - 2;
                            }
                        } else if (!this.showCategories) {
                            i = columns + 1;
                        } else {
                            i = columns - 2;
                        }
                    } else if (k_2.e(this.type, "live") && AppPreferences.getInt("liveItemType", 1) != 3) {
                        i = columns;
                    } else {
                        i = columns + 1;
                    }
                } else if (!AppUtils.isPortrait(context)) {
                    if (k_2.e(this.type, "live") && AppPreferences.getInt("liveItemType", 1) != 3) {
                        i = columns;
                    } else {
                        i = columns + 1;
                    }
                } else if (k_2.e(this.type, "live") && !AppUtils.isM3uLogin()) {
                    if (AppPreferences.getInt("liveItemType", 1) != 3) {
                        if (this.showCategories) {
                            i = columns - 1;
                        } else {
                            i = columns;
                        }
                    } else if (this.showCategories) {
                        i = columns + 1;
                    } else {
                        i = columns + 2;
                    }
                } else if (this.showCategories) {
                    i = columns + 1;
                } else {
                    i = columns + 2;
                }
            } else {
                SharedPreferences sharedPreferences2 = AppPreferences.prefs;
                // Outside the density formula, the span is 2, dropping to 1 only in landscape on a
                // device not marked as TV. Unavailable preferences count as not TV.
                if ((sharedPreferences2 == null || !sharedPreferences2.getBoolean("isAppRunningInTV", false)) && !AppUtils.isPortrait(context)) {
                    i = 1;
                }
            }
            // The subtractions above can reach zero or below, for example 4 - 4 on a tablet. The
            // span is clamped to at least 1.
            if (i <= 0) {
                i = 1;
            }
        }
        this.gridLayoutManager = new GridLayoutManager(null, i);
        a_2 viewBinding3 = this.binding;
        k_2.l(viewBinding3);
        ((RecyclerSearchBinding) viewBinding3).gridList.setLayoutManager(this.gridLayoutManager);
    }

    /**
     * The menu icon shows a cross while categories are visible and the unselected menu icon
     * otherwise. The footer follows showCategories for every type except "radio", where setupViews
     * has already hidden it.
     */
    public final void updateMenuIcon() {
        Context context = getContext();
        if (context != null) {
            a_2 viewBinding = this.binding;
            k_2.l(viewBinding);
            ImageView imageView = (ImageView) ((RecyclerSearchBinding) viewBinding).searchBar.menuButton;
            if (imageView != null) {
                imageView.setImageDrawable(b0.k_2.getDrawable(context, this.showCategories ? R.drawable.ic_cross : R.drawable.ic_menu_unselected));
            }
        }
        if (!k_2.e(this.type, "radio")) {
            a_2 viewBinding2 = this.binding;
            k_2.l(viewBinding2);
            LinearLayout linearLayout = ((RecyclerSearchBinding) viewBinding2).footer;
            if (linearLayout != null) {
                ViewUtils.setVisible(linearLayout, this.showCategories);
            }
        }
    }

    /**
     * Only the live type shows the view-type button. useTvGrid becomes false when liveItemType is
     * 1, the default, so the live default uses the fixed layout in setupLayoutManager.
     */
    public final void setupLiveViewTypeButton() {
        if (k_2.e(this.type, "live")) {
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            this.useTvGrid = (sharedPreferences != null ? sharedPreferences.getInt("liveItemType", 1) : 1) != 1;
            a_2 viewBinding = this.binding;
            k_2.l(viewBinding);
            ((ImageView) ((RecyclerSearchBinding) viewBinding).searchBar.typeButton).setVisibility(0);
            Context requireContext = requireContext();
            int i = R.drawable.ic_grid_epg;
            SharedPreferences sharedPreferences2 = AppPreferences.prefs;
            int liveItemType = sharedPreferences2 != null ? sharedPreferences2.getInt("liveItemType", 1) : 1;
            // Icon choice by liveItemType: 1 keeps ic_grid_epg and 3 gives ic_list_view. In the
            // condition, 2 or any value other than 3 makes the negation false, so every other
            // value keeps ic_grid_view.
            if (liveItemType != 1) {
                i = R.drawable.ic_grid_view;
                if (!(liveItemType == 2 || liveItemType != 3)) {
                    i = R.drawable.ic_list_view;
                }
            }
            Drawable drawable = b0.k_2.getDrawable(requireContext, i);
            a_2 viewBinding2 = this.binding;
            k_2.l(viewBinding2);
            ((ImageView) ((RecyclerSearchBinding) viewBinding2).searchBar.typeButton).setImageDrawable(drawable);
        } else {
            this.useTvGrid = true;
            a_2 viewBinding3 = this.binding;
            k_2.l(viewBinding3);
            ((ImageView) ((RecyclerSearchBinding) viewBinding3).searchBar.typeButton).setVisibility(8);
        }
        a_2 viewBinding4 = this.binding;
        k_2.l(viewBinding4);
        ((ImageView) ((RecyclerSearchBinding) viewBinding4).searchBar.typeButton).setOnClickListener(new StreamFragmentClickAction(this, 7));
    }

    /**
     * Swaps the grid's adapter to match the live item type and refills it from the view model's
     * categoryList.
     */
    public final void setupAdapter() {
        boolean isLive = k_2.e(this.type, "live");
        String str = null;
        if (isLive) {
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            // Unavailable preferences count as liveItemType 1 here, matching the default in
            // setupLiveViewTypeButton.
            if (sharedPreferences == null || sharedPreferences.getInt("liveItemType", 1) == 1) {
                setContentVisible(true);
                a_2 viewBinding = this.binding;
                k_2.l(viewBinding);
                ((RecyclerSearchBinding) viewBinding).gridList.setAdapter(this.liveAdapter);
                ChannelListAdapter channelListAdapter = this.liveAdapter;
                if (channelListAdapter != null) {
                    // Clearing the list before submitChannels means the channel adapter never
                    // briefly shows rows from an earlier load.
                    channelListAdapter.submitList(null);
                }
                ChannelListAdapter channelListAdapter2 = this.liveAdapter;
                if (channelListAdapter2 != null) {
                    channelListAdapter2.submitChannels(-1, getViewModel().categoryList);
                }
                // updateEmptyState sets noResultLayout from the adapter's item count. The next
                // line sets it again from categoryList.isEmpty(), and that later value is the one
                // that stays.
                updateEmptyState(true);
                a_2 viewBinding2 = this.binding;
                k_2.l(viewBinding2);
                ViewUtils.setVisible((LinearLayout) ((RecyclerSearchBinding) viewBinding2).secondAdLayout.noResultLayout, getViewModel().categoryList.isEmpty());
                return;
            }
        }
        setContentVisible(true);
        a_2 viewBinding3 = this.binding;
        k_2.l(viewBinding3);
        ((RecyclerSearchBinding) viewBinding3).gridList.setAdapter(this.categoryAdapter);
        StreamAdapter streamAdapter2 = this.categoryAdapter;
        if (streamAdapter2 != null) {
            CategoryModel categoryModel = this.category;
            // The adapter gets the current category id, or null with no category, before the list
            // arrives, so rows are bound with that id.
            streamAdapter2.categoryId = categoryModel != null ? categoryModel.getCategoryId() : str;
        }
        StreamAdapter streamAdapter3 = this.categoryAdapter;
        if (streamAdapter3 != null) {
            streamAdapter3.submitList(getViewModel().categoryList);
        }
        updateEmptyState(false);
        a_2 viewBinding4 = this.binding;
        k_2.l(viewBinding4);
        ViewUtils.setVisible((LinearLayout) ((RecyclerSearchBinding) viewBinding4).secondAdLayout.noResultLayout, getViewModel().categoryList.isEmpty());
    }

    /**
     * Showing reveals the grid and, except for "radio", the categories layout. The footer is left
     * unchanged there, since updateMenuIcon controls it. Hiding removes the grid, the categories
     * layout and the footer together.
     */
    public final void setContentVisible(boolean isVisible) {
        a_2 viewBinding = this.binding;
        k_2.l(viewBinding);
        RecyclerSearchBinding recyclerSearchBinding = (RecyclerSearchBinding) viewBinding;
        View gridList = recyclerSearchBinding.gridList;
        if (isVisible) {
            gridList.setVisibility(0);
            if (!k_2.e(this.type, "radio")) {
                a_2 viewBinding2 = this.binding;
                k_2.l(viewBinding2);
                ((RecyclerSearchBinding) viewBinding2).searchBar.categoriesLayout.setVisibility(0);
            }
        } else {
            ViewUtils.setGone(gridList, true);
            recyclerSearchBinding.searchBar.categoriesLayout.setVisibility(8);
            View view = recyclerSearchBinding.footer;
            if (view != null) {
                view.setVisibility(8);
            }
        }
    }

    /**
     * Radio has no category picker, so a category is built in code with id "-6", the radio string
     * as its name and type "radio", and searched with an empty query. Every other type starts with
     * loadLiveStreams.
     */
    public final void setupInitialCategory() {
        if (k_2.e(this.type, "radio")) {
            // 127 with the trailing null matches the "-1" entry built in allCategory.
            CategoryModel categoryModel = new CategoryModel(null, null, null, false, null, null, 0, 127, null);
            this.category = categoryModel;
            categoryModel.setCategoryId("-6");
            CategoryModel categoryModel2 = this.category;
            if (categoryModel2 != null) {
                categoryModel2.setCategoryName(getString(R.string.radio));
            }
            CategoryModel categoryModel3 = this.category;
            if (categoryModel3 != null) {
                categoryModel3.setCategoryType("radio");
            }
            loadStreams("");
            return;
        }
        loadLiveStreams();
    }

    /**
     * The All entry (id "-1") of this screen's type, as the category picker lists it first.
     */
    public final CategoryModel allCategory() {
        CategoryModel all = new CategoryModel(null, null, null, false, null, null, 0, 127, null);
        all.setCategoryName("All");
        all.setCategoryType(this.type);
        all.setCategoryId("-1");
        return all;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String str = "movie";
        if (savedInstanceState != null) {
            String string = savedInstanceState.getString("type");
            if (string == null) {
                string = str;
            }
            this.type = string;
        }
        CategoryModel categoryModel = null;
        // The "model" parcelable is read in one of two ways depending on the Android version. Both
        // leave null when the fragment has no arguments.
        if (!AppUtils.isAndroid13OrLater()) {
            Bundle arguments = getArguments();
            if (arguments != null) {
                categoryModel = (CategoryModel) arguments.getParcelable("model");
            }
        } else {
            Bundle arguments2 = getArguments();
            if (arguments2 != null) {
                categoryModel = (CategoryModel) q_2.g(arguments2);
            }
        }
        this.category = categoryModel;
        // A category from the arguments decides the type by itself. The "type" argument is read
        // only when no category was passed. Either source falls back to "movie" on null.
        if (categoryModel == null) {
            Bundle arguments3 = getArguments();
            if (arguments3 != null) {
                String type2 = arguments3.getString("type");
                if (type2 != null) {
                    str = type2;
                }
            }
        } else {
            String categoryType = categoryModel.getCategoryType();
            if (categoryType != null) {
                str = categoryType;
            }
        }
        this.type = str;
        Bundle arguments4 = getArguments();
        this.isFromActivity = arguments4 != null ? arguments4.getBoolean("is_from_activity", false) : false;
        Bundle arguments5 = getArguments();
        this.openSearchOnStart = arguments5 != null ? arguments5.getBoolean("action_search", false) : false;
        // A search opened without a category starts on All, as the category picker builds it, so
        // the words search the type's whole list.
        if (this.openSearchOnStart && this.category == null) {
            this.category = allCategory();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        a_2 viewBinding = this.binding;
        k_2.l(viewBinding);
        RelativeLayout relativeLayout = (RelativeLayout) ((RecyclerSearchBinding) viewBinding).adLayout.adContainer;
        a_2 viewBinding2 = this.binding;
        k_2.l(viewBinding2);
        hideLayouts(relativeLayout, (RelativeLayout) ((RecyclerSearchBinding) viewBinding2).adLayout.secondaryAdContainer);
        // Focus goes to the categories layout so keyboard or remote navigation starts at the
        // category picker when the screen was opened from an activity.
        if (this.isFromActivity) {
            a_2 viewBinding3 = this.binding;
            k_2.l(viewBinding3);
            ((RecyclerSearchBinding) viewBinding3).searchBar.categoriesLayout.requestFocus();
        }
    }

    @Override
    public final void observeViewModel() {
        StreamCatViewModel viewModel2 = getViewModel();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        viewModel2.categoriesLiveData.observe(viewLifecycleOwner, new TaggedDispatcher(17, new StreamFragmentCallback(this, 0)));
        StreamCatViewModel viewModel3 = getViewModel();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        viewModel3.streamsLiveData.observe(viewLifecycleOwner2, new TaggedDispatcher(17, new StreamFragmentCallback(this, 1)));
        StreamCatViewModel viewModel4 = getViewModel();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        viewModel4.errorLiveData.observe(viewLifecycleOwner3, new TaggedDispatcher(17, new StreamFragmentCallback(this, 2)));
        StreamCatViewModel viewModel5 = getViewModel();
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        viewModel5.statusLiveData.observe(viewLifecycleOwner4, new TaggedDispatcher(17, new StreamFragmentCallback(this, 3)));
        StreamCatViewModel viewModel6 = getViewModel();
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        viewModel6.searchResultLiveData.observe(viewLifecycleOwner5, new TaggedDispatcher(17, new StreamFragmentCallback(this, 4)));
    }

    @Override
    public final void setupListeners() {
        a_2 viewBinding = this.binding;
        k_2.l(viewBinding);
        RecyclerSearchBinding recyclerSearchBinding = (RecyclerSearchBinding) viewBinding;
        View searchIcon = recyclerSearchBinding.searchIcon;
        if (searchIcon != null) {
            searchIcon.setOnClickListener(new StreamFragmentClickAction(this, 0));
        }
        SearchBarBinding searchBar = recyclerSearchBinding.searchBar;
        View refreshButton = (ImageView) searchBar.refreshButton;
        if (refreshButton != null) {
            refreshButton.setOnClickListener(new StreamFragmentClickAction(this, 1));
        }
        searchBar.categoriesLayout.setOnClickListener(new StreamFragmentClickAction(this, 2));
        ((ImageView) searchBar.sortButton).setOnClickListener(new StreamFragmentClickAction(this, 3));
        searchBar.backButton.setOnClickListener(new StreamFragmentClickAction(this, 4));
        View menuButton = (ImageView) searchBar.menuButton;
        if (menuButton != null) {
            menuButton.setOnClickListener(new StreamFragmentClickAction(this, 5));
        }
        View drawerMenuButton = (ImageView) searchBar.drawerMenuButton;
        if (drawerMenuButton != null) {
            drawerMenuButton.setOnClickListener(new StreamFragmentClickAction(this, 6));
        }
    }

    @Override
    public final void setupViews() {
        a_2 viewBinding = this.binding;
        k_2.l(viewBinding);
        // A layout without searchIcon starts with categories off, but the openSearchOnStart check
        // below always overwrites this value.
        if (((RecyclerSearchBinding) viewBinding).searchIcon == null) {
            this.showCategories = false;
        }
        a_2 viewBinding2 = this.binding;
        k_2.l(viewBinding2);
        RecyclerSearchBinding recyclerSearchBinding = (RecyclerSearchBinding) viewBinding2;
        String str = this.type;
        SearchBarBinding searchBar = recyclerSearchBinding.searchBar;
        switch (str) {
            case "series":
            case "live":
            case "movie": {
                // Only series, live and movie show the refresh button. Every other type, including
                // radio, hides it.
                ImageView refreshButton = (ImageView) searchBar.refreshButton;
                if (refreshButton != null) {
                    ViewUtils.setVisible(refreshButton, true);
                }
                break;
            }
            default: {
                ImageView refreshButton = (ImageView) searchBar.refreshButton;
                if (refreshButton != null) {
                    ViewUtils.setGone(refreshButton, true);
                }
                break;
            }
        }
        ViewUtils.setVisible(searchBar.backButton, this.isFromActivity);
        ImageView drawerMenuButton = (ImageView) searchBar.drawerMenuButton;
        if (drawerMenuButton != null) {
            ViewUtils.setGone(drawerMenuButton, this.isFromActivity);
        }
        View appBarTopStatus = searchBar.appBarTopStatus;
        if (appBarTopStatus != null) {
            ViewUtils.setGone(appBarTopStatus, this.isFromActivity);
        }
        boolean isRadio = k_2.e(this.type, "radio");
        View menuView = searchBar.menuButton;
        TextView textView = searchBar.titleText;
        if (isRadio) {
            ImageView menuButton = (ImageView) menuView;
            if (menuButton != null) {
                ViewUtils.setGone(menuButton, true);
            }
            ViewUtils.setGone(searchBar.categoriesLayout, true);
            a_2 viewBinding3 = this.binding;
            k_2.l(viewBinding3);
            LinearLayout linearLayout = ((RecyclerSearchBinding) viewBinding3).footer;
            if (linearLayout != null) {
                ViewUtils.setGone(linearLayout, true);
            }
            textView.setText(getString(R.string.radio));
            textView.setVisibility(0);
        } else {
            ImageView menuButton2 = (ImageView) menuView;
            if (menuButton2 != null) {
                menuButton2.setVisibility(0);
            }
            ViewUtils.setGone(textView, true);
        }
        // Opening with search hides the categories (the search field opens once its button has its
        // action, below). Otherwise the stored isStreamFragmentShowCategory preference decides,
        // defaulting to true when preferences are unavailable. This replaces the value set from
        // searchIcon above.
        if (this.openSearchOnStart) {
            this.showCategories = false;
        } else {
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            this.showCategories = sharedPreferences != null ? sharedPreferences.getBoolean("isStreamFragmentShowCategory", true) : true;
        }
        Context requireContext = requireContext();
        a_2 binding2 = this.binding;
        k_2.l(binding2);
        ViewUtils.bindIcon((ImageView) ((RecyclerSearchBinding) binding2).secondAdLayout.noResultImage, requireContext);
        Context requireContext2 = requireContext();
        k_2.n(requireContext2, "requireContext()");
        StreamMenuHelper streamMenuHelper = this.popUpHelper;
        // popUpHelper must be set before this runs. If it is null, each guarded branch ends in
        // k_2.e0 followed by throw null, so setupViews throws a NullPointerException instead of
        // building the screen.
        if (streamMenuHelper != null) {
            this.liveAdapter = new ChannelListAdapter(requireContext2, false, streamMenuHelper, this);
            a_2 binding3 = this.binding;
            k_2.l(binding3);
            ((RecyclerSearchBinding) binding3).gridList.setAdapter(this.liveAdapter);
            RecyclerView.Adapter liveListAdapter = this.liveAdapter;
            if (liveListAdapter != null) {
                liveListAdapter.registerAdapterDataObserver(new ScrollHandler(this, 0));
            }
            Context requireContext3 = requireContext();
            k_2.n(requireContext3, "requireContext()");
            StreamMenuHelper streamMenuHelper2 = this.popUpHelper;
            if (streamMenuHelper2 != null) {
                this.categoryAdapter = new StreamAdapter(requireContext3, this.type, true, null, streamMenuHelper2);
                a_2 binding4 = this.binding;
                k_2.l(binding4);
                ((RecyclerSearchBinding) binding4).gridList.setAdapter(this.categoryAdapter);
                a_2 binding5 = this.binding;
                k_2.l(binding5);
                RecyclerView.Adapter adapter2 = ((RecyclerSearchBinding) binding5).gridList.getAdapter();
                if (adapter2 != null) {
                    // This ScrollHandler is registered on whatever adapter gridList holds at this
                    // point, which is categoryAdapter.
                    adapter2.registerAdapterDataObserver(new ScrollHandler(this, 1));
                }
                StreamAdapter streamAdapter2 = this.categoryAdapter;
                if (streamAdapter2 != null) {
                    CategoryModel categoryModel = this.category;
                    streamAdapter2.categoryId = categoryModel != null ? categoryModel.getCategoryId() : null;
                }
                a_2 binding7 = this.binding;
                k_2.l(binding7);
                RecyclerView recyclerView = ((RecyclerSearchBinding) binding7).listView;
                if (recyclerView != null) {
                    requireContext();
                    // The category column is a vertical list that does not start from the end. Its
                    // adapter is attached right after.
                    recyclerView.setLayoutManager(new LinearLayoutManager(null, 1, false));
                }
                Context requireContext4 = requireContext();
                k_2.n(requireContext4, "requireContext()");
                String type3 = this.type;
                StreamMenuHelper streamMenuHelper3 = this.popUpHelper;
                if (streamMenuHelper3 != null) {
                    this.streamAdapter = new CategoryAdapter2(requireContext4, type3, streamMenuHelper3, new FragmentRefHolder(this, 0), true);
                    a_2 binding8 = this.binding;
                    k_2.l(binding8);
                    RecyclerView recyclerView2 = ((RecyclerSearchBinding) binding8).listView;
                    if (recyclerView2 != null) {
                        recyclerView2.setAdapter(this.streamAdapter);
                    }
                    a_2 binding9 = this.binding;
                    k_2.l(binding9);
                    View searchInputView = ((RecyclerSearchBinding) binding9).searchInput;
                    if (searchInputView != null) {
                        searchInputView.requestFocusFromTouch();
                    }
                    a_2 binding10 = this.binding;
                    k_2.l(binding10);
                    TextView textView4 = ((RecyclerSearchBinding) binding10).searchInput;
                    if (textView4 != null) {
                        textView4.addTextChangedListener(new z2_2(this, 2));
                    }
                    a_2 binding11 = this.binding;
                    k_2.l(binding11);
                    ImageView imageView2 = (ImageView) ((RecyclerSearchBinding) binding11).searchBar.searchButton;
                    k_2.n(imageView2, "binding.includeAppBar.ivSearch");
                    UiHelper.setClickAction(imageView2, new StreamFragmentCallback(this, 5));
                    // performClick runs the search button's action at once, so a screen opened
                    // with "action_search" starts with the search field already open.
                    if (this.openSearchOnStart) {
                        imageView2.performClick();
                    }
                    a_2 binding12 = this.binding;
                    k_2.l(binding12);
                    ((EditText) ((RecyclerSearchBinding) binding12).searchBar.searchText).setOnEditorActionListener(new SearchEditorActionListener(this));
                    a_2 binding13 = this.binding;
                    k_2.l(binding13);
                    ImageView imageView3 = (ImageView) ((RecyclerSearchBinding) binding13).searchBar.finalSearchButton;
                    k_2.n(imageView3, "binding.includeAppBar.ivFinalSearch");
                    UiHelper.setClickAction(imageView3, new StreamFragmentCallback(this, 6));
                    // The column count depends on useTvGrid and showCategories, which the two
                    // calls before it have already set.
                    setupLiveViewTypeButton();
                    setupLayoutManager();
                    updateMenuIcon();
                    setupInitialCategory();
                } else {
                    k_2.e0("popUpHelper");
                    throw null;
                }
            } else {
                k_2.e0("popUpHelper");
                throw null;
            }
        } else {
            k_2.e0("popUpHelper");
            throw null;
        }
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onStreamClick(StreamDataModel stream, boolean isLive) {
        Context requireContext = requireContext();
        k_2.n(requireContext, "requireContext()");
        CategoryModel categoryModel = this.category;
        UiHelper.openStream(requireContext, stream, categoryModel != null ? categoryModel.getCategoryId() : null, this.type);
    }
}
