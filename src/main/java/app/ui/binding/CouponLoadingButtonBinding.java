/*
 * Binds the coupon loading button layout: an added icon, the button itself and a progress bar
 * inside a ConstraintLayout root. Callers get an instance from inflate or bind. bind looks each
 * view up in a fixed order and throws a NullPointerException naming the first missing id, so all
 * three fields are set whenever an instance is returned. The class only holds references and
 * changes no view state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.audiencemedia.app9551.R;

public final class CouponLoadingButtonBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the layout root itself and not one of the ids looked up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView couponAddedIcon;

  @NonNull
  public final Button couponLoadingButton;

  @NonNull
  public final ProgressBar loadingProgress;

  private CouponLoadingButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView couponAddedIcon, @NonNull Button couponLoadingButton,
      @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.couponAddedIcon = couponAddedIcon;
    this.couponLoadingButton = couponLoadingButton;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponLoadingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container LayoutParams during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_loading_button, parent, false);
    // A true attachToParent with a null parent fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponLoadingButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block report the right name.
      // The order is icon, button, progress, so if only loading_progress is absent, the message
      // names loading_progress.
      id = R.id.coupon_added_icon;
      ImageView couponAddedIcon = rootView.findViewById(id);
      if (couponAddedIcon == null) {
        break missingId;
      }

      id = R.id.coupon_loading_button;
      Button couponLoadingButton = rootView.findViewById(id);
      if (couponLoadingButton == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The cast runs last, so a wrong root type shows up as a ClassCastException only after all
      // three ids are found.
      return new CouponLoadingButtonBinding((ConstraintLayout) rootView, couponAddedIcon,
          couponLoadingButton, loadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
