/*
 * Binds the payment form card layout: an image button, a RelativeLayout, a progress bar and an
 * email text, all under a CardView root. inflate builds the tree without attaching it, adds it to
 * parent only when asked, and hands it to bind. bind finds the four ids in order and throws a
 * NullPointerException naming the first one missing, so the private constructor only ever receives
 * non-null views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.audiencemedia.app9551.R;

public final class PaypalFormViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnPaypal;

  /**
   * Found by the paypal_form_id id, unlike the root, which getRoot returns typed as a CardView.
   */
  @NonNull
  public final RelativeLayout paypalFormId;

  @NonNull
  public final ProgressBar paypalProgress;

  @NonNull
  public final TextView tvEmailPaypal;

  private PaypalFormViewBinding(@NonNull CardView rootView, @NonNull ImageButton btnPaypal,
      @NonNull RelativeLayout paypalFormId, @NonNull ProgressBar paypalProgress,
      @NonNull TextView tvEmailPaypal) {
    this.rootView = rootView;
    this.btnPaypal = btnPaypal;
    this.paypalFormId = paypalFormId;
    this.paypalProgress = paypalProgress;
    this.tvEmailPaypal = tvEmailPaypal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalFormViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card receives no container LayoutParams when inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paypal_form_view, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalFormViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is btn_paypal, paypal_form_id, paypal_progress, tv_email_paypal; if the last
      // two are both missing, the error names paypal_progress.
      id = R.id.btn_paypal;
      ImageButton btnPaypal = rootView.findViewById(id);
      if (btnPaypal == null) {
        break missingId;
      }

      id = R.id.paypal_form_id;
      RelativeLayout paypalFormId = rootView.findViewById(id);
      if (paypalFormId == null) {
        break missingId;
      }

      id = R.id.paypal_progress;
      ProgressBar paypalProgress = rootView.findViewById(id);
      if (paypalProgress == null) {
        break missingId;
      }

      id = R.id.tv_email_paypal;
      TextView tvEmailPaypal = rootView.findViewById(id);
      if (tvEmailPaypal == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView; this is reached only after all
      // four ids are found.
      return new PaypalFormViewBinding((CardView) rootView, btnPaypal, paypalFormId, paypalProgress,
          tvEmailPaypal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
