/*
 * Binds the filter menu item card, exposing the card itself plus an image and two text views found
 * inside it. bind treats the root as the card, then searches for each child by id. If a child is
 * absent, it throws a NullPointerException naming the first one missing. inflate only creates the
 * tree and hands it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.R;

public final class FilterMenuViewHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView; bind derives both from one cast of the root.
   */
  @NonNull
  public final CardView filterMenuCard;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView selection;

  @NonNull
  public final TextView title;

  private FilterMenuViewHolderBinding(@NonNull CardView rootView,
      @NonNull CardView filterMenuCard, @NonNull ImageView image, @NonNull TextView selection,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.filterMenuCard = filterMenuCard;
    this.image = image;
    this.selection = selection;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterMenuViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterMenuViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is taken from the app's own R class and named in full, because the R imported
    // at the top of this file is a different class.
    View root = inflater.inflate(com.audiencemedia.app9551.R.layout.filter_menu_view_holder, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterMenuViewHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a CardView fails with
      // ClassCastException instead of the missing-view error.
      CardView filterMenuCard = (CardView) rootView;

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = com.audiencemedia.app9551.R.id.selection;
      TextView selection = rootView.findViewById(id);
      if (selection == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new FilterMenuViewHolderBinding((CardView) rootView, filterMenuCard, image, selection,
          title);
    }
    // The id reported is the one assigned just before the failing lookup, for example the
    // selection id when image was found but selection was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
