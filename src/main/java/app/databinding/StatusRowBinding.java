/*
 * Wraps a loading or progress row whose root and container can be the same view. The constructor
 * stores the container under four names so each reader finds it under its own, and getRoot casts
 * the root by variant. bind handles the LinearLayout form only, passing the root as its own
 * container with variant 1.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class StatusRowBinding implements a5.a_2 {
   // Selects which layout this binding was created for
   public final int variant;
   @NonNull
   public final ViewGroup root;
   public final ViewGroup container;
   // The name readers of the progress rows use for the container.
   public final ViewGroup progressLayout;
   public final ViewGroup llLoader;
   public final ViewGroup shimmerContainer;

   public StatusRowBinding(@NonNull ViewGroup root, ViewGroup container, int variant) {
      this.variant = variant;
      this.root = root;
      this.container = container;
      this.progressLayout = container;
      this.llLoader = container;
      this.shimmerContainer = container;
   }

   @NonNull
   public static StatusRowBinding bind(@NonNull View rootView) {
      LinearLayout layout = (LinearLayout)rootView;
      return new StatusRowBinding(layout, layout, 1);
   }

   @NonNull
   @Override
   public View getRoot() {
      int variant = this.variant;
      ViewGroup root = this.root;
      switch (variant) {
         case 0:
            // Variant 0 expects a ConstraintLayout root; since the constructor accepts any
            // ViewGroup, a root that does not match the variant throws ClassCastException here.
            return (ConstraintLayout)root;
         default:
            return (LinearLayout)root;
      }
   }
}
