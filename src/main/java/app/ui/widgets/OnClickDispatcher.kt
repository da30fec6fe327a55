/*
 * Routes a click to one of many screen-specific actions: the kind number chosen at construction
 * picks a branch in onClick, and that branch casts target to the single type it expects and acts
 * on it. Several branches only close a screen through its back-press dispatcher, two rewrite
 * player track parameters and dismiss the track dialog, and others toggle password masking, cycle
 * a stored list layout, or validate and save a new password. The pairing of kind and target is not
 * checked anywhere, so a mismatched pair fails with a ClassCastException on the first click. Any
 * kind above 22 falls through to the last branch.
 */
package app.ui.widgets

import android.app.Activity
import app.databinding.FragmentUpdateParentalPasswordFragmentBinding
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.viewModelScope
import app.binding.ManageProfileFragment
import app.binding.ParentalPasswordFragment
import app.compat.ContextResources
import app.privirix.AppPreferences
import app.repository.StreamRepository
import app.tracks.TrackParametersBuilder
import app.util.AppUtils
import app.util3.SpeedCheckState
import app.views.ViewUtils
import com.velbevel.devplayer.activities.AccountInfoActivity
import com.velbevel.devplayer.activities.AppLanguageActivity
import com.velbevel.devplayer.activities.ClearActivity
import com.velbevel.devplayer.activities.EditProfileActivity
import com.velbevel.devplayer.activities.ParentalControlActivity
import com.velbevel.devplayer.activities.SeriesDetailActivity
import com.velbevel.devplayer.activities.SettingActivity
import com.velbevel.devplayer.activities.ShowExternalPlayerListActivity
import com.velbevel.devplayer.activities.SpeedTestActivity
import com.velbevel.devplayer.activities.ThemeActivity
import com.velbevel.devplayer.activities.WebViewActivity
import com.velbevel.devplayer.tmdb.activities.PersonCastInfoActivity
import com.velbevel.kobralive.R
import app.ui.PlayerSettings as ToastHelper
import kotlinx.coroutines.launch

class OnClickDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    /**
     * Only kinds 16 and 19 read the clicked view; every other branch acts on target alone.
     */
    override fun onClick(view: View)  {
        when (kind) {
            0 -> {
                val this_ = target as PlayerHolder;
                // Switch the track selection back to automatic.
                if (this_.trackDialog.player != null && this_.trackDialog.player!!.isCommandAvailable(29)) {
                    // Building from the player's current parameters keeps every other setting and
                    // changes only the type 1 overrides and the disabled flag for that type. When
                    // the player is null or command 29 is unavailable, nothing happens and the
                    // dialog stays open.
                    val builder = TrackParametersBuilder(this_.trackDialog.player!!.trackParameters)
                    builder.clearOverridesOfType(1)
                    builder.setTrackTypeDisabled(1, false)
                    this_.trackDialog.player!!.setTrackParameters(builder.build())
                    // The localized auto label is recorded for option 1 before the dialog closes,
                    // and after the new parameters are applied.
                    this_.trackDialog.optionsList.addOption(
                        1,
                        this_.trackDialog.resources.getString(R.string.exo_track_selection_auto)
                    )
                    this_.trackDialog.dialog.dismiss()
                }
            }
            1 -> {
                val this_ = target as PopupHolder;
                val id = this_.id
                val x = this_.trackDialog
                val y = x.anchorView
                // Ids 0 and 1 reopen the options view with optionOne or optionTwo, anchored at
                // anchorView, which must be non-null here; any other id just closes the dialog.
                when (id) {
                    0 -> x.showOptions(x.optionOne, y!!)
                    1 -> x.showOptions(x.optionTwo, y!!)
                    else -> x.dialog.dismiss()
                }
            }
            2 -> {
                val this_ = target as PlayerHolder;
                // Clear the track overrides of type 3.
                if (this_.trackDialog.player != null && this_.trackDialog.player!!.isCommandAvailable(29)) {
                    val builder = TrackParametersBuilder(this_.trackDialog.player!!.trackParameters)
                    builder.clearOverridesOfType(3)
                    // Unlike kind 0, this branch also sets ignoredTextSelectionFlags and records
                    // no option label before dismissing.
                    builder.ignoredTextSelectionFlags = -3
                    this_.trackDialog.player!!.setTrackParameters(builder.build())

                    this_.trackDialog.dialog.dismiss()
                }
            }
            3 -> {
                val this_ = target as androidx.mediarouter.app.e_2;
                this_.dismiss()
            }
            4 -> {
                // Kinds 4, 5, 9 to 13 and 17 go through the back-press dispatcher instead of
                // finishing directly, so registered back callbacks get the press first, as with
                // the system back button.
                val this_ = target as AppLanguageActivity;
                this_.onBackPressedDispatcher.onBackPressed()
            }
            5 -> {
                val this_ = target as ClearActivity;
                this_.onBackPressedDispatcher
                    .onBackPressed()
            }
            6 -> {
                val this_ = target as EditProfileActivity;
                // Toggle the password visibility.
                this_.profileChanged = !this_.profileChanged
                // profileChanged acts as the visibility flag here: true shows plain text with the
                // open-eye icon, false masks the input with the hidden-eye icon. The toggle icon
                // is nullable in the binding, so ?. skips it when absent.
                if (this_.profileChanged) {
                    this_.getBinding().passwordInput.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    this_.getBinding().passwordToggle?.setImageDrawable(
                        ContextResources.getDrawable(
                            this_,
                            R.drawable.ic_eye
                        )
                    )
                } else {
                    this_.getBinding().passwordToggle?.setImageDrawable(
                        ContextResources.getDrawable(
                            this_,
                            R.drawable.ic_eye_hide
                        )
                    )
                    this_.getBinding().passwordInput.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
            }
            7 -> {
                val this_ = target as ParentalControlActivity;
                this_.closeWithResult()
            }
            8 -> {
                val this_ = target as SeriesDetailActivity;
                run {
                    // A missing preferences store reads as 1. The cycle runs 1 to 2, then 2 to 3
                    // in portrait or back to 1 in landscape, and 3 or any other stored value
                    // resets to 1; for example, stored 2 on a landscape screen gives 1.
                    val currentType: Int = AppPreferences.prefs?.getInt("seriesItemViewType", 1) ?: 1

                    // Cycle to the next type and persist it.
                    val nextType = when (currentType) {

                        1 -> {
                            2
                        }

                        2 -> {
                            if (AppUtils.isPortrait(this_))
                                3
                            else
                                1
                        }

                        else -> 1
                    }

                    // apply() updates the in-memory preferences at once, so the re-read below
                    // already sees nextType; if prefsEditor is null nothing is saved and the
                    // re-read returns the old type.
                    AppPreferences.prefsEditor?.putInt("seriesItemViewType", nextType)?.apply()

                    // Grab persisted type to be trusted source of truth.
                    val savedItemType: Int =
                        AppPreferences.prefs?.getInt("seriesItemViewType", 1) ?: 1

                    // Update the icon to match the saved type.
                    val iconRes = when (savedItemType) {
                        // Saved 1 shows the EPG grid icon, 3 the list icon, and 2 or any other
                        // value the grid icon.
                        1 -> R.drawable.ic_grid_epg
                        3 -> R.drawable.ic_list_view
                        else -> R.drawable.ic_grid_view
                    }

                    val icon: Drawable? = ContextResources.getDrawable(this_, iconRes)
                    this_.getBinding().viewTypeIcon?.setImageDrawable(icon)

                    // The episode list is set up again only after the new type is saved and the
                    // icon updated.
                    this_.setupEpisodeList()
                }
            }
            9 -> {
                val this_ = target as SettingActivity;
                this_.onBackPressedDispatcher.onBackPressed()
            }
            10 -> {
                val this_ = target as ShowExternalPlayerListActivity;
                this_.onBackPressedDispatcher.onBackPressed()
            }
            11 -> {
                val this_ = target as SpeedTestActivity;
                this_.onBackPressedDispatcher.onBackPressed()
            }
            12 -> {
                val this_ = target as ThemeActivity;
                this_.onBackPressedDispatcher.onBackPressed()
            }
            13 -> {
                val this_ = target as WebViewActivity;
                this_.onBackPressedDispatcher.onBackPressed()
            }
            14 -> {
                val this_ = target as ManageProfileFragment;
                // The drawer closes first, then the account info screen opens.
                this_.closeDrawer()
                this_.startActivity(Intent(this_.context, AccountInfoActivity::class.java))
            }
            15 -> {
                val this_ = target as ParentalPasswordFragment;
                // The cast requires the fragment's binding to be the update-password layout.
                val binding = this_.binding!! as FragmentUpdateParentalPasswordFragmentBinding
                val oldPass = binding.oldPasswordInput.text.toString()
                val newPass = binding.newPasswordInput.text.toString()
                val confirmPass = binding.confirmPasswordInput.text.toString()
                // Checks run in order and stop at the first failure, so only one error shows:
                // empty old, empty new, empty confirm, new not matching confirm, then a wrong old
                // password. For example, an empty old field plus mismatched new and confirm values
                // reports only the required error on the old field.
                when {
                    TextUtils.isEmpty(oldPass) -> {
                        this_.showFieldError(
                            binding.oldPasswordInput,
                            this_.getString(R.string.required)
                        )
                    }

                    TextUtils.isEmpty(newPass) -> {
                        this_.showFieldError(
                            binding.newPasswordInput,
                            this_.getString(R.string.required)
                        )
                    }

                    TextUtils.isEmpty(confirmPass) -> {
                        this_.showFieldError(
                            binding.confirmPasswordInput,
                            this_.getString(R.string.required)
                        )
                    }

                    newPass != confirmPass -> {
                        this_.showFieldError(
                            binding.confirmPasswordInput,
                            this_.getString(R.string.mismatch)
                        )
                    }

                    // The stored password is compared only after every field check passes; the
                    // repository must be a StreamRepository or the cast throws.
                    oldPass != (this_.viewModelHolder.value.repository as StreamRepository).passwordStore.getPassword() -> {
                        this_.showFieldError(
                            binding.oldPasswordInput,
                            this_.getString(R.string.invalid_password)
                        )
                    }

                    else -> {
                        val viewModel = this_.viewModelHolder.value
                        // The update is launched in the view model's scope and not awaited, so the
                        // toast and field clearing below happen right away, before the save
                        // finishes.
                        viewModel.viewModelScope.launch {
                            viewModel.repository?.updatePassword(newPass)
                        }

                        val message = this_.getString(R.string.password_update_success_message)
                        // The toast is skipped only when the success string is empty.
                        if (message.isNotEmpty()) {
                            ToastHelper.show(3000, 1, message)
                        }

                        // All three fields are emptied so the form starts blank for another
                        // change.
                        binding.oldPasswordInput.setText("")
                        binding.newPasswordInput.setText("")
                        binding.confirmPasswordInput.setText("")
                    }
                }
            }
            16 -> {
                // The view must be a CheckBox; by the time this listener runs, the box has already
                // toggled, so the new state is stored.
                val this_ = target as SpeedCheckState;
                // Remember whether the check box is ticked.
                this_.isChecked = (view as CheckBox).isChecked
            }
            17 -> {
                val this_ = target as PersonCastInfoActivity;
                this_.onBackPressedDispatcher.onBackPressed()
            }
            18 -> {
                val this_ = target as Activity;
                ViewUtils.showMessage(this_, "")
            }
            19 -> {
                @Suppress("UNCHECKED_CAST")
                val this_ = target as (View) -> Any?;
                // Kind 19 lets any lambda taking the clicked view act as the handler; its return
                // value is ignored.
                this_(view)
            }
            20 -> {
                val this_ = target as com.google.android.material.datepicker.t_2;
                this_.A.isEnabled = this_.p().y()
                this_.y.toggle()
                this_.n = if (this_.n != 1) 1 else 0
                this_.t(this_.y)
                this_.s()
            }
            21 -> {
                val this_ = target as com.google.android.material.textfield.c_2;
                if (this_.i != null) {
                    // Clear the text if the field is available.
                    this_.i!!.text?.clear()
                    this_.q()
                }
            }
            22 -> {
                val this_ = target as com.google.android.material.textfield.i_2;
                this_.u()
            }
            else -> {
                val this_ = target as com.google.android.material.textfield.s_2;
                // The selection end is read before the transformation changes so the cursor can be
                // put back afterwards; a negative value skips setSelection.
                var selection = 0
                if (this_.f != null) {
                    selection = this_.f!!.selectionEnd
                    // A password transformation is removed to show the text, and anything else,
                    // including none, is replaced by a password transformation.
                    if (this_.f != null && this_.f!!.transformationMethod is PasswordTransformationMethod) {
                        this_.f!!.transformationMethod = null
                    } else {
                        this_.f!!.transformationMethod =
                            PasswordTransformationMethod.getInstance()
                    }
                    if (selection >= 0) {
                        this_.f!!.setSelection(selection)
                    }
                    this_.q()
                }
            }
        }
    }
}
