/*
 * Row holder for a package entry in a MixedListAdapter; it caches the package-name, app-name and
 * logo views, found once by id.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.u1_2;

import com.velbevel.kobralive.R;

import app.ui.widgets.MixedListAdapter;

public final class PackageViewHolder extends u1_2 {

    public final MixedListAdapter adapter;

    public final TextView packageNameView;
    public final TextView appNameView;
    public final ImageView logoView;

    public PackageViewHolder(MixedListAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;
        // Generic findViewById infers each field's type, so a different view type under these ids
        // throws ClassCastException on assignment.
        packageNameView = itemView.findViewById(R.id.tv_packagename);
        appNameView = itemView.findViewById(R.id.tv_appname);
        logoView = itemView.findViewById(R.id.ivAppLogo);
    }

    public static final int VIEW_TYPE = 0;
}
