/*
 * Gives the change-password screen typed access to its three password fields, their three
 * TextInputLayout wrappers, the title row and the cancel and confirm texts. inflate builds the
 * tree from the app's activity_change_password layout and passes it to bind. bind runs its ten id
 * lookups in a fixed order and throws a NullPointerException that names the first absent id. Every
 * field is checked before the private constructor runs, so a returned binding holds no nulls; the
 * root LinearLayout serves both as getRoot's result and as authenticationContainer.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.R;
import com.google.android.material.textfield.TextInputLayout;
import com.calnovo.baseapplication.common.presentation.common.view.custom.PasswordTextInputEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, filled by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout authenticationContainer;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView changePasswordTitle;

  @NonNull
  public final TextView confirmButton;

  /**
   * Each PasswordTextInputEditText field is paired with the TextInputLayout tip field declared
   * after it; bind looks each one up separately, so both ids must be present in the layout.
   */
  @NonNull
  public final PasswordTextInputEditText confirmPasswordField;

  @NonNull
  public final TextInputLayout confirmPasswordTip;

  @NonNull
  public final PasswordTextInputEditText newPasswordField;

  @NonNull
  public final TextInputLayout newPasswordTip;

  @NonNull
  public final PasswordTextInputEditText oldPasswordField;

  @NonNull
  public final TextInputLayout oldPasswordTip;

  @NonNull
  public final RelativeLayout titleContainer;

  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout authenticationContainer, @NonNull TextView cancelButton,
      @NonNull TextView changePasswordTitle, @NonNull TextView confirmButton,
      @NonNull PasswordTextInputEditText confirmPasswordField,
      @NonNull TextInputLayout confirmPasswordTip,
      @NonNull PasswordTextInputEditText newPasswordField, @NonNull TextInputLayout newPasswordTip,
      @NonNull PasswordTextInputEditText oldPasswordField, @NonNull TextInputLayout oldPasswordTip,
      @NonNull RelativeLayout titleContainer) {
    this.rootView = rootView;
    this.authenticationContainer = authenticationContainer;
    this.cancelButton = cancelButton;
    this.changePasswordTitle = changePasswordTitle;
    this.confirmButton = confirmButton;
    this.confirmPasswordField = confirmPasswordField;
    this.confirmPasswordTip = confirmPasswordTip;
    this.newPasswordField = newPasswordField;
    this.newPasswordTip = newPasswordTip;
    this.oldPasswordField = oldPasswordField;
    this.oldPasswordTip = oldPasswordTip;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no container LayoutParams until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the app's fully qualified R class, while ids in bind come from
    // several R classes; the class each reference uses decides which constant is looked up.
    View root = inflater.inflate(com.audiencemedia.app9551.R.layout.activity_change_password, parent, false);
    // attachToParent true needs a non-null parent for addView; the inflate call above never
    // attaches, so the value passed to bind is the layout root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is cancel, title, confirm, confirm field, confirm tip, new field, new tip, old
    // field, old tip, title container; if old_password_tip and title_container are both missing,
    // the message names old_password_tip.
    missingId: {
      // Throws ClassCastException unless the root is a LinearLayout.
      LinearLayout authenticationContainer = (LinearLayout) rootView;

      // Unqualified R here is the imported R class, not the app's own, so this id constant is
      // taken from that class.
      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = com.audiencemedia.app9551.R.id.change_password_title;
      TextView changePasswordTitle = rootView.findViewById(id);
      if (changePasswordTitle == null) {
        break missingId;
      }

      // This id comes from yet another R class; findViewById matches only if the view in the
      // layout carries that same numeric id.
      id = com.calnovo.sdk.R.id.confirm_button;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = com.audiencemedia.app9551.R.id.confirm_password_field;
      PasswordTextInputEditText confirmPasswordField = rootView.findViewById(id);
      if (confirmPasswordField == null) {
        break missingId;
      }

      id = com.audiencemedia.app9551.R.id.confirm_password_tip;
      TextInputLayout confirmPasswordTip = rootView.findViewById(id);
      if (confirmPasswordTip == null) {
        break missingId;
      }

      id = com.audiencemedia.app9551.R.id.new_password_field;
      PasswordTextInputEditText newPasswordField = rootView.findViewById(id);
      if (newPasswordField == null) {
        break missingId;
      }

      id = com.audiencemedia.app9551.R.id.new_password_tip;
      TextInputLayout newPasswordTip = rootView.findViewById(id);
      if (newPasswordTip == null) {
        break missingId;
      }

      id = com.audiencemedia.app9551.R.id.old_password_field;
      PasswordTextInputEditText oldPasswordField = rootView.findViewById(id);
      if (oldPasswordField == null) {
        break missingId;
      }

      id = com.audiencemedia.app9551.R.id.old_password_tip;
      TextInputLayout oldPasswordTip = rootView.findViewById(id);
      if (oldPasswordTip == null) {
        break missingId;
      }

      id = com.audiencemedia.app9551.R.id.title_container;
      RelativeLayout titleContainer = rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      return new ActivityChangePasswordBinding((LinearLayout) rootView, authenticationContainer,
          cancelButton, changePasswordTitle, confirmButton, confirmPasswordField,
          confirmPasswordTip, newPasswordField, newPasswordTip, oldPasswordField, oldPasswordTip,
          titleContainer);
    }
    // The id still holds whichever lookup failed, and getResourceName resolves it against the
    // view's Resources into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
