/*
 * Routes a click from one of four dialogs to its handler, chosen by the kind given at
 * construction: 0 applies a track override to the player, 1 selects a category, 2 applies a
 * playback speed, and any other value saves a sort order. The four Object slots hold a different
 * type for each kind and are cast inside each branch, so a listener built with one kind but
 * another kind's arguments throws ClassCastException on its first click. The track, speed and sort
 * branches close their dialog when done; the track branch does so only when the player passes its
 * capability check.
 */
package app.ui.widgets;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import app.binding.FragmentRefHolder;
import app.binding.StreamCategoryFragment;
import app.databinding.IncludeAppBarBinding;
import app.databinding.SplashBinding;
import app.jalmebex.ui.LiveCategoryDialog;
import app.player.CallbackHolder;
import app.player.PlayerControlsManager;
import app.tasks.ExoMediaPlayer;
import app.ui2.CategoryAdapter2;
import app.ui2.CategoryViewHolder2;
import app.util.AppUtils;
import app.util3.SpeedCheckedState;
import app.util3.SpeedHolder;

import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.players.exo.ExoPlayerActivity;
import com.velbevel.devplayer.players.ijk.activities.IJKPlayerHelper;
import com.velbevel.kobralive.R;

import fa.ListFactory;

import m1.MediaCapabilities;
import m1.PlaybackParams;
import m1.StateHost;
import m1.TrackGroupRef;
import m1.TrackOverride;

import app.callbacks.CategoryCallback;
import x6.SpeedCallback;
import x6.SpeedTarget;

import z2.ParametersBuilder;
import z2.TrackSelectionParameters;

/**
 * Click listener shared by track selection, category selection, playback speed
 * and sort order dialogs; {@code kind} picks the handler.
 */
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values other than 0, 1 and 2 all fall to the sort order
     * branch.
     */
    public final int kind;
    /**
     * Untyped slots whose meaning depends on kind: for kind 2, for example, owner is the speed
     * callback, state the checked flag, args the speed and payload the dialog.
     */
    public final Object owner;
    public final Object state;
    public final Object args;
    public final Object payload;

    /**
     * The kind comes last here although it is the first field, so callers must pass the four slots
     * in owner, state, args, payload order.
     */
    public DispatchClickListener(Object owner, Object state, Object args, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
        this.args = args;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0: {
                CategoryListAdapter adapter = (CategoryListAdapter) this.owner;
                StateHost player = (StateHost) this.state;
                TrackGroupRef trackGroup = (TrackGroupRef) this.args;
                SelectedItem selected = (SelectedItem) this.payload;
                MediaCapabilities capabilities = (MediaCapabilities) player;
                // If the player lacks this capability the click does nothing and the settings
                // dialog stays open.
                if(capabilities.supportsFeature(29)) {
                    ExoMediaPlayer exoPlayer = (ExoMediaPlayer) capabilities;
                    TrackSelectionParameters params = exoPlayer.getTrackParams();
                    // Starting from the player's current parameters keeps every other selection
                    // setting and replaces only the parts set below.
                    ParametersBuilder builder = new ParametersBuilder(params);
                    // The override pins the clicked group to the single track at
                    // selected.position.
                    builder.setOverride(new TrackOverride(trackGroup, ListFactory.singletonList(selected.position)));
                    builder.setTrackEnabled(selected.item.group.groupIndex, false);
                    exoPlayer.setTrackParams(builder.build());
                    // The adapter is told the chosen tag before the dialog held in adapter.host is
                    // dismissed.
                    adapter.selectTrack(selected.tag);
                    ((SettingsDialog) adapter.host).dialog.dismiss();
                }
                break;
            }
            case 1: {
                SplashBinding binding = (SplashBinding) this.owner;
                CategoryAdapter2 adapter = (CategoryAdapter2) this.state;
                CategoryModel model = (CategoryModel) this.args;
                CategoryViewHolder2 holder = (CategoryViewHolder2) this.payload;
                ((LinearLayout) binding.container).requestFocus();
                // The model is stored before the old row is redrawn, so its rebind no longer shows
                // it as selected.
                adapter.selectedCategory = model;
                // The old focused row is refreshed before focusedPosition is overwritten;
                // reversing these lines would leave the previous row drawn as selected.
                adapter.notifyItemChanged(adapter.focusedPosition);
                adapter.focusedPosition = holder.c();
                adapter.notifyItemChanged(adapter.focusedPosition);
                FragmentRefHolder listener = (FragmentRefHolder) adapter.listener;
                int listenerKind = listener.kind;
                Object fragment = listener.fragmentRef;
                // Listener kind 0 forwards the category to the stream fragment; any other kind
                // updates the live category dialog, whose field must be set before fetchStreams
                // runs.
                switch(listenerKind) {
                    case 0: {
                        ((StreamCategoryFragment) fragment).setCategory(model);
                        break;
                    }
                    default: {
                        ((LiveCategoryDialog) fragment).selectedCategory = model;
                        ((LiveCategoryDialog) fragment).fetchStreams();
                        break;
                    }
                }

                break;
            }
            case 2: {
                SpeedCallback callBack = (SpeedCallback) this.owner;
                SpeedCheckedState isSpeedChecked = (SpeedCheckedState) this.state;
                SpeedHolder speedHolder = (SpeedHolder) this.args;
                Dialog dialog = (Dialog) this.payload;
                // Both values are read once here so all three targets below get the same speed and
                // checked flag.
                boolean speedChecked = isSpeedChecked.value;
                float speed = speedHolder.value;
                CallbackHolder callbackHolder = (CallbackHolder) callBack;
                int index = callbackHolder.index;
                SpeedTarget target = callbackHolder.callback;
                // The callback holder's index picks the target: 0 is the controls manager, 1 the
                // activity, anything else the helper.
                switch(index) {
                    case 0: {
                        PlayerControlsManager controls = (PlayerControlsManager) target;
                        controls.playbackRate = speed;
                        controls.speedEnabled = speedChecked;
                        ExoMediaPlayer player = controls.player;
                        if(player != null) {
                            // applyParams runs before the current parameters are read, and the new
                            // PlaybackParams keeps the current pitch while replacing only the
                            // speed.
                            player.applyParams();
                            PlaybackParams current = player.playbackHolder.params;
                            player.setPlaybackParams(new PlaybackParams(speed, current.pitch));
                        }

                        break;
                    }
                    case 1: {
                        ExoPlayerActivity activity = (ExoPlayerActivity) target;
                        activity.getViewModel().playbackSpeed = speed;
                        // When this check passes the speed goes only to the binding's speed
                        // control and the controls manager below is skipped; the break leaves the
                        // inner switch only, so the dialog is still dismissed.
                        if(ExoPlayerActivity.isDefaultPlayer()) {
                            activity.getIjkBinding().speedControl.setPlayingSpeed(speed);
                            activity.isPlaying = speedChecked;
                            activity.getIjkBinding().speedControl.setSpeedPlaying(false);
                            break;
                        }

                        activity.isPlaying = speedChecked;
                        // Either the controls manager or its player may be null, and then only the
                        // stored speed and flag change.
                        PlayerControlsManager controls = activity.getViewModel().holder;
                        if(controls != null) {
                            ExoMediaPlayer player = controls.player;
                            if(player != null) {
                                player.applyParams();
                                PlaybackParams current = player.playbackHolder.params;
                                player.setPlaybackParams(new PlaybackParams(speed, current.pitch));
                            }
                        }

                        break;
                    }
                    default: {
                        IJKPlayerHelper helper = (IJKPlayerHelper) target;
                        helper.setPlayingSpeed(speed);
                        helper.setSpeedChecked(speedChecked);
                        helper.setSpeedPlaying(false);
                        break;
                    }
                }

                // Reached from all three targets, so the speed dialog always closes after a
                // choice.
                dialog.dismiss();
                break;
            }
            default: {
                IncludeAppBarBinding binding = (IncludeAppBarBinding) this.owner;
                String type = (String) this.state;
                CategoryCallback callBack = (CategoryCallback) this.args;
                Dialog dialog = (Dialog) this.payload;
                // Stores the chosen sort order for this list type.
                switch(((RadioGroup) binding.radioGroup).getCheckedRadioButtonId()) {
                    case R.id.rbAtoZ: {
                        AppUtils.saveSortOrder(type, "2");
                        break;
                    }
                    case R.id.rbChannelAsc: {
                        AppUtils.saveSortOrder(type, "4");
                        break;
                    }
                    case R.id.rbChannelDesc: {
                        AppUtils.saveSortOrder(type, "5");
                        break;
                    }
                    case R.id.rbTopAdded: {
                        AppUtils.saveSortOrder(type, "1");
                        break;
                    }
                    case R.id.rbZtoA: {
                        AppUtils.saveSortOrder(type, "3");
                        break;
                    }
                    // Any other id, including -1 when no radio button is checked, saves "0".
                    default: {
                        AppUtils.saveSortOrder(type, "0");
                        break;
                    }
                }

                // The callback runs only after the new order is saved, so whatever it reloads can
                // read the stored value.
                callBack.onApply();
                dialog.dismiss();
                break;
            }
        }
    }
}
