/*
 * Binds the filter issues option layout, whose only required child is a recycler view. inflate
 * builds the tree and passes its root to bind. bind returns the binding, or throws a
 * NullPointerException naming the recycler view's resource if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.audiencemedia.app9551.R;

public final class FilterIssuesOptionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView filterRecyclerItems;

  private FilterIssuesOptionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView filterRecyclerItems) {
    this.rootView = rootView;
    this.filterRecyclerItems = filterRecyclerItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterIssuesOptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterIssuesOptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns this layout's root rather than parent, which is what bind expects; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_issues_option_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterIssuesOptionFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.filter_recycler_items;
      RecyclerView filterRecyclerItems = rootView.findViewById(id);
      if (filterRecyclerItems == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new FilterIssuesOptionFragmentBinding((ConstraintLayout) rootView,
          filterRecyclerItems);
    }
    // getResourceName turns the id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
