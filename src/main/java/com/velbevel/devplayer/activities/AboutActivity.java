/*
 * Shows the about screen: a version label, a list of action rows and a few header views with click
 * handlers. setupViews builds ProfileFragmentModel rows through buildProfileItem, each carrying an
 * id string, and hands them to a MultiTypeAdapter. handleItemClick maps those same id strings to
 * actions: opening a web page, sharing a text message, showing a contact dialog or starting
 * OtherAppActivity. The isAppRunningInTV flag in AppPreferences.prefs decides whether the last row
 * is shown.
 */
package com.velbevel.devplayer.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.MultiTypeAdapter;

import app.epg.ActionCallback;

import com.velbevel.devplayer.models.ProfileFragmentModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import app.databinding.AboutBinding;

import app.util2.AppUtils;

import java.util.ArrayList;

import app.privirix.AppPreferences;

import app.ui.AboutBindingInflater;
import ui.AboutClickListener;
import app.ui.BaseBindingActivity;

import app.util.StringUtils;

import app.views.ViewUtils;

public final class AboutActivity extends BaseBindingActivity {
    public static final int $stable = 0;

    public AboutActivity() {
        super(AboutBindingInflater.INSTANCE);
    }

    @Override
    public final void setupViews() {
        String str = StringUtils.concat(getString(R.string.version), "-1.2");
        ((AboutBinding) getBinding()).i.setText(str);
        RecyclerView recyclerView = ((AboutBinding) getBinding()).h;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Add order is display order. Each call's third argument is the id that handleItemClick
        // compares against, so renaming it on one side only makes that row do nothing when
        // handleItemClick receives it.
        ArrayList arrayList = new ArrayList();
        arrayList.add(buildProfileItem(R.string.how_use_app, R.drawable.ic_youtube, "youtube"));
        arrayList.add(buildProfileItem(R.string.join_telegram_group, R.drawable.ic_logout_gray, "Join Telegram Group"));
        arrayList.add(buildProfileItem(R.string.unlock_feature, R.drawable.ic_shopping_cart, "In App Purchase"));
        arrayList.add(buildProfileItem(R.string.recommended_to_friends, R.drawable.ic_share, "share"));
        arrayList.add(buildProfileItem(R.string.help_support, R.drawable.ic_support, "Help and Support"));
        SharedPreferences sharedPreferences = AppPreferences.prefs;
        // Missing preferences count as not running on TV, so the Other App row is added unless the
        // stored isAppRunningInTV flag is true.
        if (sharedPreferences == null || !sharedPreferences.getBoolean("isAppRunningInTV", false)) {
            arrayList.add(buildProfileItem(R.string.other_application, R.drawable.ic_mobile_application, "Other App"));
        }
        recyclerView.setAdapter(new MultiTypeAdapter(this, arrayList, new ActionCallback(this, 0)));
    }

    @Override
    public final void setupListeners() {
        AboutBinding binding = (AboutBinding) getBinding();
        ((ImageView) binding.b.d).setOnClickListener(new AboutClickListener(this, 0));
        // Two header views are set to GONE in this method, one of them after getting its listener,
        // so those click handlers only fire if later code makes the views visible again.
        binding.c.setVisibility(View.GONE);
        binding.d.setOnClickListener(new AboutClickListener(this, 1));
        binding.e.setOnClickListener(new AboutClickListener(this, 2));
        ImageView imageView = binding.f;
        imageView.setOnClickListener(new AboutClickListener(this, 3));
        imageView.setVisibility(View.GONE);
        binding.g.setOnClickListener(new AboutClickListener(this, 4));
    }

    @Override
    public final void setupObservers() {
    }

    public final void handleItemClick(String itemId) {
        // Switching on hashCode and then calling equals narrows to one candidate string quickly
        // but still rejects a different id that shares the hash. Ids with no matching case return
        // without doing anything, and a null id throws NullPointerException here.
        switch (itemId.hashCode()) {
            case -1929100234:
                if (itemId.equals("Join Telegram Group")) {
                    // Intents to outside apps are wrapped in try/catch so that a device with no
                    // app for the link prints the exception instead of crashing the screen.
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse("https://t.me/+ExampleGroupInvite"));
                        startActivity(intent);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case -1150137305:
                if (itemId.equals("Help and Support")) {
                    AppUtils.showContactWarningDialog(this, false);
                    return;
                }
                return;
            case -991745245:
                if (itemId.equals("youtube")) {
                    ViewUtils.openUrl(this, "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID");
                    return;
                }
                return;
            case 109400031:
                if (itemId.equals("share")) {
                    try {
                        // The message is the share_app_message resource followed by two store
                        // links. It is sent as a plain-text ACTION_SEND, so any installed app that
                        // accepts text/plain can receive it.
                        String str = getString(R.string.share_app_message) + " https://play.google.com/store/apps/details?id=com.velbevel.kobralive&hl=en \n\n Android Smart Tv:\nhttps://smart-iptv-xtream-player.en.aptoide.com/app";
                        Intent intent2 = new Intent("android.intent.action.SEND");
                        intent2.setType("text/plain");
                        intent2.putExtra("android.intent.extra.TEXT", str);
                        startActivity(intent2);
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                }
                return;
            case 1088309907:
                if (itemId.equals("Get app for android tv")) {
                    try {
                        Intent intent3 = new Intent("android.intent.action.VIEW");
                        intent3.setData(Uri.parse("https://smart-iptv-xtream-player.en.aptoide.com/app"));
                        startActivity(intent3);
                        return;
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        return;
                    }
                }
                return;
            case 56501457:
                if (itemId.equals("Other App")) {
                    startActivity(new Intent(this, OtherAppActivity.class));
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Builds one list row. The id is stored unchanged for handleItemClick, the title resource is
     * resolved to text with getString, and the icon resource is resolved to a Drawable through
     * ContextCompat.
     */
    public final ProfileFragmentModel buildProfileItem(int title, int icon, String itemId) {
        ProfileFragmentModel profileFragmentModel = new ProfileFragmentModel();
        profileFragmentModel.setItemId(itemId);
        String string = getString(title);
        k_2.n(string, "getString(title)");
        profileFragmentModel.setName(string);
        profileFragmentModel.setIcon(ContextCompat.getDrawable(this, icon));
        return profileFragmentModel;
    }
}
