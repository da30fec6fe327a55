/*
 * Holds the views of one parental-category row for MultiTypeAdapter mode 4. It looks up the lock
 * icon, title and number views once when the holder is created, and keeps the adapter so that bind
 * code can reach its context and click handling. Any of these view fields can be null if the
 * layout lacks the id, which is why the bind code checks each one.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.kobralive.R;

public final class ParentalCategoryViewHolder extends androidx.recyclerview.widget.u1_2
{
	public final ImageView lockIcon;
	public final TextView titleView;
	public final MultiTypeAdapter adapter;
	public final TextView numberView;

	public static final int VIEW_TYPE = 0;

	public ParentalCategoryViewHolder(MultiTypeAdapter adapter, View view) {
		super(view);
		this.adapter = adapter;
		this.lockIcon = (ImageView) view.findViewById(R.id.ivLock);
		this.titleView = (TextView) view.findViewById(R.id.tvTitle);
		this.numberView = (TextView) view.findViewById(R.id.tvNumber);
	}
}
