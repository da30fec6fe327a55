/*
 * Forwards a video URL from the launching Intent to an installed external player and then closes.
 * The "player_type" extra picks the "mx" or "vlc" path and defaults to "mx" when absent or empty.
 * A missing or empty "url" extra simply finishes. When the chosen player cannot be found, a
 * non-cancelable dialog offers to install it, with its buttons handled by DialogClickListener;
 * accept from PairCallback does nothing here.
 */
package com.velbevel.devplayer.activities;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.DialogClickListener;
import app.ui2.PairCallback;

import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

public final class ExternalPlayerActivity extends AppCompatActivity implements PairCallback {
    /**
     * Parsed from the "url" extra in onCreate and used as the data of each outgoing player Intent.
     */
    public Uri videoUri;

    @Override
    public final void accept(String key, String result) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String playerType = intent != null ? intent.getStringExtra("player_type") : null;
        if (playerType == null || playerType.length() == 0) {
            playerType = "mx";
        }

        Intent intent2 = getIntent();
        // A null Intent or null extras both yield null, which leads to finish().
        String url = intent2 != null ? intent2.getExtras() != null ? intent2.getExtras().getString("url") : null : null;
        if (url != null && url.length() != 0) {
            videoUri = Uri.parse(url);

            Uri uri;
            if (k_2.e(playerType, "mx")) {
                try {
                    PackageManager packageManager = getPackageManager();
                    // getPackageInfo succeeds only when the first package name is installed.
                    // Otherwise NameNotFoundException leaves installed false and the second
                    // package is tried.
                    boolean installed = false;

                    try {
                        packageManager.getPackageInfo("com.mxtech.videoplayer.pro", 1);
                        installed = true;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }

                    // An installed first package gets the URI with type "application/x-mpegURL".
                    // Otherwise the second package's screen is started the same way, and if that
                    // is also absent, the ActivityNotFoundException below shows the install
                    // dialog.
                    if (installed) {
                        Intent intent3 = new Intent();
                        intent3.setClassName("com.mxtech.videoplayer.pro", "com.mxtech.videoplayer.pro.ActivityScreen");
                        intent3.putExtra("package", this.getPackageName());
                        uri = videoUri;
                        intent3.setDataAndType(uri, "application/x-mpegURL");
                        intent3.setPackage("com.mxtech.videoplayer.pro");
                        startActivity(intent3);
                        finish();
                    } else {
                        Intent intent4 = new Intent();
                        intent4.setClassName("com.mxtech.videoplayer.ad", "com.mxtech.videoplayer.ad.ActivityScreen");
                        intent4.putExtra("package", this.getPackageName());
                        uri = videoUri;
                        intent4.setDataAndType(uri, "application/x-mpegURL");
                        startActivity(intent4);
                        finish();
                    }
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    AlertDialog.Builder mxBuilder = new AlertDialog.Builder(this);
                    mxBuilder.setTitle(getString(R.string.media_player));
                    mxBuilder.setMessage(getString(R.string.alert_mx_player));
                    mxBuilder.setPositiveButton(getString(R.string.install_it),
                            new DialogClickListener(this, 2));
                    mxBuilder.setNegativeButton(getString(R.string.cancel),
                            new DialogClickListener(this, 3));
                    mxBuilder.setCancelable(false);
                    mxBuilder.create().show();
                }
            } else if (k_2.e(playerType, "vlc")) {
                PackageManager packageManager = getPackageManager();

                // The "vlc" path can fail in two places: the package check can throw
                // NameNotFoundException, and startActivityForResult can still throw
                // ActivityNotFoundException. Both end in showInstallDialog.
                try {
                    packageManager.getPackageInfo("org.videolan.vlc", 1);

                    try {
                        Intent intent3 = new Intent("android.intent.action.VIEW");
                        intent3.setPackage("org.videolan.vlc");
                        uri = videoUri;
                        k_2.l(uri);
                        intent3.setDataAndTypeAndNormalize(uri, "video/*");
                        startActivityForResult(intent3, 0x2a);
                        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
                        finish();
                    } catch (ActivityNotFoundException e) {
                        showInstallDialog();
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    showInstallDialog();
                    // This path returns early, so it sets the same window flags (1024) itself
                    // instead of reaching the call at the end of onCreate.
                    getWindow().setFlags(1024, 1024);
                    return;
                }
            } else {
                // Any other player type is treated as Back.
                getOnBackPressedDispatcher().onBackPressed();
            }
        } else {
            finish();
        }

        // Applied on each path except the early return above, including after finish().
        getWindow().setFlags(1024, 1024);
    }

    /**
     * Builds the install prompt used by the "vlc" path. Its two DialogClickListener instances
     * differ only in the number passed (0 for install, 1 for cancel), while the "mx" path uses 2
     * and 3.
     */
    public final void showInstallDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.media_player));
        builder.setMessage(getString(R.string.alert_vlc_player));
        builder.setPositiveButton(getString(R.string.install_it),
                new DialogClickListener(this, 0));
        builder.setNegativeButton(getString(R.string.cancel),
                new DialogClickListener(this, 1));
        builder.setCancelable(false);
        builder.create().show();
    }

}
