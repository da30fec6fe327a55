/*
 * Row holder for a playlist entry in a MultiTypeAdapter; it caches the URL, username and
 * profile-image views, looked up once by id.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.u1_2;

import com.velbevel.kobralive.R;

public final class PlaylistViewHolder extends u1_2 {

    public final MultiTypeAdapter adapter;
    public final TextView urlView;
    public final TextView usernameView;
    public final ImageView profileImageView;

    public PlaylistViewHolder(MultiTypeAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;
        // A different view type under these ids throws ClassCastException on assignment.
        urlView = itemView.findViewById(R.id.tvURL);
        usernameView = itemView.findViewById(R.id.tvUsername);
        profileImageView = itemView.findViewById(R.id.profileImage);
    }

    public static final int VIEW_TYPE = 0;
}
