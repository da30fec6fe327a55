/*
 * Supplies the Cast framework with its options: a fixed receiver application ID, CastImagePicker
 * for choosing artwork, and media options in which both the notification target and the expanded
 * controller are ExpandedControlsActivity. No additional session providers are returned.
 */
package com.velbevel.devplayer.utils.chromecast;

import android.content.Context;

import app.cast.CastImagePicker;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CastOptionsProvider implements OptionsProvider {

    @Override
    public CastOptions getCastOptions(@NotNull Context context) {
        // The notification's tap target is the same activity as the expanded controller, so
        // tapping the media notification opens the expanded controls.
        NotificationOptions notificationOptions = new NotificationOptions.Builder().setTargetActivityClassName(ExpandedControlsActivity.class.getName()).build();
        CastMediaOptions mediaOptions = new CastMediaOptions.Builder().setNotificationOptions(notificationOptions).setImagePicker(new CastImagePicker()).setExpandedControllerActivityClassName(ExpandedControlsActivity.class.getName()).build();
        // The receiver ID is a constant in code; changing it changes which receiver app a cast
        // session launches.
        CastOptions castOptions = new CastOptions.Builder().setReceiverApplicationId("CC1AD845").setCastMediaOptions(mediaOptions).build();
        return castOptions;
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(@NotNull Context context) {
        return null;
    }
}
