/*
 * Binds the search fragment layout: a tab bar, a LockableViewPager, an inner container and a
 * nested ErrorViewBinding, all below a RelativeLayout root. bind resolves them from the given root
 * in order and throws a NullPointerException naming the first missing id; inflate only builds the
 * tree first. searchRoot is not looked up but is the root itself, so it and getRoot return the
 * same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.audiencemedia.app9551.R;
import com.google.android.material.tabs.TabLayout;
import com.calnovo.baseapplication.common.presentation.library.view.custom.LockableViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout searchContainer;

  /**
   * Same instance as rootView, assigned from a cast in bind.
   */
  @NonNull
  public final RelativeLayout searchRoot;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LockableViewPager viewPager;

  /**
   * Wraps the view found under viewstub_error_view, bound through ErrorViewBinding.bind at bind
   * time.
   */
  @NonNull
  public final ErrorViewBinding viewstubErrorView;

  private FragmentSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout searchContainer, @NonNull RelativeLayout searchRoot,
      @NonNull TabLayout tabLayout, @NonNull LockableViewPager viewPager,
      @NonNull ErrorViewBinding viewstubErrorView) {
    this.rootView = rootView;
    this.searchContainer = searchContainer;
    this.searchRoot = searchRoot;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.viewstubErrorView = viewstubErrorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the step below adds it to parent
    // only on request.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // search_container is looked up before the root is cast, so a missing container is reported
      // even when the root type is also wrong.
      id = R.id.search_container;
      RelativeLayout searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      RelativeLayout searchRoot = (RelativeLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      LockableViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewstub_error_view;
      // A view with this id must already be in the tree when bind runs, or bind throws naming
      // viewstub_error_view.
      View viewstubErrorView = rootView.findViewById(id);
      if (viewstubErrorView == null) {
        break missingId;
      }
      ErrorViewBinding binding_viewstubErrorView = ErrorViewBinding.bind(viewstubErrorView);

      return new FragmentSearchBinding((RelativeLayout) rootView, searchContainer, searchRoot,
          tabLayout, viewPager, binding_viewstubErrorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
