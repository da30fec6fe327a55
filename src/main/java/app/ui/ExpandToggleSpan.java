package app.ui;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import app.databinding.InfoBinding;
import app.ui2.EpgViewHolder2;

/**
 * The "show less" suffix ReadMoreSpan adds to an expanded text, built as (holder, collapsed,
 * mode). A tap puts the collapsed text (with its own "read more" span) back in the description
 * view: mode 0 SeriesDetailActivity's InfoBinding.descriptionText, mode 1 an EPG row's
 * EpgViewHolder2.descriptionView.
 */
public final class ExpandToggleSpan extends ClickableSpan {
    public final Object holder;
    public final SpannableString collapsed;
    public final int mode;

    public ExpandToggleSpan(Object holder, SpannableString collapsed, int mode) {
        this.holder = holder;
        this.collapsed = collapsed;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                InfoBinding binding = (InfoBinding) this.holder;
                binding.descriptionText.setText(this.collapsed);
                binding.descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
                return;
            }
            case 1: {
                EpgViewHolder2 viewHolder = (EpgViewHolder2) this.holder;
                // ReadMoreSpan tolerates a row without a description view; so does this.
                if (viewHolder.descriptionView != null) {
                    viewHolder.descriptionView.setText(this.collapsed);
                    viewHolder.descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
                }
                return;
            }
            default:
                // No caller builds another mode.
        }
    }
}
