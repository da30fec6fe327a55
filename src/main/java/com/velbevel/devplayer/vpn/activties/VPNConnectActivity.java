package com.velbevel.devplayer.vpn.activties;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Connects a VPN before use. The app carries no VPN engine: the user picks an OpenVPN profile
 * (.ovpn) and it is handed to a VPN app on the device (the system chooser lists the apps that take
 * OpenVPN profiles, or says that none does). The screen closes once the profile is handed on or the
 * pick is cancelled.
 */
public final class VPNConnectActivity extends AppCompatActivity {
    private static final String PROFILE_TYPE = "application/x-openvpn-profile";

    private final ActivityResultLauncher<String[]> profilePicker =
            registerForActivityResult(new ActivityResultContracts.OpenDocument(), this::onProfilePicked);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            profilePicker.launch(new String[]{PROFILE_TYPE, "application/octet-stream", "text/plain"});
        }
    }

    public void onProfilePicked(Uri profile) {
        if (profile != null) {
            Intent connect = new Intent(Intent.ACTION_VIEW);
            connect.setDataAndType(profile, PROFILE_TYPE);
            connect.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(connect, null));
        }
        finish();
    }
}
