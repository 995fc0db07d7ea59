/*
 * Wraps the billing_info_form layout, whose root is a LinearLayout, in a ViewBinding. Both inflate
 * overloads end in bind. The one-argument form passes no parent, so nothing is attached and no
 * parent layout params apply. bind only checks for null and casts, so a root of another type fails
 * with ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.audiencemedia.app9551.R;

/**
 * This layout references no child views, so the binding only gives access to the root.
 */
public final class BillingInfoFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BillingInfoFormBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingInfoFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingInfoFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's root, which is what bind must cast.
    View root = inflater.inflate(R.layout.billing_info_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingInfoFormBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this is the only null guard.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BillingInfoFormBinding((LinearLayout) rootView);
  }
}
