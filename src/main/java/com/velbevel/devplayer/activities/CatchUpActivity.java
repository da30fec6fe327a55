/*
 * Shows the catch-up program listings for one stream, filtered to a single date. setupViews reads
 * stream_id from the intent, leaves at once when it is missing, and otherwise starts a
 * CatchUpLoader in the view model's scope. The view model's loading and list LiveData feed
 * CatchUpEpgHandler instances tagged 0 and 1. filterByDate keeps the listings whose start text
 * contains the date and sets a new ContentAdapter on the list, or detaches the adapter when none
 * match.
 */
package com.velbevel.devplayer.activities;

import app.ui2.ContentAdapter;

import android.os.BaseBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.leanback.transition.g_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.devplayer.models.EpgListing;
import com.velbevel.devplayer.viewmodels.CatchUpViewModel;
import com.google.android.material.internal.k_2;

import app.config.AppConfig;

import app.databinding.ChannelListBinding;
import app.databinding.SearchBarBinding;

import java.util.ArrayList;

import app.viewmodel.jobs.CatchUpLoader;

import app.epg.StreamMenuHelper;

import app.util3.Reflection;

import app.text.MiscUtils;

import app.ui.ActivityCreationExtras;
import app.ui.ActivityViewModelSource;
import app.ui.BaseInjectedActivity;
import app.ui.CatchUpBindingInflater;
import ui.CatchUpClickListener;
import app.ui.CatchUpEpgHandler;
import app.ui.CatchUpHolder;
import app.ui.TaggedDispatcher;

import app.views.ViewUtils;

public final class CatchUpActivity extends BaseInjectedActivity {
    public static final int DEFAULT_FLAG = 0;
    public final ViewModelLazy viewModelDelegate;
    /**
     * Must be assigned before filterByDate finds any match, or that call throws.
     */
    public StreamMenuHelper popUpHelper;
    public String streamId = "";
    public ContentAdapter epgAdapter;
    public final ArrayList<EpgListing> filteredListings;
    /**
     * The full set of listings that filterByDate works through. It starts empty, so filtering
     * before any load matches nothing.
     */
    public ArrayList<EpgListing> epgListings;
    /**
     * The last date passed to filterByDate; the header text is set from the same value.
     */
    public String selectedDate;

    /**
     * The progress row is always hidden. With listings, the list and the date header show and the
     * no-data view (the paging binding) is gone; without, only the no-data view shows.
     */
    public final void showLoading(boolean hasListings) {
        ChannelListBinding binding = (ChannelListBinding) getBinding();
        ((LinearLayout) binding.emptyBinding.emptyLayout).setVisibility(View.GONE);
        LinearLayout pagingLayout = (LinearLayout) binding.pagingBinding.pagingLayout;
        ViewUtils.setVisible(pagingLayout, !hasListings);
        ViewUtils.setGone(binding.list, !hasListings);
        ViewUtils.setGone(binding.headerBinding.categoriesLayout, !hasListings);
    }

    public final void filterByDate(String date) {
        k_2.p(date, "date");
        // Called with true first so the list and header show; the no-match branch later re-shows
        // the no-data view.
        showLoading(true);
        ArrayList<EpgListing> filtered = new ArrayList<>();
        ArrayList<EpgListing> source = epgListings;
        selectedDate = date;
        ((ChannelListBinding) getBinding()).headerBinding.dateText.setText(g_2.r(date));
        
        // Matching is a substring test on the start text, with null treated as empty. Example:
        // with date "d2" and starts "d1 x", null and "d2 y", only the third listing is kept.
        for (EpgListing listing : source) {
            String start = listing.getStart();
            if (start == null) start = "";
            if (MiscUtils.containsText(start, date, false)) {
                filtered.add(listing);
            }
        }
        // When nothing matches, the adapter is detached and the no-data view shows.
        if (!filtered.isEmpty()) {
            String sid = streamId;
            StreamMenuHelper popup = popUpHelper;
            if (popup == null) {
                // k_2.e0 is called with the field name, then null is thrown, so this path ends in
                // an exception whenever popUpHelper is unset.
                k_2.e0("popUpHelper");
                throw null;
            }
            // A fresh adapter is built on each call over the local filtered list, so filtering
            // never changes epgListings.
            epgAdapter = new ContentAdapter(this, sid, filtered, popup, new CatchUpHolder(this));
            ((ChannelListBinding) getBinding()).list.setAdapter(epgAdapter);
        } else {
            ((ChannelListBinding) getBinding()).list.setAdapter(null);
            ViewUtils.setVisible(((ChannelListBinding) getBinding()).pagingBinding.pagingLayout, true);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        RelativeLayout adsLayout = ((ChannelListBinding) getBinding()).adsLayout;
        // Only the ads layout is passed; the second slot is null.
        hideLayouts(adsLayout, null);
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void setupObservers() {
        ((CatchUpViewModel) viewModelDelegate.getValue()).loadingLiveData
                .observe(this, new TaggedDispatcher(3, new CatchUpEpgHandler(this, 0)));
        ((CatchUpViewModel) viewModelDelegate.getValue()).listLiveData
                .observe(this, new TaggedDispatcher(3, new CatchUpEpgHandler(this, 1)));
    }

    @Override
    public final void setupViews() {
        ChannelListBinding binding = (ChannelListBinding) getBinding();
        SearchBarBinding header = binding.headerBinding;
        
        View title = header.titleText;
        ViewUtils.setVisible(title, true);
        ImageView searchBtn = (ImageView) header.searchButton;
        ViewUtils.setVisible(searchBtn, true);
        ImageView sortBtn = (ImageView) header.sortButton;
        ViewUtils.setVisible(sortBtn, true);
        
        View layout = header.categoriesLayout;
        // The categories header starts hidden. It and the back button carry CatchUpClickListener
        // tags 0 and 1.
        ViewUtils.setGone(layout, true);
        layout.setOnClickListener(new CatchUpClickListener(this, 0));
        
        View backBtn = header.backButton;
        backBtn.setOnClickListener(new CatchUpClickListener(this, 1));
        
        BaseBundle extras = getIntent().getExtras();
        String streamId = extras != null ? extras.getString("stream_id") : null;
        if (streamId == null) streamId = "";
        this.streamId = streamId;
        
        // With no stream id there is nothing to load, so the screen backs out. The return also
        // skips starting the loader and setting the layout manager.
        if (streamId.length() == 0) {
            getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        
        CatchUpViewModel vm = (CatchUpViewModel) viewModelDelegate.getValue();
        String sid = this.streamId;
        k_2.p(sid, "streamId");
        // The loader receives the same non-empty stream id that is kept in the field.
        k_2.N(AppConfig.getScope(vm), new CatchUpLoader(vm, sid, null));
        
        RecyclerView list = binding.list;
        list.setLayoutManager(new LinearLayoutManager(this));
    }

    public CatchUpActivity() {
        super(3, CatchUpBindingInflater.INSTANCE);
        ActivityViewModelSource factoryProducer = new ActivityViewModelSource(this, 8);
        // Lazy view model setup: tag 9 is the store producer, tag 8 the factory and tag 4 the
        // creation extras.
        this.viewModelDelegate = new ViewModelLazy(
                Reflection.kotlinClass(CatchUpViewModel.class),
                new ActivityViewModelSource(this, 9),
                factoryProducer,
                new ActivityCreationExtras(this, 4)
        );
        this.filteredListings = new ArrayList<>();
        this.epgListings = new ArrayList<>();
    }
}
