package m1;

/** The media3 Player the settings dialogs act on; it answers which commands it supports. */
public interface StateHost extends MediaCapabilities {
}
