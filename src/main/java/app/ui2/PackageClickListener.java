package app.ui2;

/**
 * Told which installed app was picked in the external player list (ClickDispatcher type 6): its
 * label and its package name.
 */
public interface PackageClickListener {
    void onPackageClick(String appName, String packageName);
}
