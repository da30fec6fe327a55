/*
 * Builds a tabbed dialog for choosing the player's tracks. newInstance reads the player's current
 * track groups and sorts them by the type codes in trackTypes. It creates one TrackTabFragment for
 * each type that has at least one group, stored by type in tabSelections and listed in order in
 * tabTypes. Each tab's TrackSelectionView writes the user's changes back into its fragment through
 * onTrackSelectionChanged. applyTrackOverrides later reads those fragments, resets the disabled
 * flag and overrides for every type in trackTypes, and hands one built parameters object to the
 * dispatcher.
 */
package app.trackselection;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.media3.ui.TrackSelectionView;
import androidx.viewpager.widget.ViewPager;

import com.velbevel.kobralive.R;
import com.google.android.material.tabs.TabLayout;

import app.player.TrackDialogCallback;
import app.player.TrackOkClickListener;

import app.ui.widgets.ChildDialogListener;

import app.tasks.ExoMediaPlayer;
import app.tasks.TrackHostBase;
import app.tasks.TaskDispatcher;

import collect.TrackGroupIterable;
import collect.ListFactory;
import collect.IntList;
import collect.TrackNameProvider;
import collect.TrackGroupIterator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.media3.common.TrackSelectionOverride;
import media.TrackParametersBuilder;
import media.NoticeEvent;
import media.TrackGroupInfo;
import media.PlayerTracks;

/**
 * A dialog for selecting the tracks to play, with one tab for each track type that has tracks.
 *
 * <p>Create the dialog with {@link #newInstance}.
 */
public final class TrackSelectionDialog extends DialogFragment {

  /**
   * Track type codes in tab order. Both newInstance and applyTrackOverrides walk this list, so its
   * order fixes both the tab order and the order in which the parameters builder is updated.
   */
  public static final IntList trackTypes = ListFactory.of(2, 1, 3);
  public DialogInterface.OnDismissListener dismissListener;
  /**
   * Maps a track type code to its TrackTabFragment. Only types with at least one group get an
   * entry, so a lookup can return null, and applyTrackOverrides handles that case.
   */
  public final SparseArray tabSelections = new SparseArray<>();
  /**
   * Type codes that got a tab, in the order of trackTypes.
   */
  public final ArrayList tabTypes = new ArrayList<>();
  /**
   * String resource used as the title in onCreateDialog, so newInstance must set it before the
   * dialog is created.
   */
  public int titleResId;
  public DialogInterface.OnClickListener positiveListener;

  /**
   * Retaining the instance keeps tabSelections and the listeners across activity recreation; they
   * are set as fields by newInstance, not passed as arguments.
   */
  public TrackSelectionDialog() {
    setRetainInstance(true);
  }

  @Override
  public final Dialog onCreateDialog(Bundle bundle) {
    Context context = getActivity();
    AppCompatDialog dialog = new AppCompatDialog(context, R.style.TrackSelectionDialogThemeOverlay);
    dialog.setTitle(titleResId);
    return dialog;
  }

  @Override
  public final View onCreateView(
          LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    View dialogView = layoutInflater.inflate(R.layout.track_selection_dialog, viewGroup, false);
    TabLayout tabLayout = dialogView.findViewById(R.id.track_selection_dialog_tab_layout);
    ViewPager viewPager = dialogView.findViewById(R.id.track_selection_dialog_view_pager);
    Button cancelButton = dialogView.findViewById(R.id.track_selection_dialog_cancel_button);
    Button swapUserButton = dialogView.findViewById(R.id.track_selection_dialog_ok_button);
    // The adapter is given this dialog, and the tab layout takes its tabs from the pager, so the
    // pager must have its adapter before setupWithViewPager is called.
    viewPager.setAdapter(new CategoryPicker(this, getChildFragmentManager()));
    tabLayout.setupWithViewPager(viewPager);
    // The tab strip is shown only when more than one track type has tracks; a single entry in
    // tabSelections hides it.
    tabLayout.setVisibility(tabSelections.size() > 1 ? View.VISIBLE : View.GONE);
    // Both buttons use ClickHandlerController and are told apart by the second argument: 0 for
    // cancel, 1 for the ok button.
    cancelButton.setOnClickListener(new ClickHandlerController(this, 0));
    swapUserButton.setOnClickListener(new ClickHandlerController(this, 1));
    return dialogView;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    // Forwards the dismissal to the callback given to newInstance, after the fragment's own
    // dismiss handling.
    dismissListener.onDismiss(dialog);
  }

  /**
   * Creates the dialog for the player's current tracks.
   *
   * @param callback An {@link TrackDialogCallback} notified when the dialog is dismissed.
   */
  public static TrackSelectionDialog newInstance(TrackHostBase host, TrackDialogCallback callback) {

    // The host is cast to ExoMediaPlayer, so a host of any other type throws ClassCastException
    // here.
    ExoMediaPlayer exoPlayer = (ExoMediaPlayer) host;
    PlayerTracks tracks = exoPlayer.getTracks();
    NoticeEvent playbackNotice = exoPlayer.getNoticeEvent();
    TaskDispatcher eventHandler = new TaskDispatcher(exoPlayer,4);
    TrackSelectionDialog trackDialog = new TrackSelectionDialog();
    // The listener gets the notice event, this dialog and the dispatcher, the same three values
    // that applyTrackOverrides takes.
    TrackOkClickListener trackOkClickListener = new TrackOkClickListener(playbackNotice, trackDialog, eventHandler,
            1);

    trackDialog.titleResId = R.string.track_selection_title;
    trackDialog.positiveListener = trackOkClickListener;
    trackDialog.dismissListener = callback;

    // One pass per type code: collect every group of that type, then make a tab only if any were
    // found. For example, groups of types 2, 1 and 1 give a tab for 2 with one group, a tab for 1
    // with two groups, and no tab for 3.
    for (int tabIndex = 0; tabIndex < trackTypes.size(); tabIndex++) {
      int trackType = (Integer) trackTypes.get(tabIndex);
      ArrayList<TrackGroupInfo> trackList = new ArrayList<>();

      TrackGroupIterable groups = tracks.getInfo().getGroups();
      TrackGroupIterator iterator = (TrackGroupIterator) groups;
      while(iterator.hasNext()) {
        TrackGroupInfo group = (TrackGroupInfo) iterator.next();
        if (group.getType() == trackType) {
          trackList.add(group);
        }
      }

      if (!trackList.isEmpty()) {
        TrackTabFragment trackTabFragment = new TrackTabFragment();
        // The tab starts as disabled when the notice event lists this type in disabledTypes, and
        // its overrides start from what filterOverrides returns for these groups.
        trackTabFragment.initTracks(trackList, playbackNotice.disabledTypes.contains(trackType), playbackNotice.nameProvider);
        trackDialog.tabSelections.put(trackType, trackTabFragment);
        trackDialog.tabTypes.add(trackType);
      }
    }

    return trackDialog;

  }

  /**
   * Builds the track selection parameters from the tabs' selections and passes them to the
   * dispatcher.
   */
  public static void applyTrackOverrides(NoticeEvent parameters, TrackSelectionDialog selectionDialog, TaskDispatcher dispatcher) {
    // Every type in trackTypes is reset, including types without a tab. For those, the renderer is
    // enabled and no overrides are added, so any earlier overrides for that type are dropped.
    TrackParametersBuilder parametersBuilder = parameters.getParametersBuilder();

    int index = 0;
    IntList trackTypes = TrackSelectionDialog.trackTypes;
    while (index < trackTypes.size()) {
      int trackType = (Integer) trackTypes.get(index);
      TrackTabFragment tabFragment = (TrackTabFragment) selectionDialog.tabSelections.get(trackType);
      boolean disableValue = tabFragment != null ? tabFragment.disableOverride : false;
      parametersBuilder.setRendererDisabled(trackType, disableValue);
      // The type's overrides are cleared before the tab's current ones are added, so only the
      // latest choice remains in the builder.
      parametersBuilder.clearOverrides(trackType);
      tabFragment = (TrackTabFragment) selectionDialog.tabSelections.get(trackType);
      Map overrideMap = tabFragment != null ? tabFragment.trackOverrides : Collections.emptyMap();
      Iterator iterator = overrideMap.values().iterator();
      while (iterator.hasNext()) {
        TrackSelectionOverride override = (TrackSelectionOverride) iterator.next();
        parametersBuilder.addOverride(override);
      }
      index++;
    }
    // The builder is built once, after all types are processed, so the dispatcher gets a single
    // parameters object covering every type.
    dispatcher.forwardEvent(parametersBuilder.build());
  }


  /**
   * Fragment to show a track selection in tab of the track selection dialog.
   */
  public static final class TrackTabFragment extends Fragment implements ChildDialogListener {
    /**
     * The tab's state. initTracks and onTrackSelectionChanged write it; onCreateView and
     * applyTrackOverrides read it.
     */
    public boolean allowAdaptiveSelections;
    public Map trackOverrides;
    public boolean disableOverride;
    public boolean allowMultipleOverrides;
    public List tracks;

    public TrackTabFragment() {
      setRetainInstance(true);
    }

    /**
     * Must run before the view is created, because onCreateView reads tracks and trackOverrides.
     * Adaptive selection is turned on and multiple overrides are turned off.
     */
    public final void initTracks(ArrayList trackList, boolean disableOverride,
            TrackNameProvider nameProvider) {
      tracks = trackList;
      this.disableOverride = disableOverride;
      allowAdaptiveSelections = true;
      allowMultipleOverrides = false;
      // The filtered overrides are copied into a new HashMap that belongs to this tab.
      trackOverrides = new HashMap(TrackSelectionView.filterOverrides(nameProvider, TrackGroupInfo.groups(trackList), false));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

      View view = inflater.inflate(R.layout.exo_track_selection_dialog, container, false);
      TrackSelectionView trackSelectionView = view.findViewById(R.id.exo_track_selection_view);
      // The disable option is what lets the view report a disabled state back into
      // disableOverride.
      trackSelectionView.setShowDisableOption(true);
      trackSelectionView.setAllowMultipleOverrides(allowMultipleOverrides);
      trackSelectionView.setAllowAdaptiveSelections(allowAdaptiveSelections);
      List<TrackGroupInfo> trackList = tracks;
      Map overrides = trackOverrides;
      boolean isDisabled = disableOverride;

      // Fills the view with this tab's tracks and overrides; the view reports changes to this tab.
      trackSelectionView.init(TrackGroupInfo.groups(trackList), isDisabled, overrides, null, this);
      return view;
    }

    @Override
    public void onTrackSelectionChanged(boolean isDisabled, Map overrides) {
      // The view's latest state replaces the tab's fields; applyTrackOverrides reads them when the
      // selection is applied.
      disableOverride = isDisabled;
      trackOverrides = overrides;
    }
  }
}
