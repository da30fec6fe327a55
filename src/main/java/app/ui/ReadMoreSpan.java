/*
 * Expands a description when its "read more" part is clicked. The click rebuilds the text as the
 * full text plus a "show less" suffix, attaches an ExpandToggleSpan built from this span's
 * spanText, colours the suffix with the accent colour, and sets the result on the target view.
 * Mode 0 targets an info binding and takes the accent from a SeriesDetailActivity theme; mode 1
 * targets an EPG view holder and takes it from the adapter's context.
 */
package app.ui;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.databinding.InfoBinding;
import app.ui2.EpgAdapter;
import app.ui2.EpgViewHolder2;
import app.util.StringUtils;

import com.velbevel.devplayer.activities.SeriesDetailActivity;
import com.velbevel.kobralive.R;

public final class ReadMoreSpan extends ClickableSpan {
    public final String text;
    /**
     * A SeriesDetailActivity in mode 0 or an EpgAdapter in mode 1, cast only on click.
     */
    public final Object owner;
    /**
     * An InfoBinding in mode 0 or an EpgViewHolder2 in mode 1.
     */
    public final Object holder;
    /**
     * Not shown here; it is only handed on to the new ExpandToggleSpan.
     */
    public final SpannableString spanText;
    public final int mode;

    public ReadMoreSpan(
            String text,
            Object owner,
            Object holder,
            SpannableString spanText,
            int mode
    ) {
        super();
        this.mode = mode;
        this.text = text;
        this.owner = owner;
        this.holder = holder;
        this.spanText = spanText;
    }

    @Override
    public final void onClick(View textView) {
        if (mode != 0) {
            // mode 1

            SpannableString spanText = new SpannableString(
                    StringUtils.appendSuffix(this.text, "show less")
            );

            ExpandToggleSpan toggleSpan = new ExpandToggleSpan((EpgViewHolder2) holder,
                    this.spanText, 1);
            // The span runs from the end of the original text to the end, so only the appended
            // suffix is clickable and coloured.
            spanText.setSpan(toggleSpan, text.length(), spanText.length(),
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(
                    ((EpgAdapter) this.owner).context, R.color.colorAccent));
            spanText.setSpan(colorSpan, this.text.length(), spanText.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The holder's description view may be null, so both calls check it.
            if (((EpgViewHolder2) this.holder).descriptionView != null)
                ((EpgViewHolder2) this.holder).descriptionView.setText(spanText);

            // LinkMovementMethod is what lets the TextView pass clicks to its ClickableSpan.
            if (((EpgViewHolder2) this.holder).descriptionView != null)
                ((EpgViewHolder2) this.holder).descriptionView.setMovementMethod(
                        LinkMovementMethod.getInstance()
                );

        } else {
            SpannableString spanText = new SpannableString(StringUtils.appendSuffix(this.text,
                    "show less"));

            ExpandToggleSpan toggleSpan = new ExpandToggleSpan((InfoBinding) this.holder, this.spanText, 0);
            spanText.setSpan(toggleSpan, this.text.length(), spanText.length(),
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The accent is resolved from the activity's theme attribute, and resolveAttribute
            // puts the colour in typedValue.data.
            TypedValue typedValue = new TypedValue();
            ((SeriesDetailActivity) this.owner).getTheme().resolveAttribute(R.attr.colorAccent,
                    typedValue, true);

            ForegroundColorSpan colorSpan = new ForegroundColorSpan(typedValue.data);

            spanText.setSpan(colorSpan, text.length(), spanText.length(),
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

            ((InfoBinding) holder).descriptionText.setText(spanText);

            ((InfoBinding) holder).descriptionText.setMovementMethod(
                    LinkMovementMethod.getInstance()
            );
        }
    }
}
