/*
 * Binds the search container layout: a FrameLayout root, an inner FrameLayout under
 * search_fragment_container and a nested ErrorViewBinding. inflate inflates the layout without
 * attaching it, adds it to parent when asked, then calls bind. bind finds both ids and throws a
 * NullPointerException naming the first one absent, so a returned binding never has null fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.audiencemedia.app9551.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentSearchContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout searchFragmentContainer;

  /**
   * Built from the view under viewstub_empty_view by ErrorViewBinding.bind, the same binding type
   * FragmentSearchBinding uses for its error view.
   */
  @NonNull
  public final ErrorViewBinding viewstubEmptyView;

  private FragmentSearchContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout searchFragmentContainer, @NonNull ErrorViewBinding viewstubEmptyView) {
    this.rootView = rootView;
    this.searchFragmentContainer = searchFragmentContainer;
    this.viewstubEmptyView = viewstubEmptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_search_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The inner container is checked before the empty view, so if both are absent the message
      // names search_fragment_container.
      id = R.id.search_fragment_container;
      FrameLayout searchFragmentContainer = rootView.findViewById(id);
      if (searchFragmentContainer == null) {
        break missingId;
      }

      id = R.id.viewstub_empty_view;
      View viewstubEmptyView = rootView.findViewById(id);
      if (viewstubEmptyView == null) {
        break missingId;
      }
      ErrorViewBinding binding_viewstubEmptyView = ErrorViewBinding.bind(viewstubEmptyView);

      // Throws ClassCastException unless the root is a FrameLayout; this is checked only after
      // both lookups pass.
      return new FragmentSearchContainerBinding((FrameLayout) rootView, searchFragmentContainer,
          binding_viewstubEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
