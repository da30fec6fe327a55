package platform;

import android.os.Build;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

import androidx.annotation.RequiresApi;

/**
 * The telephony callback e0_2 branch 1 registers on API 31+ for a 4G code: the display info tells
 * a 5G non-standalone link (code 10) from plain 4G (code 5).
 */
@RequiresApi(Build.VERSION_CODES.S)
public final class TelephonyStateCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final NetworkStateListener listener;

    public TelephonyStateCallback(NetworkStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int override = displayInfo.getOverrideNetworkType();
        boolean nsa = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        NetworkStateListener.updateNetworkType(nsa ? 10 : 5, listener);
    }
}
