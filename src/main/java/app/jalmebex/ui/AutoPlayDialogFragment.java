/*
 * Shows a full-screen auto-play dialog over the player that cannot be cancelled. onCreate reads
 * the title and backdrop arguments, and the view callbacks fill the layout and load the first
 * backdrop URL. observeViewModel then connects the view model's autoPlayNext and progressLiveData
 * to ProgressCallback before starting the countdown task. The dialog ends when autoPlayNext emits
 * or when the user clicks; both paths call the host's clickPlayButton and dismiss. hostActivity is
 * set only once the view exists, and onDestroy stops the countdown.
 */
package app.jalmebex.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import app.binding.CreationExtrasSupplier;
import app.binding.LazyStoreProvider;
import app.binding.ViewModelFactorySupplier;
import app.binding.ViewModelStoreSupplier;
import app.databinding.AutoPlayDialogLayoutBinding;
import app.player.tasks.ScheduledTask;
import app.privirix.AppPreferences;
import app.ui.TaggedDispatcher;
import app.views.ViewUtils;

import com.velbevel.devplayer.players.viewmodels.AutoPlayViewModel;
import com.velbevel.devplayer.utils.fabbutton.CircleImageView;
import com.velbevel.devplayer.utils.fabbutton.FabButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AutoPlayDialogFragment extends BaseHiltFragment {
    public static final int REQUEST_CODE = 0;
    public String backdropUrl;
    public PlayerHost hostActivity;
    public String name;
    /**
     * The view model is resolved lazily through ViewModelLazy on the first getViewModel() call.
     * The store, creation extras and factory suppliers share one kotlin.Lazy, so all three see the
     * same owner.
     */
    public final ViewModelLazy viewModel;

    public AutoPlayDialogFragment() {
        // Kind 0 selects the AutoPlayDialogFragment branch in BaseHiltFragment, including its
        // injection path.
        super(AutoPlayDialogInflater.INSTANCE, 0);
        androidx.fragment.app.o1_2 ownerProducer = new androidx.fragment.app.o1_2(this, 11);
        kotlin.Lazy lazy = c2.d_2.k(new LazyStoreProvider(ownerProducer, 10));
        this.viewModel = com.bumptech.glide.c_2.b(this, sc.r_2.a(AutoPlayViewModel.class), new ViewModelStoreSupplier(lazy, 10), new CreationExtrasSupplier(lazy, 10), new ViewModelFactorySupplier(this, lazy, 10));
        // name starts as the empty string, so a missing title argument never leaves it null.
        this.name = "";
    }

    public final AutoPlayViewModel getViewModel() {
        return (AutoPlayViewModel) this.viewModel.getValue();
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        String string;
        String string2;
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            string = arguments.getString("title");
        } else {
            string = null;
        }
        // A missing bundle and a missing "title" key both end as "", so the title view shows blank
        // text rather than null.
        if (string == null) {
            string = "";
        }
        this.name = string;
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            string2 = arguments2.getString("backdrop");
        } else {
            string2 = null;
        }
        // Unlike name, backdropUrl can stay null; onViewCreated treats null and empty alike and
        // loads nothing.
        this.backdropUrl = string2;
    }

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        SharedPreferences sharedPreferences;
        Dialog onCreateDialog = super.onCreateDialog(savedInstanceState);
        // Together with setCancelable(false), neither a touch outside nor Back closes the dialog.
        // It closes only through dismiss() in the click listeners or in the autoPlayNext callback.
        onCreateDialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window4 = onCreateDialog.getWindow();
        if (window4 != null) {
            // Window features must be requested before content is added, so this runs right after
            // the base dialog is built.
            window4.requestFeature(1);
        }
        Window window = onCreateDialog.getWindow();
        if (window != null) {
            // A ColorDrawable of 0 is fully transparent, so only the layout's own background
            // shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        sharedPreferences = AppPreferences.prefs;
        // Outside TV mode (or without preferences) the dialog window is not focusable.
        if (sharedPreferences == null || !sharedPreferences.getBoolean("isAppRunningInTV", false)) {
            Window window3 = onCreateDialog.getWindow();
            if (window3 != null) {
                window3.setFlags(8, 8);
            }
        }
        return onCreateDialog;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT for both width and height. This runs in onStart because the
                // dialog and its window exist only after onCreateDialog.
                window.setLayout(-1, -1);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The cast assumes the hosting activity implements PlayerHost. With no activity,
            // hostActivity stays null and the listeners skip the play call.
            this.hostActivity = (PlayerHost) activity;
        }
        String str = this.backdropUrl;
        if (!(str == null || str.length() == 0)) {
            // The backdrop argument may hold several comma-separated URLs; the first one is shown.
            CharSequence backdrop = this.backdropUrl;
            Pattern pattern = Pattern.compile(",");
            zc.l_2.O0(0);
            Matcher matcher = pattern.matcher(backdrop);
            List parts;
            // Example: "u1,u2,u3" finds commas at 2 and 5, collecting "u1" and "u2" in the loop
            // and then the tail "u3". A string with no comma goes to l5.f_2.a0 instead of the
            // loop.
            if (!matcher.find()) {
                parts = l5.f_2.a0(backdrop.toString());
            } else {
                ArrayList pieces = new ArrayList(10);
                int start = 0;
                do {
                    pieces.add(backdrop.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                // The text after the last comma is added here, so "u1," yields "u1" and an empty
                // string.
                pieces.add(backdrop.subSequence(start, backdrop.length()).toString());
                parts = pieces;
            }
            String[] urls = (String[]) ((Collection) parts).toArray(new String[0]);
            Collection collection = (Collection) l5.f_2.b0(Arrays.copyOf(urls, urls.length));
            ArrayList urlList = new ArrayList(collection);
            // Only urlList.get(0) is loaded; later URLs are split off but not shown.
            if (!urlList.isEmpty()) {
                Context requireContext = requireContext();
                Object obj = urlList.get(0);
                a5.a_2 viewBinding = this.binding;
                ViewUtils.loadImage(requireContext, (String) obj, ((AutoPlayDialogLayoutBinding) viewBinding).ivBackdrop);
            }
        }
    }

    @Override // app.binding.ViewBindingFragment
    public final void setupViews() {
        a5.a_2 viewBinding = this.binding;
        AutoPlayDialogLayoutBinding autoPlayDialogLayoutBinding = (AutoPlayDialogLayoutBinding) viewBinding;
        autoPlayDialogLayoutBinding.tvTitle.setText(this.name);
        // Focus goes to the clickable container, so a key press can trigger its
        // DismissClickListener without touching the screen.
        autoPlayDialogLayoutBinding.fabParentView.requestFocus();
        FabButton fabButton = autoPlayDialogLayoutBinding.fabButton;
        fabButton.circleImage.setShowShadow(false);
        fabButton.invalidate();
        CircleImageView circleImageView = fabButton.circleImage;
        circleImageView.isAnimating = true;
        // Starts the circle image's own animation between its fromValue and toValue. Progress is
        // then reset to 0 and later driven by progressLiveData.
        circleImageView.animator.setFloatValues(circleImageView.fromValue, circleImageView.toValue);
        circleImageView.animator.start();
        fabButton.setProgress(0.0f);
    }

    @Override // app.binding.ViewBindingFragment
    public final void setupListeners() {
        a5.a_2 viewBinding = this.binding;
        AutoPlayDialogLayoutBinding autoPlayDialogLayoutBinding = (AutoPlayDialogLayoutBinding) viewBinding;
        // Both targets stop the countdown, press play on the host and dismiss; kinds 0 and 1 run
        // the same code.
        autoPlayDialogLayoutBinding.fabParentView.setOnClickListener(new DismissClickListener(this, 0));
        autoPlayDialogLayoutBinding.fabButton.setOnClickListener(new DismissClickListener(this, 1));
    }

    @Override // app.binding.ViewBindingFragment
    public final void observeViewModel() {
        AutoPlayViewModel viewModel = getViewModel();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // autoPlayNext triggers play and dismiss, and progressLiveData feeds the fab's progress.
        // Both observers follow the view lifecycle, so they detach when the view is destroyed.
        viewModel.autoPlayNext.observe(viewLifecycleOwner, new TaggedDispatcher(24, new ProgressCallback(this, 0)));
        AutoPlayViewModel viewModel2 = getViewModel();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        viewModel2.progressLiveData.observe(viewLifecycleOwner2, new TaggedDispatcher(24, new ProgressCallback(this, 1)));
        AutoPlayViewModel viewModel3 = getViewModel();
        // The observers are attached before this runs, so a value posted by the task or by the
        // fallback below reaches them.
        try {
            (viewModel3.progressTask = new ScheduledTask(viewModel3, 0)).run();
        } catch (Exception e) {
            e.printStackTrace();
            // If building or running the task throws, TRUE is posted, so the autoPlayNext observer
            // still presses play and closes the dialog.
            viewModel3.autoPlayNext.postValue(Boolean.TRUE);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        // Stops the view model's countdown so it does not continue after the fragment ends.
        getViewModel().stopCountdown();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onSaveInstanceState(Bundle outState) {
        // Nothing is saved.
    }
}
