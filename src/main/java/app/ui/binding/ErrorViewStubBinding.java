/*
 * Binds error_view_stub, a FrameLayout holding the included error view. bind looks up error_view
 * under the root and keeps it as a plain View, so this binding gives no typed access to the view's
 * button. ErrorViewBinding.bind, applied to that view, provides it. A missing error_view ends in a
 * NullPointerException that names the absent id.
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
 * Typed references to the views of error_view_stub, a holder for the included error_view.
 * errorView is that error view's root, with its retry button empty_state_view_cta_b.
 */
public final class ErrorViewStubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View errorView;

  private ErrorViewStubBinding(@NonNull FrameLayout rootView, @NonNull View errorView) {
    this.rootView = rootView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorViewStubBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.error_view;
      // findViewById searches the root and all its descendants, so the error view is found
      // wherever the include sits in the tree.
      View errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      return new ErrorViewStubBinding((FrameLayout) rootView, errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
