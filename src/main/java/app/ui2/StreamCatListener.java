package app.ui2;

/**
 * What MultiTypeAdapter's category rows hold their owner as; ClickHandler casts it back to
 * StreamCatFragment.
 */
public interface StreamCatListener {
}
