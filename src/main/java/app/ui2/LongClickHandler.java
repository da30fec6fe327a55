/*
 * One long-press listener whose int type picks a branch. Each branch casts the untyped owner and
 * Parcelable model to the pair it expects: 0 an EpgListing with a ContentAdapter, 1 an episode
 * with an EpisodeViewHolder, 2 a profile with a MultiTypeAdapter, 3 a stream with a
 * StreamViewHolder, 4 a folder with a FolderListAdapter, and any other value a stream with a
 * ChannelViewHolder. Cases 0 and 1 build a play popup that opens only when a cast session is
 * connected or external players are saved. Case 2 opens a profile edit popup. Case 3 and the
 * default hand off to a stream menu helper, and case 4 shows a folder info dialog. onLongClick
 * returns true whenever it completes without throwing.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcelable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.x_2;

import com.velbevel.devplayer.models.EpgListing;
import com.velbevel.devplayer.models.EpisodeSeasonModel;
import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.ndplayer.models.FolderModel;
import com.velbevel.kobralive.R;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import app.epg.MenuItemCallback;
import app.epg.PlayMenuClickListener;
import app.epg.StreamMenuHelper;
import app.cast.DispatchingCallback;
import app.channels.ChannelActionCallback;
import app.channels.ChannelListAdapter;
import app.channels.ChannelViewHolder;
import app.dialogs2.MenuActionListener;
import app.views.ViewUtils;
import app.ui.DialogDismissListener;
import app.media.list.FolderListAdapter;
import app.media.list.FolderViewHolder;
import app.privirix.AppPreferences;
import app.privirix.ExternalPlayerDatabase;
import app.ui.holder.ItemActionCallback;
import app.ui.holder.StreamViewHolder;
import app.util.AppUtils;
import app.util3.CastSessionHolder;

public final class LongClickHandler implements View.OnLongClickListener {

    public final int type;

    /**
     * Its real type must match the type value, or the cast in that branch throws
     * ClassCastException.
     */
    public final Object owner;

    public final Parcelable model;

    public LongClickHandler(Object owner, Parcelable model, int type) {
        this.type  = type;
        this.owner = owner;
        this.model = model;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {

        switch (this.type){
            case 0: {
                // The EPG branch builds a play popup for the adapter's streamId.
                ContentAdapter adapter1 = (ContentAdapter)owner;
                EpgListing model1       = (EpgListing)model;

                com.google.android.material.internal.k_2.p(adapter1, "this$0");
                com.google.android.material.internal.k_2.p(model1,   "$model");
                StreamMenuHelper streamMenuHelp = (StreamMenuHelper)adapter1.callback;
                com.google.android.material.internal.k_2.n(view, "it");
                // The adapter's streamId is cast to String, so any other type throws here.
                String streamId = (String)adapter1.streamId;

                Context context = adapter1.context;
                com.google.android.material.internal.k_2.p(context, "context");
                com.google.android.material.internal.k_2.p(streamId,  "streamId");

                x_2 poppy = new x_2(view, context);
                poppy.l(R.menu.menu_only_vls_mx);

                // Counts the menu entries that make the popup worth showing
                int visibleItems = 0;
                // The holder carries the session found below, or null, into PlayMenuClickListener,
                // so the click handler sees the same session the menu was built from.
                CastSessionHolder castSessHolder = new CastSessionHolder();

                // Any exception during the cast lookup is caught and logged. visibleItems stays 0,
                // and the third menu item keeps the visibility set in the menu resource.
                try {
                    CastContext castContext = CastContext.getSharedInstance(context);
                    SessionManager sessMgr = castContext.getSessionManager();

                    castSessHolder.session = sessMgr.getCurrentCastSession();
                    CastContext castSharedInstance = CastContext.getSharedInstance(context);

                    SessionManager sessMgr2 = castSharedInstance.getSessionManager();

                    castSessHolder.session = sessMgr2.getCurrentCastSession();
                    Session cast = castSessHolder.session;

                    // Only a connected session sets visibleItems to 1, which makes item index 2
                    // visible. With saved players as well, the count reaches 2.
                    if (cast != null) {

                        if (cast.isConnected()) {
                            visibleItems = 1;
                        }
                    }

                    ((i.o_2) poppy.b).getItem(2).setVisible(visibleItems != 0);

                } catch (Exception exception) {
                    exception.printStackTrace();
                    Log.e("df" , "" + exception);
                }

                // Saved external players are read again on every long press.
                ArrayList playerNames = new ExternalPlayerDatabase(context).getExternalPlayers();

                // Each non-empty player list adds one to the count and puts the players' entries
                // into the popup.
                if (!playerNames.isEmpty()) {
                    ++visibleItems;
                    StreamMenuHelper.populateExternalPlayerMenu(poppy, playerNames);
                }

                // The listener is attached before showing, so any item click reaches
                // PlayMenuClickListener with the players, model, streamId and session holder.
                poppy.e = new PlayMenuClickListener(playerNames, context, model1, streamId, poppy, castSessHolder);

                // With neither a connected session nor saved players, nothing is shown, but the
                // press is still consumed by returning true.
                if (visibleItems > 0) {

                    i.a0_2 menuPopupHelper = (i.a0_2) poppy.d;

                    if (!menuPopupHelper.b()) {

                        // A null f stops with IllegalStateException instead of showing the popup.
                        if (menuPopupHelper.f == null)
                            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");

                        menuPopupHelper.d(0, 0, false, false);
                    }
                }

            } break;

            case 1: {
                // The episode branch reaches its EpisodeAdapter through the holder.
                EpisodeViewHolder viewHolder = (EpisodeViewHolder)owner;
                EpisodeSeasonModel model2    = (EpisodeSeasonModel)model;

                int viewType = EpisodeViewHolder.VIEW_TYPE;
                com.google.android.material.internal.k_2.p(viewHolder, "this$0");
                com.google.android.material.internal.k_2.p(model2,   "$model");
                com.google.android.material.internal.k_2.n(view, "it");
                EpisodeAdapter adapter2 = viewHolder.adapter;

                EpisodeSeasonModel episodeSeasonModel = model2;

                String str_url = "";

                // Picks a random fallback image URL when the adapter has any. Example: with 3
                // entries, nextInt(3) selects index 0, 1 or 2. A null or empty list leaves str_url
                // as "".
                if ((adapter2.fallbackImages == null || adapter2.fallbackImages.isEmpty()) == false) {
                    ArrayList<String> arrayList = adapter2.fallbackImages;
                    if (arrayList != null)
                        str_url = (String)arrayList.get(new Random().nextInt(arrayList.size()));
                }

                // Two gates apply. The play menu must be enabled, and the user must count as fully
                // logged in. Missing preferences, or a missing "isUserFullLogin" key, count as
                // logged in because of the true default.
                if (AppUtils.isPlayMenuEnabled()) {

                    SharedPreferences sharedPreferences = AppPreferences.preferences;
                    if (sharedPreferences == null || sharedPreferences.getBoolean("isUserFullLogin", true)){
                        StreamMenuHelper streamMenuHelper = adapter2.repository;

                        Context  context2  = adapter2.context;

                        String urlIn  = str_url;
                        EpisodeCallback callbackIn = adapter2.callback;

                        EpisodeCallback callback = callbackIn;

                        com.google.android.material.internal.k_2.p(context2, "context");
                        com.google.android.material.internal.k_2.p(callback,  "callBack");

                        x_2 poppy = new x_2(view, context2);
                        poppy.l(R.menu.menu_only_vls_mx);
                        CastSessionHolder castSessHolder2 = new CastSessionHolder();

                        // Counts the menu entries that make the popup worth showing
                        int visibleItems = 0;
                        try {
                            i.o_2 menu = (i.o_2) poppy.b;
                            int     rIdDwld  = R.id.download;
                            MenuItem menuItem = menu.findItem(rIdDwld);

                            // The download entry is hidden for episodes before the cast check. A
                            // missing download item throws a NullPointerException, which the catch
                            // below absorbs, and the cast check is then skipped.
                            menuItem.setVisible(false);

                            // This lookup takes no context and null-checks each step, so a missing
                            // cast setup just leaves the session null.
                            CastContext castCtxLocal = CastContext.getSharedInstance();

                            SessionManager sessMgr3 = null;
                            if (castCtxLocal != null)
                                sessMgr3 = castCtxLocal.getSessionManager();

                            Session currSess2 = null;
                            if (sessMgr3 != null)
                                currSess2 = sessMgr3.getCurrentCastSession();

                            castSessHolder2.session = currSess2;

                            Session currSession = castSessHolder2.session;

                            if (currSession != null)
                                if (currSession.isConnected()) {
                                    visibleItems = 1;
                                }

                            ((i.o_2) poppy.b).getItem(2).setVisible(visibleItems != 0);

                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }

                        // Players are counted the same way as in the EPG branch: a non-empty list
                        // adds one and fills the popup.
                        ArrayList Externs = new ExternalPlayerDatabase(context2).getExternalPlayers();
                        if (!Externs.isEmpty()) {
                            ++visibleItems;

                            StreamMenuHelper.populateExternalPlayerMenu(poppy, Externs);
                        }

                        // MenuItemCallback also receives the random fallback URL and the episode
                        // callback, along with the session holder.
                        poppy.e = new MenuItemCallback(Externs, context2, episodeSeasonModel, poppy, streamMenuHelper, castSessHolder2, urlIn, callback);

                        // The popup opens only if a connected session or at least one saved player
                        // was found.
                        if (visibleItems > 0) {
                            i.a0_2 menuPopupHelper = (i.a0_2) poppy.d;

                            if (!menuPopupHelper.b()) {

                                if (menuPopupHelper.f == null)
                                    throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");

                                menuPopupHelper.d(0, 0, false, false);
                            }
                        }
                    }
                }

            } break;

            case 2: {
                MultiTypeAdapter  categoryPkr = (MultiTypeAdapter)owner;
                MultiUserDBModel multiuserDb = (MultiUserDBModel)model;

                int viewType = PlaylistViewHolder.VIEW_TYPE;
                com.google.android.material.internal.k_2.p(categoryPkr, "this$0");
                com.google.android.material.internal.k_2.p(multiuserDb,   "$model");
                com.google.android.material.internal.k_2.n(view, "it");

                // The adapter's context must be an Activity, or this cast throws
                // ClassCastException.
                Activity activity    = (Activity)categoryPkr.context;
                // DispatchingCallback with type 0 receives profile edit actions, wrapped by
                // MenuActionListener for menu item clicks.
                DispatchingCallback menuActionListener = new DispatchingCallback(categoryPkr, multiuserDb, 0);

                com.google.android.material.internal.k_2.p(activity, "context");

                x_2 poppy = new x_2(view, activity);
                poppy.l(R.menu.menu_profile_edit);
                poppy.e = new MenuActionListener(menuActionListener);
                // No item counting happens here. The edit popup is shown unless the anchor check
                // fails.
                i.a0_2 menuPopupHelper = (i.a0_2) poppy.d;

                if (!menuPopupHelper.b()) {

                    if (menuPopupHelper.f == null)
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");

                    menuPopupHelper.d(0, 0, false, false);
                }

            } break;

            case 3: {
                StreamViewHolder viewHolder2      = (StreamViewHolder)owner;
                StreamDataModel streamDataModelXof = (StreamDataModel)model;

                int viewType = StreamViewHolder.DEFAULT_MODE;
                com.google.android.material.internal.k_2.p(viewHolder2,           "this$0");
                com.google.android.material.internal.k_2.p(streamDataModelXof, "$model");
                com.google.android.material.internal.k_2.n(view, "view");

                String streamType;
                // The type string follows the holder's category id tests. Passing the "-3" test
                // gives "favourite". Passing the "-4" test gives "recent_watch_series" when the
                // holder's type passes the "series" test, and "recent_watch_movie" otherwise. Any
                // other id keeps the holder's own type.
                String categoryId = viewHolder2.categoryId;

                if (com.google.android.material.internal.k_2.e(categoryId, "-3"))
                    streamType = "favourite";
                else {
                    streamType = viewHolder2.type;

                    if (com.google.android.material.internal.k_2.e(categoryId, "-4"))
                        streamType = com.google.android.material.internal.k_2.e(streamType, "series") ? "recent_watch_series" : "recent_watch_movie";
                }

                // The holder's popUpHelper builds and shows the menu, and ItemActionCallback
                // receives the chosen actions for this holder and stream.
                viewHolder2.popUpHelper.showStreamMenu(
                        viewHolder2.context,
                        view,
                        streamDataModelXof,
                        streamType,
                        new ItemActionCallback(viewHolder2, streamDataModelXof));
            } break;

            case 4: {
                FolderListAdapter folderListAdapter = (FolderListAdapter) owner;
                FolderModel folderModel             = (FolderModel) model;

                int viewType = FolderViewHolder.ZERO;

                com.google.android.material.internal.k_2.p(folderListAdapter, "this$0");
                com.google.android.material.internal.k_2.p(folderModel,       "$model");
                Context context = folderListAdapter.context;

                // A null adapter context skips the dialog, and the press is still consumed.
                if (context != null) {

                    // Any exception while the dialog is built is caught and printed, so no dialog
                    // appears.
                    try {
                        Dialog dialog = new Dialog(context);
                        Window window = dialog.getWindow();

                        WindowManager.LayoutParams attributes =
                                (window != null) ? window.getAttributes() : null;

                        // The bottom-to-top animation is set on the window attributes, which are
                        // read before the content is added.
                        if (attributes != null)
                            attributes.windowAnimations = R.style.DialogAnimationBottomToTop;

                        // Feature 1 is Window.FEATURE_NO_TITLE. Window features must be requested
                        // before setContentView, or Android throws.
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.folder_info_alert);
                        // Taps outside the dialog do not close it. The OK button with
                        // DialogDismissListener is the wired way out.
                        dialog.setCanceledOnTouchOutside(false);
                        Window window2 = dialog.getWindow();
                        // If the window is null, none of the fields are filled and the dialog is
                        // never shown.
                        if (window2 != null) {

                            View findViewById = dialog.findViewById(R.id.tv_folder_name);

                            TextView tvFolderName = (TextView) findViewById;
                            View findViewById2    = dialog.findViewById(R.id.tv_path);
                            TextView  tvFolderPath = (TextView)findViewById2;
                            View findViewById3     = dialog.findViewById(R.id.tv_size);

                            TextView tvSize = (TextView)findViewById3;
                            View findViewById4 =dialog.findViewById(R.id.tvCount);

                            TextView tvCount = (TextView)findViewById4;

                            View findViewById5 = dialog.findViewById(R.id.tv_folder_time);

                            TextView tvModifiedDate = (TextView)findViewById5;
                            View findViewById6      = dialog.findViewById(R.id.buttonOk);

                            Button   mOkButton = (Button)findViewById6;
                            tvFolderPath.setText(folderModel.getFolderPath());
                            tvFolderName.setText(folderModel.getFolderName());
                            // Example: 12 items gives "12 Media files".
                            tvCount.setText(folderModel.getTotalItem() + " Media files");

                            // The size is computed here on the calling thread. Example: 1536 bytes
                            // gives formatFileSize(1536) followed by " (1536 bytes)".
                            long j = ViewUtils.getFolderSize(new File(folderModel.getFolderPath()));
                            tvSize.setText(ViewUtils.formatFileSize(j) + " (" + j + " bytes)");

                            tvModifiedDate.setText(ViewUtils.getLastModifiedDate(folderModel.getFolderPath()));
                            mOkButton.setOnClickListener(new DialogDismissListener(dialog, 5));

                            Window window3 = dialog.getWindow();
                            // ColorDrawable(0) is fully transparent, so only the layout's own
                            // background shows behind the content.
                            if (window3 != null)
                                window3.setBackgroundDrawable(new ColorDrawable(0));

                            dialog.show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            break;

            default: {
                // The channel branch is reached by any type above 4 or below 0.
                ChannelViewHolder channelViewHolder = (ChannelViewHolder)owner;
                StreamDataModel streamDataModel    = (StreamDataModel)model;

                int viewType = ChannelViewHolder.ZERO;

                com.google.android.material.internal.k_2.p(channelViewHolder,    "this$0");
                com.google.android.material.internal.k_2.p(streamDataModel, "$model");
                com.google.android.material.internal.k_2.n(view, "view");

                String streamType;
                // Unlike the stream holder branch, the category id here comes from the model.
                // There is no series case: the "-3" test gives "favourite", the "-4" test gives
                // "recent_watch_movie", and anything else gives "live".
                String categoryId = streamDataModel.getCategoryId();

                if (com.google.android.material.internal.k_2.e(categoryId, "-3"))
                    streamType = "favourite";
                else {
                    if (com.google.android.material.internal.k_2.e(categoryId, "-4"))
                        streamType = "recent_watch_movie";
                    else
                        streamType = "live";
                }

                ChannelListAdapter adapter4 = channelViewHolder.adapter;

                // The adapter's controller shows the menu, and ChannelActionCallback receives the
                // holder, adapter and stream for the chosen action.
                adapter4.controller.showStreamMenu(
                    adapter4.context,
                    view,
                    streamDataModel,
                    streamType,
                    new ChannelActionCallback(channelViewHolder, adapter4, streamDataModel));

            } break;
        }

        return true;
    }
}
