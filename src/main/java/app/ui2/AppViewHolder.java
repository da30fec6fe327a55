/*
 * Row holder for an installed-app entry: it keeps the owning MultiTypeAdapter and looks up the
 * name, package-name and logo views once, so binding code can reuse them.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.u1_2;

import com.velbevel.kobralive.R;

public final class AppViewHolder extends u1_2 {

    public final MultiTypeAdapter adapter;

    public final TextView appNameView;
    public final TextView packageNameView;
    public final ImageView logoView;

    public AppViewHolder(MultiTypeAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;

        // These casts throw ClassCastException if the row layout has a different view type under
        // these ids; a missing id leaves the field null.
        View findViewById = itemView.findViewById(R.id.tv_appname);
        this.appNameView = (TextView) findViewById;

        View findViewById2 = itemView.findViewById(R.id.tv_packagename);
        this.packageNameView = (TextView) findViewById2;

        View findViewById3 = itemView.findViewById(R.id.ivAppLogo);
        this.logoView = (ImageView) findViewById3;
    }
}
