/*
 * Binds the clickable navigation row layout, exposing its divider view and a nested
 * LayoutTextBinding for the text part. inflate creates the tree and passes it to bind, which finds
 * both ids and throws a NullPointerException naming the first one that is absent, so no field is
 * ever null in a returned binding.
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

public final class ClickableNavigationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Built by LayoutTextBinding.bind over the subtree found under layoutText; it is not a plain
   * view.
   */
  @NonNull
  public final LayoutTextBinding layoutText;

  private ClickableNavigationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull LayoutTextBinding layoutText) {
    this.rootView = rootView;
    this.divider = divider;
    this.layoutText = layoutText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClickableNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClickableNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the row's own root; attaching happens
    // separately below, and only when asked.
    View root = inflater.inflate(R.layout.clickable_navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClickableNavigationItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // divider is checked before layoutText, so when both are absent the error names divider.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layoutText;
      View layoutText = rootView.findViewById(id);
      if (layoutText == null) {
        break missingId;
      }
      LayoutTextBinding binding_layoutText = LayoutTextBinding.bind(layoutText);

      // The cast runs only after both lookups succeed, so a root that is not a ConstraintLayout
      // surfaces as a ClassCastException here.
      return new ClickableNavigationItemBinding((ConstraintLayout) rootView, divider,
          binding_layoutText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
