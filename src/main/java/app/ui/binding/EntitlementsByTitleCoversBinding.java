/*
 * Wraps entitlements_by_title_covers, a FrameLayout with no bound children, as a ViewBinding. The
 * one-argument inflate delegates with a null parent and no attach. The three-argument form
 * inflates detached and adds the root to the parent only when attachToParent is true. bind then
 * null-checks the root and casts it to FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.audiencemedia.app9551.R;

/**
 * This layout references no child views, so the binding only gives access to the root.
 */
public final class EntitlementsByTitleCoversBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private EntitlementsByTitleCoversBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntitlementsByTitleCoversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntitlementsByTitleCoversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets its layout params shape the root, even
    // when the root is added later or never.
    View root = inflater.inflate(R.layout.entitlements_by_title_covers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntitlementsByTitleCoversBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this is the only null guard.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EntitlementsByTitleCoversBinding((FrameLayout) rootView);
  }
}
