/*
 * Wraps the payment summary screen's view tree in one object that holds direct references to its
 * required children, so callers reach views through fields instead of repeated id lookups. Both
 * inflate overloads load the layout and pass its root to bind, and bind can also be called on a
 * tree inflated elsewhere. bind finds each child by id in a fixed order and wraps nested sections
 * in their own binding types. It calls the private constructor only when every lookup succeeds, so
 * a constructed instance has no null field. The first id that cannot be found ends binding with a
 * NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.AppBarBinding;

import com.calnovo.sdk.R;

/**
 * Binding for the activity_payment_summary.xml layout
 */
public final class ActivityPaymentSummaryBinding implements ViewBinding {
    /**
     * Same object as activityPaymentSummaryRoot, since both come from rootView; kept private and
     * exposed through getRoot for the ViewBinding contract.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CoordinatorLayout activityPaymentSummaryRoot;

    /**
     * Holds the app bar section as returned by AppBarBinding.bind for the view carrying the
     * app_bar id, not the raw view.
     */
    @NonNull
    public final AppBarBinding appBar;

    @NonNull
    public final ErrorViewBinding errorViewId;

    @NonNull
    public final PaymentMethodCallToActionBinding paymentMethodCallToActionId;

    @NonNull
    public final PaymentSummaryViewBinding paymentSummaryViewId;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Private so that instances come only from bind, after every required view has been found.
     */
    private ActivityPaymentSummaryBinding(@NonNull CoordinatorLayout rootView,
                                          @NonNull CoordinatorLayout activityPaymentSummaryRoot,
                                          @NonNull AppBarBinding appBar,
                                          @NonNull ErrorViewBinding errorViewId,
                                          @NonNull PaymentMethodCallToActionBinding paymentMethodCallToActionId,
                                          @NonNull PaymentSummaryViewBinding paymentSummaryViewId,
                                          @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.activityPaymentSummaryRoot = activityPaymentSummaryRoot;
        this.appBar = appBar;
        this.errorViewId = errorViewId;
        this.paymentMethodCallToActionId = paymentMethodCallToActionId;
        this.paymentSummaryViewId = paymentSummaryViewId;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so the root gets no layout params from a container
     * and is not attached anywhere.
     */
    @NonNull
    public static ActivityPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params;
        // attaching happens separately below. When attachToParent is true, parent must be non-null
        // or addView throws.
        View root = inflater.inflate(com.audiencemedia.app9551.R.layout.activity_payment_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentSummaryBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The root is cast before any child lookup, so a tree whose root is not a
            // CoordinatorLayout fails with ClassCastException even if every id is present.
            CoordinatorLayout activityPaymentSummaryRoot = (CoordinatorLayout) rootView;
            // id always holds the last id tried; a null lookup breaks out of the labeled block
            // with that id still set, which lets the error name the exact view that was not found.
            id = R.id.app_bar;
            View viewAppBar = rootView.findViewById(id);
            if (viewAppBar != null) {
                AppBarBinding appBar = AppBarBinding.bind(viewAppBar);
                id = com.audiencemedia.app9551.R.id.error_view_id;
                View viewErrorViewId = rootView.findViewById(id);
                if (viewErrorViewId != null) {
                    ErrorViewBinding errorViewId = ErrorViewBinding.bind(viewErrorViewId);
                    id = com.audiencemedia.app9551.R.id.payment_method_call_to_action_id;
                    View viewPaymentMethodCallToActionId = rootView.findViewById(id);
                    if (viewPaymentMethodCallToActionId != null) {
                        PaymentMethodCallToActionBinding paymentMethodCallToActionId = PaymentMethodCallToActionBinding.bind(viewPaymentMethodCallToActionId);
                        id = com.audiencemedia.app9551.R.id.payment_summary_view_id;
                        View viewPaymentSummaryViewId = rootView.findViewById(id);
                        if (viewPaymentSummaryViewId != null) {
                            PaymentSummaryViewBinding paymentSummaryViewId = PaymentSummaryViewBinding.bind(viewPaymentSummaryViewId);
                            // The progress bar is the last lookup, so it is reported only when
                            // every earlier view was found.
                            id = com.facebook.R.id.progress_bar;
                            ProgressBar progressBar = rootView.findViewById(id);
                            if (progressBar != null) {
                                return new ActivityPaymentSummaryBinding((CoordinatorLayout) rootView, activityPaymentSummaryRoot, appBar, errorViewId, paymentMethodCallToActionId, paymentSummaryViewId, progressBar);
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // getResourceName gives the package:type/entry form, so a tree with the app bar but no
        // error view produces a message ending in id/error_view_id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
