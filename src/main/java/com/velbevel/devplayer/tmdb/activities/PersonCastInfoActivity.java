/*
 * Shows one cast member's details and a horizontal list, using a TMDBCastModel passed in the
 * launching Intent. onCreate inflates the layout and checks that every required view exists,
 * throwing with the missing view's resource name if one does not. It then builds the bindings,
 * hides both ad containers and fills the name, department, photo and gender from the model. Next
 * it watches two LiveData streams on the shared MovieSeriesViewModel and starts a CastPersonLoader
 * for the person's id. getBinding is safe only after onCreate has set binding, and loadImage,
 * setGender and populateList all write through it.
 */
package com.velbevel.devplayer.tmdb.activities;

import app.util.AppUtils;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.devplayer.tmdb.models.TMDBCastModel;
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;
import com.squareup.picasso.Picasso;

import app.core.UnitValue;

import app.ui.widgets.OnClickDispatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.viewmodel.jobs.CastPersonLoader;

import app.databinding.CommonBinding;
import app.databinding.DetailsBinding;
import app.databinding.MultiLayoutBinding;

import app.ui.TaggedDispatcher;
import app.ui.ActivityViewModelProvider;
import app.ui.ActivityCreationExtras;
import app.ui.ComponentBaseActivity;

import app.reflect.KClassFactory;

import app.callbacks.ActivityObserver;

import app.text.MiscUtils;

import app.dialogs.CollectionUtils;

import app.adapters.CastAdapter;

import app.config.AppConfig;

import app.compat.ContextHelper;

public final class PersonCastInfoActivity extends ComponentBaseActivity {
    /**
     * Holds the root view and its nested bindings. It stays null until onCreate has found every
     * required view, so getBinding throws if called before that point.
     */
    public CommonBinding binding;
    /**
     * Set from the launching Intent in onCreate, and null when the Intent has no model. A null
     * model skips both filling in the details and starting the cast loader.
     */
    public TMDBCastModel castModel;

    /**
     * Creates the MovieSeriesViewModel on the first getValue call and returns that same instance
     * afterwards. Because of this, the two observers and the loader call in onCreate all work with
     * one view model. The three provider arguments follow the androidx ViewModelLazy order: store,
     * then factory, then creation extras.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(KClassFactory.kotlinClassOf(MovieSeriesViewModel.class), new ActivityViewModelProvider(this, 9), new ActivityViewModelProvider(this, 8), new ActivityCreationExtras(this, 19));

    public static final int STABILITY_FLAGS;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        TMDBCastModel model;
        AppUtils.applyThemeToActivity(this);
        onCreateBase(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Person id used for the loader when the model's id is null.
        int defaultPersonId = 0;
        // Inflated without a parent and not attached. The root is later cast to ConstraintLayout,
        // so the layout's root element must be one, or onCreate fails with a ClassCastException.
        View viewInflate = layoutInflater.inflate(R.layout.activity_person_cast_info, null, false);
        // missingId always holds the id of the top-level view being looked up. When a lookup
        // fails, the code drops out of the nested blocks, and the exception at the end names
        // exactly that view.
        int missingId = R.id.cardPoster;
        CardView cardView = (CardView) AppUtils.findViewByIdRecursive(viewInflate, R.id.cardPoster);
        // The labelled block has three outcomes. A missing top-level view falls out to the final
        // throw. A missing view inside details reaches the inner throw that uses detailsView's
        // resources. If all of details is found but a later top-level view is missing, break
        // bindViews jumps past the inner throw.
        bindViews:
        {
            if (cardView != null) {
                missingId = R.id.castRecyclerView;
                RecyclerView recyclerView = (RecyclerView) AppUtils.findViewByIdRecursive(viewInflate, R.id.castRecyclerView);
                if (recyclerView != null) {
                    missingId = R.id.details;
                    View detailsView = AppUtils.findViewByIdRecursive(viewInflate, R.id.details);
                    if (detailsView != null) {
                        // Tracks the view being checked inside the details subtree, and is
                        // reported separately from missingId because its name is resolved through
                        // detailsView.
                        int missingDetailsId = R.id.layoutRating;
                        // The layout rows, the details rating bar and the row containers are only
                        // checked to exist. DetailsBinding keeps only the details root and the six
                        // text views.
                        if ((LinearLayout) AppUtils.findViewByIdRecursive(detailsView, R.id.layoutRating) != null) {
                            missingDetailsId = R.id.llDateOfBirth;
                            if ((LinearLayout) AppUtils.findViewByIdRecursive(detailsView, R.id.llDateOfBirth) != null) {
                                // The details include is used as a LinearLayout, so its root must
                                // be one.
                                LinearLayout linearLayout3 = (LinearLayout) detailsView;
                                missingDetailsId = R.id.llGender;
                                if ((LinearLayout) AppUtils.findViewByIdRecursive(detailsView, R.id.llGender) != null) {
                                    missingDetailsId = R.id.llKnownFor;
                                    if ((LinearLayout) AppUtils.findViewByIdRecursive(detailsView, R.id.llKnownFor) != null) {
                                        missingDetailsId = R.id.llName;
                                        if ((LinearLayout) AppUtils.findViewByIdRecursive(detailsView, R.id.llName) != null) {
                                            missingDetailsId = R.id.llPlaceOfBirth;
                                            if ((LinearLayout) AppUtils.findViewByIdRecursive(detailsView, R.id.llPlaceOfBirth) != null) {
                                                missingDetailsId = R.id.ratingBar;
                                                if ((RatingBar) AppUtils.findViewByIdRecursive(detailsView, R.id.ratingBar) != null) {
                                                    missingDetailsId = R.id.tvDateOfBirth;
                                                    TextView textView = (TextView) AppUtils.findViewByIdRecursive(detailsView, R.id.tvDateOfBirth);
                                                    if (textView != null) {
                                                        missingDetailsId = R.id.tvGender;
                                                        TextView textView2 = (TextView) AppUtils.findViewByIdRecursive(detailsView, R.id.tvGender);
                                                        if (textView2 != null) {
                                                            missingDetailsId = R.id.tvKnownFor;
                                                            TextView textView3 = (TextView) AppUtils.findViewByIdRecursive(detailsView, R.id.tvKnownFor);
                                                            if (textView3 != null) {
                                                                missingDetailsId = R.id.tvName;
                                                                TextView textView4 = (TextView) AppUtils.findViewByIdRecursive(detailsView, R.id.tvName);
                                                                if (textView4 != null) {
                                                                    missingDetailsId = R.id.tvNameText;
                                                                    TextView textView5 = (TextView) AppUtils.findViewByIdRecursive(detailsView, R.id.tvNameText);
                                                                    if (textView5 != null) {
                                                                        missingDetailsId = R.id.tvPlaceOfBirth;
                                                                        TextView textView6 = (TextView) AppUtils.findViewByIdRecursive(detailsView, R.id.tvPlaceOfBirth);
                                                                        if (textView6 != null) {
                                                                            // Built only once every details view has been found.
                                                                            // Its text views are what the model fields are
                                                                            // written to later.
                                                                            DetailsBinding detailsBinding = new DetailsBinding(linearLayout3, textView, textView2, textView3, textView4, textView5, textView6);
                                                                            // From here on, failures refer back to top-level
                                                                            // views of the inflated layout, so missingId is used
                                                                            // again.
                                                                            missingId = R.id.includeAdLayout;
                                                                            View adLayoutView = AppUtils.findViewByIdRecursive(viewInflate, R.id.includeAdLayout);
                                                                            if (adLayoutView != null) {
                                                                                MultiLayoutBinding adLayoutBinding = MultiLayoutBinding.bind(adLayoutView);
                                                                                missingId = R.id.includeAppBar;
                                                                                View appBarView = AppUtils.findViewByIdRecursive(viewInflate, R.id.includeAppBar);
                                                                                if (appBarView != null) {
                                                                                    CommonBinding appBarBinding = CommonBinding.bind(appBarView);
                                                                                    missingId = R.id.itemRatingBar;
                                                                                    RatingBar ratingBar2 = (RatingBar) AppUtils.findViewByIdRecursive(viewInflate, R.id.itemRatingBar);
                                                                                    if (ratingBar2 != null) {
                                                                                        missingId = R.id.progressBar;
                                                                                        ProgressBar progressBar = (ProgressBar) AppUtils.findViewByIdRecursive(viewInflate, R.id.progressBar);
                                                                                        if (progressBar != null) {
                                                                                            missingId = R.id.tvDescription;
                                                                                            TextView textView7 = (TextView) AppUtils.findViewByIdRecursive(viewInflate, R.id.tvDescription);
                                                                                            if (textView7 != null) {
                                                                                                missingId = R.id.tvPoster;
                                                                                                ImageView imageView = (ImageView) AppUtils.findViewByIdRecursive(viewInflate, R.id.tvPoster);
                                                                                                if (imageView != null) {
                                                                                                    // Assigned only after all lookups succeed, so
                                                                                                    // binding is never partly built. The trailing 0 is
                                                                                                    // passed through as given.
                                                                                                    this.binding = new CommonBinding((ConstraintLayout) viewInflate, cardView, recyclerView, detailsBinding, adLayoutBinding, appBarBinding, ratingBar2, progressBar, textView7, imageView, 0);
                                                                                                    // Must run before any getBinding-based view updates
                                                                                                    // are shown. It also makes this binding's root the
                                                                                                    // activity's content.
                                                                                                    setContentView((ConstraintLayout) getBinding().root);
                                                                                                    RelativeLayout relativeLayout = (RelativeLayout) ((MultiLayoutBinding) getBinding().adLayoutBinding).adContainer;
                                                                                                    RelativeLayout relativeLayout2 = (RelativeLayout) ((MultiLayoutBinding) getBinding().adLayoutBinding).extraAdContainer;
                                                                                                    // Each ad container may be null in the bound ad
                                                                                                    // layout, so each is checked separately before being
                                                                                                    // set to GONE.
                                                                                                    if (relativeLayout != null) {
                                                                                                        relativeLayout.setVisibility(8);
                                                                                                    }
                                                                                                    if (relativeLayout2 != null) {
                                                                                                        relativeLayout2.setVisibility(8);
                                                                                                    }
                                                                                                    // The Parcelable model is read differently depending
                                                                                                    // on the API level. On API 33 and above it goes
                                                                                                    // through a separate call. Below that it uses
                                                                                                    // getParcelableExtra with the "model" key. Either
                                                                                                    // way, a null Intent gives a null model.
                                                                                                    if (AppUtils.isApi33OrAbove()) {
                                                                                                        Intent intent = getIntent();
                                                                                                        if (intent != null) {
                                                                                                            model = (TMDBCastModel) androidx.activity.q_2.o(intent);
                                                                                                        } else {
                                                                                                            model = null;
                                                                                                        }
                                                                                                    } else {
                                                                                                        Intent intent2 = getIntent();
                                                                                                        model = intent2 != null ? (TMDBCastModel) intent2.getParcelableExtra("model") : null;
                                                                                                    }
                                                                                                    // Stored before the later null check, so the loader
                                                                                                    // step further down reads the same value.
                                                                                                    this.castModel = model;
                                                                                                    if (model != null) {
                                                                                                        ((TextView) ((CommonBinding) getBinding().appBarBinding).titleView).setText(model.getName());
                                                                                                        ((DetailsBinding) getBinding().detailsBinding).tvName.setText(model.getName());
                                                                                                        // Department text is written only when it is
                                                                                                        // non-null and non-empty, so an empty value leaves
                                                                                                        // the layout's default text in tvKnownFor.
                                                                                                        String known_for_department = model.getKnown_for_department();
                                                                                                        if (known_for_department != null && known_for_department.length() != 0) {
                                                                                                            DetailsBinding detailsBinding2 = (DetailsBinding) getBinding().detailsBinding;
                                                                                                            String known_for_department2 = model.getKnown_for_department();
                                                                                                            // Re-reads the getter and guards against null again
                                                                                                            // before setting the text.
                                                                                                            if (known_for_department2 == null) {
                                                                                                                known_for_department2 = "";
                                                                                                            }
                                                                                                            detailsBinding2.tvKnownFor.setText(known_for_department2);
                                                                                                        }
                                                                                                        String profile_path = model.getProfile_path();
                                                                                                        // A photo is requested only when profile_path is
                                                                                                        // non-empty. The path is appended to a fixed image
                                                                                                        // base prefix and passed to loadImage.
                                                                                                        if (profile_path != null && profile_path.length() != 0) {
                                                                                                            loadImage("https://image.tmdb.org/t/p/w200/" + model.getProfile_path());
                                                                                                        }
                                                                                                        // The gender code goes to setGender even when it is
                                                                                                        // null, and null is shown as female there.
                                                                                                        setGender(model.getGender());
                                                                                                    }
                                                                                                    ((RecyclerView) getBinding().primaryView).setLayoutManager(new LinearLayoutManager(this, 0, false));
                                                                                                    ((MovieSeriesViewModel) this.viewModelLazy.getValue()).searchLiveData.observe(this, new TaggedDispatcher(26, new ActivityObserver(this, 0)));
                                                                                                    ((MovieSeriesViewModel) this.viewModelLazy.getValue()).movieListLiveData.observe(this, new TaggedDispatcher(26, new ActivityObserver(this, 1)));
                                                                                                    ((ImageView) ((CommonBinding) getBinding().appBarBinding).primaryView).setOnClickListener(new OnClickDispatcher(this, 17));
                                                                                                    // Reads the field instead of the local model, though
                                                                                                    // both hold the same value at this point.
                                                                                                    TMDBCastModel tMDBCastModel = this.castModel;
                                                                                                    if (tMDBCastModel != null) {
                                                                                                        MovieSeriesViewModel movieSeriesViewModel = (MovieSeriesViewModel) this.viewModelLazy.getValue();
                                                                                                        Integer id = tMDBCastModel.getId();
                                                                                                        // Example: a model whose id is null loads person id
                                                                                                        // 0, and an id of 287 loads 287.
                                                                                                        int personId = id != null ? id.intValue() : defaultPersonId;
                                                                                                        // Runs CastPersonLoader for this person in the view
                                                                                                        // model's scope. Its results come back through the
                                                                                                        // LiveData observed above, not through a return
                                                                                                        // value here.
                                                                                                        k_2.N(AppConfig.scopeOf(movieSeriesViewModel), new CastPersonLoader(movieSeriesViewModel, personId, null));
                                                                                                        return;
                                                                                                    }
                                                                                                    // Both success paths return here, so the exceptions
                                                                                                    // below are reached only when a view lookup has
                                                                                                    // failed.
                                                                                                    return;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                            // All details views were found, so the inner details
                                                                            // throw is skipped and missingId names the missing
                                                                            // top-level view.
                                                                            break bindViews;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The missing id belongs to the details subtree, so its name is resolved
                        // through detailsView's resources.
                        String resourceName = detailsView.getResources().getResourceName(missingDetailsId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
            }
        }
        // Reached when cardPoster, castRecyclerView or details is missing, or through the labelled
        // break.
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the binding built in onCreate. If it has not been set yet, a helper call is made and
     * then throw null raises a NullPointerException, so callers never receive null.
     */
    public final CommonBinding getBinding() {
        CommonBinding activityPersonCastInfoBinding = this.binding;
        if (activityPersonCastInfoBinding != null) {
            return activityPersonCastInfoBinding;
        }
        k_2.e0("binding");
        throw null;
    }

    /**
     * Does nothing when image is null or empty. Any exception thrown while loading is printed and
     * swallowed, so a failed image never stops the activity.
     */
    public final void loadImage(String image) {
        kotlin.Unit unit;
        try {
            if (image != null && image.length() != 0) {
                // When the placeholder drawable resolves, it is used both while loading and as the
                // error image.
                Drawable placeholder = ContextHelper.getDrawable(this, R.drawable.placeholder);
                if (placeholder != null) {
                    Picasso.get().load(image).placeholder(placeholder).error(placeholder).into((ImageView) getBinding().posterImage);
                    // Marks that the load was started with the placeholder, so the plain load
                    // below is skipped.
                    unit = UnitValue.INSTANCE;
                } else {
                    unit = null;
                }
                // No placeholder drawable: load without placeholder/error images
                if (unit == null) {
                    // Reached only when the placeholder could not be resolved, so the image is
                    // loaded with no placeholder or error drawable.
                    Picasso.get().load(image).into((ImageView) getBinding().posterImage);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits a comma-separated string and shows the parts through a CastAdapter on the horizontal
     * list. A null or empty string leaves the current adapter in place.
     */
    public final void populateList(String model) {
        List listSplitToList;
        if (model == null || model.length() == 0) {
            return;
        }
        // The split keeps empty parts and surrounding spaces. Example: "a, b,,c" gives "a", " b",
        // "" and "c", and a trailing comma adds a final empty string.
        Pattern patternCompile = Pattern.compile(",");
        MiscUtils.initialize(0);
        Matcher matcher = patternCompile.matcher(model);
        // When there is no comma at all, splitting is left to CollectionUtils.splitToList on the
        // whole string.
        if (!matcher.find()) {
            listSplitToList = CollectionUtils.splitToList(model.toString());
        } else {
            ArrayList arrayList = new ArrayList(10);
            int iMatch = 0;
            // Each match adds the text from the previous match end up to this comma, then moves
            // past it. For "x,y", the first find adds "x" and sets iMatch to 2. The loop then
            // ends, and the tail "y" is added after it.
            do {
                arrayList.add(model.subSequence(iMatch, matcher.start()).toString());
                iMatch = matcher.end();
            } while (matcher.find());
            // Adds the text after the last comma. Without this step the final part would be lost.
            arrayList.add(model.subSequence(iMatch, model.length()).toString());
            listSplitToList = arrayList;
        }
        // The list is copied into an array and then back into a new ArrayList. The adapter
        // therefore gets its own mutable list, separate from the split result.
        String[] parts = (String[]) ((Collection) listSplitToList).toArray(new String[0]);
        Collection collection = (Collection) CollectionUtils.toList(Arrays.copyOf(parts, parts.length));
        ArrayList arrayList2 = new ArrayList(collection);
        CastAdapter castAdapter = new CastAdapter(this, arrayList2);
        ((RecyclerView) getBinding().primaryView).setAdapter(castAdapter);
    }

    /**
     * Only the code 2 is shown as male. Null or any other value, for example 0, 1 or 3, is shown
     * as female.
     */
    public final void setGender(Integer model) {
        String string;
        TextView textView = ((DetailsBinding) getBinding().detailsBinding).tvGender;
        if (model == null || model.intValue() != 2) {
            string = getString(R.string.female);
        } else {
            string = getString(R.string.male);
        }
        textView.setText(string);
    }

    static {
        STABILITY_FLAGS = 0;
    }
}
