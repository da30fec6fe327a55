package app.attrs;

import com.velbevel.kobralive.R;

/** The attributes FabButton reads from its layout tag, in the index order it reads them. */
public final class FabButtonAttrs {
    public static final int[] STYLEABLE = R.styleable.FabButton;

    private FabButtonAttrs() {
    }
}
