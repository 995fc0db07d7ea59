/*
 * Binds payment_method_call_to_action. inflate creates the layout detached, attaches it to the
 * parent on request, and bind finds the add-payment button by id. paymentMethodCallToActionRoot is
 * the root LinearLayout itself, not a separate lookup, so it and getRoot always refer to the same
 * view. If the button is missing, bind throws a NullPointerException with the button id's resource
 * name instead of returning a binding with a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.audiencemedia.app9551.R;

/**
 * Typed references to the views of payment_method_call_to_action, shown when the user has no
 * payment method.
 */
public final class PaymentMethodCallToActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addPaymentButton;

  @NonNull
  public final LinearLayout paymentMethodCallToActionRoot;

  private PaymentMethodCallToActionBinding(@NonNull LinearLayout rootView,
      @NonNull Button addPaymentButton, @NonNull LinearLayout paymentMethodCallToActionRoot) {
    this.rootView = rootView;
    this.addPaymentButton = addPaymentButton;
    this.paymentMethodCallToActionRoot = paymentMethodCallToActionRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodCallToActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodCallToActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_method_call_to_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodCallToActionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This button is the only child bind checks; any other view in the layout is reachable only
      // through the root.
      id = R.id.add_payment_button;
      Button addPaymentButton = rootView.findViewById(id);
      if (addPaymentButton == null) {
        break missingId;
      }

      // The root is cast twice to fill both fields. A root that is not a LinearLayout throws
      // ClassCastException here, after the button has been found.
      return new PaymentMethodCallToActionBinding((LinearLayout) rootView, addPaymentButton,
          (LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
