/*
 * Base class for a login-screen view binding. The constructor hands the root view to its
 * superclass and keeps the buttons, input fields, nested bindings, layouts and text views in
 * public final fields. The view model is the one mutable member. Subclasses provide bindViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbevel.devplayer.viewmodels.LogViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BaseLoginScreen extends t0.i_2 {
  /**
   * The constructor does not set this field, so it starts null. ProfileFieldSaver reads it on
   * every save and skips the write when it is still null, so input saved before a view model is
   * attached is dropped.
   */
  public LogViewModel viewModel;

  public final Button actionButton1;

  public final Button actionButton2;

  public final Button actionButton3;

  public final TextView textView1;

  public final EditText inputField1;

  public final EditText inputField2;

  public final EditText inputField3;

  public final DialogBinding itemHolder;

  public final InfoPanelBinding contentBinding;

  public final TextInputLayout inputLayout1;

  public final TextInputLayout inputLayout2;

  public final ImageView imageView;

  public final View dividerView;

  public final LinearLayout linearLayout1;

  public final LinearLayout linearLayout2;

  public final TextView textView2;

  public BaseLoginScreen(View root,
      Button actionButton1, Button actionButton2, Button actionButton3, TextView textView1,
      EditText inputField1, EditText inputField2, EditText inputField3, DialogBinding itemHolder,
      InfoPanelBinding contentBinding, TextInputLayout inputLayout1, TextInputLayout inputLayout2,
      ImageView otherImageView, ImageView imageView, View dividerView, LinearLayout linearLayout1,
      LinearLayout linearLayout2, TextView textView2) {
    super(root);
    this.actionButton1 = actionButton1;
    this.actionButton2 = actionButton2;
    this.actionButton3 = actionButton3;
    this.textView1 = textView1;
    this.inputField1 = inputField1;
    this.inputField2 = inputField2;
    this.inputField3 = inputField3;
    this.itemHolder = itemHolder;
    this.contentBinding = contentBinding;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.imageView = imageView;
    this.dividerView = dividerView;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.textView2 = textView2;
  }

  /**
   * Implemented per subclass. UserSettingsBinding is one, since ProfileFieldSaver stores one and
   * uses it through this type.
   */
  public abstract void bindViewModel(LogViewModel viewModel);
}
