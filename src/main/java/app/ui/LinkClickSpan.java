/*
 * A clickable span that, when tapped, replaces a text view's content with the stored
 * SpannableString and turns on link handling for it. Kind 0 writes into InfoBinding's infoText.
 * Any other kind writes into an EpgViewHolder2's descriptionView, and skips that step when the
 * view is null. target must have the type that matches the kind, otherwise the cast throws
 * ClassCastException.
 */
package app.ui;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import app.databinding.InfoBinding;
import app.ui2.EpgViewHolder2;
import com.google.android.material.internal.k_2;

public final class LinkClickSpan extends ClickableSpan {

    public final int kind;

    public final SpannableString text;

    public final Object target;

    public LinkClickSpan(Object obj, SpannableString spannableString, int kind) {
        this.kind = kind;
        this.target = obj;
        this.text = spannableString;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                k_2.p(view, "textView");
                final InfoBinding infoBinding = (InfoBinding) this.target;
                infoBinding.infoText.setText(this.text);
                // LinkMovementMethod must be on the view for ClickableSpans inside the new text to
                // receive taps.
                infoBinding.infoText.setMovementMethod(LinkMovementMethod.getInstance());
                break;
            }
            default: {
                k_2.p(view, "textView");
                final EpgViewHolder2 epgViewHolder2 = (EpgViewHolder2) this.target;
                TextView textView = epgViewHolder2.descriptionView;
                if (textView != null) {
                    textView.setText(this.text);
                }
                TextView textView2 = epgViewHolder2.descriptionView;
                if (textView2 != null) {
                    textView2.setMovementMethod(LinkMovementMethod.getInstance());
                }
                break;
            }
        }
    }
}
