/*
 * Binds a library bookmark item whose root is a card. inflate builds the tree and passes the root
 * to bind. bind wraps the checkable layer child in its own nested binding and looks up the
 * guideline, story image and four text views. The root card is also stored as clickableArea, so
 * that field and getRoot return the same object. The first missing required view ends bind with a
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.audiencemedia.app9551.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemLibraryBookmarkBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final BookmarkCheckableLayerBinding bookmarkCheckableLayerId;

  /**
   * Same object as rootView; bind assigns the cast root instead of searching for a child.
   */
  @NonNull
  public final MaterialCardView clickableArea;

  @NonNull
  public final Guideline imageGuideline;

  @NonNull
  public final ImageView ivStoryImage;

  @NonNull
  public final TextView tvIssueName;

  @NonNull
  public final TextView tvPublicationName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewBookmarkItemDateAddedTv;

  private ItemLibraryBookmarkBinding(@NonNull MaterialCardView rootView,
      @NonNull BookmarkCheckableLayerBinding bookmarkCheckableLayerId,
      @NonNull MaterialCardView clickableArea, @NonNull Guideline imageGuideline,
      @NonNull ImageView ivStoryImage, @NonNull TextView tvIssueName,
      @NonNull TextView tvPublicationName, @NonNull TextView tvTitle,
      @NonNull TextView viewBookmarkItemDateAddedTv) {
    this.rootView = rootView;
    this.bookmarkCheckableLayerId = bookmarkCheckableLayerId;
    this.clickableArea = clickableArea;
    this.imageGuideline = imageGuideline;
    this.ivStoryImage = ivStoryImage;
    this.tvIssueName = tvIssueName;
    this.tvPublicationName = tvPublicationName;
    this.tvTitle = tvTitle;
    this.viewBookmarkItemDateAddedTv = viewBookmarkItemDateAddedTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns this layout's root rather than parent, so bind receives the card; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_library_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryBookmarkBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bookmark_checkable_layer_id;
      View bookmarkCheckableLayerId = rootView.findViewById(id);
      BookmarkCheckableLayerBinding binding_bookmarkCheckableLayerId;
      // Only the layer view itself is checked here; whatever it contains is left to the nested
      // binding's bind.
      if (bookmarkCheckableLayerId != null) {
        binding_bookmarkCheckableLayerId = BookmarkCheckableLayerBinding.bind(bookmarkCheckableLayerId);
      }
      else {
        break missingId;
      }

      // The cast cannot break out of the block; a root that is not a MaterialCardView throws
      // ClassCastException before any later lookup runs.
      MaterialCardView clickableArea = (MaterialCardView) rootView;

      id = R.id.image_guideline;
      Guideline imageGuideline = rootView.findViewById(id);
      if (imageGuideline == null) {
        break missingId;
      }

      id = R.id.iv_story_image;
      ImageView ivStoryImage = rootView.findViewById(id);
      if (ivStoryImage == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked last, so this id is reported only when every earlier view was found.
      id = R.id.view_bookmark_item_date_added_tv;
      TextView viewBookmarkItemDateAddedTv = rootView.findViewById(id);
      if (viewBookmarkItemDateAddedTv == null) {
        break missingId;
      }

      return new ItemLibraryBookmarkBinding((MaterialCardView) rootView,
          binding_bookmarkCheckableLayerId, clickableArea, imageGuideline, ivStoryImage,
          tvIssueName, tvPublicationName, tvTitle, viewBookmarkItemDateAddedTv);
    }
    // getResourceName gives the package:type/name form of the id left by the break, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
