/*
 * Binds the library issue list item: a cover image, issue and publication name texts, and a nested
 * binding built from the covers sub-view. inflate creates the tree, and bind resolves each child
 * in order. On success bind returns a holder; otherwise it throws a NullPointerException naming
 * the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.audiencemedia.app9551.R;

public final class ItemLibraryPublicationIssuesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, not a view; bind creates it from the view with id
   * entitlements_by_title_covers_id.
   */
  @NonNull
  public final EntitlementsByTitleCoversBinding entitlementsByTitleCoversId;

  @NonNull
  public final ImageView ivCoverFront;

  @NonNull
  public final TextView tvIssueName;

  @NonNull
  public final TextView tvPublicationName;

  private ItemLibraryPublicationIssuesBinding(@NonNull RelativeLayout rootView,
      @NonNull EntitlementsByTitleCoversBinding entitlementsByTitleCoversId,
      @NonNull ImageView ivCoverFront, @NonNull TextView tvIssueName,
      @NonNull TextView tvPublicationName) {
    this.rootView = rootView;
    this.entitlementsByTitleCoversId = entitlementsByTitleCoversId;
    this.ivCoverFront = ivCoverFront;
    this.tvIssueName = tvIssueName;
    this.tvPublicationName = tvPublicationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryPublicationIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryPublicationIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params; attaching to it is done separately below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_library_publication_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryPublicationIssuesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.entitlements_by_title_covers_id;
      View entitlementsByTitleCoversId = rootView.findViewById(id);
      if (entitlementsByTitleCoversId == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind never gets null; if it throws, the
      // later cover and text lookups do not run.
      EntitlementsByTitleCoversBinding binding_entitlementsByTitleCoversId = EntitlementsByTitleCoversBinding.bind(entitlementsByTitleCoversId);

      id = R.id.iv_cover_front;
      ImageView ivCoverFront = rootView.findViewById(id);
      if (ivCoverFront == null) {
        break missingId;
      }

      id = R.id.tv_issue_name;
      TextView tvIssueName = rootView.findViewById(id);
      if (tvIssueName == null) {
        break missingId;
      }

      id = R.id.tv_publication_name;
      TextView tvPublicationName = rootView.findViewById(id);
      if (tvPublicationName == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout happens last here. So all the missing-view checks run
      // first, and a root of another type fails with ClassCastException only when every view was
      // found.
      return new ItemLibraryPublicationIssuesBinding((RelativeLayout) rootView,
          binding_entitlementsByTitleCoversId, ivCoverFront, tvIssueName, tvPublicationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
