package player;

/** The player that sends its state to the receivers (media3 Player). */
public interface StateHost {
}
