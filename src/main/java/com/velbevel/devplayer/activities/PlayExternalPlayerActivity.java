package com.velbevel.devplayer.activities;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.DialogClickListener;

import com.velbevel.kobralive.R;

/**
 * Hands a stream URL to the external player the user chose for its type (extras "package_name",
 * "app_name", "url") and finishes. When that app is missing, it offers to install it: install
 * opens its store page (DialogClickListener 0), cancel finishes (1).
 */
public final class PlayExternalPlayerActivity extends AppCompatActivity {
    public static int defaultInt;
    public String playerPackage = "";
    public String playerName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String packageName = intent.getStringExtra("package_name");
        String appName = intent.getStringExtra("app_name");
        if (url == null || url.length() == 0 || packageName == null || packageName.length() == 0) {
            finish();
            return;
        }
        playerPackage = packageName;
        playerName = appName != null ? appName : packageName;
        Intent play = new Intent(Intent.ACTION_VIEW);
        play.setPackage(playerPackage);
        play.setDataAndType(Uri.parse(url), "video/*");
        try {
            startActivity(play);
            finish();
        } catch (ActivityNotFoundException e) {
            showInstallDialog();
        }
    }

    /** The chosen player is not installed: install it or go back. */
    public void showInstallDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.media_player));
        builder.setMessage(getString(R.string.alert_external_player, playerName));
        builder.setPositiveButton(getString(R.string.install_it), new DialogClickListener(this, 0));
        builder.setNegativeButton(getString(R.string.cancel), new DialogClickListener(this, 1));
        builder.setCancelable(false);
        builder.create().show();
    }
}
