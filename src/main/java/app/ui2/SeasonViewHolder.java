/*
 * Holds a season row for ContentAdapter, looking up its title text and outer layout once, when the
 * holder is created.
 */
package app.ui2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.kobralive.R;

public final class SeasonViewHolder extends RecyclerView.ViewHolder {
   public static final int STABLE = 0;
   public final ContentAdapter adapter;
   public final TextView title;
   public final LinearLayout layout;

   public SeasonViewHolder(ContentAdapter adapter, View itemView) {
      super(itemView);
      this.adapter = adapter;
      // findViewById returns null when the layout lacks the id, which is why ContentAdapter checks
      // both fields before using them.
      this.title = (TextView)itemView.findViewById(R.id.tvTitle);
      this.layout = (LinearLayout)itemView.findViewById(R.id.ll_outer);
   }
}
