/*
 * Holds typed references to every view of the add-payment-method layout, so callers can skip
 * repeated lookups. inflate builds the view tree from the layout resource and always passes the
 * root to bind. bind can also be called on a tree that is already inflated. bind looks up twenty
 * views in a fixed order and wraps four subtrees in their own binding classes. It then builds one
 * instance with final fields, or throws an exception naming the first view it could not find.
 * getRoot returns the same root view that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calnovo.sdk.R;

import app.ui.binding.AppBarBinding;

/**
 * Every field is final and set once by the private constructor. Only bind calls it, and only after
 * all lookups return non-null, so an instance never exists with a view reference missing.
 */
public final class ActivityAddPaymentMethodBinding implements ViewBinding {
    /**
     * Same object as rootView: bind passes the cast root for both arguments, so this public field
     * exposes the root while rootView backs getRoot.
     */
    public final CoordinatorLayout activityPaymentInfoRoot;
    /**
     * Nested binding built by AppBarBinding.bind over the app_bar subtree; the app bar's own
     * children are reached through this object rather than through the outer root.
     */
    public final AppBarBinding appBar;
    public final LinearLayout billingInfoFormContainer;
    /**
     * Nested binding created from the view with id billing_info_form_view_id, which bind finds
     * under this same root.
     */
    public final BillingInfoFormBinding billingInfoFormViewId;
    public final RelativeLayout billingInfoRl;
    public final LinearLayout cardFormContainer;
    public final CardFormBinding cardFormViewId;
    public final LinearLayout cardHeaderContainer;
    public final RelativeLayout creditCardRl;
    public final CardView mainContent;
    public final LinearLayout paymentInfoFooter;
    public final LinearLayout paypalFormContainer;
    public final PaypalFormViewBinding paypalFormViewId;
    public final RelativeLayout paypalHeaderContainer;
    public final RelativeLayout paypalRl;
    public final ProgressBar progressBar;
    public final RadioButton radioCards;
    public final RadioButton radioPaypal;
    @NonNull
    private final CoordinatorLayout rootView;
    public final ScrollView scrollView;
    public final TextView tvBillingTitle;
    public final TextView tvTitle;

    /**
     * Only stores references; all null checks happen in bind before this runs. Several parameters
     * share a type (LinearLayout, RelativeLayout, RadioButton, TextView), so a swapped argument in
     * bind would still compile but wire the wrong view.
     */
    private ActivityAddPaymentMethodBinding(@NonNull CoordinatorLayout rootView, CoordinatorLayout activityPaymentInfoRoot, AppBarBinding appBar, LinearLayout billingInfoFormContainer, BillingInfoFormBinding billingInfoFormViewId, RelativeLayout billingInfoRl, LinearLayout cardFormContainer, CardFormBinding cardFormViewId, LinearLayout cardHeaderContainer, RelativeLayout creditCardRl, CardView mainContent, LinearLayout paymentInfoFooter, LinearLayout paypalFormContainer, PaypalFormViewBinding paypalFormViewId, RelativeLayout paypalHeaderContainer, RelativeLayout paypalRl, ProgressBar progressBar, RadioButton radioCards, RadioButton radioPaypal, ScrollView scrollView, TextView tvBillingTitle, TextView tvTitle) {
        this.rootView = rootView;
        this.activityPaymentInfoRoot = activityPaymentInfoRoot;
        this.appBar = appBar;
        this.billingInfoFormContainer = billingInfoFormContainer;
        this.billingInfoFormViewId = billingInfoFormViewId;
        this.billingInfoRl = billingInfoRl;
        this.cardFormContainer = cardFormContainer;
        this.cardFormViewId = cardFormViewId;
        this.cardHeaderContainer = cardHeaderContainer;
        this.creditCardRl = creditCardRl;
        this.mainContent = mainContent;
        this.paymentInfoFooter = paymentInfoFooter;
        this.paypalFormContainer = paypalFormContainer;
        this.paypalFormViewId = paypalFormViewId;
        this.paypalHeaderContainer = paypalHeaderContainer;
        this.paypalRl = paypalRl;
        this.progressBar = progressBar;
        this.radioCards = radioCards;
        this.radioPaypal = radioPaypal;
        this.scrollView = scrollView;
        this.tvBillingTitle = tvBillingTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Satisfies ViewBinding by returning the root that bind received, which is the view inflate
     * produced when the binding came from inflate.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience overload with no parent: the inflated root gets no layout params from a
     * container and stays detached.
     */
    @NonNull
    public static ActivityAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the inflater uses parent, if one is given, only to build layout
        // params for the root. Attaching is done explicitly below, so bind always receives the
        // layout's own root and never the parent.
        View root = inflater.inflate(com.audiencemedia.app9551.R.layout.activity_add_payment_method, parent, false);
        // A true attachToParent with a null parent fails on addView, so callers that attach must
        // supply the container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Never inflates anything itself; it works on any inflated tree whose root is a
     * CoordinatorLayout and whose descendants carry all the required ids.
     */
    @NonNull
    public static ActivityAddPaymentMethodBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // instead of the missing-view exception.
        CoordinatorLayout activityPaymentInfoRoot = (CoordinatorLayout) rootView;
        // id always holds the resource id currently being searched for. When a lookup returns null
        // and control falls out of the nested ifs, the exception at the end names exactly that
        // view. For example, if card_form_container is missing, id was last set to it and nothing
        // later overwrote it.
        int id = R.id.app_bar;
        // Fetched as a plain View because it is handed to its own binding rather than stored
        // directly.
        View appBarView = rootView.findViewById(R.id.app_bar);
        if (appBarView != null) {
            AppBarBinding appBar = AppBarBinding.bind(appBarView);
            // Ids in this method are read through more than one generated R class. Each one must
            // still equal the id used in the inflated layout, or its lookup returns null and bind
            // throws.
            id = com.audiencemedia.app9551.R.id.billing_info_form_container;
            LinearLayout billingInfoContainer = rootView.findViewById(com.audiencemedia.app9551.R.id.billing_info_form_container);
            if (billingInfoContainer != null) {
                id = com.audiencemedia.app9551.R.id.billing_info_form_view_id;
                View billingInfoFormView = rootView.findViewById(com.audiencemedia.app9551.R.id.billing_info_form_view_id);
                if (billingInfoFormView != null) {
                    // The nested bind runs before the remaining lookups, so any exception it
                    // throws propagates before any later view is checked.
                    BillingInfoFormBinding billingInfoContainerViewBinding = BillingInfoFormBinding.bind(billingInfoFormView);
                    id = com.audiencemedia.app9551.R.id.billing_info_rl;
                    RelativeLayout billingRL = rootView.findViewById(com.audiencemedia.app9551.R.id.billing_info_rl);
                    if (billingRL != null) {
                        id = com.audiencemedia.app9551.R.id.card_form_container;
                        LinearLayout formContainer = rootView.findViewById(com.audiencemedia.app9551.R.id.card_form_container);
                        if (formContainer != null) {
                            id = com.audiencemedia.app9551.R.id.card_form_view_id;
                            View cardFormView = rootView.findViewById(com.audiencemedia.app9551.R.id.card_form_view_id);
                            if (cardFormView != null) {
                                // The card form subtree gets its own binding in the same way; its
                                // inner views are not looked up here.
                                CardFormBinding cardFormViewBinding = CardFormBinding.bind(cardFormView);
                                id = com.audiencemedia.app9551.R.id.card_header_container;
                                LinearLayout cardHeaderContainer = rootView.findViewById(com.audiencemedia.app9551.R.id.card_header_container);
                                if (cardHeaderContainer != null) {
                                    id = com.audiencemedia.app9551.R.id.credit_card_rl;
                                    RelativeLayout creditRL = rootView.findViewById(com.audiencemedia.app9551.R.id.credit_card_rl);
                                    if (creditRL != null) {
                                        id = com.audiencemedia.app9551.R.id.main_content;
                                        CardView mainContent = rootView.findViewById(com.audiencemedia.app9551.R.id.main_content);
                                        if (mainContent != null) {
                                            id = com.audiencemedia.app9551.R.id.payment_info_footer;
                                            LinearLayout paymentFooter = rootView.findViewById(com.audiencemedia.app9551.R.id.payment_info_footer);
                                            if (paymentFooter != null) {
                                                id = com.audiencemedia.app9551.R.id.paypal_form_container;
                                                LinearLayout paypalFormContainer = rootView.findViewById(com.audiencemedia.app9551.R.id.paypal_form_container);
                                                if (paypalFormContainer != null) {
                                                    id = com.audiencemedia.app9551.R.id.paypal_form_view_id;
                                                    View paypalFormView = rootView.findViewById(com.audiencemedia.app9551.R.id.paypal_form_view_id);
                                                    if (paypalFormView != null) {
                                                        // The PayPal form subtree is wrapped like the other
                                                        // forms, and its binding is created before the
                                                        // header and radio views are checked.
                                                        PaypalFormViewBinding paypalFormViewBinding = PaypalFormViewBinding.bind(paypalFormView);
                                                        id = com.audiencemedia.app9551.R.id.paypal_header_container;
                                                        RelativeLayout paypalHeaderContainer = rootView.findViewById(com.audiencemedia.app9551.R.id.paypal_header_container);
                                                        if (paypalHeaderContainer != null) {
                                                            id = com.audiencemedia.app9551.R.id.paypal_rl;
                                                            RelativeLayout paypalRl = rootView.findViewById(com.audiencemedia.app9551.R.id.paypal_rl);
                                                            if (paypalRl != null) {
                                                                // progress_bar is resolved through yet another R
                                                                // class; findViewById only needs the integer to
                                                                // match the progress bar's id in this layout.
                                                                id = com.facebook.R.id.progress_bar;
                                                                ProgressBar progressBar = rootView.findViewById(com.facebook.R.id.progress_bar);
                                                                if (progressBar != null) {
                                                                    id = com.audiencemedia.app9551.R.id.radio_cards;
                                                                    RadioButton radioCards = rootView.findViewById(com.audiencemedia.app9551.R.id.radio_cards);
                                                                    if (radioCards != null) {
                                                                        id = com.audiencemedia.app9551.R.id.radio_paypal;
                                                                        RadioButton radioPaypal = rootView.findViewById(com.audiencemedia.app9551.R.id.radio_paypal);
                                                                        if (radioPaypal != null) {
                                                                            id = com.audiencemedia.app9551.R.id.scroll_view;
                                                                            ScrollView scrollView = rootView.findViewById(com.audiencemedia.app9551.R.id.scroll_view);
                                                                            if (scrollView != null) {
                                                                                id = com.audiencemedia.app9551.R.id.tv_billing_title;
                                                                                TextView tvBillingTitle = rootView.findViewById(com.audiencemedia.app9551.R.id.tv_billing_title);
                                                                                if (tvBillingTitle != null) {
                                                                                    id = com.audiencemedia.app9551.R.id.tv_title;
                                                                                    TextView tvTitle = rootView.findViewById(com.audiencemedia.app9551.R.id.tv_title);
                                                                                    if (tvTitle != null) {
                                                                                        // Reached only when all twenty lookups succeeded.
                                                                                        // The cast root is passed twice: once as rootView
                                                                                        // for getRoot and once as the public
                                                                                        // activityPaymentInfoRoot field.
                                                                                        return new ActivityAddPaymentMethodBinding(activityPaymentInfoRoot, activityPaymentInfoRoot, appBar, billingInfoContainer, billingInfoContainerViewBinding, billingRL, formContainer, cardFormViewBinding, cardHeaderContainer, creditRL, mainContent, paymentFooter, paypalFormContainer, paypalFormViewBinding, paypalHeaderContainer, paypalRl, progressBar, radioCards, radioPaypal, scrollView, tvBillingTitle, tvTitle);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after the first failed lookup. getResourceName turns the int id into its full
        // resource name for the message, so callers see a NullPointerException that identifies the
        // view the layout lacks.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
