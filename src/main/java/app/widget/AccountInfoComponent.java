package app.widget;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * A tab view that knows the size of its content (icon and label), so the tab indicator can be as
 * wide as the content instead of the whole tab.
 */
public abstract class AccountInfoComponent extends LinearLayout {
    public AccountInfoComponent(Context context) {
        super(context);
    }

    public abstract int getContentWidth();

    public abstract int getContentHeight();
}
