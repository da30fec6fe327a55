package com.velbevel.devplayer.vpn.activties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.velbevel.devplayer.activities.WelcomeActivity;
import app.databinding.ActivityWelcomeBinding;

import host.AndroidHost;
import host.Finger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job 8, VPN before use: the welcome screen's VPN choice opens the VPN screen, which asks for an OpenVPN profile and
 * hands the picked profile to the device's VPN app (the VPN engine is a device-level service, not part of the app).
 */
@RunWith(AndroidHost.class)
public class VPNConnectTest {

    @Test
    public void pickedProfileGoesToTheDevicesVpnApp() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Finger.tap(((ActivityWelcomeBinding) welcome.getBinding()).extraButton);
        Intent vpnScreen = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        VPNConnectActivity vpn = Robolectric.buildActivity(VPNConnectActivity.class, vpnScreen).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(vpn);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());

        Uri profile = Uri.parse("content://documents/home.ovpn");
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(profile));

        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent connect = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, connect.getAction());
        assertEquals(profile, connect.getData());
        assertEquals("application/x-openvpn-profile", connect.getType());
        assertTrue(vpn.isFinishing());
    }
}
