/*
 * Inflates or binds the table of contents layout and checks that its list, refresh layout and
 * error stub exist before creating the binding. inflate always goes through bind. bind looks each
 * view up by id in order, wraps the error view in its own binding and, if a view is missing, fails
 * with the resource name of the first missing id.
 */
package app.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.ErrorViewStubBinding;

import com.audiencemedia.app9551.R;

/**
 * Typed references to the views of activity_toc_list. The app bar is included without an id, so
 * it has no field; its toolbar is found through R.id.toolbar.
 */
public final class ActivityTocListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ErrorViewStubBinding viewstubErrorView;

  private ActivityTocListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ErrorViewStubBinding viewstubErrorView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewstubErrorView = viewstubErrorView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTocListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and isn't attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so a given parent only supplies layout params, and adding
    // the view is left to attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_toc_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTocListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.viewstub_error_view;
      View viewstubErrorView = rootView.findViewById(id);
      if (viewstubErrorView == null) {
        break missingId;
      }
      // The found view is wrapped in a binding of its own for the error layout's views.
      ErrorViewStubBinding binding_viewstubErrorView = ErrorViewStubBinding.bind(viewstubErrorView);

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityTocListBinding((CoordinatorLayout) rootView, recyclerView,
          swipeRefreshLayout, binding_viewstubErrorView);
    }
    // Turns the id into its resource name, such as package:id/recycler_view, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
