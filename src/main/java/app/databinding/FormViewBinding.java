/*
 * Holds typed references to the views of the activity_setting layout so screens can use them
 * without their own lookups. inflate builds the layout with no parent and passes its root to bind.
 * bind looks up each id under that root and stops at the first required view it cannot find,
 * reporting it by resource name. Otherwise bind passes everything by position to the constructor,
 * which stores it in public final fields. The numbered radio fields do not follow their id names,
 * so bind holds the mapping.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.velbevel.kobralive.R;

public final class FormViewBinding implements a5.a_2 {

  public final EditText editText1;

  public final EditText editText2;

  /**
   * The view that bind was given. getRoot returns it, and every other field holds a view found
   * under it. Apart from the six optional lookups, every field of a returned binding is non-null.
   */
  public final View rootView;

  /**
   * bind looks this up without a null check, so it is null whenever the layout has no textView1.
   * Guard before use.
   */
  public final TextView textView1;

  public final Spinner spinner1;

  public final ConstraintLayout constraintLayout1;

  public final CheckBox checkBox39;

  public final CheckBox checkBox40;

  // The trailer options under the names the trailer switches read: autoplay (checkBox6, checkBox7) and
  // controls (checkBox31, checkBox40) for movies and series.
  public final CheckBox movieTrailerCheckBox;

  public final CheckBox movieTrailerExtraCheckBox;

  public final CheckBox seriesTrailerView;

  public final CheckBox seriesTrailerExtraView;

  public final CheckBox checkBox41;

  public final CheckBox checkBox42;

  public final CheckBox checkBox43;

  public final CheckBox checkBox22;

  public final CheckBox checkBox20;

  public final CheckBox checkBox21;

  public final CheckBox checkBox25;

  public final CheckBox checkBox38;

  public final CheckBox checkBox26;

  public final CheckBox checkBox19;

  public final CheckBox checkBox23;

  public final CheckBox checkBox18;

  public final CheckBox checkBox37;

  public final CheckBox checkBox27;

  public final CheckBox checkBox24;

  public final CheckBox checkBox12;

  public final CheckBox checkBox34;

  public final CheckBox checkBox13;

  public final CheckBox checkBox11;

  public final CheckBox checkBox29;

  public final CheckBox checkBox44;

  public final CheckBox checkBox14;

  public final CheckBox checkBox10;

  public final CheckBox checkBox28;

  public final CheckBox checkBox9;

  public final CheckBox checkBox35;

  public final CheckBox checkBox1;

  public final CheckBox checkBox16;

  public final ConstraintLayout constraintLayout2;

  public final CheckBox checkBox2;

  public final CheckBox checkBox3;

  public final CheckBox checkBox4;

  public final CheckBox checkBox31;

  public final CheckBox checkBox5;

  public final CheckBox checkBox6;

  public final CheckBox checkBox30;

  public final CheckBox checkBox32;

  public final CheckBox checkBox33;

  public final CheckBox checkBox7;

  public final CheckBox checkBox36;

  public final CheckBox checkBox8;

  public final CheckBox checkBox15;

  public final CheckBox checkBox17;

  /**
   * Comes from the view with id includeAppBar, which is then wrapped by IncludeAppBarBinding.bind.
   */
  public final IncludeAppBarBinding headerBinding;

  public final Button button1;

  public final Button button2;

  public final TextView textView2;

  public final LinearLayout linearLayout1;

  /**
   * Filled from R.id.radioTs. Here the field number does not match the id name, so check bind
   * before relying on a field's meaning.
   */
  public final RadioButton radioButton25;

  /**
   * Comes from the view with id includeAdLayout, which is wrapped by MultiLayoutBinding.bindAds
   * rather than a plain bind.
   */
  public final MultiLayoutBinding innerBinding;

  public final LinearLayout linearLayout2;

  /**
   * Filled from R.id.radioSoftwareDecode.
   */
  public final RadioButton radioButton24;

  public final LinearLayout linearLayout3;

  /**
   * Filled from R.id.radioM3u8, not from a cast id.
   */
  public final RadioButton radioButton15;

  /**
   * Filled from R.id.radioLiveOnlyCat.
   */
  public final RadioButton radioButton13;

  /**
   * Filled from R.id.radioMovieVertically.
   */
  public final RadioButton radioButton23;

  public final LinearLayout linearLayout4;

  /**
   * Filled from R.id.radioMovieDefault.
   */
  public final RadioButton radioButton21;

  /**
   * Filled from R.id.radioCastM3u8.
   */
  public final RadioButton radioButton3;

  /**
   * Filled from R.id.radioSeriesDefault.
   */
  public final RadioButton radioButton17;

  /**
   * Filled from R.id.radioMovieOnlyCat.
   */
  public final RadioButton radioButton22;

  /**
   * Filled from R.id.radioCastMpd, which bind treats as optional, so this may be null.
   */
  public final RadioButton radioButton4;

  /**
   * Filled from R.id.radioSeriesOnlyCat.
   */
  public final RadioButton radioButton18;

  /**
   * Filled from R.id.radioSeriesVertically, although its number sits before the series default and
   * only-category buttons.
   */
  public final RadioButton radioButton16;

  /**
   * Filled from R.id.radioChromeCastOnly. It is optional in bind, so it may be null.
   */
  public final RadioButton radioButton6;

  /**
   * Filled from R.id.radio24.
   */
  public final RadioButton radioButton2;

  public final LinearLayout linearLayout5;

  /**
   * Filled from R.id.radioCastDefault.
   */
  public final RadioButton radioButton7;

  /**
   * Filled from R.id.radioInternal.
   */
  public final RadioButton radioButton11;

  /**
   * Filled from R.id.radioMpd. It is optional in bind, so it may be null.
   */
  public final RadioButton radioButton19;

  /**
   * Filled from R.id.radioHardwareDecode.
   */
  public final RadioButton radioButton10;

  /**
   * Filled from R.id.radio12.
   */
  public final RadioButton radioButton1;

  /**
   * Filled from R.id.radioCastTs.
   */
  public final RadioButton radioButton5;

  /**
   * Filled from R.id.radioOtherCast. It is optional in bind, so it may be null.
   */
  public final RadioButton radioButton20;

  /**
   * Filled from R.id.radioLiveDefault.
   */
  public final RadioButton radioButton12;

  /**
   * Filled from R.id.radioFormatDefault.
   */
  public final RadioButton radioButton8;

  /**
   * Filled from R.id.radioLiveVertically.
   */
  public final RadioButton radioButton14;

  /**
   * Filled from R.id.radioExternalEpg.
   */
  public final RadioButton radioButton9;

  /**
   * Filled from R.id.rgCastFormat.
   */
  public final RadioGroup radioGroup1;

  /**
   * Filled from R.id.rgCastType. This is the only optional group, so it may be null while the
   * other eight are always set.
   */
  public final RadioGroup radioGroup2;

  /**
   * Filled from R.id.rgDecoder.
   */
  public final RadioGroup radioGroup3;

  /**
   * Filled from R.id.rgEpgSource.
   */
  public final RadioGroup radioGroup4;

  /**
   * Filled from R.id.rgLiveFormat.
   */
  public final RadioGroup radioGroup5;

  /**
   * Filled from R.id.rgTimeFormat, not from the live view group, despite the number falling
   * between them.
   */
  public final RadioGroup radioGroup6;

  /**
   * Filled from R.id.rgLiveView.
   */
  public final RadioGroup radioGroup7;

  /**
   * Filled from R.id.rgMovieView.
   */
  public final RadioGroup radioGroup8;

  /**
   * Filled from R.id.rgSeriesView.
   */
  public final RadioGroup radioGroup9;

  /**
   * Arguments are matched by position only, and long runs of neighbours share a type. Swapping two
   * CheckBox, RadioButton or RadioGroup arguments, here or in bind's call, still compiles but
   * silently cross-wires the fields. Keep this parameter list, the call in bind and the field
   * meanings in step.
   */
  public FormViewBinding(View rootView, Button button1, Button button2, CheckBox checkBox1,
      CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5,
      CheckBox checkBox6, CheckBox checkBox7, CheckBox checkBox8, CheckBox checkBox9,
      CheckBox checkBox10, CheckBox checkBox11, CheckBox checkBox12, CheckBox checkBox13,
      CheckBox checkBox14, CheckBox checkBox15, CheckBox checkBox16, CheckBox checkBox17,
      CheckBox checkBox18, CheckBox checkBox19, CheckBox checkBox20, CheckBox checkBox21,
      CheckBox checkBox22, CheckBox checkBox23, CheckBox checkBox24, CheckBox checkBox25,
      CheckBox checkBox26, CheckBox checkBox27, CheckBox checkBox28, CheckBox checkBox29,
      CheckBox checkBox30, CheckBox checkBox31, CheckBox checkBox32, CheckBox checkBox33,
      CheckBox checkBox34, CheckBox checkBox35, CheckBox checkBox36, CheckBox checkBox37,
      CheckBox checkBox38, CheckBox checkBox39, CheckBox checkBox40, CheckBox checkBox41,
      CheckBox checkBox42, CheckBox checkBox43, CheckBox checkBox44, ConstraintLayout constraintLayout1,
      EditText editText1, EditText editText2, ConstraintLayout constraintLayout2,
      MultiLayoutBinding innerBinding, IncludeAppBarBinding headerBinding,
      LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3,
      LinearLayout linearLayout4, LinearLayout linearLayout5, RadioButton radioButton1,
      RadioButton radioButton2, RadioGroup radioGroup1, RadioButton radioButton3,
      RadioButton radioButton4, RadioButton radioButton5, RadioGroup radioGroup2,
      RadioButton radioButton6, RadioButton radioButton7, RadioButton radioButton8,
      RadioButton radioButton9, RadioGroup radioGroup3, RadioGroup radioGroup4, RadioGroup radioGroup5,
      RadioGroup radioGroup6, RadioButton radioButton10, RadioButton radioButton11,
      RadioGroup radioGroup7, RadioButton radioButton12, RadioButton radioButton13,
      RadioButton radioButton14, RadioButton radioButton15, RadioGroup radioGroup8,
      RadioButton radioButton16, RadioButton radioButton17, RadioButton radioButton18,
      RadioButton radioButton19, RadioButton radioButton20, RadioGroup radioGroup9,
      RadioButton radioButton21, RadioButton radioButton22, RadioButton radioButton23,
      RadioButton radioButton24, RadioButton radioButton25, TextView textView1, Spinner spinner1,
      TextView textView2) {
    // No argument is checked. The nulls that bind allows for the six optional views are stored
    // exactly as passed.
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.checkBox6 = checkBox6;
    this.checkBox7 = checkBox7;
    this.checkBox8 = checkBox8;
    this.checkBox9 = checkBox9;
    this.checkBox10 = checkBox10;
    this.checkBox11 = checkBox11;
    this.checkBox12 = checkBox12;
    this.checkBox13 = checkBox13;
    this.checkBox14 = checkBox14;
    this.checkBox15 = checkBox15;
    this.checkBox16 = checkBox16;
    this.checkBox17 = checkBox17;
    this.checkBox18 = checkBox18;
    this.checkBox19 = checkBox19;
    this.checkBox20 = checkBox20;
    this.checkBox21 = checkBox21;
    this.checkBox22 = checkBox22;
    this.checkBox23 = checkBox23;
    this.checkBox24 = checkBox24;
    this.checkBox25 = checkBox25;
    this.checkBox26 = checkBox26;
    this.checkBox27 = checkBox27;
    this.checkBox28 = checkBox28;
    this.checkBox29 = checkBox29;
    this.checkBox30 = checkBox30;
    this.checkBox31 = checkBox31;
    this.checkBox32 = checkBox32;
    this.checkBox33 = checkBox33;
    this.checkBox34 = checkBox34;
    this.checkBox35 = checkBox35;
    this.checkBox36 = checkBox36;
    this.checkBox37 = checkBox37;
    this.checkBox38 = checkBox38;
    this.checkBox39 = checkBox39;
    this.checkBox40 = checkBox40;
    // These four fields refer to the same CheckBox objects as checkBox6, checkBox31, checkBox7 and
    // checkBox40. Checking a box through one name is visible through the other.
    this.movieTrailerCheckBox = checkBox6;
    this.movieTrailerExtraCheckBox = checkBox31;
    this.seriesTrailerView = checkBox7;
    this.seriesTrailerExtraView = checkBox40;
    this.checkBox41 = checkBox41;
    this.checkBox42 = checkBox42;
    this.checkBox43 = checkBox43;
    this.checkBox44 = checkBox44;
    this.constraintLayout1 = constraintLayout1;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.constraintLayout2 = constraintLayout2;
    this.innerBinding = innerBinding;
    this.headerBinding = headerBinding;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioGroup1 = radioGroup1;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioGroup2 = radioGroup2;
    this.radioButton6 = radioButton6;
    this.radioButton7 = radioButton7;
    this.radioButton8 = radioButton8;
    this.radioButton9 = radioButton9;
    this.radioGroup3 = radioGroup3;
    this.radioGroup4 = radioGroup4;
    this.radioGroup5 = radioGroup5;
    this.radioGroup6 = radioGroup6;
    this.radioButton10 = radioButton10;
    this.radioButton11 = radioButton11;
    this.radioGroup7 = radioGroup7;
    this.radioButton12 = radioButton12;
    this.radioButton13 = radioButton13;
    this.radioButton14 = radioButton14;
    this.radioButton15 = radioButton15;
    this.radioGroup8 = radioGroup8;
    this.radioButton16 = radioButton16;
    this.radioButton17 = radioButton17;
    this.radioButton18 = radioButton18;
    this.radioButton19 = radioButton19;
    this.radioButton20 = radioButton20;
    this.radioGroup9 = radioGroup9;
    this.radioButton21 = radioButton21;
    this.radioButton22 = radioButton22;
    this.radioButton23 = radioButton23;
    this.radioButton24 = radioButton24;
    this.radioButton25 = radioButton25;
    this.textView1 = textView1;
    this.spinner1 = spinner1;
    this.textView2 = textView2;
  }

  /**
   * Returns the same object on every call. After inflate, that object is the inflated
   * activity_setting root.
   */
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates activity_setting. SettingActivity hands this to its base activity through LayoutIds.settingsLayout.
   */
  public static FormViewBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is returned unattached and its layout
    // params are not resolved against a parent. The caller must place the view itself.
    return bind(inflater.inflate(R.layout.activity_setting, null, false));
  }

  /**
   * Binds activity_setting. The radio buttons carry the ids SettingsRadioListener checks; radioButton4,
   * radioButton6, radioButton19, radioButton20, radioGroup2 and textView1 may be absent.
   */
  public static FormViewBinding bind(View rootView) {
    // Holds the id of the latest required lookup. After a break it therefore names the view that
    // was not found. Optional lookups pass their id directly and never change it.
    int id;
    // Each required lookup that yields null breaks out of this labeled block. Finishing the block
    // returns the binding, so the code after the block runs only on failure.
    missingId: {
      id = R.id.button1;
      // Lookups follow id-name order (checkBox1, checkBox10 … checkBox19, checkBox2, checkBox20
      // …). Only the first absent view in that order is reported. For example, if checkBox2 and
      // checkBox10 are both absent, the message names checkBox10.
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }
      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }
      id = R.id.checkBox1;
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }
      id = R.id.checkBox10;
      CheckBox checkBox10 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox10 == null) {
        break missingId;
      }
      id = R.id.checkBox11;
      CheckBox checkBox11 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox11 == null) {
        break missingId;
      }
      id = R.id.checkBox12;
      CheckBox checkBox12 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox12 == null) {
        break missingId;
      }
      id = R.id.checkBox13;
      CheckBox checkBox13 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox13 == null) {
        break missingId;
      }
      id = R.id.checkBox14;
      CheckBox checkBox14 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox14 == null) {
        break missingId;
      }
      id = R.id.checkBox15;
      CheckBox checkBox15 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox15 == null) {
        break missingId;
      }
      id = R.id.checkBox16;
      CheckBox checkBox16 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox16 == null) {
        break missingId;
      }
      id = R.id.checkBox17;
      CheckBox checkBox17 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox17 == null) {
        break missingId;
      }
      id = R.id.checkBox18;
      CheckBox checkBox18 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox18 == null) {
        break missingId;
      }
      id = R.id.checkBox19;
      CheckBox checkBox19 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox19 == null) {
        break missingId;
      }
      id = R.id.checkBox2;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }
      id = R.id.checkBox20;
      CheckBox checkBox20 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox20 == null) {
        break missingId;
      }
      id = R.id.checkBox21;
      CheckBox checkBox21 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox21 == null) {
        break missingId;
      }
      id = R.id.checkBox22;
      CheckBox checkBox22 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox22 == null) {
        break missingId;
      }
      id = R.id.checkBox23;
      CheckBox checkBox23 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox23 == null) {
        break missingId;
      }
      id = R.id.checkBox24;
      CheckBox checkBox24 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox24 == null) {
        break missingId;
      }
      id = R.id.checkBox25;
      CheckBox checkBox25 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox25 == null) {
        break missingId;
      }
      id = R.id.checkBox26;
      CheckBox checkBox26 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox26 == null) {
        break missingId;
      }
      id = R.id.checkBox27;
      CheckBox checkBox27 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox27 == null) {
        break missingId;
      }
      id = R.id.checkBox28;
      CheckBox checkBox28 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox28 == null) {
        break missingId;
      }
      id = R.id.checkBox29;
      CheckBox checkBox29 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox29 == null) {
        break missingId;
      }
      id = R.id.checkBox3;
      CheckBox checkBox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }
      id = R.id.checkBox30;
      CheckBox checkBox30 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox30 == null) {
        break missingId;
      }
      id = R.id.checkBox31;
      CheckBox checkBox31 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox31 == null) {
        break missingId;
      }
      id = R.id.checkBox32;
      CheckBox checkBox32 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox32 == null) {
        break missingId;
      }
      id = R.id.checkBox33;
      CheckBox checkBox33 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox33 == null) {
        break missingId;
      }
      id = R.id.checkBox34;
      CheckBox checkBox34 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox34 == null) {
        break missingId;
      }
      id = R.id.checkBox35;
      CheckBox checkBox35 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox35 == null) {
        break missingId;
      }
      id = R.id.checkBox36;
      CheckBox checkBox36 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox36 == null) {
        break missingId;
      }
      id = R.id.checkBox37;
      CheckBox checkBox37 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox37 == null) {
        break missingId;
      }
      id = R.id.checkBox38;
      CheckBox checkBox38 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox38 == null) {
        break missingId;
      }
      id = R.id.checkBox39;
      CheckBox checkBox39 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox39 == null) {
        break missingId;
      }
      id = R.id.checkBox4;
      CheckBox checkBox4 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox4 == null) {
        break missingId;
      }
      id = R.id.checkBox40;
      CheckBox checkBox40 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox40 == null) {
        break missingId;
      }
      id = R.id.checkBox41;
      CheckBox checkBox41 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox41 == null) {
        break missingId;
      }
      id = R.id.checkBox42;
      CheckBox checkBox42 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox42 == null) {
        break missingId;
      }
      id = R.id.checkBox43;
      CheckBox checkBox43 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox43 == null) {
        break missingId;
      }
      id = R.id.checkBox44;
      CheckBox checkBox44 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox44 == null) {
        break missingId;
      }
      id = R.id.checkBox5;
      CheckBox checkBox5 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox5 == null) {
        break missingId;
      }
      id = R.id.checkBox6;
      CheckBox checkBox6 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox6 == null) {
        break missingId;
      }
      id = R.id.checkBox7;
      CheckBox checkBox7 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox7 == null) {
        break missingId;
      }
      id = R.id.checkBox8;
      CheckBox checkBox8 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox8 == null) {
        break missingId;
      }
      id = R.id.checkBox9;
      CheckBox checkBox9 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox9 == null) {
        break missingId;
      }
      id = R.id.constraintLayout1;
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }
      id = R.id.editText1;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }
      id = R.id.editText2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }
      // Only the include root is checked here. Views inside it are left to
      // MultiLayoutBinding.bindAds and IncludeAppBarBinding.bind, which run only after their root
      // was found.
      id = R.id.includeAdLayout;
      View innerBindingView = ViewBindings.findChildViewById(rootView, id);
      if (innerBindingView == null) {
        break missingId;
      }
      MultiLayoutBinding innerBinding = MultiLayoutBinding.bindAds(innerBindingView);
      id = R.id.includeAppBar;
      View headerBindingView = ViewBindings.findChildViewById(rootView, id);
      if (headerBindingView == null) {
        break missingId;
      }
      IncludeAppBarBinding headerBinding = IncludeAppBarBinding.bind(headerBindingView);
      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }
      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }
      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }
      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }
      // Radio lookups also go in id order, while the local names follow constructor position. That
      // is why radio12 fills radioButton1 but radioCastDefault fills radioButton7.
      id = R.id.radio12;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }
      id = R.id.radio24;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }
      id = R.id.radioCastDefault;
      RadioButton radioButton7 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton7 == null) {
        break missingId;
      }
      id = R.id.radioCastM3u8;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }
      // radioCastMpd is optional. It is looked up with no null check and no update to id, so
      // radioButton4 may be null.
      RadioButton radioButton4 = ViewBindings.findChildViewById(rootView, R.id.radioCastMpd);
      id = R.id.radioCastTs;
      RadioButton radioButton5 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton5 == null) {
        break missingId;
      }
      // radioChromeCastOnly follows the same optional pattern and may leave radioButton6 null.
      RadioButton radioButton6 = ViewBindings.findChildViewById(rootView, R.id.radioChromeCastOnly);
      id = R.id.radioExternalEpg;
      RadioButton radioButton9 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton9 == null) {
        break missingId;
      }
      id = R.id.radioFormatDefault;
      RadioButton radioButton8 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton8 == null) {
        break missingId;
      }
      id = R.id.radioHardwareDecode;
      RadioButton radioButton10 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton10 == null) {
        break missingId;
      }
      id = R.id.radioInternal;
      RadioButton radioButton11 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton11 == null) {
        break missingId;
      }
      id = R.id.radioLiveDefault;
      RadioButton radioButton12 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton12 == null) {
        break missingId;
      }
      id = R.id.radioLiveOnlyCat;
      RadioButton radioButton13 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton13 == null) {
        break missingId;
      }
      id = R.id.radioLiveVertically;
      RadioButton radioButton14 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton14 == null) {
        break missingId;
      }
      id = R.id.radioM3u8;
      RadioButton radioButton15 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton15 == null) {
        break missingId;
      }
      id = R.id.radioMovieDefault;
      RadioButton radioButton21 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton21 == null) {
        break missingId;
      }
      id = R.id.radioMovieOnlyCat;
      RadioButton radioButton22 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton22 == null) {
        break missingId;
      }
      id = R.id.radioMovieVertically;
      RadioButton radioButton23 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton23 == null) {
        break missingId;
      }
      // Both are optional, so radioButton19 and radioButton20 may be null. A null here never
      // triggers the error path.
      RadioButton radioButton19 = ViewBindings.findChildViewById(rootView, R.id.radioMpd);
      RadioButton radioButton20 = ViewBindings.findChildViewById(rootView, R.id.radioOtherCast);
      id = R.id.radioSeriesDefault;
      RadioButton radioButton17 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton17 == null) {
        break missingId;
      }
      id = R.id.radioSeriesOnlyCat;
      RadioButton radioButton18 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton18 == null) {
        break missingId;
      }
      id = R.id.radioSeriesVertically;
      RadioButton radioButton16 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton16 == null) {
        break missingId;
      }
      id = R.id.radioSoftwareDecode;
      RadioButton radioButton24 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton24 == null) {
        break missingId;
      }
      id = R.id.radioTs;
      RadioButton radioButton25 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton25 == null) {
        break missingId;
      }
      id = R.id.rgCastFormat;
      RadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }
      // rgCastType is optional, so radioGroup2 may be null.
      RadioGroup radioGroup2 = ViewBindings.findChildViewById(rootView, R.id.rgCastType);
      id = R.id.rgDecoder;
      RadioGroup radioGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup3 == null) {
        break missingId;
      }
      id = R.id.rgEpgSource;
      RadioGroup radioGroup4 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup4 == null) {
        break missingId;
      }
      id = R.id.rgLiveFormat;
      RadioGroup radioGroup5 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup5 == null) {
        break missingId;
      }
      id = R.id.rgLiveView;
      RadioGroup radioGroup7 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup7 == null) {
        break missingId;
      }
      id = R.id.rgMovieView;
      RadioGroup radioGroup8 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup8 == null) {
        break missingId;
      }
      id = R.id.rgSeriesView;
      RadioGroup radioGroup9 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup9 == null) {
        break missingId;
      }
      id = R.id.rgTimeFormat;
      RadioGroup radioGroup6 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup6 == null) {
        break missingId;
      }
      id = R.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }
      // textView1 is optional, but textView2 on the next lookup is required and is the last check
      // before construction.
      TextView textView1 = ViewBindings.findChildViewById(rootView, R.id.textView1);
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }
      // Arguments follow the constructor's parameter order, not the lookup order. For example,
      // radioGroup6, found last among the groups from rgTimeFormat, is passed before
      // radioButton10.
      return new FormViewBinding(rootView,
          button1,
          button2,
          checkBox1,
          checkBox2,
          checkBox3,
          checkBox4,
          checkBox5,
          checkBox6,
          checkBox7,
          checkBox8,
          checkBox9,
          checkBox10,
          checkBox11,
          checkBox12,
          checkBox13,
          checkBox14,
          checkBox15,
          checkBox16,
          checkBox17,
          checkBox18,
          checkBox19,
          checkBox20,
          checkBox21,
          checkBox22,
          checkBox23,
          checkBox24,
          checkBox25,
          checkBox26,
          checkBox27,
          checkBox28,
          checkBox29,
          checkBox30,
          checkBox31,
          checkBox32,
          checkBox33,
          checkBox34,
          checkBox35,
          checkBox36,
          checkBox37,
          checkBox38,
          checkBox39,
          checkBox40,
          checkBox41,
          checkBox42,
          checkBox43,
          checkBox44,
          constraintLayout1,
          editText1,
          editText2,
          constraintLayout2,
          innerBinding,
          headerBinding,
          linearLayout1,
          linearLayout2,
          linearLayout3,
          linearLayout4,
          linearLayout5,
          radioButton1,
          radioButton2,
          radioGroup1,
          radioButton3,
          radioButton4,
          radioButton5,
          radioGroup2,
          radioButton6,
          radioButton7,
          radioButton8,
          radioButton9,
          radioGroup3,
          radioGroup4,
          radioGroup5,
          radioGroup6,
          radioButton10,
          radioButton11,
          radioGroup7,
          radioButton12,
          radioButton13,
          radioButton14,
          radioButton15,
          radioGroup8,
          radioButton16,
          radioButton17,
          radioButton18,
          radioButton19,
          radioButton20,
          radioGroup9,
          radioButton21,
          radioButton22,
          radioButton23,
          radioButton24,
          radioButton25,
          textView1,
          spinner1,
          textView2);
    }
    // Reached only through a break. getResourceName turns the saved int id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so inflate and other callers never receive a partly built
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
