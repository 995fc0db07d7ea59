/*
 * Binds the login button layout: a LoginButton and a custom viewAuthButtonB under a LinearLayout
 * root. inflate inflates without attaching, optionally adds the root to parent, then calls bind.
 * bind looks both buttons up by id and throws a NullPointerException with the resource name of the
 * first missing one, so a returned binding always holds both.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.audiencemedia.app9551.R;
import com.facebook.login.widget.LoginButton;
import com.calnovo.baseapplication.common.presentation.library.view.custom.CalnovoConversionButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ViewFacebookButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LoginButton; the assignment from findViewById in bind throws a ClassCastException if
   * the view with this id is some other type.
   */
  @NonNull
  public final LoginButton fbLoginButtonFromFbFramework;

  @NonNull
  public final CalnovoConversionButton viewAuthButtonB;

  private ViewFacebookButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LoginButton fbLoginButtonFromFbFramework,
      @NonNull CalnovoConversionButton viewAuthButtonB) {
    this.rootView = rootView;
    this.fbLoginButtonFromFbFramework = fbLoginButtonFromFbFramework;
    this.viewAuthButtonB = viewAuthButtonB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFacebookButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container LayoutParams are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFacebookButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind expects.
    View root = inflater.inflate(R.layout.view_facebook_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFacebookButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The login button is checked first, so when both ids are missing the error names
      // fb_login_button_from_fb_framework.
      id = R.id.fb_login_button_from_fb_framework;
      LoginButton fbLoginButtonFromFbFramework = rootView.findViewById(id);
      if (fbLoginButtonFromFbFramework == null) {
        break missingId;
      }

      id = R.id.view_auth_button_b;
      CalnovoConversionButton viewAuthButtonB = rootView.findViewById(id);
      if (viewAuthButtonB == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout; the cast runs after both
      // lookups succeed.
      return new ViewFacebookButtonBinding((LinearLayout) rootView, fbLoginButtonFromFbFramework,
          viewAuthButtonB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
