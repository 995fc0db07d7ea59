/*
 * Binds the payment summary layout: update and delete buttons and a nested
 * PaymentInformationViewBinding under a LinearLayout root. bind checks the two buttons and then
 * the nested view, throwing a NullPointerException with the resource name of the first missing id,
 * and only then builds the binding. paymentSummaryRoot is not a lookup but the root itself, the
 * same object getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.audiencemedia.app9551.R;

public final class PaymentSummaryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnUpdate;

  /**
   * Nested binding built by PaymentInformationViewBinding.bind over the subtree found under
   * payment_information_view_id.
   */
  @NonNull
  public final PaymentInformationViewBinding paymentInformationViewId;

  /**
   * Same instance as rootView, taken by a cast in bind.
   */
  @NonNull
  public final LinearLayout paymentSummaryRoot;

  private PaymentSummaryViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDelete, @NonNull AppCompatButton btnUpdate,
      @NonNull PaymentInformationViewBinding paymentInformationViewId,
      @NonNull LinearLayout paymentSummaryRoot) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnUpdate = btnUpdate;
    this.paymentInformationViewId = paymentInformationViewId;
    this.paymentSummaryRoot = paymentSummaryRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate's return value the layout root rather than parent.
    View root = inflater.inflate(R.layout.payment_summary_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSummaryViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If btn_delete and btn_update are both absent, the message names btn_delete, since id is
      // set to each value just before its lookup.
      id = R.id.btn_delete;
      AppCompatButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_update;
      AppCompatButton btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.payment_information_view_id;
      View paymentInformationViewId = rootView.findViewById(id);
      if (paymentInformationViewId == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null.
      PaymentInformationViewBinding binding_paymentInformationViewId = PaymentInformationViewBinding.bind(paymentInformationViewId);

      // The cast comes after all lookups, so a root that is not a LinearLayout throws a
      // ClassCastException here rather than a NullPointerException.
      LinearLayout paymentSummaryRoot = (LinearLayout) rootView;

      return new PaymentSummaryViewBinding((LinearLayout) rootView, btnDelete, btnUpdate,
          binding_paymentInformationViewId, paymentSummaryRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
