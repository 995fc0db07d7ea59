/*
 * Binds a perk item layout that holds a required text view and a required image view. bind checks
 * the text before the image and throws a NullPointerException naming whichever is missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.audiencemedia.app9551.R;

public final class ItemAycrPerkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView perkText;

  @NonNull
  public final ImageView verifiedImg;

  private ItemAycrPerkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView perkText,
      @NonNull ImageView verifiedImg) {
    this.rootView = rootView;
    this.perkText = perkText;
    this.verifiedImg = verifiedImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAycrPerkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAycrPerkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns this layout's root rather than parent; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_aycr_perk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAycrPerkBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.perkText;
      TextView perkText = rootView.findViewById(id);
      if (perkText == null) {
        break missingId;
      }

      id = R.id.verifiedImg;
      ImageView verifiedImg = rootView.findViewById(id);
      if (verifiedImg == null) {
        break missingId;
      }

      // The root is cast here, after both lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemAycrPerkBinding((ConstraintLayout) rootView, perkText, verifiedImg);
    }
    // If both children are missing, id still holds perkText's id, because that check breaks first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
