package app.overlay;

import android.content.Context;

import com.google.android.material.elevation.ElevationOverlayProvider;

/**
 * Material's ElevationOverlayProvider; isEnabled() tells whether the theme turns the elevation
 * overlay on (isThemeElevationOverlayEnabled).
 */
public class ElevationOverlay extends ElevationOverlayProvider {
    public ElevationOverlay(Context context) {
        super(context);
    }

    public boolean isEnabled() {
        return isThemeElevationOverlayEnabled();
    }
}
