/*
 * One click listener shared by many screens: kind picks the action, and first, second and third
 * carry the objects it works on, cast to kind-specific types inside onClick. Kinds 0 to 6 remove
 * an external player, toggle a favourite, select a highlighted category, lock or unlock a
 * category, pick a sort order, jump to a playback time and set a sleep timer; any other kind
 * handles the terms-agreement dialog. Passing the wrong types for a kind fails with
 * ClassCastException at click time, not at construction.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioGroup;

import com.velbevel.devplayer.activities.AppActivity;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.ExternalPlayerModelClass;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.players.exo.ExoPlayerActivity;
import com.velbevel.devplayer.players.ijk.activities.IJKPlayerHelper;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import java.util.Timer;

import actions.ActionCallback;
import app.util.AppUtils;
import app.privirix.AppPreferences;
import app.dialogs2.CustomToast;
import app.ui.PlayerSettings;
import app.binding.StreamCatFragment;
import app.binding.StreamFragment;
import app.viewmodel.jobs.RemoveFromFavouritesJob;
import app.viewmodel.jobs.StreamFavoriteAdder;
import app.viewmodel.jobs.CategoryRemover;
import app.viewmodel.jobs.CategoryUpdater;
import app.player.CallbackHolder;
import app.player.ExitTask;
import app.player.PlayerControlsManager;
import app.util3.SleepTime;
import databinding.IjkPlayerBinding;
import callbacks.JumpCallback;
import callbacks.SleepCallback;
import compat.ContextResources;
import coroutine.context.SqlFormatter;
import playback.PlaybackEngine;
import app.config.AppConfig;
import sorting.SortingCallback;
import app.text.MiscUtils;

/**
 * クリックハンドラ
 */
public final class ClickHandler implements android.view.View.OnClickListener {

    @Override
    public void onClick(View v) {
        // Snapshot of the three constructor arguments; what each one means depends entirely on
        // kind.
        Object f = this.first;
        Object s = this.second;
        Object t = this.third;
        switch (this.kind) {
            case 0: {//外部プレイヤーを削除する
                // Kind 0 takes the adapter, the external player's model and its AppViewHolder;
                // this is the same popup flow as PlayerLongClickListener.
                MultiTypeAdapter listener = (MultiTypeAdapter) f;
                ExternalPlayerModelClass model = (ExternalPlayerModelClass) s;
                AppViewHolder holder = (AppViewHolder) t;

                String packageName = model.getPackageName();//パッケージ名
                // The position is read from the holder at click time, not when the handler was
                // built, and is passed to the menu listener for the removal confirmation.
                final int position = holder.d();

                PopupMenu popup = new PopupMenu(listener.context, v);
                popup.inflate(R.menu.menu_remove_player);
                RemovePlayerMenuListener menuListener = new RemovePlayerMenuListener(listener, position,packageName, popup);
                popup.setOnMenuItemClickListener( menuListener);
                popup.show();
            }
            break;
            case 1: {
                // Kind 1 takes the pager adapter, the stream shown on the page and that page's
                // favourite icon.
                BackdropPagerAdapter listener = (BackdropPagerAdapter) f;
                StreamDataModel model = (StreamDataModel) s;
                ImageView ivMovieFavourite = (ImageView) t;

                // The toggle runs only when AppUtils.isAppLabelValid() holds, the isUserFullLogin
                // flag is true (missing prefs count as true) and the k_2.e check on the string
                // derived below passes; otherwise the click does nothing.
                if (AppUtils.isAppLabelValid()) {
                    SharedPreferences prefs = AppPreferences.prefs;
                    if (prefs == null || prefs.getBoolean("isUserFullLogin", true)) {
                        String appLabel = MiscUtils.replaceAll("1.2", ".", "");
                        if (k_2.e(appLabel, "12")) {
                            // The current favourite state sets the direction: a favourite is
                            // removed and anything else is added. The icon then animates to the
                            // opposite of this value.
                            boolean isFavourite = listener.streamDatabase.isFavourite(model);
                            BackdropCallbacks host = listener.callbacks;
                            if( isFavourite) {
                                // The adapter's callbacks must be the StreamFragment; any other
                                // host type throws ClassCastException.
                                StreamFragment streamFragment = (StreamFragment) host;

                                StreamCatViewModel model2 = streamFragment.getStreamViewModel();
                                k_2.N(AppConfig.viewModelScope(model2), new RemoveFromFavouritesJob(model,model2,"favourite",null));

                                // A stream with no type counts as "movie" when choosing which list
                                // to refresh.
                                String streamType = model.getStreamType();
                                if (streamType == null)
                                    streamType = "movie";
                                streamFragment.refreshAdapterByType(streamType);
                            }
                            else{
                                StreamFragment streamFragment = (StreamFragment) host;

                                StreamCatViewModel model2 = streamFragment.getStreamViewModel();
                                k_2.N(AppConfig.viewModelScope(model2), new StreamFavoriteAdder(model, model2, null));
                                String streamType = model.getStreamType();
                                if (streamType == null)
                                    streamType = "movie";
                                streamFragment.refreshAdapterByType(streamType);
                            }

                            AppUtils.animateFavoriteIcon(ivMovieFavourite,!isFavourite);
                        }
                    }
                }
            }
            break;
            case 2: {
                // Kind 2 takes the highlight row holder, its CategoryAdapter3 and the clicked
                // category.
                HighlightViewHolder highlightViewHolder = (HighlightViewHolder) f;
                CategoryAdapter3 adapter = (CategoryAdapter3) s;
                CategoryModel model = (CategoryModel) t;

                ((LinearLayout) highlightViewHolder.binding.rootLayout).requestFocus();
                // The adapter's selection and focus flag are updated before the listener call and
                // before notifyDataSetChanged rebinds every row.
                adapter.selectedCategory = model;
                adapter.focusPending = true;

                CategorySelectionListener listener = adapter.listener;
                listener.onCategorySelected(model);

                adapter.notifyDataSetChanged();
            }
            break;
            case 3: {//カテゴリをロック or アンロック する
                // Kind 3 takes the adapter, the category model and its parental-control row
                // holder; the adapter's callback must be the StreamCatFragment.
                MultiTypeAdapter listener = (MultiTypeAdapter)f;
                CategoryModel model = (CategoryModel)s;
                ParentalCategoryViewHolder holder = (ParentalCategoryViewHolder)t;

                //ロックアイコン
                StreamCatFragment streamCatFragment;
                int viewType = ParentalCategoryViewHolder.VIEW_TYPE;
                StreamCatListener streamCatListener;
                ImageView ivLockIcon;

                streamCatListener = (StreamCatListener) listener.callback;
                streamCatFragment = (StreamCatFragment) streamCatListener;
                streamCatFragment.getClass();
                // On every toggle, before either branch runs, this sets the fragment's static
                // initialized flag and clears the AppUtils caches.
                StreamCatFragment.initialized = true;
                AppUtils.clearCaches();

                ivLockIcon = holder.lockIcon;
                // A locked category is unlocked: the model flag flips first, then a
                // CategoryRemover job is launched with the category id and the icon becomes
                // ic_unlock.
                if (model.getLocked()) {
                    model.setLocked(false);
                    streamCatListener = (StreamCatListener) listener.callback;

                    //カテゴリーをロック解除とする
                    String categoryId = model.getCategoryId();
                    StreamCatFragment streamCatFragment2 = (StreamCatFragment) streamCatListener;
                    StreamCatViewModel streamCatModel2 = (StreamCatViewModel) streamCatFragment2.viewModel.getValue();
                    k_2.N(AppConfig.viewModelScope(streamCatModel2), new CategoryRemover(streamCatModel2,categoryId,null));
                    // A null icon view skips only the image change; the lock state still changes.
                    if (ivLockIcon != null) {
                        Drawable drawable = ContextResources.getDrawable(listener.context, R.drawable.ic_unlock);
                        ivLockIcon.setImageDrawable(drawable);
                    }
                } else {
                    // An unlocked category is locked: a CategoryUpdater job gets the model and
                    // false, the icon becomes ic_password, and only then is the model's locked
                    // flag set to true.
                    streamCatListener = (StreamCatListener) listener.callback;
                    streamCatFragment = (StreamCatFragment) streamCatListener;
                    streamCatFragment.getClass();
                    StreamCatViewModel streamCatModel3 = (StreamCatViewModel) streamCatFragment.viewModel.getValue();
                    k_2.N(AppConfig.viewModelScope(streamCatModel3), new CategoryUpdater(streamCatModel3,model,false,null));
                    if( ivLockIcon != null) {
                        Drawable drawable2 = ContextResources.getDrawable(listener.context, R.drawable.ic_password);
                        ivLockIcon.setImageDrawable(drawable2);
                    }
                    model.setLocked(true);
                }
            }
            break;
            case 4: {
                // Kind 4 takes the radio group, the sort callback and its dialog.
                RadioGroup group = (RadioGroup) f;
                SortingCallback sortingCallack = (SortingCallback) s;
                Dialog dialog = (Dialog) t;

                // rbAtoZ maps to 1, rbZtoA to 2, and no checked button or any other button to 0.
                // The dialog is dismissed after the callback in every case.
                int checkedRadioButtonId = group.getCheckedRadioButtonId();
                if (checkedRadioButtonId != R.id.rbAtoZ) {
                    if (checkedRadioButtonId != R.id.rbZtoA) {
                        ((ActionCallback) sortingCallack).onSortSelected(0);
                    } else {
                        ((ActionCallback) sortingCallack).onSortSelected(2);
                    }
                } else {
                    ((ActionCallback) sortingCallack).onSortSelected(1);
                }
                dialog.dismiss();
                return;
            }
            case 5: {
                // Kind 5 takes the minutes field, the jump callback and its dialog.
                EditText jumpEditText = (EditText)f;
                JumpCallback callBack = (JumpCallback)s;
                Dialog dialog = (Dialog)t;

                Editable editable = jumpEditText.getText();
                String str = MiscUtils.trim(editable).toString();
                // Blank or whitespace-only input sets the "required" error on the field; the
                // dialog.dismiss() further down still runs after either branch.
                if (MiscUtils.isEmptyString(str)) {
                    jumpEditText.setError(AppUtils.getStringById(R.string.required));
                } else {
                    // Minutes become milliseconds: input "5" gives 5 × 60000 = 300000.
                    long seconds = AppUtils.parseLongSafe(str) * 60000;

                    //コールバックインターフェース
                    CallbackHolder holder = (CallbackHolder) callBack;
                    int index=holder.index;
                    Object callback = holder.callback;

                    switch(index) {
                        case 0: {//PlayerControlsManager
                            PlayerControlsManager mgr = (PlayerControlsManager) callback;
                            PlaybackEngine player = mgr.player;
                            if (player != null) {
                                // The target milliseconds go to the engine only when one is
                                // attached; resumePlayer runs either way.
                                player.i(5, seconds);
                            }
                            mgr.resumePlayer();
                        }
                        break;
                        case 1: {//ExoPlayerBase
                            ExoPlayerActivity callback2 = (ExoPlayerActivity) callback;
                            // The default-player setting decides where the seek goes. It goes
                            // straight to the binding's exoPlayer, or through the view model's
                            // PlayerControlsManager engine, and that second path skips on a null
                            // manager or engine. resumePlayback follows in both cases.
                            boolean defaultPlayer = ExoPlayerActivity.isDefaultPlayer();
                            if (defaultPlayer) {
                                callback2.getIjkBinding().exoPlayer.seekTo((int) seconds);
                            } else {
                                PlayerControlsManager controlsManager3 = callback2.getViewModel().holder;
                                if (controlsManager3 != null) {
                                    PlaybackEngine player = controlsManager3.player;
                                    if (player != null) {
                                        player.i(5, seconds);
                                    }
                                }
                            }

                            callback2.resumePlayback();
                        }
                        break;
                        default: {//IJKPlayerHelper
                            IJKPlayerHelper controlsManager4 = (IJKPlayerHelper) callback;
                            // Seeks through the helper, then starts the player held in its binding
                            // when both the binding and that player are present.
                            controlsManager4.seekTo((int) seconds);

                            IjkPlayerBinding binding = controlsManager4.binding;
                            if (binding != null) {
                                IJKPlayerHelper player2 = binding.player;
                                if (player2 != null) {
                                    player2.start();
                                }
                            }
                        }
                        break;
                    }
                }
                dialog.dismiss();
            }
            break;
            case 6: {
                // Kind 6 takes the sleep callback, the chosen SleepTime and its dialog.
                SleepCallback callback = (SleepCallback) f;//コールバックインターフェース
                SleepTime sleepTime = (SleepTime) s;//スリープタイム
                Dialog dialog = (Dialog) t;//ダイアログ

                int minutes = sleepTime.minutes;

                //コールバックインターフェース
                ActionCallback actionCallback = (ActionCallback) callback;
                int index = actionCallback.kind;
                Object callback2 = actionCallback.target;

                switch(index) {
                case 0: {//PlayerControlsManager
                    PlayerControlsManager callback3 = (PlayerControlsManager) callback2;
                    // Any running sleep timer is cancelled and replaced, so a new choice restarts
                    // the countdown instead of adding a second exit.
                    if (callback3.sleepTimer != null) {
                        callback3.sleepTimer.cancel();
                    }
                    callback3.sleepTimer = new Timer();
                    ExitTask task = new ExitTask(callback3, 0);

                    Timer timer = callback3.sleepTimer;
                    if (timer != null) {
                        // Delay in milliseconds: 30 minutes gives 30 × 60 × 1000 = 1800000.
                        timer.schedule(task, minutes * 60 * 1000L);
                    }

                    callback3.resumePlayer();
                    String message = AppUtils.getStringById(R.string.sleep_timer_set_message);
                    // The confirmation toast shows only when the resource string is non-empty.
                    if (message.length() != 0) {
                        int duration = CustomToast.defaultDuration;
                        AppActivity instance = AppActivity.instance;
                        SqlFormatter.show(3000, 1, message);
                    }
                }
                break;
                default://ExoPlayerBase
                {
                    ExoPlayerActivity callback4 = (ExoPlayerActivity) callback2;
                    if (callback4.sleepTimer != null) {
                        callback4.sleepTimer.cancel();
                    }
                    callback4.sleepTimer = new Timer();
                    // Mirrors the branch above, except that ExitTask receives the activity and 1
                    // instead of 0.
                    ExitTask task = new ExitTask(callback4, 1);

                    Timer timer12 = callback4.sleepTimer;
                    if (timer12 != null) {
                        timer12.schedule(task, minutes * 60 * 1000L);
                    }

                    callback4.resumePlayback();
                    String message = callback4.getString(R.string.sleep_timer_set_message);
                    if (message != null && message.length() != 0) {
                        int duration = CustomToast.defaultDuration;
                        AppActivity instance = AppActivity.instance;
                        SqlFormatter.show(3000, 1, message);
                    }
                }
                break;
                }

                // Dismissed after either timer branch.
                dialog.dismiss();
            }
            break;
            default: {//利用規約へ同意する
                // The default kind takes the agreement checkbox, its dialog and the hosting
                // activity.
                CheckBox checkBoxAgreeTerms = (CheckBox) f;
                Dialog dialog = (Dialog) s;
                Activity context = (Activity) t;

                // If the box is checked, showAgreement is saved as true (when an editor exists)
                // and the dialog closes. If it is unchecked, the accept-terms error toast is shown
                // and the dialog stays open.
                if (checkBoxAgreeTerms.isChecked()) {
                    SharedPreferences.Editor prefsEditor = AppPreferences.prefsEditor;
                    if (prefsEditor != null) {
                        prefsEditor.putBoolean("showAgreement", true);
                        prefsEditor.apply();
                    }
                    dialog.dismiss();
                } else {
                    String errorMessage = context.getString(R.string.accept_terms_error);
                    if (errorMessage != null && errorMessage.length() != 0) {
                            int duration = CustomToast.defaultDuration;
                            PlayerSettings.makeToast(context, 3000, 3, errorMessage).show();
                    }
                }

            }
            break;
        }
    }

    /**
     * Selects the onClick branch: 0 to 6 as handled there, any other value the terms dialog.
     */
    public final int kind;//種類
    /**
     * Stored untyped and cast per kind in onClick, so a type mismatch surfaces only when the view
     * is clicked.
     */
    public final Object first;//    パラメータ１
    public final Object second;//   パラメータ２
    public final Object third;

    /**
     * コンストラクタ
     * @param first パラメータ1
     * @param second パラメータ2
     */
    public ClickHandler(Object first,Object second,Object third,int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
