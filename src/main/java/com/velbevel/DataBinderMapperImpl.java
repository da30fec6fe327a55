/*
 * Turns an inflated root view into its generated binding by reading the resource-folder tag on
 * that view, and lists the one library mapper this mapper depends on. The static layoutIds table
 * is filled once at class load and read by b.
 */
package com.velbevel;

import android.util.SparseIntArray;
import android.view.View;

import app.databinding.UserSettingsBinding;
import app.databinding.UserSettingsCompactBinding;
import app.databinding.UserSettingsLandscapeBinding;

import java.util.ArrayList;
import java.util.List;

import t0.b_2;
import t0.i_2;

public class DataBinderMapperImpl extends b_2 {
  /**
   * Maps a layout resource id to a local case number; SparseIntArray.get returns 0 for an absent
   * key, which b treats as unmapped.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(com.velbevel.kobralive.R.layout.fragment_nigol, 1);
  }

  @Override
  public final List a() {
    List result = new ArrayList(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // Only fragment_nigol is mapped; the binding variant is picked from the view's tag.
  @Override
  public final i_2 b(View view) {
    int localizedLayoutId = layoutIds.get(com.velbevel.kobralive.R.layout.fragment_nigol);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged view fails here, before the switch, with RuntimeException instead of getting a
      // null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 1: {
          if ("layout/fragment_nigol_0".equals(tag)) {
            return new UserSettingsBinding(view);
          }
          if ("layout-land/fragment_nigol_0".equals(tag)) {
            return new UserSettingsLandscapeBinding(view);
          }
          if ("layout-large-land/fragment_nigol_0".equals(tag)) {
            return new UserSettingsCompactBinding(view);
          }
          // A tag from any other resource qualifier folder ends up here as
          // IllegalArgumentException rather than a null return.
          throw new IllegalArgumentException("The tag for fragment_nigol is invalid. Received: " + tag);
        }
      }
    }
    // Null is reached only when the lookup gives 0 or less, meaning fragment_nigol has no entry in
    // layoutIds.
    return null;
  }
}
