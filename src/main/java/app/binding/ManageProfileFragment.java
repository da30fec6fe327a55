/*
 * Builds a profile screen with name, username and account-expiry text above a menu of entries
 * drawn by a MultiTypeAdapter, whose item actions go to an ActionCallback. setupViews clears and
 * rebuilds the entry list on each call, and some entries depend on preferences such as TV mode and
 * hideLiveTv. Preferences come from the static AppPreferences.prefs, and a null prefs object is
 * treated the same as a missing value. closeDrawer closes the dashboard's navigation drawer on
 * phones. showEpgUrlDialog either asks for an EPG URL or opens the EPG import screen.
 */
package app.binding;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.o1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.activities.ImportEPGActivity;
import com.velbevel.devplayer.models.ProfileFragmentModel;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import java.util.ArrayList;

import components.DialogContextHolder;
import app.compat.ContextUtils;
import app.config.AppConfig;
import app.databinding.DashboardBinding;
import app.databinding.FragmentProfileBinding;
import app.dialogs.DialogUtils;
import app.dialogs2.EpgUrlSaveListener;
import app.dialogs2.FocusScaleListener;
import app.epg.ActionCallback;
import kotlin.Lazy;
import app.privirix.AppPreferences;
import prefs.AppPrefs;
import app.ui.DialogDismissListener;
import app.ui.widgets.OnClickDispatcher;
import app.ui2.MultiTypeAdapter;
import app.util.AppUtils;
import app.util3.Reflection;

public final class ManageProfileFragment extends HiltFragmentBase {
    public final String title = "Manage Profile";
    /**
     * The adapter is given this same list object, so its contents must be ready before the adapter
     * is attached in setupViews.
     */
    public final ArrayList<ProfileFragmentModel> items = new ArrayList<>();
    public final ViewModelLazy viewModel;

    /**
     * The view model is resolved lazily the same way as in the other fragments, with store, extras
     * and factory taken from one lazy store owner.
     */
    public ManageProfileFragment() {
        super(ProfileBindingInflater.INSTANCE, 4);
        o1_2 ownerProducer = new o1_2(this, 7);
        Lazy storeOwner = AppPrefs.lazy(new LazyStoreProvider(ownerProducer, 6));
        this.viewModel = com.bumptech.glide.c_2.b(this, Reflection.getKotlinClass(StreamCatViewModel.class), new ViewModelStoreSupplier(storeOwner, 6), new CreationExtrasSupplier(storeOwner, 6), new ViewModelFactorySupplier(this, storeOwner, 6));
    }

    /**
     * The first argument becomes the item id, the key that tells entries apart, such as "Refresh
     * Data". The second is the displayed name. Entries appear in the order they are added.
     */
    public final void addItem(String title, String subTitle, Drawable drawable) {
        ProfileFragmentModel profileFragmentModel = new ProfileFragmentModel();
        profileFragmentModel.setItemId(title);
        profileFragmentModel.setName(subTitle);
        profileFragmentModel.setIcon(drawable);
        this.items.add(profileFragmentModel);
    }

    /**
     * Acts only when the host is a DashboardActivity and the app is not in TV mode (a null prefs
     * object counts as not TV); the drawer is closed only if it reports open.
     */
    public final void closeDrawer() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            if ((sharedPreferences == null || !sharedPreferences.getBoolean("isAppRunningInTV", false)) && activity instanceof DashboardActivity) {
                DrawerLayout drawerLayout = ((DashboardBinding) ((DashboardActivity) activity).getBinding()).drawerLayout;
                if (drawerLayout != null) {
                    boolean drawerOpen = drawerLayout.isDrawerOpen(8388611);
                    if (drawerOpen) {
                        drawerLayout.closeDrawers();
                    }
                }
            }
        }
    }

    /**
     * With an m3u login and no stored "epg_url", a dialog asks for the URL. An m3u login that
     * already has a URL, or any other login, opens ImportEPGActivity. For example, an m3u login
     * with null prefs gives an empty string and so shows the dialog.
     */
    public final void showEpgUrlDialog() {
        Context context = getContext();
        if (context != null) {
            if (AppUtils.isM3uLogin()) {
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                String string = sharedPreferences != null ? sharedPreferences.getString("epg_url", "") : null;
                if (string == null) {
                    string = "";
                }
                if (string.length() == 0) {
                    Dialog createDialog = DialogUtils.createDialog(context, R.layout.dialog_epg_url);
                    createDialog.setCanceledOnTouchOutside(true);
                    // The buttons are wired and the dialog shown only when the dialog has a
                    // window; otherwise the method returns without showing anything.
                    if (createDialog.getWindow() != null) {
                        Button button = (Button) createDialog.findViewById(R.id.buttonPositive);
                        Button button2 = (Button) createDialog.findViewById(R.id.buttonNegative);
                        EditText editText = (EditText) createDialog.findViewById(R.id.etUrl);
                        button2.setOnClickListener(new DialogDismissListener(createDialog, 20));
                        // The host context must be a DialogContextHolder, or this cast throws a
                        // ClassCastException. The listener reads the URL from the EditText.
                        button.setOnClickListener(new EpgUrlSaveListener(editText, createDialog, (DialogContextHolder) context));
                        button.setOnFocusChangeListener(new FocusScaleListener(button, context, false));
                        button2.setOnFocusChangeListener(new FocusScaleListener(button2, context, false));
                        Window window = createDialog.getWindow();
                        if (window != null) {
                            // A fully transparent background lets the dialog layout's own shape
                            // show.
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        createDialog.show();
                        return;
                    }
                    return;
                }
                context.startActivity(new Intent(context, ImportEPGActivity.class));
                return;
            }
            context.startActivity(new Intent(context, ImportEPGActivity.class));
        }
    }

    /**
     * The only listener set here routes the profile button's clicks to this fragment through
     * OnClickDispatcher.
     */
    @Override // app.binding.HiltFragmentBase
    public final void setupListeners() {
        k_2.l(this.binding);
        ((FragmentProfileBinding) this.binding).button.setOnClickListener(new OnClickDispatcher(this, 14));
    }

    @Override // app.binding.HiltFragmentBase
    public final void observeViewModel() {
    }

    @Override // app.binding.HiltFragmentBase
    public final void setupViews() {
        String string;
        k_2.l(this.binding);
        SharedPreferences sharedPreferences = AppPreferences.prefs;
        // A missing login type defaults to the API type, so the button is hidden only when the
        // stored type is the m3u one.
        if (k_2.e((sharedPreferences == null || (string = sharedPreferences.getString("login_type", "xtream code api")) == null) ? "xtream code api" : string, "xtream code m3u")) {
            ((FragmentProfileBinding) this.binding).button.setVisibility(4);
        }
        Context context = getContext();
        if (context != null) {
            // Clearing first stops entries from doubling on repeat calls. With no context, the old
            // list is left as it was.
            this.items.clear();
            String string2 = getString(R.string.radio);
            k_2.n(string2, "getString(R.string.radio)");
            addItem("radio", string2, ContextUtils.getDrawable(context, R.drawable.ic_radio));
            String string3 = getString(R.string.settings);
            k_2.n(string3, "getString(R.string.settings)");
            addItem("settings", string3, ContextUtils.getDrawable(context, R.drawable.ic_data_flow));
            String string4 = getString(R.string.refresh_movie_data);
            k_2.n(string4, "getString(R.string.refresh_movie_data)");
            addItem("Refresh Data", string4, ContextUtils.getDrawable(context, R.drawable.ic_refresh));
            String string5 = getString(R.string.refresh_epg);
            k_2.n(string5, "getString(R.string.refresh_epg)");
            addItem("Refresh Epg", string5, ContextUtils.getDrawable(context, R.drawable.ic_refresh));
            String string6 = getString(R.string.player_selection);
            k_2.n(string6, "getString(R.string.player_selection)");
            addItem("Player Selection", string6, ContextUtils.getDrawable(context, R.drawable.ic_player_setting));
            String string7 = getString(R.string.parental_control);
            k_2.n(string7, "getString(R.string.parental_control)");
            addItem("Parental Control", string7, ContextUtils.getDrawable(context, R.drawable.ic_password));
            SharedPreferences sharedPreferences2 = AppPreferences.prefs;
            // "Android Local" is left out in TV mode. "Recording" below is left out when
            // hideLiveTv is set. A phone with live TV shown gets all 14 entries; a TV with live TV
            // hidden gets 12.
            if (sharedPreferences2 == null || !sharedPreferences2.getBoolean("isAppRunningInTV", false)) {
                String string8 = getString(R.string.android_local_media);
                k_2.n(string8, "getString(R.string.android_local_media)");
                addItem("Android Local", string8, ContextUtils.getDrawable(context, R.drawable.ic_folder_nav));
            }
            SharedPreferences sharedPreferences3 = AppPreferences.prefs;
            if (sharedPreferences3 == null || !sharedPreferences3.getBoolean("hideLiveTv", false)) {
                String string9 = getString(R.string.recording);
                k_2.n(string9, "getString(R.string.recording)");
                addItem("Recording", string9, ContextUtils.getDrawable(context, R.drawable.ic_record));
            }
            String string10 = getString(R.string.playlist);
            k_2.n(string10, "getString(R.string.playlist)");
            addItem("Playlist", string10, ContextUtils.getDrawable(context, R.drawable.ic_play_playlist_nav));
            String string11 = getString(R.string.external_player);
            k_2.n(string11, "getString(R.string.external_player)");
            addItem("External Player", string11, ContextUtils.getDrawable(context, R.drawable.ic_play_accent));
            String string12 = getString(R.string.app_themes);
            k_2.n(string12, "getString(R.string.app_themes)");
            addItem("themes", string12, ContextUtils.getDrawable(context, R.drawable.ic_theme));
            String string13 = getString(R.string.app_language);
            k_2.n(string13, "getString(R.string.app_language)");
            addItem("language", string13, ContextUtils.getDrawable(context, R.drawable.ic_language));
            String string14 = getString(R.string.clear_data);
            k_2.n(string14, "getString(R.string.clear_data)");
            addItem("Clear Data", string14, ContextUtils.getDrawable(context, R.drawable.ic_delete_nav));
            String string15 = getString(R.string.logout);
            k_2.n(string15, "getString(R.string.logout)");
            addItem("Logout", string15, ContextUtils.getDrawable(context, R.drawable.ic_logout_gray));
        }
        k_2.l(this.binding);
        FragmentProfileBinding fragmentProfileBinding = (FragmentProfileBinding) this.binding;
        // An empty stored name falls back to the account username.
        String savedName = AppConfig.getString("name", "");
        String displayName = savedName.length() == 0 ? AppConfig.getUsername() : savedName;
        TextView textView = fragmentProfileBinding.nameText;
        textView.setText(displayName);
        String nameLabel = getString(R.string.name);
        String savedName2 = AppConfig.getString("name", "");
        // This second setText replaces the plain name with an HTML line of a bold white label
        // followed by the name, using the same fallback.
        textView.setText(AppUtils.fromHtmlText("<font color='#ffffff'><b>" + nameLabel + ":</b></font> " + (savedName2.length() == 0 ? AppConfig.getUsername() : savedName2)));
        String usernameLabel = getString(R.string.username);
        fragmentProfileBinding.usernameText.setText(AppUtils.fromHtmlText("<font color='#ffffff'><b>" + usernameLabel + ":</b></font> " + AppConfig.getUsername()));
        SharedPreferences sharedPreferences4 = AppPreferences.prefs;
        String str = "xtream code api";
        if (sharedPreferences4 != null) {
            String string16 = sharedPreferences4.getString("login_type", "xtream code api");
            if (string16 != null) {
                str = string16;
            }
        }
        // For an m3u login the expiry row is removed from the layout, but its text below is still
        // filled in.
        if (k_2.e(str, "xtream code m3u")) {
            fragmentProfileBinding.expiryText.setVisibility(View.GONE);
        }
        TextView textView2 = fragmentProfileBinding.expiryText;
        String string17 = getString(R.string.account_expiry_date);
        textView2.setText(AppUtils.fromHtmlText("<font color='#ffffff'><b>" + string17 + "</b></font> " + AppUtils.getExpiryDateText(getContext())));
        k_2.l(this.binding);
        SharedPreferences sharedPreferences5 = AppPreferences.prefs;
        LinearLayoutManager layoutManager;
        // A plain list on phones that are not in portrait, a grid otherwise and on TV
        if ((sharedPreferences5 == null || !sharedPreferences5.getBoolean("isAppRunningInTV", false)) && !AppUtils.isPortrait(requireContext())) {
            layoutManager = new LinearLayoutManager(requireContext());
        } else {
            // Two columns. A phone in portrait and any TV get this grid; a phone in landscape gets
            // the single-column list.
            layoutManager = new GridLayoutManager(requireContext(), 2);
        }
        ((FragmentProfileBinding) this.binding).recyclerView.setLayoutManager(layoutManager);
        // The adapter is built from the items list filled above, so the entries must be added
        // before this point.
        k_2.l(this.binding);
        ((FragmentProfileBinding) this.binding).recyclerView.setAdapter(new MultiTypeAdapter(requireContext(), this.items, new ActionCallback(this, 1)));
    }
}
