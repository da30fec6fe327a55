package platform;

/**
 * An owner of the merged broadcast receiver (e0_2 branch 1, CONNECTIVITY_ACTION): keeps the
 * current network type code the receiver works out (0 unknown, 1 offline, 2 wifi, 3 2G, 4 3G,
 * 5 4G, 6 cellular unknown, 7 ethernet, 8 other, 9 5G SA, 10 5G NSA) and tells its subclass of a
 * change.
 */
public abstract class NetworkStateListener {
    private int networkType;

    public int getNetworkType() {
        return networkType;
    }

    protected abstract void onNetworkTypeChanged(int networkType);

    public static void updateNetworkType(int networkType, NetworkStateListener listener) {
        if (listener.networkType != networkType) {
            listener.networkType = networkType;
            listener.onNetworkTypeChanged(networkType);
        }
    }
}
