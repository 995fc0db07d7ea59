/*
 * Binds the fragment_search_result layout. bind finds a RecyclerView, an empty-result ViewStub and
 * an error-view element under the RelativeLayout root, and wraps the error element in an
 * ErrorViewStubBinding. The root is stored twice, as rootView and as searchContainer. A missing
 * required id ends binding with a NullPointerException that names it. The inflate overloads create
 * the tree and defer to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.audiencemedia.app9551.R;

public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout searchContainer;

  @NonNull
  public final ViewStub viewstubEmtpySearchSearchResult;

  @NonNull
  public final ErrorViewStubBinding viewstubErrorViewSearchResult;

  private FragmentSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout searchContainer,
      @NonNull ViewStub viewstubEmtpySearchSearchResult,
      @NonNull ErrorViewStubBinding viewstubErrorViewSearchResult) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchContainer = searchContainer;
    this.viewstubEmtpySearchSearchResult = viewstubEmtpySearchSearchResult;
    this.viewstubErrorViewSearchResult = viewstubErrorViewSearchResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout params. addView
    // attaches it only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the last id searched, so a break reports that one. For example, if
    // recycler_view is missing, the later stubs are never looked up.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // searchContainer has no lookup because it is the root itself, cast to RelativeLayout. It
      // and getRoot return the same object, and no check can fail at this step.
      RelativeLayout searchContainer = (RelativeLayout) rootView;

      id = R.id.viewstub_emtpy_search_search_result;
      // A ViewStub is found by its own id only until it is inflated, because inflating replaces it
      // in the tree. bind must therefore run before this stub is inflated.
      ViewStub viewstubEmtpySearchSearchResult = rootView.findViewById(id);
      if (viewstubEmtpySearchSearchResult == null) {
        break missingId;
      }

      id = R.id.viewstub_error_view_search_result;
      View viewstubErrorViewSearchResult = rootView.findViewById(id);
      if (viewstubErrorViewSearchResult == null) {
        break missingId;
      }
      // The view found under the error stub id is handed to ErrorViewStubBinding.bind, and only
      // the returned binding is stored in the field.
      ErrorViewStubBinding binding_viewstubErrorViewSearchResult = ErrorViewStubBinding.bind(viewstubErrorViewSearchResult);

      return new FragmentSearchResultBinding((RelativeLayout) rootView, recyclerView, searchContainer,
          viewstubEmtpySearchSearchResult, binding_viewstubErrorViewSearchResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
