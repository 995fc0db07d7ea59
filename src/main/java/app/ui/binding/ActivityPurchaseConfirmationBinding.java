/*
 * Binds the purchase confirmation layout to typed fields, so callers avoid repeated view lookups.
 * inflate builds the view tree and passes its root to bind. bind can also be called on a root
 * inflated elsewhere. bind wraps the app bar and both summary sections in their own bindings. It
 * throws a NullPointerException naming the first required view it cannot find. The two card views
 * are optional, so those fields may hold null while every other field is set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calnovo.sdk.R;
import app.ui.binding.AppBarBinding;

public final class ActivityPurchaseConfirmationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final CoordinatorLayout activityPaymentSummaryRoot;

  @NonNull
  public final AppBarBinding appBar;

  /**
   * Null when the layout has no view with this id; bind does not treat its absence as an error, so
   * callers must check before use.
   */
  @Nullable
  public final CardView detailsCardView;

  @Nullable
  public final CardView llConfirmFooter;

  @NonNull
  public final PurchaseCartSummaryViewBinding purchaseCartSummaryViewId;

  @NonNull
  public final PurchasePaymentSummaryBinding purchasePaymentSummaryViewId;

  private ActivityPurchaseConfirmationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityPaymentSummaryRoot, @NonNull AppBarBinding appBar,
      @Nullable CardView detailsCardView, @Nullable CardView llConfirmFooter,
      @NonNull PurchaseCartSummaryViewBinding purchaseCartSummaryViewId,
      @NonNull PurchasePaymentSummaryBinding purchasePaymentSummaryViewId) {
    this.rootView = rootView;
    this.activityPaymentSummaryRoot = activityPaymentSummaryRoot;
    this.appBar = appBar;
    this.detailsCardView = detailsCardView;
    this.llConfirmFooter = llConfirmFooter;
    this.purchaseCartSummaryViewId = purchaseCartSummaryViewId;
    this.purchasePaymentSummaryViewId = purchasePaymentSummaryViewId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that fit it, while false makes
    // inflate return this layout's own root rather than parent, which is what bind needs; when
    // attachToParent is true, parent must be non-null or addView below throws.
    View root = inflater.inflate(com.audiencemedia.app9551.R.layout.activity_purchase_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Throws ClassCastException if the view passed in is not a CoordinatorLayout.
      CoordinatorLayout activityPaymentSummaryRoot = (CoordinatorLayout) rootView;

      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      AppBarBinding binding_appBar;
      // Only the app bar view itself is checked here; its children are left to the nested
      // binding's own bind.
      if (appBar != null) {
        binding_appBar = AppBarBinding.bind(appBar);
      }
      else {
        break missingId;
      }

      // No null check here: a missing details card or footer leaves its field null and does not
      // end the lookup.
      CardView detailsCardView = rootView.findViewById(com.audiencemedia.app9551.R.id.details_card_view);

      CardView llConfirmFooter = rootView.findViewById(com.audiencemedia.app9551.R.id.ll_confirm_footer);

      id = com.audiencemedia.app9551.R.id.purchase_cart_summary_view_id;
      View purchaseCartSummaryViewId = rootView.findViewById(id);
      PurchaseCartSummaryViewBinding binding_purchaseCartSummaryViewId;
      if (purchaseCartSummaryViewId != null) {
        binding_purchaseCartSummaryViewId = PurchaseCartSummaryViewBinding.bind(purchaseCartSummaryViewId);
      }
      else {
        break missingId;
      }

      id = com.audiencemedia.app9551.R.id.purchase_payment_summary_view_id;
      View purchasePaymentSummaryViewId = rootView.findViewById(id);
      PurchasePaymentSummaryBinding binding_purchasePaymentSummaryViewId;
      if (purchasePaymentSummaryViewId != null) {
        binding_purchasePaymentSummaryViewId = PurchasePaymentSummaryBinding.bind(purchasePaymentSummaryViewId);
      }
      else {
        break missingId;
      }

      return new ActivityPurchaseConfirmationBinding((CoordinatorLayout) rootView,
          activityPaymentSummaryRoot, binding_appBar, detailsCardView, llConfirmFooter,
          binding_purchaseCartSummaryViewId, binding_purchasePaymentSummaryViewId);
    }
    // For example, if the cart summary view is missing, id still holds that view's id here, and
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
