/*
 * Shows the detail screen for one series and lets the user pick a season, browse its episodes,
 * play, favourite, add to a playlist or watch a trailer. setupViews reads a StreamDataModel from
 * the launching intent and fills the poster, the backdrop slider, the info rows, the plot and the
 * inline trailer. It then starts view-model coroutines for the favourite check and the stream data
 * fetch, whose LiveData results come back through the callbacks registered in setupObservers.
 * selectSeason filters the shared episodeList into seasonEpisodes, and setupEpisodeList rebuilds
 * the episode RecyclerView from them and picks a default currentEpisode. Every click registered in
 * setupListeners goes to the single onClick, which branches on the view id. The injected
 * popUpHelper and dialogManager must be set before an episode list with entries is built or the
 * playlist button is tapped, or an UninitializedPropertyAccessException is thrown.
 */
package com.velbevel.devplayer.activities;

import app.ui2.ContentAdapter;
import app.ui2.EpisodeAdapter;
import adapters.EpisodeSeasonDetailListener;
import app.ui2.ImagePagerAdapter;
import adapters.OnItemClickListener;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.q_2;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velbevel.devplayer.models.EpisodeSeasonModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.util2.UiUtils;

import coroutines.ScopeUtils;

import app.databinding.DetailSectionBinding;
import app.databinding.InfoBinding;
import app.databinding.SeriesDetailBinding;

import app.dialogs2.DialogHolder;

import app.dialogs.CollectionUtils;
import app.dialogs.DialogHelper;

import indicator.IndicatorAnimation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.viewmodel.jobs.FavouriteCheckCoroutine;
import app.viewmodel.jobs.StreamDataFetcher;
import app.viewmodel.jobs.ToggleFavouriteCoroutine;

import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.internal.Reflection;

import app.ui.widgets.OnClickDispatcher;

import app.network.NetworkUtils;

import org.jetbrains.annotations.NotNull;

import player.CustomPlayerUIController;

import playeroptions.PlayerOptions;
import playeroptions.PlayerOptionsBuilder;

import app.epg.StreamMenuHelper;

import app.privirix.AppPreferences;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import app.playback.DownloadCompletionHandler;

import app.util.StringUtils;

import transformers.ZoomOutPageTransformer;

import app.ui.ActivityCreationExtras;
import app.ui.ActivityViewModelSource;
import app.ui.BaseInjectedActivity;
import app.ui.DialogDismissListener;
import app.ui.FocusChangeListener;
import app.ui.ImageLoadCallback;
import app.ui.TaggedDispatcher;
import app.ui.ReadMoreSpan;
import app.ui.SeriesDetailBindingFactory;
import app.ui.SeriesDetailCallback;
import app.ui.SeriesPagerListener;
import ui.ToastHelper;
import app.ui.TrailerPlayerListener;

import app.util.AppUtils;

import app.views.ViewUtils;

import youtube.YouTubeCuePlayer;

/**
 * The activity passes itself as the click, episode/season and item listener to the adapters it
 * builds: twice to EpisodeAdapter and twice to ContentAdapter.
 */
public final class SeriesDetailActivity extends BaseInjectedActivity<SeriesDetailBinding> implements View.OnClickListener, EpisodeSeasonDetailListener, OnItemClickListener {
    // Read under this name by the screen's listeners (a dead read of the companion's constant).
    public static final int DEFAULT_FLAG = 0;

    /**
     * Assigned 0 in the static initializer below, not at the declaration.
     */
    public static final int DEFAULT_POSITION;

    /**
     * Favourite state of the shown series; onClick hands its current value to
     * ToggleFavouriteCoroutine when the heart or favourite layout is tapped.
     */
    public boolean isFavourite;

    /**
     * Set once in setupViews from the intent and null when the intent carries no model; most
     * readers check for null before using it.
     */
    public StreamDataModel streamData;

    /**
     * Episode that the play label and the play actions refer to. setupEpisodeList sets it to the
     * first episode of the season only while it is null, so a value already set is kept when the
     * list is rebuilt or the season changes.
     */
    public EpisodeSeasonModel currentEpisode;

    /**
     * Season last chosen through selectSeason; onClick passes it to ContentAdapter as the current
     * entry of the season dialog.
     */
    public int seasonNumber;

    /**
     * Created by setupTrailer only when no customPlayerUiController exists, and handed to the
     * YouTube view on initialization.
     */
    public TrailerPlayerListener playerListener;

    /**
     * When non-null, setupTrailer only cues the trailer on it, cast to YouTubeCuePlayer, instead
     * of initializing the player view again.
     */
    public CustomPlayerUIController customPlayerUiController;

    /**
     * Replaced by a new adapter on each setupEpisodeList call that finds episodes for the season.
     */
    public EpisodeAdapter episodeAdapter;

    /**
     * Must be set before the playlist button is tapped with a loaded series; onClick throws
     * UninitializedPropertyAccessException while it is null.
     */
    public DialogHelper dialogManager;

    /**
     * Returned by getDownloadHelper; this class does not read it otherwise.
     */
    public DownloadCompletionHandler downloadCompletionHandler;

    /**
     * Passed into every new EpisodeAdapter; setupEpisodeList throws if it is still null when the
     * season has episodes.
     */
    public StreamMenuHelper popUpHelper;

    /**
     * All episodes of the series across seasons; selectSeason reads it to fill seasonEpisodes. It
     * is final, so it can only be filled and cleared in place.
     */
    public final ArrayList<EpisodeSeasonModel> episodeList = new ArrayList<>();

    /**
     * Episodes of the selected season only, cleared and refilled by selectSeason. setupEpisodeList
     * copies it into a new list for the adapter, and the play actions require it to be non-empty.
     */
    public final ArrayList<EpisodeSeasonModel> seasonEpisodes = new ArrayList<>();

    /**
     * Image URLs for the backdrop slider, in order: the comma-separated backdrop paths, then the
     * cover. prepareBackdrops replaces the whole list, and setupViews passes its first entry to
     * StreamDataFetcher.
     */
    public ArrayList<String> backdropList = new ArrayList<>();

    /**
     * Raw list of seasons given to ContentAdapter; the season dialog opens only while it has
     * entries.
     */
    public final ArrayList seasonList = new ArrayList<>();

    /**
     * Resolves MovieSeriesViewModel on the first getViewModel call and returns the same instance
     * afterwards.
     */
    public final ViewModelLazy viewModelLazy;

    static {
        DEFAULT_POSITION = 0;
    }

    public SeriesDetailActivity() {
        // The numeric argument and the binding factory are passed straight to
        // BaseInjectedActivity.
        super(15, SeriesDetailBindingFactory.INSTANCE);

        final ActivityViewModelSource factoryPromise = new ActivityViewModelSource(this, 28);

        // ViewModelLazy takes the store producer, the factory producer and the extras producer in
        // that order, so the tag-29 source supplies the store and factoryPromise (tag 28) supplies
        // the factory.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MovieSeriesViewModel.class),
                new ActivityViewModelSource(this, 29),
                factoryPromise, new ActivityCreationExtras(this, 14));
    }

    /**
     * Shows the first non-empty entry of backdropList in ivBackdrop. It does nothing when the view is absent
     * or the list is empty.
     */
    public final void loadBackdrop() {
        try {
            ImageView imageView = ((SeriesDetailBinding) getBinding()).ivBackdrop;
            if (imageView != null) {
                List<String> list = this.backdropList;
                if (list != null && !list.isEmpty()) {
                    String str = this.backdropList.get(0);
                    // Skips leading empty entries: for ["", "", "a.jpg"] str ends as "a.jpg" at
                    // index 2. If every entry is empty, str stays "" and nothing is loaded.
                    for (int i = 1; str.length() == 0 && i < this.backdropList.size(); i++) {
                        str = this.backdropList.get(i);
                    }
                    if (str.length() > 0) {
                        Picasso.get().load(str).into(imageView, new ImageLoadCallback(imageView, this, 1));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call goes through the lazy, so the first call creates or looks up the view model and
     * later calls get the same object.
     */
    public final MovieSeriesViewModel getViewModel() {
        return (MovieSeriesViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Rebuilds backdropList from the backdrop path and the cover, then builds the slider. For
     * backdrop "a.jpg,b.jpg" with cover "c.jpg" the list becomes ["a.jpg","b.jpg","c.jpg"]. Empty
     * pieces are kept, so "a.jpg,,b.jpg" gives ["a.jpg","","b.jpg"], which loadBackdrop skips
     * past. With neither a backdrop path nor a cover, backdropList and the slider are left
     * unchanged.
     */
    public final void prepareBackdrops() {
        List list;
        StreamDataModel streamDataModel = this.streamData;
        if (streamDataModel != null) {
            String backdropPath = streamDataModel.getBackdropPath();
            if (backdropPath != null && backdropPath.length() != 0) {
                // Split the comma separated backdrop paths
                Pattern compile = Pattern.compile(",");
                Matcher matcher = compile.matcher(backdropPath);
                // Without any comma the whole path becomes a one-element list.
                if (!matcher.find()) {
                    list = CollectionUtils.listOf(backdropPath.toString());
                } else {
                    ArrayList<String> arrayList2 = new ArrayList<>(10);
                    int i2 = 0;
                    // Each match cuts out the text between the end of the previous comma and the
                    // start of this one; the first piece starts at 0.
                    do {
                        arrayList2.add(backdropPath.subSequence(i2, matcher.start()).toString());
                        i2 = matcher.end();
                    } while (matcher.find());
                    // Adds the text after the last comma, which is "" when the path ends in a
                    // comma.
                    arrayList2.add(backdropPath.subSequence(i2, backdropPath.length()).toString());
                    list = arrayList2;
                }
                // The pieces are copied into a fresh ArrayList so the cover can be appended below.
                String[] array = (String[]) ((Collection) list).toArray(new String[0]);
                Collection collection = (Collection) CollectionUtils.asList(Arrays.copyOf(array, array.length));
                this.backdropList = new ArrayList<>(collection);
                // The cover goes after all backdrop paths, so it is the last slide.
                String cover3 = streamDataModel.getCover();
                if (cover3 != null && cover3.length() != 0) {
                    ArrayList<String> arrayList3 = this.backdropList;
                    if (arrayList3 != null) {
                        String cover4 = streamDataModel.getCover();
                        arrayList3.add(cover4 != null ? cover4 : "");
                    }
                    setupBackdropSlider();
                }
                List list2 = this.backdropList;
                if (list2 != null && !list2.isEmpty()) {
                    setupBackdropSlider();
                }
            } else {
                // With no backdrop path, the slider shows only the cover, and nothing happens when
                // the cover is empty as well.
                String cover = streamDataModel.getCover();
                if (cover != null && cover.length() != 0) {
                    ArrayList<String> arrayList = new ArrayList<>();
                    this.backdropList = arrayList;
                    String cover2 = streamDataModel.getCover();
                    arrayList.add(cover2 != null ? cover2 : "");
                    setupBackdropSlider();
                }
            }
        }
    }

    /**
     * Builds the label from the play string, the season and the episode number. For season 2,
     * episode "5" and bool true it gives "<play> - S2E5 (<recent_watch>)". With bool false the
     * label ends in a single space, and a null season or episode number is printed as "null" by
     * StringBuilder.
     */
    public final void updatePlayButton(boolean bool) {
        EpisodeSeasonModel episodeSeasonModel = this.currentEpisode;
        if (episodeSeasonModel != null) {
            String str = bool ? "(" + getString(R.string.recent_watch) + ")" : "";
            String string = getString(R.string.play);
            Integer seasonNumber = episodeSeasonModel.getSeasonNumber();
            String episodeNumber = episodeSeasonModel.getEpisodeNumber();
            StringBuilder sb = new StringBuilder();
            sb.append(string);
            sb.append(" - S");
            sb.append(seasonNumber);
            sb.append("E");
            sb.append(episodeNumber);
            sb.append(" ");
            sb.append(str);
            String str2 = sb.toString();
            ((SeriesDetailBinding) getBinding()).tvCurrentEpisodeName.setText(str2);
            TextView textView = ((SeriesDetailBinding) getBinding()).detailSection.tvPlay;
            if (textView != null) {
                textView.setText(str2);
            }
        }
    }

    /**
     * Picks the layout manager from the preferences, then builds a new adapter from
     * seasonEpisodes. On TV the list is horizontal. Otherwise "seriesItemViewType" 2 gives a grid
     * of 2 columns (3 on large screens), 3 gives a grid of 1 column (2 on large screens), and any
     * other value, or missing preferences (default 1), gives a vertical list. When the season is
     * empty, the RecyclerView keeps whatever adapter it had.
     */
    public final void setupEpisodeList() {
        SeriesDetailBinding seriesDetailBinding = (SeriesDetailBinding) getBinding();
        ViewCompat.setNestedScrollingEnabled(seriesDetailBinding.recyclerView, false);
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs != null ? prefs.getBoolean("isAppRunningInTV", false) : false) {
            // 0 is the horizontal orientation and false keeps the items in normal order.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 0, false);
            ((SeriesDetailBinding) getBinding()).recyclerView.setLayoutManager(linearLayoutManager);
            ((SeriesDetailBinding) this.getBinding()).recyclerView.setNestedScrollingEnabled(false);
        } else {
            SeriesDetailBinding binding = (SeriesDetailBinding) getBinding();
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            int i = sharedPreferences != null ? sharedPreferences.getInt("seriesItemViewType", 1) : 1;
            LinearLayoutManager linearLayoutManager;
            if (i == 2) {
                // GridLayoutManager extends LinearLayoutManager, so one variable holds every
                // choice.
                linearLayoutManager = new GridLayoutManager(this, !AppUtils.isLargeScreen(this) ? 2 : 3);
            } else if (i == 3) {
                linearLayoutManager = new GridLayoutManager(this, !AppUtils.isLargeScreen(this) ? 1 : 2);
            } else {
                linearLayoutManager = new LinearLayoutManager(this);
            }
            binding.recyclerView.setLayoutManager(linearLayoutManager);
        }
        if (!this.seasonEpisodes.isEmpty()) {
            ArrayList arrayList = new ArrayList();
            arrayList.addAll(this.seasonEpisodes);
            ArrayList<String> list = this.backdropList;
            StreamDataModel streamDataModel = this.streamData;
            StreamMenuHelper streamMenuHelper = this.popUpHelper;
            // This check is reached only when the season has episodes, so an empty season never
            // needs popUpHelper.
            if (streamMenuHelper == null) {
                throw new UninitializedPropertyAccessException("lateinit property popUpHelper has not been initialized");
            }
            this.episodeAdapter = new EpisodeAdapter(arrayList, this, list, streamDataModel, streamMenuHelper, this);
            // get(0) cannot fail here because the list was just copied from a non-empty
            // seasonEpisodes.
            if (this.currentEpisode == null) {
                this.currentEpisode = (EpisodeSeasonModel) arrayList.get(0);
                updatePlayButton(false);
            }
            ((SeriesDetailBinding) getBinding()).recyclerView.setAdapter(this.episodeAdapter);
        }
        // After a rebuild, focus goes to the trailer layout in both normal and touch mode, when
        // the layout has one.
        View view = ((SeriesDetailBinding) getBinding()).detailSection.layoutTrailer;
        if (view != null) {
            view.requestFocus();
        }
        View view2 = ((SeriesDetailBinding) getBinding()).detailSection.layoutTrailer;
        if (view2 != null) {
            view2.requestFocusFromTouch();
        }
    }

    /**
     * Shows the first usable backdrop as a static image first, then fills the pager when the
     * layout has one. Layouts without a viewPager stop after the static image. Any exception is
     * printed and not rethrown.
     */
    public final void setupBackdropSlider() {
        try {
            loadBackdrop();
            ViewPager viewPager = ((SeriesDetailBinding) getBinding()).viewPager;
            if (viewPager == null) {
                return;
            }
            List list = this.backdropList;
            if (list != null && !list.isEmpty()) {
                // Each call creates a new ImagePagerAdapter over the current backdropList, with
                // the zoom-out page transformer and the scrolling indicator attached.
                ZoomOutPageTransformer zoomOutPageTransformer = new ZoomOutPageTransformer(0);
                ArrayList<String> list2 = this.backdropList;
                StreamDataModel streamDataModel = this.streamData;
                if (streamDataModel != null) {
                    streamDataModel.getStreamIcon();
                }
                ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(this, list2);
                viewPager.setAdapter(imagePagerAdapter);
                viewPager.setPageTransformer(false, zoomOutPageTransformer);
                ScrollingPagerIndicator scrollingPagerIndicator = ((SeriesDetailBinding) getBinding()).pagerIndicator;
                if (scrollingPagerIndicator != null) {
                    scrollingPagerIndicator.attachToPager(viewPager, new IndicatorAnimation());
                }
                viewPager.addOnPageChangeListener(new SeriesPagerListener(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays the trailer inline only when every one of these holds: "lockLol" and
     * "enableSeriesTrailer" are both true, the network is available, the trailer id is non-empty,
     * and the layout has a youtubePlayerView. If any of the first three conditions or the trailer
     * id fails, control falls through to the static backdrop branch at the end. If only the player
     * view is missing, the method returns with all views unchanged.
     */
    public final void setupTrailer() {
        SharedPreferences sharedPreferences = AppPreferences.prefs;
        if (sharedPreferences != null ? sharedPreferences.getBoolean("lockLol", false) : false) {
            SharedPreferences sharedPreferences2 = AppPreferences.prefs;
            if (sharedPreferences2 != null && sharedPreferences2.getBoolean("enableSeriesTrailer", false)
                    && NetworkUtils.isNetworkAvailable(this, true)) {
                String youtubeTrailer = this.streamData != null ? this.streamData.getYoutubeTrailer() : null;
                if (youtubeTrailer != null && youtubeTrailer.length() != 0) {
                    YouTubePlayerView view = ((SeriesDetailBinding) getBinding()).youtubePlayerView;
                    if (view != null) {
                        // Inline mode shows the player and the trailer button row and hides the
                        // backdrop image.
                        ViewUtils.showView(view, true);

                        RelativeLayout backdropLayout = ((SeriesDetailBinding) getBinding()).layoutBackdropImage;
                        if (backdropLayout != null) {
                            ViewUtils.hideView(backdropLayout, true);
                        }

                        LinearLayout linearLayout = ((SeriesDetailBinding) getBinding()).detailSection.layoutTrailer;
                        if (linearLayout != null) {
                            ViewUtils.showView(linearLayout, true);
                        }

                        // With an existing controller, the trailer is cued from 0 seconds, so
                        // repeated calls never initialize the view twice.
                        CustomPlayerUIController customPlayerUIController = this.customPlayerUiController;
                        if (customPlayerUIController != null) {
                            StreamDataModel streamDataModel = this.streamData;
                            String str;
                            if (streamDataModel == null || (str = streamDataModel.getYoutubeTrailer()) == null) {
                                str = "";
                            }
                            ((YouTubeCuePlayer) customPlayerUIController).cueVideo(str, 0.0f);
                        } else {
                            // The view is registered so it receives the activity's lifecycle
                            // events before being initialized.
                            getLifecycle().addObserver(view);
                            this.playerListener = new TrailerPlayerListener(this, this, view, 1);
                            PlayerOptionsBuilder playerOptionsBuilder = new PlayerOptionsBuilder();
                            SharedPreferences sharedPreferences3 = AppPreferences.prefs;
                            // The player's "controls" option is 1 only when
                            // "showSeriesTrailerControls" is true, and 0 when it is false or the
                            // preferences are missing.
                            playerOptionsBuilder.put(sharedPreferences3 != null ? (sharedPreferences3.getBoolean("showSeriesTrailerControls", false) ? 1 : 0) : 0, "controls");
                            playerOptionsBuilder.put(0, "rel");
                            playerOptionsBuilder.put(3, "iv_load_policy");
                            playerOptionsBuilder.put(1, "cc_load_policy");
                            PlayerOptions build = new PlayerOptions(playerOptionsBuilder.options);
                            TrailerPlayerListener trailerPlayerListener = this.playerListener;
                            // Manual initialization is allowed only when the view's automatic
                            // initialization is off; otherwise this throws IllegalStateException.
                            if (view.getEnableAutomaticInitialization()) {
                                throw new IllegalStateException("YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false.");
                            }
                            view.initialize(trailerPlayerListener, true, build.options);
                        }
                    }
                    return;
                }
            }
        }
        // Fallback whenever the inline trailer does not apply: the backdrop image is shown and the
        // player and trailer row are hidden.
        RelativeLayout view2 = ((SeriesDetailBinding) getBinding()).layoutBackdropImage;
        if (view2 != null) {
            ViewUtils.showView(view2, true);
        }
        YouTubePlayerView view3 = ((SeriesDetailBinding) getBinding()).youtubePlayerView;
        if (view3 != null) {
            ViewUtils.hideView(view3, true);
        }
        LinearLayout view4 = ((SeriesDetailBinding) getBinding()).detailSection.layoutTrailer;
        if (view4 != null) {
            ViewUtils.hideView(view4, true);
        }
    }

    /**
     * Filters episodeList down to season n and rebuilds the list. For episodes with seasons [1, 1,
     * 2, null] and n = 1, two episodes are kept, because a null season number never matches.
     * currentEpisode is not reset here, so it changes only if it was still null.
     */
    public final void selectSeason(final int n, boolean focusPlay) {
        this.seasonNumber = n;

        String title = this.getString(R.string.sessons) + " " + n;

        ((SeriesDetailBinding) this.getBinding()).tvSeasonTitle.setText(title);

        this.seasonEpisodes.clear();

        for (EpisodeSeasonModel episodeSeason : this.episodeList) {

            Integer episodeSession = episodeSeason.getSeasonNumber();

            if (episodeSession == null || episodeSession.intValue() != n) {
                continue;
            }

            this.seasonEpisodes.add(episodeSeason);
        }

        this.setupEpisodeList();

        // focusPlay moves focus to the episode label; otherwise the season selector takes focus in
        // both normal and touch mode.
        if (focusPlay) {
            ((SeriesDetailBinding) this.getBinding()).tvCurrentEpisodeName.requestFocus();
        } else {
            ((SeriesDetailBinding) this.getBinding()).llSeasonFocus.requestFocus();
            ((SeriesDetailBinding) this.getBinding()).llSeasonFocus.requestFocusFromTouch();
        }
    }

    /**
     * Single handler for every view registered in setupListeners, matched by id in this order:
     * season selector, favourite, back, playlist, play, trailer. Any other id is ignored.
     */
    @Override
    public void onClick(@NotNull final View view) {
        int id2 = view.getId();
        if (id2 == R.id.seasonTitleView || id2 == R.id.llSeasonFocus || id2 == R.id.tvSeasonTitle || id2 == R.id.ivDown) {
            ((SeriesDetailBinding) getBinding()).llSeasonFocus.clearFocus();
            if (!this.seasonList.isEmpty()) {
                Integer num = this.seasonNumber;
                try {
                    // Any exception while building the dialog, including a layout without
                    // ivCancel, is printed and the dialog is not shown.
                    Dialog dialog = UiUtils.createDialog(this, R.layout.show_category_dialog);
                    View imageView = (ImageView) dialog.findViewById(R.id.ivCancel);
                    RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerView);
                    if (recyclerView != null) {
                        recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    }
                    ContentAdapter contentAdapter = new ContentAdapter(this.seasonList, num, this, this, new DialogHolder(dialog));
                    if (recyclerView != null) {
                        recyclerView.setAdapter(contentAdapter);
                    }
                    imageView.setOnClickListener(new DialogDismissListener(dialog, 15));
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // -1 for both width and height makes the dialog window fill the screen,
                        // with the overlay colour as its background.
                        window.setLayout(-1, -1);
                    }
                    Window window2 = dialog.getWindow();
                    if (window2 != null) {
                        window2.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.colorOverlay)));
                    }
                    dialog.show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            return;
        }
        if (id2 == R.id.layoutFavourite || id2 == R.id.ivHeart) {
            MovieSeriesViewModel viewModel = getViewModel();
            boolean favourite = this.isFavourite;
            StreamDataModel streamDataModel = this.streamData;
            // Starts ToggleFavouriteCoroutine in the view model's scope with the current favourite
            // flag and stream model; the result arrives later through favouriteData.
            k_2.N(ScopeUtils.viewModelScope(viewModel), new ToggleFavouriteCoroutine(favourite, viewModel, streamDataModel, null));
            return;
        }
        if (id2 == R.id.ivMainBack) {
            // Back goes through the dispatcher so any registered back callbacks run first.
            getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        if (id2 == R.id.layoutPlaylist) {
            StreamDataModel streamDataModel2 = this.streamData;
            // Tapping the playlist button without a stream model does nothing; with a model and no
            // dialogManager it throws.
            if (streamDataModel2 != null) {
                DialogHelper dialogHelper = this.dialogManager;
                if (dialogHelper != null) {
                    dialogHelper.showPlaylistDialog(this, streamDataModel2, null, null);
                    return;
                } else {
                    throw new UninitializedPropertyAccessException("lateinit property dialogManager has not been initialized");
                }
            }
            return;
        }
        // Every play-related id starts the series player with currentEpisode and the whole season;
        // nothing happens while the season has no episodes.
        if (id2 == R.id.layoutBackDrop || id2 == R.id.viewPager || id2 == R.id.layoutPlay || id2 == R.id.ivPlay || id2 == R.id.tvCurrentEpisodeName) {
            if (!this.seasonEpisodes.isEmpty()) {
                UiUtils.launchSeriesPlayer(this, this.currentEpisode, this.seasonEpisodes, this.streamData);
                return;
            }
            return;
        }
        if (id2 != R.id.layoutWatchTrailer && id2 != R.id.tvYoutube) {
            return;
        }
        StreamDataModel streamDataModel3 = this.streamData;
        String youtubeTrailer = streamDataModel3 != null ? streamDataModel3.getYoutubeTrailer() : null;
        // Without a trailer id, a toast with the no_trailer text is shown, and only when that text
        // is non-empty.
        if (youtubeTrailer == null || youtubeTrailer.length() == 0) {
            String string = getString(R.string.no_trailer);
            if (string == null || string.length() == 0) {
                return;
            }
            ToastHelper.makeToast(this, 3000, 3, string).show();
            return;
        }
        // Otherwise the trailer opens full screen in YouTubePlayerActivity under the extra
        // "youtube_trailer".
        Intent intent = new Intent(this, YouTubePlayerActivity.class);
        intent.putExtra("youtube_trailer", youtubeTrailer);
        startActivity(intent);
    }


    /**
     * The list is rebuilt so the grid's column count follows the new screen size; this also
     * recreates the adapter from seasonEpisodes.
     */
    @Override
    public final void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setupEpisodeList();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the static episode cache in CollectionUtils when this screen is destroyed.
        CollectionUtils.cachedEpisodes = null;
    }

    @Override
    public final void onResume() {
        // Each resume puts focus back on the play icon, then passes the top and root layouts to
        // hideLayouts.
        super.onResume();
        ((SeriesDetailBinding) getBinding()).ivPlay.requestFocus();
        ((SeriesDetailBinding) getBinding()).ivPlay.requestFocusFromTouch();
        SeriesDetailBinding binding = (SeriesDetailBinding) getBinding();
        RelativeLayout rootLayout = ((SeriesDetailBinding) getBinding()).rootLayout;
        hideLayouts(binding.topLayout, rootLayout);
    }

    /**
     * Routes most views to onClick. The season title, the season title container and the season
     * focus row are attached through UiUtils.setDebouncedClickListener. Optional views are
     * null-checked because not every layout has them.
     */
    @Override
    public final void setupListeners() {
        SeriesDetailBinding binding = (SeriesDetailBinding) getBinding();

        View backImageview = binding.backButton;
        if (backImageview != null) {
            backImageview.setOnClickListener(this);
        }

        DetailSectionBinding detailSectionBinding = binding.detailSection;
        detailSectionBinding.layoutWatchTrailer.setOnClickListener((View.OnClickListener)this);
        detailSectionBinding.layoutPlay.setOnClickListener((View.OnClickListener)this);
        detailSectionBinding.layoutPlaylist.setOnClickListener((View.OnClickListener)this);
        View trailerLayout = detailSectionBinding.layoutTrailer;
        if (trailerLayout != null) {
            trailerLayout.setOnClickListener((View.OnClickListener)this);
        }

        View trailerView = binding.layoutBackDrop;
        if (trailerView != null) {
            trailerView.setOnClickListener(this);
        }

        TextView seasonTitleView = binding.tvSeasonTitle;
        UiUtils.setDebouncedClickListener((View)seasonTitleView, (View.OnClickListener)this);
        binding.tvTitle.setOnClickListener((View.OnClickListener)this);
        binding.ivBackground.setOnClickListener((View.OnClickListener)this);

        View seasonTitleContainerView = binding.seasonTitleView;
        UiUtils.setDebouncedClickListener(seasonTitleContainerView, this);


        View layoutPlayLayout = binding.layoutBackdropImage;
        if (layoutPlayLayout != null) {
            layoutPlayLayout.setOnClickListener((View.OnClickListener)this);
        }

        View ivSearchIcon = binding.ivDown;
        if (ivSearchIcon != null) {
            ivSearchIcon.setOnClickListener((View.OnClickListener)this);
        }

        View backdropPager = binding.viewPager;
        if (backdropPager != null) {
            backdropPager.setOnClickListener((View.OnClickListener)this);
        }

        LinearLayout  seasonFocusContainer  = binding.llSeasonFocus;
        UiUtils.setDebouncedClickListener(seasonFocusContainer  , this);

        binding.ivPlay.setOnClickListener((View.OnClickListener)this);
        binding.tvCurrentEpisodeName.setOnClickListener((View.OnClickListener)this);

        View img_fav = detailSectionBinding.layoutFavourite;
        img_fav.setOnClickListener((View.OnClickListener)this);

        View seriesExtraInfoCollapsedView = detailSectionBinding.layoutExtraInfo;
        // The extra info section starts hidden.
        ViewUtils.hideView(seriesExtraInfoCollapsedView, true);

        View liveStreamMiniplayer = binding.backgroundView;
        if(liveStreamMiniplayer != null) {
            liveStreamMiniplayer.setBackground(AppUtils.getBackgroundDrawable(this));
        }

        ImageView ivSort = binding.ivSort;
        // Sort and filter taps go to their own handlers, SeriesDetailCallback with tag 0 and
        // OnClickDispatcher with tag 8, and not to onClick.
        UiUtils.setDebouncedClickLambda(ivSort, new SeriesDetailCallback(this, 0));

        View sortOrderView = binding.ivFilter;
        if (sortOrderView != null) {
            sortOrderView.setOnClickListener(new OnClickDispatcher(this, 8));
        }
    }

    /**
     * Each LiveData feeds a SeriesDetailCallback with its own tag, 1 to 4, wrapped in a
     * TaggedDispatcher. The observers are bound to this activity's lifecycle.
     */
    @Override
    public final void setupObservers() {
        this.getViewModel().seriesInfoData.observe(this, new TaggedDispatcher(9, new SeriesDetailCallback(this, 1)));
        this.getViewModel().favouriteData.observe(this, new TaggedDispatcher(9, new SeriesDetailCallback(this, 2)));
        this.getViewModel().priviRixData.observe(this, new TaggedDispatcher(9, new SeriesDetailCallback(this, 3)));

        this.getViewModel().seasonData.observe(this, new TaggedDispatcher(9, new SeriesDetailCallback(this, 4)));
    }

    /**
     * Order matters: streamData must be read before anything else uses it, and prepareBackdrops
     * must run before logoUrl is taken from backdropList near the end. The block that fills the
     * views catches its own exceptions, so the coroutines below still start if filling fails.
     */
    @Override
    public final void setupViews() {
        this.getWindow().setFlags(1024, 1024);
        StreamDataModel streamDataModel;
        Intent intent = this.getIntent();
        if(intent != null) {
            intent.getStringExtra("type");
        }

        // Below Android 13 the model is the "model" parcelable extra. Either branch yields null
        // when the intent or the extra is missing.
        if (AppUtils.isAndroid13OrLater()) {
            final Intent intent2 = this.getIntent();
            streamDataModel = (intent2 != null) ? ((StreamDataModel)q_2.n(intent2)) : null;
        }
        else {
             final Intent intent2 = this.getIntent();
            streamDataModel = ((intent2 != null) ? ((StreamDataModel)intent2.getParcelableExtra("model")) : null);
        }

        this.streamData = streamDataModel;
        SeriesDetailBinding binding = (SeriesDetailBinding) this.getBinding();
        binding.tvCurrentEpisodeName.requestFocus();
        ViewUtils.hideView(binding.loadingView, true);

        this.setupObservers();
        binding.ivPlay.setOnFocusChangeListener((View.OnFocusChangeListener)new FocusChangeListener(binding, 0));
        ViewUtils.showView(((SeriesDetailBinding)this.getBinding()).detailSection.layoutFavourite, true);
        TextView nameView = binding.tvTitle;
        String name;
        if(this.streamData == null || (name = this.streamData.getName()) == null) {
            name = "";
        }

        nameView.setText(name);

        RecyclerView detailSectionBinding = binding.extraRecyclerView;
        if(detailSectionBinding != null) {
            ViewUtils.hideView(detailSectionBinding, true);
        }

        try {
            ImageView imageView = ((SeriesDetailBinding)this.getBinding()).ivPoster;
            // The poster uses the stream icon and falls back to the cover when the icon is null or
            // blank. For icon "  " and cover "c.jpg", "c.jpg" is loaded. With neither set, the
            // poster is left untouched.
            if(imageView != null) {
                // Prefer the stream icon and fall back to the cover
                String itemUrl = null;

                if(this.streamData != null) {
                    String icon = this.streamData.getStreamIcon();
                    if(!(icon == null || StringUtils.isBlank((CharSequence)icon))) {
                        if(this.streamData != null) {
                            itemUrl = this.streamData.getStreamIcon();
                        }
                    }
                    else if(this.streamData != null) {
                        String cover = this.streamData.getCover();
                        if(!(cover == null || StringUtils.isBlank((CharSequence)cover)) && this.streamData != null) {
                            itemUrl = this.streamData.getCover();
                        }
                    }
                }

                if(itemUrl != null && itemUrl.length() != 0) {
                    final Picasso picasso = Picasso.get();
                    final RequestCreator load = picasso.load(itemUrl);
                    load.into((ImageView)imageView);
                }
            }

            InfoBinding detail = ((SeriesDetailBinding)this.getBinding()).info;
            // Fills backdropList here, inside the try, so a failure in the slider is caught with
            // the rest of the view setup.
            prepareBackdrops();
            ViewUtils.hideView(detail.mainLayout, true);

            String director = null;
            if(this.streamData != null) {
                director = this.streamData.getDirector();
            }

            TextView director_name = detail.tvDirectorName;
            // A missing director still shows the n_a text in the director row.
            if(director != null && director.length() != 0) {
                ViewUtils.showView(detail.layDirector, true);
                director_name.setText((CharSequence)director);
            }
            else {
                director_name.setText((CharSequence)this.getString(R.string.n_a));
            }

            String rating;
            if(this.streamData == null || (rating = this.streamData.getRating()) == null) {
                rating = "";
            }

            String sub_rating;
            if(this.streamData == null || (sub_rating = this.streamData.getRating5based()) == null) {
                sub_rating = "";
            }

            // A rating on a 10-point scale is halved for the 5-star bar, and the 5-based rating is
            // used only when that rating is empty or "0". For rating "7,4" the comma becomes a dot
            // and the bar shows 3.7. When both are empty or "0", the rating row is hidden.
            RatingBar rawScoreRating = detail.ratingBar;
            if (rating.length() > 0 && !rating.equals("0"))
            {
                if (StringUtils.contains(rating, ",", false)) {
                    rating = StringUtils.replace(rating, ",", ".");
                }
                rawScoreRating.setRating(AppUtils.parseFloatSafe(rating) / 2);
            } else if (sub_rating.length() > 0 && !sub_rating.equals("0"))
            {
                if (StringUtils.contains(sub_rating, ",", false)) {
                    sub_rating = StringUtils.replace(sub_rating, ",", ".");
                }
                rawScoreRating.setRating(AppUtils.parseFloatSafe(sub_rating));
            } else {
                ViewUtils.hideView(detail.layRating, true);
            }

            String release_date = null;
            if(this.streamData != null) {
                release_date = this.streamData.getReleaseDate();
            }

            TextView release_Text = detail.tvReleaseDate;
            LinearLayout releaseLayout = detail.layReleaseDate;
            // Release date, genre and cast below follow one rule: a non-empty value shows its row,
            // otherwise the text is set to n_a and the row is hidden.
            if(release_date != null && release_date.length() != 0) {
                ViewUtils.showView(releaseLayout, true);
                release_Text.setText((CharSequence)release_date);
            }
            else {
                release_Text.setText((CharSequence)this.getString(R.string.n_a));
                ViewUtils.hideView(releaseLayout, true);
            }

            String genre = null;
            if(this.streamData != null) {
                genre = this.streamData.getGenre();
            }

            TextView genre_text = detail.tvGenre;
            LinearLayout genreLayout = detail.layGenre;
            if(genre != null && genre.length() != 0) {
                ViewUtils.showView(genreLayout, true);
                genre_text.setText((CharSequence)genre);
            }
            else {
                genre_text.setText((CharSequence)this.getString(R.string.n_a));
                ViewUtils.hideView(genreLayout, true);
            }

            String cast = null;
            if(this.streamData != null) {
                cast = this.streamData.getCast();
            }

            TextView cast_text = detail.tvCast;
            LinearLayout castLayout = detail.layCast;
            if(cast != null && cast.length() != 0) {
                ViewUtils.showView(castLayout, true);
                cast_text.setText((CharSequence)cast);
            }
            else {
                cast_text.setText((CharSequence)this.getString(R.string.n_a));
                ViewUtils.hideView(castLayout, true);
            }

            String youtubeTrailer = null;
            if(this.streamData != null) {
                youtubeTrailer = this.streamData.getYoutubeTrailer();
            }

            // The trailer button and the inline trailer are set up only when there is a trailer
            // id; otherwise the button is hidden and setupTrailer is not called.
            if(youtubeTrailer != null && youtubeTrailer.length() != 0) {
                ViewUtils.showView(((SeriesDetailBinding)this.getBinding()).detailSection.layoutWatchTrailer, true);
                this.setupTrailer();
            }
            else {
                ViewUtils.hideView(((SeriesDetailBinding)this.getBinding()).detailSection.layoutWatchTrailer, true);
            }

            String plot = null;
            if(this.streamData != null) {
                plot = this.streamData.getPlot();
            }

            TextView plot_text = detail.tvDetail;
            if(plot != null && plot.length() != 0) {
                ViewUtils.showView(detail.layPlot, true);
                // Plots longer than 260 characters are cut and end in a clickable "view more"
                // tinted with the theme's accent colour. ReadMoreSpan receives the full plot and
                // the info binding. LinkMovementMethod is required for the span to receive clicks.
                if(plot.length() > 260) {
                    plot_text.setFocusable(true);

                    final String substring = plot.substring(0, 260);

                    // The resulting string is 272 characters long: 260 plot characters, 3 for
                    // "..." and 9 for "view more".
                    final String string = substring.concat("...") + "view more";
                    final SpannableString spannableString = new SpannableString((CharSequence)string);
                    ReadMoreSpan span = new ReadMoreSpan(plot, this, detail, spannableString, 0);
                    TypedValue outValue = new TypedValue();
                    getTheme().resolveAttribute(R.attr.colorAccent, outValue, true);
                    int accentColor = outValue.data;
                    // "view more" sits right after the 260 chars and the "..."
                    spannableString.setSpan((Object)span, 263, 272, 33);
                    spannableString.setSpan((Object)new ForegroundColorSpan(accentColor), 263, 272, 33);
                    plot_text.setText((CharSequence)spannableString);
                    plot_text.setMovementMethod(LinkMovementMethod.getInstance());
                }
                else {
                    plot_text.setText((CharSequence)plot);
                }

            }
            else {
                // With no plot, the text is set to n_a, made non-focusable and hidden.
                plot_text.setText((CharSequence)this.getString(R.string.n_a));
                plot_text.setFocusable(false);
                ViewUtils.hideView(plot_text, true);
            }
        }
        catch (final Exception ex) {
            ex.printStackTrace();
        }

        MovieSeriesViewModel model = getViewModel();

        // Starts the favourite check for this series in the view model's scope; its result comes
        // back through favouriteData.
        k_2.N(ScopeUtils.viewModelScope(model), new FavouriteCheckCoroutine(this.streamData, model, null));

        // Sort, filter, the season selector and the episode label all start hidden.
        ViewUtils.hideView(((SeriesDetailBinding)this.getBinding()).ivSort, true);
        ViewUtils.hideView(((SeriesDetailBinding)this.getBinding()).ivFilter, true);
        ViewUtils.hideView(((SeriesDetailBinding)this.getBinding()).llSeasonFocus, true);
        ViewUtils.hideView(((SeriesDetailBinding)this.getBinding()).tvCurrentEpisodeName, true);

        // logoUrl is the first backdrop entry and falls back to "" when backdropList is empty or
        // that entry is null.
        String logoUrl = "";
        if(this.backdropList != null && !this.backdropList.isEmpty() && this.backdropList != null) {
            String url = (String)this.backdropList.get(0);
            if(url != null) {
                logoUrl = url;
            }
        }

        StreamDataModel streamDataModel2 = this.streamData;
        // The series data fetch starts only with a stream model, so a launch without one stays on
        // the header fields alone.
        if(streamDataModel2 != null) {
            MovieSeriesViewModel model2 = getViewModel();
            k_2.N(ScopeUtils.viewModelScope(model2), new StreamDataFetcher(streamDataModel2, model2, logoUrl, null));
        }
    }

    /**
     * The name the episode download action (ClickDispatcher) reads the injected download handler
     * under.
     */
    public final DownloadCompletionHandler getDownloadHelper() {
        return downloadCompletionHandler;
    }
}
