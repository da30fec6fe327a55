package m0;

import android.view.View;

/**
 * A window-insets listener (androidx's OnApplyWindowInsetsListener under its shrunk name).
 */
public interface ContextOp {
    ExpandToggleSpan onApplyWindowInsets(View view, ExpandToggleSpan insets);
}
