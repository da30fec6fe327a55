package z0;

/**
 * An edit text's emoji helper as AppCompat's edit text keeps it (emoji2's EmojiEditTextHelper,
 * whose fields are private there): the implementation, the emoji count limit and the replace
 * strategy.
 */
public final class EmojiHelper {
    public Object impl;
    public int maxEmojiCount;
    public int replaceStrategy;
}
