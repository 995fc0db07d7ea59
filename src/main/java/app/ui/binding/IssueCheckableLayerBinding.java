/*
 * Wraps issue_checkable_layer, whose root is a ConstraintLayout, as a ViewBinding whose only view
 * is getRoot. Both inflate overloads inflate without attaching and funnel into bind. The root is
 * added to the parent only when attachToParent is true. Because bind casts to ConstraintLayout,
 * changing the layout's root element means changing this class with it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.audiencemedia.app9551.R;

/**
 * This layout references no child views, so the binding only gives access to the root.
 */
public final class IssueCheckableLayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private IssueCheckableLayerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueCheckableLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueCheckableLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates afresh, so every binding owns its own view tree.
    View root = inflater.inflate(R.layout.issue_checkable_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueCheckableLayerBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this is the only null guard.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IssueCheckableLayerBinding((ConstraintLayout) rootView);
  }
}
