package player;

/**
 * Hears the player's state (media3 Player.Listener): timeline changes with their reason, the
 * grouped events, playback parameter changes and two on/off flags (shuffle mode, loading).
 */
public interface StateReceiver {
    void onViewState(ViewState viewState, int reason);

    void onUpdate(StateUpdate update);

    void onNoticeChanged(NoticeEvent notice);

    void onEnabledChanged(boolean enabled);

    void onActiveChanged(boolean active);
}
