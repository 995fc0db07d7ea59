/*
 * Binds the storefront top sellers ghost mode layout, which holds title and view-all views for two
 * sections plus six article slots. bind wraps each slot in its own
 * IssueRecyclerItemGhostModeBinding. The titles and view-all entries stay plain View references.
 * Lookups run in a fixed order, and the first missing view ends bind with a NullPointerException
 * naming it. The root itself is stored twice, as rootView and as storefrontTopSellersGhostModeId.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.audiencemedia.app9551.R;

public final class StorefrontTopSellersGhostModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so only its presence is checked and callers get no type-specific
   * methods.
   */
  @NonNull
  public final View featuredTitle;

  @NonNull
  public final View featuredViewAll;

  /**
   * All six slot fields share this nested binding type, each wrapping a different slot view found
   * under its own id.
   */
  @NonNull
  public final IssueRecyclerItemGhostModeBinding fifthThinFeatureArticle;

  @NonNull
  public final IssueRecyclerItemGhostModeBinding firstThinFeatureArticle;

  @NonNull
  public final IssueRecyclerItemGhostModeBinding fourthThinFeatureArticle;

  @NonNull
  public final IssueRecyclerItemGhostModeBinding secondThinFeatureArticle;

  @NonNull
  public final IssueRecyclerItemGhostModeBinding sixthThinFeatureArticle;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout storefrontTopSellersGhostModeId;

  @NonNull
  public final IssueRecyclerItemGhostModeBinding thirdThinFeatureArticle;

  @NonNull
  public final View topSellersTitle;

  @NonNull
  public final View topSellersViewAll;

  private StorefrontTopSellersGhostModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View featuredTitle, @NonNull View featuredViewAll,
      @NonNull IssueRecyclerItemGhostModeBinding fifthThinFeatureArticle,
      @NonNull IssueRecyclerItemGhostModeBinding firstThinFeatureArticle,
      @NonNull IssueRecyclerItemGhostModeBinding fourthThinFeatureArticle,
      @NonNull IssueRecyclerItemGhostModeBinding secondThinFeatureArticle,
      @NonNull IssueRecyclerItemGhostModeBinding sixthThinFeatureArticle,
      @NonNull ConstraintLayout storefrontTopSellersGhostModeId,
      @NonNull IssueRecyclerItemGhostModeBinding thirdThinFeatureArticle,
      @NonNull View topSellersTitle, @NonNull View topSellersViewAll) {
    this.rootView = rootView;
    this.featuredTitle = featuredTitle;
    this.featuredViewAll = featuredViewAll;
    this.fifthThinFeatureArticle = fifthThinFeatureArticle;
    this.firstThinFeatureArticle = firstThinFeatureArticle;
    this.fourthThinFeatureArticle = fourthThinFeatureArticle;
    this.secondThinFeatureArticle = secondThinFeatureArticle;
    this.sixthThinFeatureArticle = sixthThinFeatureArticle;
    this.storefrontTopSellersGhostModeId = storefrontTopSellersGhostModeId;
    this.thirdThinFeatureArticle = thirdThinFeatureArticle;
    this.topSellersTitle = topSellersTitle;
    this.topSellersViewAll = topSellersViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorefrontTopSellersGhostModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorefrontTopSellersGhostModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns this layout's root rather than parent, which is what bind needs; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.storefront_top_sellers_ghost_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorefrontTopSellersGhostModeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Checks run fifth, first, fourth, second, sixth, then third, so with both the first and the
    // fifth slot missing, the message names fifth_thin_feature_article.
    missingId: {
      id = R.id.featured_title;
      View featuredTitle = rootView.findViewById(id);
      if (featuredTitle == null) {
        break missingId;
      }

      id = R.id.featured_view_all;
      View featuredViewAll = rootView.findViewById(id);
      if (featuredViewAll == null) {
        break missingId;
      }

      // Only the slot view is checked here; its children are left to the nested binding's bind.
      id = R.id.fifth_thin_feature_article;
      View fifthThinFeatureArticle = rootView.findViewById(id);
      IssueRecyclerItemGhostModeBinding binding_fifthThinFeatureArticle;
      if (fifthThinFeatureArticle != null) {
        binding_fifthThinFeatureArticle = IssueRecyclerItemGhostModeBinding.bind(fifthThinFeatureArticle);
      }
      else {
        break missingId;
      }

      id = R.id.first_thin_feature_article;
      View firstThinFeatureArticle = rootView.findViewById(id);
      IssueRecyclerItemGhostModeBinding binding_firstThinFeatureArticle;
      if (firstThinFeatureArticle != null) {
        binding_firstThinFeatureArticle = IssueRecyclerItemGhostModeBinding.bind(firstThinFeatureArticle);
      }
      else {
        break missingId;
      }

      id = R.id.fourth_thin_feature_article;
      View fourthThinFeatureArticle = rootView.findViewById(id);
      IssueRecyclerItemGhostModeBinding binding_fourthThinFeatureArticle;
      if (fourthThinFeatureArticle != null) {
        binding_fourthThinFeatureArticle = IssueRecyclerItemGhostModeBinding.bind(fourthThinFeatureArticle);
      }
      else {
        break missingId;
      }

      id = R.id.second_thin_feature_article;
      View secondThinFeatureArticle = rootView.findViewById(id);
      IssueRecyclerItemGhostModeBinding binding_secondThinFeatureArticle;
      if (secondThinFeatureArticle != null) {
        binding_secondThinFeatureArticle = IssueRecyclerItemGhostModeBinding.bind(secondThinFeatureArticle);
      }
      else {
        break missingId;
      }

      id = R.id.sixth_thin_feature_article;
      View sixthThinFeatureArticle = rootView.findViewById(id);
      IssueRecyclerItemGhostModeBinding binding_sixthThinFeatureArticle;
      if (sixthThinFeatureArticle != null) {
        binding_sixthThinFeatureArticle = IssueRecyclerItemGhostModeBinding.bind(sixthThinFeatureArticle);
      }
      else {
        break missingId;
      }

      // This cast sits between the slot lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the first five slots were found.
      ConstraintLayout storefrontTopSellersGhostModeId = (ConstraintLayout) rootView;

      id = R.id.third_thin_feature_article;
      View thirdThinFeatureArticle = rootView.findViewById(id);
      IssueRecyclerItemGhostModeBinding binding_thirdThinFeatureArticle;
      if (thirdThinFeatureArticle != null) {
        binding_thirdThinFeatureArticle = IssueRecyclerItemGhostModeBinding.bind(thirdThinFeatureArticle);
      }
      else {
        break missingId;
      }

      // The title and view-all views of the top sellers section are checked after every slot, so
      // they are reported only when all six slots exist.
      id = R.id.top_sellers_title;
      View topSellersTitle = rootView.findViewById(id);
      if (topSellersTitle == null) {
        break missingId;
      }

      id = R.id.top_sellers_view_all;
      View topSellersViewAll = rootView.findViewById(id);
      if (topSellersViewAll == null) {
        break missingId;
      }

      return new StorefrontTopSellersGhostModeBinding((ConstraintLayout) rootView, featuredTitle,
          featuredViewAll, binding_fifthThinFeatureArticle, binding_firstThinFeatureArticle,
          binding_fourthThinFeatureArticle, binding_secondThinFeatureArticle,
          binding_sixthThinFeatureArticle, storefrontTopSellersGhostModeId,
          binding_thirdThinFeatureArticle, topSellersTitle, topSellersViewAll);
    }
    // The id left by the break is turned into its resource name so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
