/*
 * Binds the filter issues menu layout. inflate builds the views and hands the root to bind. bind
 * finds the apply button, bottom guideline, separator and recycler view in that order, and throws
 * a NullPointerException naming the first one that is missing. All four fields are non-null once a
 * binding is returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.audiencemedia.app9551.R;

public final class FilterIssuesMenuFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final RecyclerView filterRecyclerMenu;

  private FilterIssuesMenuFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyButton, @NonNull Guideline bottomGuideline,
      @NonNull View bottomSeparator, @NonNull RecyclerView filterRecyclerMenu) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.bottomGuideline = bottomGuideline;
    this.bottomSeparator = bottomSeparator;
    this.filterRecyclerMenu = filterRecyclerMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterIssuesMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterIssuesMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the call returns this layout's root rather than parent; parent
    // only supplies layout parameters, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.filter_issues_menu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterIssuesMenuFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The order of checks decides the reported id: if the separator and recycler view are both
    // missing, the message names bottom_separator.
    missingId: {
      id = R.id.apply_button;
      Button applyButton = rootView.findViewById(id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.bottom_guideline;
      Guideline bottomGuideline = rootView.findViewById(id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.bottom_separator;
      View bottomSeparator = rootView.findViewById(id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.filter_recycler_menu;
      RecyclerView filterRecyclerMenu = rootView.findViewById(id);
      if (filterRecyclerMenu == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new FilterIssuesMenuFragmentBinding((ConstraintLayout) rootView, applyButton,
          bottomGuideline, bottomSeparator, filterRecyclerMenu);
    }
    // Turns the int id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
