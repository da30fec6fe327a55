/*
 * A WebView that still passes every touch and click to WebView's own handling but always returns
 * false, reporting them as unhandled to the view system.
 */
package app.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public final class NonClickWebView extends WebView {
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        super.onTouchEvent(e);
        return false;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        return false;
    }

    public NonClickWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
