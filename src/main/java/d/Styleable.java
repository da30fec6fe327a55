package d;

/**
 * The styleable an AppCompat edit text's emoji helper reads its attributes from (AppCompat's
 * R.styleable.AppCompatTextView under a shrunk name), and where emojiCompatEnabled sits in it in
 * this build.
 */
public final class Styleable {
    public static final int[] TEXT_VIEW = androidx.appcompat.R.styleable.AppCompatTextView;
    public static final int EMOJI_COMPAT_ENABLED = androidx.appcompat.R.styleable.AppCompatTextView_emojiCompatEnabled;

    private Styleable() {
    }
}
