/*
 * Shows one movie's details screen, built from a StreamDataModel passed in the launching Intent,
 * and reacts to clicks on its buttons. setupViews reads the type, the model and the category from
 * the Intent, resolves the category, builds the horizontal StreamAdapter list and then calls
 * populateDetails. populateDetails fills the title, poster, caption and backdrop pager, and starts
 * view-model jobs for stream data, the movie list and the favourite state. setupObservers attaches
 * MovieDetailHandler instances to four LiveData fields of the view model. onClick starts the
 * trailer, favourite, play and playlist actions, and playTrailer switches the top area between an
 * inline YouTube trailer and the backdrop. One MovieSeriesViewModel, created lazily on the first
 * getViewModel call, backs every job started here.
 */
package com.velbevel.devplayer.activities;

import app.ui2.ImagePagerAdapter;
import app.ui2.StreamAdapter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.DataSetObserver;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.squareup.picasso.Picasso;

import compat.CategoryPicker;

import d5.f0_2;

import app.databinding.DetailSectionBinding;
import app.databinding.IncludeAppBarBinding;
import app.databinding.MovieDetailBinding;

import app.dialogs.DialogHelper;

import app.epg.StreamMenuHelper;

import java.util.ArrayList;

import app.viewmodel.jobs.FavouriteCheckCoroutine;
import app.viewmodel.jobs.FetchStreamDataJob;
import app.viewmodel.jobs.LoadSeriesJob;
import app.viewmodel.jobs.MovieSeriesListLoader;
import app.viewmodel.jobs.ToggleFavouriteCoroutine;

import app.network.NetworkUtils;

import org.jetbrains.annotations.NotNull;

import pager.BackdropPageTransformer;

import player.AccountInfoComponent;

import app.privirix.AppPreferences;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import app.util3.r_2;

import toast.ToastDefaults;

import app.ui.ActivityCreationExtras;
import app.ui.ActivityViewModelSource;
import app.ui.ImageLoadCallback;
import app.ui.BaseInjectedActivity;
import app.dialogs2.CustomToast;
import ui.LiveDataObserver;
import app.ui.MovieDetailHandler;
import app.ui.MovieDetailInflater;
import app.ui.MovieDetailObserver;
import app.ui.TrailerPlayerListener;

import app.util.AppUtils;

import app.views.ViewUtils;

import wa.e_2;

import ya.b_2;

/**
 * Activity that shows the details of a movie: poster, backdrops, trailer and related streams.
 */
public final class MovieDetailActivity extends BaseInjectedActivity implements View.OnClickListener {
   public static final int INITIAL_STATE = 0;
   /**
    * Resolved through getViewModel. ViewModelLazy creates the MovieSeriesViewModel on its first
    * getValue call and returns that same instance afterwards, so every job started in this class
    * runs against one view model.
    */
   public final ViewModelLazy viewModel;
   /**
    * Starts as the category_id extra, or "-1" when that extra is missing. setupViews then replaces
    * it with the resolved category, which is handed to the StreamAdapter and to
    * MovieSeriesListLoader.
    */
   public String categoryId;
   /**
    * Passed into the StreamAdapter that setupViews builds.
    */
   public StreamMenuHelper popUpHelper;
   /**
    * Used by onClick to open the playlist dialog for streamData.
    */
   public DialogHelper dialogManager;
   /**
    * Movie shown on screen, read from the launching Intent in setupViews. When it is null,
    * populateDetails calls finish and the play and playlist clicks do nothing.
    */
   public StreamDataModel streamData;
   /**
    * Current favourite state, handed to ToggleFavouriteCoroutine when a favourite button is
    * clicked.
    */
   public boolean isFavourite;
   /**
    * Mirrors the last value given to setInfoHidden, so a layoutInfo click can flip it.
    */
   public boolean isInfoHidden;
   /**
    * Content type taken from the type extra, with "movie" when the extra is missing. The value
    * "playlist" changes where setupViews takes the category from.
    */
   public String type;
   public StreamAdapter adapter;
   public ArrayList<String> backdropList;
   /**
    * When set, playTrailer passes the trailer id to this object instead of initializing the
    * YouTube view again.
    */
   public e_2 youTubePlayer;
   /**
    * Listener created by playTrailer the first time it has to initialize the player view.
    */
   public TrailerPlayerListener trailerListener;

   /**
    * Only wires up the lazy view model and the defaults. The view model itself is not built here,
    * because ViewModelLazy waits for the first getValue call.
    */
   public MovieDetailActivity() {
      super(10, MovieDetailInflater.INSTANCE);
      ActivityViewModelSource factoryProducer = new ActivityViewModelSource(this, 22);
      this.viewModel = new ViewModelLazy(r_2.a(MovieSeriesViewModel.class), new ActivityViewModelSource(this, 23), factoryProducer, new ActivityCreationExtras(this, 11));
      this.isInfoHidden = true;
      this.type = "";
      // Filled only by populateDetails, and renewed there first, so it holds the stream icon or
      // nothing.
      this.backdropList = new ArrayList<>();
   }

   /**
    * Loads only the first non-empty entry of backdropList into backdropImage. An empty list or a missing
    * view does nothing, and load failures are only printed.
    */
   public final void loadBackdrop() {
      try {
         ImageView backdropImage = ((MovieDetailBinding)this.getBinding()).backdropImage;
         if (backdropImage != null && !this.backdropList.isEmpty()) {
            String backdrop = this.backdropList.get(0);
            // Example: for ["", "", "x"] the loop reads i=1 and then i=2 and stops with "x". A
            // list holding only empty strings ends with an empty backdrop, so nothing is loaded.
            for (int i = 1; backdrop.length() == 0 && i < this.backdropList.size(); i++) {
               backdrop = this.backdropList.get(i);
            }
            if (backdrop.length() > 0) {
               Picasso.get().load(backdrop).into(backdropImage, new ImageLoadCallback(backdropImage, this, 0));
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public final MovieSeriesViewModel getViewModel() {
      // Every call returns the same lazily created view model.
      return (MovieSeriesViewModel)this.viewModel.getValue();
   }

   /**
    * Fills the screen from streamData and starts three view-model jobs: FetchStreamDataJob for the
    * model, MovieSeriesListLoader for categoryId and type, and FavouriteCheckCoroutine for the
    * favourite state. It depends on setupViews having set type, categoryId and streamData first.
    * The view steps after the null check still run when streamData is null, because finish has
    * only been requested at that point.
    */
   public final void populateDetails() {
      StreamDataModel model = this.streamData;
      if (model != null) {
         ((MovieDetailBinding)this.getBinding()).titleText.setText(model.getName());
         IncludeAppBarBinding appBar = ((MovieDetailBinding)this.getBinding()).appBarInclude;
         TextView appBarTitle;
         if (appBar != null) {
            appBarTitle = (TextView)appBar.appBarTitle;
         } else {
            appBarTitle = null;
         }

         if (appBarTitle != null) {
            appBarTitle.setText(model.getName());
         }

         // The poster loads only for a non-empty icon. Picasso errors are printed, not thrown, so
         // the rest of the screen still fills.
         String poster = model.getStreamIcon();

         try {
            ImageView posterImage = ((MovieDetailBinding)this.getBinding()).posterImage;
            if (posterImage != null && poster != null && poster.length() != 0) {
               Picasso.get().load(poster).into(posterImage);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

         MovieSeriesViewModel detailsViewModel = this.getViewModel();
         k_2.N(f0_2.H(detailsViewModel), new FetchStreamDataJob(model, detailsViewModel, null));
      } else {
         // finish only asks the system to close the activity. Execution continues below with a
         // null model.
         this.finish();
      }

      IncludeAppBarBinding backdropSectionBinding = ((MovieDetailBinding)this.getBinding()).backdropSection;
      View previousButton;
      if (backdropSectionBinding != null) {
         previousButton = (ImageView)backdropSectionBinding.backdropPrevious;
      } else {
         previousButton = null;
      }

      // Focus goes to the backdrop's previous arrow first, but the play button requests focus
      // further down, so when that button exists it ends up holding focus.
      if (previousButton != null) {
         previousButton.setFocusable(true);
      }

      backdropSectionBinding = ((MovieDetailBinding)this.getBinding()).backdropSection;
      if (backdropSectionBinding != null) {
         View focusedPrevious = (ImageView)backdropSectionBinding.backdropPrevious;
         if (focusedPrevious != null) {
            focusedPrevious.requestFocus();
         }
      }

      backdropSectionBinding = ((MovieDetailBinding)this.getBinding()).backdropSection;
      TextView caption;
      if (backdropSectionBinding != null) {
         caption = backdropSectionBinding.backdropCaption;
      } else {
         caption = null;
      }

      if (caption != null) {
         StreamDataModel current = this.streamData;
         String name;
         // A null model or a null name leaves the caption empty instead of failing.
         if (current == null || (name = current.getName()) == null) {
            name = "";
         }

         caption.setText(name);
      }

      ViewUtils.setViewShown(((MovieDetailBinding)this.getBinding()).titleSection.titleView, true);
      TextView titleLabel = ((MovieDetailBinding)this.getBinding()).titleLabel;
      if (titleLabel != null) {
         ViewUtils.setViewHidden(titleLabel, true);
      }

      // Resets to the info-hidden state on every call, whatever the user toggled before.
      this.setInfoHidden(true);
      // The play button is read three times: it is made focusable, then requestFocus runs, then
      // requestFocusFromTouch runs so that it also takes focus in touch mode.
      View playButton = ((MovieDetailBinding)this.getBinding()).playButton;
      if (playButton != null) {
         playButton.setFocusable(true);
      }

      playButton = ((MovieDetailBinding)this.getBinding()).playButton;
      if (playButton != null) {
         playButton.requestFocus();
      }

      playButton = ((MovieDetailBinding)this.getBinding()).playButton;
      if (playButton != null) {
         playButton.requestFocusFromTouch();
      }

      ViewUtils.setViewShown(((MovieDetailBinding)this.getBinding()).detailsLayout, true);
      ((MovieDetailBinding)this.getBinding()).recyclerView.setNestedScrollingEnabled(false);
      ((MovieDetailBinding)this.getBinding()).recyclerView.setHasFixedSize(false);
      MovieSeriesViewModel listViewModel = this.getViewModel();
      String currentCategoryId = this.categoryId;
      String currentType = this.type;
      // Loads the list for the categoryId and type that setupViews resolved. Calling this method
      // before setupViews sets them would query with a null category and the empty default type.
      k_2.N(f0_2.H(listViewModel), new MovieSeriesListLoader(listViewModel, currentCategoryId, currentType, "movie", 15, null));
      // A fresh list, so repeated calls never add a second copy of the icon, and the backdrop pager keeps the list
      // it shows until it is set up again (a movie shown in place may have no icon).
      this.backdropList = new ArrayList<>();
      StreamDataModel iconModel = this.streamData;
      if (iconModel != null) {
         String icon = iconModel.getStreamIcon();
         if (icon != null && icon.length() != 0) {
            ArrayList<String> backdrops = this.backdropList;
            StreamDataModel current = this.streamData;
            String backdrop;
            if (current != null) {
               backdrop = current.getStreamIcon();
            } else {
               backdrop = null;
            }

            // The added entry is the same icon already checked as non-empty, so the list holds
            // exactly one URL and the pager shows a single page.
            backdrops.add(backdrop);
            // The pager is rebuilt only when the model has an icon.
            this.setupBackdropPager();
         }
      }

      MovieSeriesViewModel favouriteViewModel = this.getViewModel();
      StreamDataModel favouriteModel = this.streamData;
      // The favourite state is checked again on every call, after the list job has been started.
      k_2.N(f0_2.H(favouriteViewModel), new FavouriteCheckCoroutine(favouriteModel, favouriteViewModel, null));
   }

   /**
    * hidden true hides infoContainer and the title container, false shows both; then stores the
    * flag that layoutInfo clicks toggle.
    */
   public final void setInfoHidden(boolean hidden) {
      LinearLayout infoContainer = ((MovieDetailBinding)this.getBinding()).infoContainer;
      if (infoContainer != null) {
         ViewUtils.setViewHidden(infoContainer, hidden);
      }

      if (hidden) {
         View titleContainer = ((MovieDetailBinding)this.getBinding()).titleSection.titleContainer;
         if (titleContainer != null) {
            // The title keeps its space in the layout, so the screen does not shift when it
            // appears again.
            titleContainer.setVisibility(View.INVISIBLE);
         }
      } else {
         ViewUtils.setViewShown(((MovieDetailBinding)this.getBinding()).titleSection.titleContainer, true);
      }

      this.isInfoHidden = hidden;
   }

   /**
    * Moves the backdrop pager forward by one page, with animation. Example with 3 backdrops:
    * currentSelected 0 moves to page 1; currentSelected 2 is the last page, so it only logs the
    * index; currentSelected 5 gives index 6, which fails the size check and does nothing. An empty
    * list does nothing, and any exception is printed.
    */
   public final void scrollToNextBackdrop(int currentSelected) {
      try {
         if (!this.backdropList.isEmpty()) {
            if (currentSelected == this.backdropList.size() - 1) {
               Log.i("MovieDetailActivity", String.valueOf(currentSelected));
            } else {
               int index = currentSelected + 1;
               if (index < this.backdropList.size()) {
                  IncludeAppBarBinding backdropSectionBinding = ((MovieDetailBinding)this.getBinding()).backdropSection;
                  if (backdropSectionBinding != null) {
                     ViewPager viewPager = (ViewPager)backdropSectionBinding.backdropPager;
                     if (viewPager != null) {
                        viewPager.setCurrentItem(index, true);
                     }
                  }
               }
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Gives the backdrop pager a new ImagePagerAdapter over the current backdropList, a
    * BackdropPageTransformer and the scrolling indicator. A missing binding, pager or indicator
    * skips the steps that need it, and any exception is printed instead of thrown.
    */
   public final void setupBackdropPager() {
      try {
         IncludeAppBarBinding backdropSectionBinding = ((MovieDetailBinding)this.getBinding()).backdropSection;
         if (backdropSectionBinding != null) {
            ViewPager viewPager = (ViewPager)backdropSectionBinding.backdropPager;
            if (viewPager != null) {
               BackdropPageTransformer transformer = new BackdropPageTransformer(0);
               ArrayList<String> data = this.backdropList;
               StreamDataModel model = this.streamData;
               if (model != null) {
                  model.getStreamIcon();
               }

               viewPager.setAdapter(new ImagePagerAdapter(this, data));
               // Passing false keeps the normal drawing order of the pages, and the transformer is
               // applied to each page as the pager scrolls.
               viewPager.setPageTransformer(false, transformer);
               IncludeAppBarBinding indicatorSection = ((MovieDetailBinding)this.getBinding()).backdropSection;
               if (indicatorSection != null) {
                  ScrollingPagerIndicator indicator = (ScrollingPagerIndicator)indicatorSection.actionView;
                  if (indicator != null) {
                     indicator.attachToPager(viewPager, new fe.d_2());
                  }
               }

               // Tell the pager adapter's observers that the backdrop data changed.
               androidx.viewpager.widget.PagerAdapter pagerAdapter = viewPager.getAdapter();
               if (pagerAdapter != null) {
                  pagerAdapter.notifyDataSetChanged();
               }
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Decides what fills the top area. The trailer plays inline only when the "lockLol" and
    * "enableMovieTrailer" preferences are both true, the network check passes and the model has a
    * non-empty YouTube trailer id; missing preferences count as false. In that case the player
    * view is shown, the backdrop overlay is hidden, and the action row and title are shown. In
    * every other case the overlay is shown and the player, action row and title are hidden. If the
    * player view itself is missing, nothing changes and the method returns.
    */
   public final void playTrailer() {
      SharedPreferences lockPreferences = AppPreferences.preferences;
      if (lockPreferences != null ? lockPreferences.getBoolean("lockLol", false) : false) {
         SharedPreferences trailerPreferences = AppPreferences.preferences;
         if (trailerPreferences != null && trailerPreferences.getBoolean("enableMovieTrailer", false) && NetworkUtils.isNetworkAvailable(this, true)) {
            StreamDataModel model = this.streamData;
            String trailer;
            if (model != null) {
               trailer = model.getYoutubeTrailer();
            } else {
               trailer = null;
            }

            if (trailer != null && trailer.length() != 0) {
               YouTubePlayerView playerView = ((MovieDetailBinding)this.getBinding()).youTubeView;
               if (playerView != null) {
                  ViewUtils.setViewShown(playerView, true);
                  IncludeAppBarBinding backdropSectionBinding = ((MovieDetailBinding)this.getBinding()).backdropSection;
                  if (backdropSectionBinding != null) {
                     RelativeLayout backdropOverlay = (RelativeLayout)backdropSectionBinding.backdropOverlay;
                     if (backdropOverlay != null) {
                        ViewUtils.setViewHidden(backdropOverlay, true);
                     }
                  }

                  DetailSectionBinding detailSectionBinding = ((MovieDetailBinding)this.getBinding()).detailSectionBinding;
                  if (detailSectionBinding != null) {
                     LinearLayout actionRow = detailSectionBinding.actionRow;
                     if (actionRow != null) {
                        ViewUtils.setViewShown(actionRow, true);
                     }
                  }

                  ViewUtils.setViewShown(((MovieDetailBinding)this.getBinding()).titleText, true);
                  // A player kept from an earlier run gets the new trailer id directly; otherwise
                  // the view is initialized once in the branch below.
                  e_2 youTubePlayerInstance = this.youTubePlayer;
                  if (youTubePlayerInstance != null) {
                     StreamDataModel current = this.streamData;
                     String id;
                     if (current == null || (id = current.getYoutubeTrailer()) == null) {
                        id = "";
                     }

                     ((AccountInfoComponent)youTubePlayerInstance).c(id, 0.0F);
                  } else {
                     // Registering the view as a lifecycle observer lets the YouTube player view
                     // follow this activity's lifecycle.
                     this.getLifecycle().addObserver(playerView);
                     this.trailerListener = new TrailerPlayerListener(this, this, playerView, 0);
                     ya.a_2 playerOptions = new ya.a_2();
                     SharedPreferences controlPreferences = AppPreferences.preferences;
                     // The keys are YouTube player parameters. controls is 1 only when
                     // showMovieTrailerControls is true, and 0 when that preference is false or
                     // the preferences are missing.
                     playerOptions.a(controlPreferences != null ? (controlPreferences.getBoolean("showMovieTrailerControls", false) ? 1 : 0) : 0, "controls");
                     playerOptions.a(0, "rel");
                     playerOptions.a(3, "iv_load_policy");
                     playerOptions.a(1, "cc_load_policy");
                     b_2 options = new b_2(playerOptions.a);
                     TrailerPlayerListener listener = this.trailerListener;
                     // Manual initialize is allowed only when automatic initialization is off, so
                     // this check throws before initialize can run on a view set up to start
                     // automatically.
                     if (playerView.getEnableAutomaticInitialization()) {
                        throw new IllegalStateException("YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false.");
                     }

                     playerView.initialize(listener, true, options.options);
                  }
               }
               // Returning here keeps the fallback at the end of the method from hiding the player
               // that was just shown.
               return;
            } else {
               // Trailer allowed but no id: the view state set here is the same as in the fallback
               // at the end of the method, and then the method returns.
               IncludeAppBarBinding backdropSectionBinding = ((MovieDetailBinding)this.getBinding()).backdropSection;
               if (backdropSectionBinding != null) {
                  RelativeLayout backdropOverlay = (RelativeLayout)backdropSectionBinding.backdropOverlay;
                  if (backdropOverlay != null) {
                     ViewUtils.setViewShown(backdropOverlay, true);
                  }
               }

               YouTubePlayerView playerView = ((MovieDetailBinding)this.getBinding()).youTubeView;
               if (playerView != null) {
                  ViewUtils.setViewHidden(playerView, true);
               }

               DetailSectionBinding detailSectionBinding = ((MovieDetailBinding)this.getBinding()).detailSectionBinding;
               if (detailSectionBinding != null) {
                  LinearLayout actionRow = detailSectionBinding.actionRow;
                  if (actionRow != null) {
                     ViewUtils.setViewHidden(actionRow, true);
                  }
               }

               ViewUtils.setViewHidden(((MovieDetailBinding)this.getBinding()).titleText, true);
               return;
            }
         }
      }

      // No trailer can be played: show the backdrop instead.
      IncludeAppBarBinding backdropSectionBinding = ((MovieDetailBinding)this.getBinding()).backdropSection;
      if (backdropSectionBinding != null) {
         RelativeLayout backdropOverlay = (RelativeLayout)backdropSectionBinding.backdropOverlay;
         if (backdropOverlay != null) {
            ViewUtils.setViewShown(backdropOverlay, true);
         }
      }

      YouTubePlayerView playerView = ((MovieDetailBinding)this.getBinding()).youTubeView;
      if (playerView != null) {
         ViewUtils.setViewHidden(playerView, true);
      }

      DetailSectionBinding detailSectionBinding = ((MovieDetailBinding)this.getBinding()).detailSectionBinding;
      if (detailSectionBinding != null) {
         LinearLayout actionRow = detailSectionBinding.actionRow;
         if (actionRow != null) {
            ViewUtils.setViewHidden(actionRow, true);
         }
      }

      ViewUtils.setViewHidden(((MovieDetailBinding)this.getBinding()).titleText, true);
   }

   /**
    * Routes clicks by view id. Several ids share one action; for example, btnTrailer and
    * layoutWatchTrailer both start the trailer. Ids not listed here do nothing.
    */
   @Override
   public void onClick(@NotNull View v) {
      int id = v.getId();
      if (id == R.id.btnTrailer || id == R.id.layoutWatchTrailer) {
         String trailer = null;
         StreamDataModel model = this.streamData;
         if (model != null) {
            trailer = model.getYoutubeTrailer();
         }

         // A trailer id opens YouTubePlayerActivity with the id in the youtube_trailer extra.
         // Without an id, a toast shows no_trailer_error, but only if that string is non-empty.
         if (trailer != null && trailer.length() != 0) {
            Intent intent = new Intent(this, YouTubePlayerActivity.class);
            intent.putExtra("youtube_trailer", trailer);
            this.startActivity(intent);
         } else {
            String message = this.getString(R.string.no_trailer_error);
            if (message != null && message.length() != 0) {
               int toastStyle = ToastDefaults.style;
               CustomToast.make(this, 3000, 3, message).show();
            }
         }
      } else if (id == R.id.ivBack || id == R.id.ivMainBack) {
         // Back goes through the dispatcher, so any registered back callbacks run before the
         // default back handling.
         this.getOnBackPressedDispatcher().onBackPressed();
      } else if (id == R.id.ivFavouriteHeart || id == R.id.layoutFavourite) {
         MovieSeriesViewModel favouriteViewModel = this.getViewModel();
         boolean favourite = this.isFavourite;
         StreamDataModel model = this.streamData;
         // Passes the current isFavourite and the model to ToggleFavouriteCoroutine. isFavourite
         // itself is not changed here.
         k_2.N(f0_2.H(favouriteViewModel), new ToggleFavouriteCoroutine(favourite, favouriteViewModel, model, null));
      } else if (id == R.id.ivPlay || id == R.id.layoutPlay || id == R.id.tvPlay) {
         StreamDataModel model = this.streamData;
         if (model != null) {
            MovieSeriesViewModel eventViewModel = this.getViewModel();
            MovieDetailObserver handler = new MovieDetailObserver(this, 0);
            // The playEvent observer is bound to this activity before LoadSeriesJob starts. A null
            // stream id is sent as an empty string.
            ViewUtils.bindEvent(eventViewModel.playEvent, this, handler);
            MovieSeriesViewModel loadViewModel = this.getViewModel();
            String streamId = model.getStreamId();
            String requestedId = streamId == null ? "" : streamId;
            k_2.N(f0_2.H(loadViewModel), new LoadSeriesJob(loadViewModel, requestedId, null));
         }
      } else if (id == R.id.layoutInfo) {
         // XOR with true flips the flag: when info is hidden (true), the call passes false and the
         // info is shown.
         this.setInfoHidden(true ^ this.isInfoHidden);
      } else if (id == R.id.layoutPlaylist || id == R.id.tvPlayList) {
         StreamDataModel model = this.streamData;
         if (model != null) {
            DialogHelper helper = this.dialogManager;
            helper.showPlaylistDialog(this, model, null, null);
         }
      }

   }

   /**
    * A configuration change that reaches this method rebuilds the whole activity through recreate.
    * The view model survives that, while fields such as isInfoHidden and backdropList start again
    * from their defaults.
    */
   @Override
   public final void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      this.recreate();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // Feature 1 is Window.FEATURE_NO_TITLE and flag 1024 is FLAG_FULLSCREEN. Both are set before
      // super.onCreate, because window features must be requested before content is set.
      this.supportRequestWindowFeature(1);
      // The extra window attributes apply only on API 28 and later.
      if (Build.VERSION.SDK_INT >= 28) {
         CategoryPicker.applyWindowAttributes(this.getWindow().getAttributes());
      }

      this.getWindow().setFlags(1024, 1024);
      super.onCreate(savedInstanceState);
      AppUtils.applyThemeToActivity(this);
      this.enableImmersiveMode();
   }

   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      androidx.leanback.transition.g_2.y(requestCode, permissions, grantResults, this, null);
   }

   @Override
   public final void onResume() {
      // Focus depends on the device. Off TV, or when the preferences are missing, the action row
      // is made focusable and focused, and the two layoutGroup layouts go through hideLayouts. On
      // TV the playlist button takes focus instead.
      super.onResume();
      SharedPreferences preferences = AppPreferences.preferences;
      if (preferences != null ? !preferences.getBoolean("isAppRunningInTV", false) : true) {
         DetailSectionBinding detailSectionBinding = ((MovieDetailBinding)this.getBinding()).detailSectionBinding;
         View actionRow;
         if (detailSectionBinding != null) {
            actionRow = detailSectionBinding.actionRow;
         } else {
            actionRow = null;
         }

         if (actionRow != null) {
            actionRow.setFocusable(true);
         }

         detailSectionBinding = ((MovieDetailBinding)this.getBinding()).detailSectionBinding;
         if (detailSectionBinding != null) {
            View focusedRow = detailSectionBinding.actionRow;
            if (focusedRow != null) {
               focusedRow.requestFocus();
            }
         }

         this.hideLayouts((RelativeLayout)((MovieDetailBinding)this.getBinding()).layoutGroup.firstLayout, (RelativeLayout)((MovieDetailBinding)this.getBinding()).layoutGroup.secondLayout);
      } else {
         View playlistButton = ((MovieDetailBinding)this.getBinding()).playlistButton;
         if (playlistButton != null) {
            playlistButton.setFocusable(true);
         }

         playlistButton = ((MovieDetailBinding)this.getBinding()).playlistButton;
         if (playlistButton != null) {
            playlistButton.requestFocus();
         }
      }

   }

   @Override
   public final void setupListeners() {
      MovieDetailBinding binding = (MovieDetailBinding)this.getBinding();
      View trailerButton = binding.trailerButton;
      ViewUtils.setViewShown(trailerButton, false);
      if (trailerButton != null) {
         trailerButton.setOnClickListener(this);
      }

      View titleLabel = binding.titleLabel;
      if (titleLabel != null) {
         titleLabel.setOnClickListener(this);
      }

      View layoutInfo = binding.layoutInfo;
      if (layoutInfo != null) {
         layoutInfo.setOnClickListener(this);
      }

      View playlistButton = binding.playlistButton;
      if (playlistButton != null) {
         playlistButton.setOnClickListener(this);
      }

      IncludeAppBarBinding backdropSectionBinding = binding.backdropSection;
      if (backdropSectionBinding != null) {
         View backdropOverlay = (RelativeLayout)backdropSectionBinding.backdropOverlay;
         if (backdropOverlay != null) {
            backdropOverlay.setOnClickListener(this);
         }
      }

      if (backdropSectionBinding != null) {
         View backdropPrevious = (ImageView)backdropSectionBinding.backdropPrevious;
         if (backdropPrevious != null) {
            backdropPrevious.setOnClickListener(this);
         }
      }

      View playButton = binding.playButton;
      if (playButton != null) {
         playButton.setOnClickListener(this);
      }

      IncludeAppBarBinding appBar = binding.appBarInclude;
      if (appBar != null) {
         View appBarBack = (ImageView)appBar.actionView;
         if (appBarBack != null) {
            appBarBack.setOnClickListener(this);
         }
      }

      View titleCaption = binding.titleSection.titleCaption;
      if (titleCaption != null) {
         titleCaption.setOnClickListener(this);
      }

      DetailSectionBinding detailSectionBinding = binding.detailSectionBinding;
      if (detailSectionBinding != null) {
         View actionRow = detailSectionBinding.actionRow;
         if (actionRow != null) {
            actionRow.setOnClickListener(this);
         }

         detailSectionBinding.playButtonAlt.setOnClickListener(this);
         View addToListButton = detailSectionBinding.addToListButton;
         addToListButton.setOnClickListener(this);
         detailSectionBinding.infoButton.setOnClickListener(this);
         View watchTrailerButton = detailSectionBinding.watchTrailerButton;
         watchTrailerButton.setOnClickListener(this);
         detailSectionBinding.favouriteButton.setOnClickListener(this);
         ViewUtils.setViewShown(addToListButton, false);
         ViewUtils.setViewHidden(watchTrailerButton, true);
      }

   }

   @Override
   public final void setupObservers() {
      LiveData movieDetails = this.getViewModel().movieDetails;
      MovieDetailHandler detailsObserver = new MovieDetailHandler(this, 1);
      movieDetails.observe(this, new LiveDataObserver(7, detailsObserver));
      LiveData relatedStreams = this.getViewModel().relatedStreams;
      MovieDetailHandler streamsObserver = new MovieDetailHandler(this, 3);
      relatedStreams.observe(this, new LiveDataObserver(7, streamsObserver));
      LiveData favouriteStatus = this.getViewModel().favouriteStatus;
      MovieDetailHandler favouriteObserver = new MovieDetailHandler(this, 2);
      favouriteStatus.observe(this, new LiveDataObserver(7, favouriteObserver));
      LiveData tmdbInfo = this.getViewModel().tmdbInfo;
      MovieDetailHandler tmdbObserver = new MovieDetailHandler(this, 0);
      tmdbInfo.observe(this, new LiveDataObserver(7, tmdbObserver));
   }

   @Override
   public final void setupViews() {
      MovieDetailBinding binding = (MovieDetailBinding)this.getBinding();
      View container = null;
      IncludeAppBarBinding backdropSectionBinding = binding.backdropSection;
      View backdropContainer;
      if (backdropSectionBinding != null) {
         backdropContainer = (RelativeLayout)backdropSectionBinding.backdropContainer;
      } else {
         backdropContainer = null;
      }

      if (backdropContainer != null) {
         backdropContainer.setBackground(AppUtils.getThemeDrawable(this));
      }

      Looper mainLooper = Looper.getMainLooper();
      new Handler(mainLooper);
      Intent data = this.getIntent();
      data.getAction();
      BaseBundle extras = data.getExtras();
      String extraType;
      if (extras != null) {
         extraType = extras.getString("type");
      } else {
         extraType = null;
      }

      // A missing type defaults to "movie".
      if (extraType == null) {
         extraType = "movie";
      }

      this.type = extraType;
      if (AppUtils.isAndroid13OrLater()) {
         // Before Android 13 the model comes from the "model" parcelable extra.
         this.streamData = (StreamDataModel)androidx.activity.q_2.n(data);
      } else {
         this.streamData = (StreamDataModel)data.getParcelableExtra("model");
      }

      String extraCategoryId = data.getStringExtra("category_id");
      if (extraCategoryId == null) {
         extraCategoryId = "-1";
      }

      // Category resolution: the extra "-3" keeps "-3"; type "playlist" takes the model's playlist
      // category; any other case, including the "-1" default, takes the model's own category id
      // and drops the extra. A null model leaves categoryId null in the last two cases.
      this.categoryId = extraCategoryId;
      String resolvedCategoryId;
      if ("-3".equals(extraCategoryId)) {
         resolvedCategoryId = this.categoryId;
      } else if ("playlist".equals(this.type)) {
         StreamDataModel model = this.streamData;
         if (model != null) {
            resolvedCategoryId = model.getPlaylistCategoryId();
         } else {
            resolvedCategoryId = null;
         }
      } else {
         StreamDataModel model = this.streamData;
         if (model != null) {
            resolvedCategoryId = model.getCategoryId();
         } else {
            resolvedCategoryId = null;
         }
      }

      this.categoryId = resolvedCategoryId;
      MovieDetailBinding listBinding = (MovieDetailBinding)this.getBinding();
      // Orientation 0 is RecyclerView.HORIZONTAL, and the list is not reversed.
      LinearLayoutManager layoutManager = new LinearLayoutManager(this, 0, false);
      RecyclerView recyclerView = listBinding.recyclerView;
      recyclerView.setLayoutManager(layoutManager);
      String currentType = this.type;
      StreamMenuHelper menuHelper = this.popUpHelper;
      StreamAdapter streamAdapter = new StreamAdapter(this, currentType, false, null, menuHelper);
      this.adapter = streamAdapter;
      // The adapter gets the resolved category before it is attached and before populateDetails
      // starts loading.
      streamAdapter.categoryId = this.categoryId;
      recyclerView.setAdapter(streamAdapter);
      this.populateDetails();
      this.setInfoHidden(true);
      backdropSectionBinding = ((MovieDetailBinding)this.getBinding()).backdropSection;
      if (backdropSectionBinding != null) {
         container = (RelativeLayout)backdropSectionBinding.backdropContainer;
      }

      if (container != null) {
         container.setBackground(AppUtils.getThemeDrawable(this));
      }

   }
}
