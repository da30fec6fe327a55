package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.util.AppUtils;
import com.velbevel.kobralive.R;

/**
 * One binding type serves more than one layout, and the variant records which one. bindButtons
 * produces variant 0 with a LinearLayout root, and bindImage produces variant 2 with a
 * ConstraintLayout root. The meaning of firstView and secondView depends on the variant.
 */
public final class DialogBinding implements ViewBinding {
   // Selects which layout this binding was created for
   public final int variant;
   @NonNull
   public final ViewGroup root;
   public final View firstView;
   public final View secondView;
   // The short names some readers use (c the first view, d the second) and rootLayout for the root.
   public final View c;
   public final View d;
   public final ViewGroup rootLayout;

   public DialogBinding(@NonNull ViewGroup root, View firstView, View secondView, int variant) {
      this.variant = variant;
      this.root = root;
      this.firstView = firstView;
      this.secondView = secondView;
      this.c = firstView;
      this.d = secondView;
      this.rootLayout = root;
   }

   @NonNull
   public static DialogBinding bindButtons(@NonNull View rootView) {
      // id always holds the view being looked up, so the exception below names the first required
      // view that is missing.
      int id = R.id.buttonNegative;
      Button buttonNegative = (Button)AppUtils.findViewByIdRecursive(rootView, R.id.buttonNegative);
      if (buttonNegative != null) {
         id = R.id.buttonPositive;
         Button buttonPositive = (Button)AppUtils.findViewByIdRecursive(rootView, R.id.buttonPositive);
         if (buttonPositive != null) {
            // The root must be a LinearLayout, because getRoot casts variant 0 back to
            // LinearLayout.
            return new DialogBinding((LinearLayout)rootView, buttonNegative, buttonPositive, 0);
         }
      }
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static DialogBinding bindImage(@NonNull View rootView) {
      // ivBottomCircle is optional, so firstView may be null for variant 2. Only ivImage is
      // required.
      ImageView ivBottomCircle = (ImageView)AppUtils.findViewByIdRecursive(rootView, R.id.ivBottomCircle);
      ImageView ivImage = (ImageView)AppUtils.findViewByIdRecursive(rootView, R.id.ivImage);
      if (ivImage == null) {
         String resourceName = rootView.getResources().getResourceName(R.id.ivImage);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      return new DialogBinding((ConstraintLayout)rootView, ivBottomCircle, ivImage, 2);
   }

   @NonNull
   @Override
   public View getRoot() {
      // Variants 0 and 1 return the root as a LinearLayout, and any other value returns it as a
      // ConstraintLayout. If the root's real type does not match its variant, the cast throws
      // ClassCastException.
      int variant = this.variant;
      ViewGroup root = this.root;
      switch (variant) {
         case 0:
            LinearLayout layout;
            switch (variant) {
               case 0:
                  layout = (LinearLayout)root;
                  break;
               default:
                  layout = (LinearLayout)root;
            }

            return layout;
         case 1:
            LinearLayout otherLayout;
            switch (variant) {
               case 0:
                  otherLayout = (LinearLayout)root;
                  break;
               default:
                  otherLayout = (LinearLayout)root;
            }

            return otherLayout;
         default:
            return (ConstraintLayout)root;
      }
   }
}
