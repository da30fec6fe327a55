package app.ui2;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DialogBinding;

import com.velbevel.kobralive.R;

/**
 * View holder whose secondary label can be toggled between a normal and a highlighted style.
 *
 * @param binding dialog binding for the item layout
 */
public final class HighlightViewHolder extends RecyclerView.ViewHolder {
    public static final int STABLE = 0;
    public final CategoryAdapter3 owner;
    public final DialogBinding binding;

    public HighlightViewHolder(CategoryAdapter3 owner, DialogBinding binding) {
        // Both branches pass the same root, so variant never changes the item view.
        super((ViewGroup)(binding.variant != 0 ? (LinearLayout)binding.root : (LinearLayout)binding.root));
        this.owner = owner;
        this.binding = binding;
    }

    /**
     * Applies visual highlighting to the underlying secondary label.
     *
     * @param highlighted `true` to apply 20sp + accent; `false` for 18sp + white
     */
    public final void setHighlighted(boolean highlighted) {
        // secondView must be a TextView, or this cast throws whenever highlighting is toggled.
        TextView text = (TextView)this.binding.secondView;
        text.setTextSize(highlighted ? 20.0F : 18.0F);
        // Colours are resolved through the owner's context, so the owning adapter must still hold
        // one.
        text.setTextColor(ContextCompat.getColor(this.owner.context, highlighted ? R.color.colorAccent : R.color.colorWhite));
    }
}
