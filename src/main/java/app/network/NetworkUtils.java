/*
 * Reports whether the active network claims internet access, and can show a toast to the user when
 * it does not.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.ui.PlayerSettings;

public final class NetworkUtils {

    /** Returns true when the active network has internet capability; also true if the check itself fails. */
    public static final boolean isNetworkAvailable(Context context, boolean showToast) {
        try {
            // Lets callers that have no Context of their own use the app-wide one.
            if (context == null) {
                context = PlayerSettings.getAppContext();
            }
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService("connectivity");

            boolean isDefaulted = false;
            if (connectivityManager != null) {
                Network currentNetwork = connectivityManager.getActiveNetwork();
                if (currentNetwork != null) {
                    NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(currentNetwork);
                    // Capability 12 is NET_CAPABILITY_INTERNET; it means the network claims
                    // internet access, not that the access has been validated.
                    if (caps != null && caps.hasCapability(12)) {
                        isDefaulted = true;
                    }
                }
            }

            if (!isDefaulted && showToast) {
                // The toast always uses the app context, even when the caller passed one in.
                PlayerSettings.makeToast(
                        PlayerSettings.getAppContext(),
                        3000,
                        3,
                        "Please Check Your Internet Connection"
                ).show();
            }
            return isDefaulted;
        } catch (Exception e) {
            // Any exception, such as a missing network-state permission or a null app context,
            // counts as connected and shows no toast, so callers go ahead with their request.
            return true;
        }
    }
}
