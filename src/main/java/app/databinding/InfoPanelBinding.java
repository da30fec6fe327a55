/*
 * Binds one of two small LinearLayout panels that each show a block of text. bindWarning checks
 * for the warning description and title and keeps the help text. bindP2p checks for the connection
 * status and count and keeps the rate text. In both, the root itself serves as the container, so
 * root and container are the same object and getRoot returns it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.util.AppUtils;
import com.velbevel.kobralive.R;

public final class InfoPanelBinding implements a5.a_2 {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final LinearLayout container;
   @NonNull
   public final TextView detailText;

   public InfoPanelBinding(@NonNull LinearLayout root, @NonNull LinearLayout container, @NonNull TextView detailText, int variant) {
      this.root = root;
      this.container = container;
      this.detailText = detailText;
   }

   @NonNull
   public static InfoPanelBinding bindWarning(@NonNull View rootView) {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if all three text views exist.
      LinearLayout layout = (LinearLayout)rootView;
      int id = R.id.tvContentWarringDescription;
      // The description and title are only checked for presence. Whichever is missing first is
      // named in the exception, and only tvHelp is kept, as detailText.
      if ((TextView)AppUtils.findViewByIdRecursive(rootView, R.id.tvContentWarringDescription) != null) {
         id = R.id.tvContentWarringTitle;
         if ((TextView)AppUtils.findViewByIdRecursive(rootView, R.id.tvContentWarringTitle) != null) {
            id = R.id.tvHelp;
            TextView tvHelp = (TextView)AppUtils.findViewByIdRecursive(rootView, R.id.tvHelp);
            if (tvHelp != null) {
               return new InfoPanelBinding(layout, layout, tvHelp, 0);
            }
         }
      }
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static InfoPanelBinding bindP2p(@NonNull View rootView) {
      LinearLayout layout = (LinearLayout)rootView;
      int id = R.id.tvP2PConnectionStatus;
      // Same pattern as bindWarning: the status and count must exist, but only tvP2PRate is kept.
      // A panel missing tvP2PCount therefore fails with that id even though nothing reads it
      // through this binding.
      if ((TextView)AppUtils.findViewByIdRecursive(rootView, R.id.tvP2PConnectionStatus) != null) {
         id = R.id.tvP2PCount;
         if ((TextView)AppUtils.findViewByIdRecursive(rootView, R.id.tvP2PCount) != null) {
            id = R.id.tvP2PRate;
            TextView tvP2PRate = (TextView)AppUtils.findViewByIdRecursive(rootView, R.id.tvP2PRate);
            if (tvP2PRate != null) {
               return new InfoPanelBinding(layout, layout, tvP2PRate, 1);
            }
         }
      }
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.root;
   }
}
