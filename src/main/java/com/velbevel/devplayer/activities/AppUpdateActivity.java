/*
 * Drives a screen that checks for a newer app version. The base class hooks do the setup:
 * setupListeners wires the app bar close button and the two dialog buttons to tagged ClickListener
 * instances and posts a ShowUpdateRunnable, while setupViews starts checkForUpdate. The check runs
 * FetchOnlineVersion on the io scheduler. Its result goes to a VersionCheckObserver on the main
 * thread, which gets this activity as its UpdateCallback. onResume refreshes the app bar info
 * texts and hands both loading layouts to hideLayouts.
 */
package com.velbevel.devplayer.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.leanback.transition.g_2;

import callbacks.UpdateCallback;

import com.velbevel.devplayer.viewmodels.AppUpdateViewModel;
import com.velbevel.kobralive.R;

import core.ShowUpdateRunnable;

import app.databinding.DialogBinding;
import app.databinding.IncludeAppBarBinding;
import app.databinding.ProgressLayoutBinding;

import app.dialogs2.FetchOnlineVersion;
import app.dialogs2.FocusScaleListener;
import app.dialogs2.VersionCheckObserver;

import app.util3.Reflection;

import rxandroid.AndroidSchedulers;

import rxoperators.ObservableCallable;
import rxoperators.ObservableSubscribeOn;

import rxscheduler.Scheduler;

import rxschedulers.Schedulers;

import app.ui.AppUpdateBindingFactory;
import app.ui.BaseBindingActivity;
import app.ui.ClickListener;

public final class AppUpdateActivity extends BaseBindingActivity implements UpdateCallback {

    public static final int DEFAULT_FLAG = 0;
    public boolean checkingUpdate = false;

    public AppUpdateActivity() {
        super(AppUpdateBindingFactory.INSTANCE);
        // The returned class object is not kept.
        Reflection.kotlinClass(AppUpdateViewModel.class);
    }

    @Override
    public final void onResume() {
        super.onResume();
        IncludeAppBarBinding appBar = ((ProgressLayoutBinding) getBinding()).topBinding;
        TextView infoText = (TextView) appBar.infoText;
        // Each info view is filled only when the binding holds one, so a layout without it is
        // skipped rather than crashing.
        if (infoText != null) {
            infoText.setText(g_2.q());
        }
        TextView subInfoText = (TextView) appBar.subInfoText;
        if (subInfoText != null) {
            subInfoText.setText(g_2.o());
        }
        RelativeLayout relativeLayout = ((ProgressLayoutBinding) getBinding()).loadingStart;
        RelativeLayout container = ((ProgressLayoutBinding) getBinding()).loadingEnd;
        hideLayouts(relativeLayout, container);
    }

    @Override
    public final void setupListeners() {
        ProgressLayoutBinding binding = (ProgressLayoutBinding) getBinding();
        IncludeAppBarBinding appBar = binding.topBinding;
        ((TextView) appBar.titleText).setText(getString(R.string.check_update));
        ((ImageView) appBar.closeButton).setOnClickListener(new ClickListener(this, 0));
        ((ImageView) appBar.closeButton).setOnClickListener(new ClickListener(this, 1));
        DialogBinding dialog = binding.progressBinding;
        ((Button) dialog.firstView).setText(getString(R.string.back));
        ((Button) dialog.secondView).setText(getString(R.string.check_update));
        ((Button) dialog.secondView).setOnClickListener(new ClickListener(this, 2));
        ((Button) dialog.firstView).setOnClickListener(new ClickListener(this, 3));
        ((Button) dialog.secondView).setOnFocusChangeListener(new FocusScaleListener((Button) dialog.secondView, this, false));
        ((Button) dialog.firstView).setOnFocusChangeListener(new FocusScaleListener((Button) dialog.firstView, this, false));

        // runOnUiThread runs the runnable at once when already on the main thread; otherwise it
        // queues it there.
        runOnUiThread(new ShowUpdateRunnable(this, false, "1.2"));
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void setupViews() {
        checkForUpdate();
    }

    public final void checkForUpdate() {
        ((ProgressLayoutBinding) getBinding()).progress.setVisibility(View.VISIBLE);
        ObservableCallable source = new ObservableCallable(new FetchOnlineVersion());
        Scheduler io = Schedulers.io;
        // Both scheduler fields are static and read at call time. A missing one fails fast with a
        // NullPointerException before any work is subscribed.
        if (io == null) {
            throw new NullPointerException("scheduler is null");
        }
        ObservableSubscribeOn observable = new ObservableSubscribeOn(source, io);
        Scheduler mainThread = AndroidSchedulers.mainThread;
        if (mainThread == null) {
            throw new NullPointerException("scheduler == null");
        }
        // subscribeOn makes FetchOnlineVersion run on an io thread, and observeOn moves its result
        // or error to the main thread so the observer can touch views. Subscribing here is what
        // starts the fetch.
        observable.observeOn(mainThread).subscribe(new VersionCheckObserver(this));
    }
}
