/*
 * Binds a table layout of rows and text views for labels, values, a payment method and address
 * fields. bind looks up fifteen children in a fixed order and casts the root to TableLayout
 * partway through. It returns a binding only when every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first missing id. inflate builds the tree from the layout
 * resource and always ends in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.audiencemedia.app9551.R;

/**
 * All sixteen public fields are final and non-null once an instance exists, because the private
 * constructor is reached only after every lookup in bind succeeds.
 */
public final class PaymentInformationViewBinding implements ViewBinding {
    public final TableRow billingInfoTitle;
    public final TableRow firstRow;
    /**
     * Backs getRoot and is the same TableLayout object as tlPaymentInfo.
     */
    @NonNull
    private final TableLayout rootView;
    public final TableRow rowState;
    public final TableRow secondRow;
    public final TableRow separatorRow;
    public final TableRow titleRow;
    /**
     * Never looked up by id: bind fills it with the cast root itself.
     */
    public final TableLayout tlPaymentInfo;
    public final TextView tvAddress;
    public final TextView tvCity;
    public final TextView tvCountry;
    public final TextView tvFirstRowItem;
    public final TextView tvFirstRowLabel;
    public final TextView tvPaymentMethod;
    public final TextView tvSecondRowItem;
    public final TextView tvSecondRowLabel;
    public final TextView tvState;

    /**
     * The parameter order must match the argument order in bind exactly. Six parameters are
     * TableRow and nine are TextView, so a swap would compile but wire the wrong views.
     */
    private PaymentInformationViewBinding(@NonNull TableLayout rootView, TableRow billingInfoTitle, TableRow firstRow, TableRow rowState, TableRow secondRow, TableRow separatorRow, TableRow titleRow, TableLayout tlPaymentInfo, TextView tvAddress, TextView tvCity, TextView tvCountry, TextView tvFirstRowItem, TextView tvFirstRowLabel, TextView tvPaymentMethod, TextView tvSecondRowItem, TextView tvSecondRowLabel, TextView tvState) {
        this.rootView = rootView;
        this.billingInfoTitle = billingInfoTitle;
        this.firstRow = firstRow;
        this.rowState = rowState;
        this.secondRow = secondRow;
        this.separatorRow = separatorRow;
        this.titleRow = titleRow;
        this.tlPaymentInfo = tlPaymentInfo;
        this.tvAddress = tvAddress;
        this.tvCity = tvCity;
        this.tvCountry = tvCountry;
        this.tvFirstRowItem = tvFirstRowItem;
        this.tvFirstRowLabel = tvFirstRowLabel;
        this.tvPaymentMethod = tvPaymentMethod;
        this.tvSecondRowItem = tvSecondRowItem;
        this.tvSecondRowLabel = tvSecondRowLabel;
        this.tvState = tvState;
    }

    @Override
    @NonNull
    public TableLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PaymentInformationViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the table root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentInformationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the table root itself. The separate addView
        // attaches it only when asked, and needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.payment_information_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentInformationViewBinding bind(@NonNull View rootView) {
        // Each id assignment comes before its lookup. When a lookup returns null and the nested
        // ifs fall through, id therefore names that view in the exception.
        int id = R.id.billing_info_title;
        TableRow billingInfoTitle = rootView.findViewById(R.id.billing_info_title);
        if (billingInfoTitle != null) {
            id = R.id.first_row;
            TableRow firstRow = rootView.findViewById(R.id.first_row);
            if (firstRow != null) {
                id = R.id.row_state;
                TableRow rowState = rootView.findViewById(R.id.row_state);
                if (rowState != null) {
                    id = R.id.second_row;
                    TableRow secondRow = rootView.findViewById(R.id.second_row);
                    if (secondRow != null) {
                        id = R.id.separator_row;
                        TableRow separatorRow = rootView.findViewById(R.id.separator_row);
                        if (separatorRow != null) {
                            id = R.id.title_row;
                            TableRow titleRow = rootView.findViewById(R.id.title_row);
                            if (titleRow != null) {
                                // The root is cast only after the six rows are found. A layout
                                // missing a row reports the missing view, while a non-TableLayout
                                // root that has all six rows fails here with ClassCastException.
                                TableLayout tlPaymentInfo = (TableLayout) rootView;
                                id = R.id.tv_address;
                                TextView tvAddress = rootView.findViewById(R.id.tv_address);
                                if (tvAddress != null) {
                                    id = R.id.tv_city;
                                    TextView tvCity = rootView.findViewById(R.id.tv_city);
                                    if (tvCity != null) {
                                        id = R.id.tv_country;
                                        TextView tvCountry = rootView.findViewById(R.id.tv_country);
                                        if (tvCountry != null) {
                                            id = R.id.tv_first_row_item;
                                            TextView tvFirstRowItem = rootView.findViewById(R.id.tv_first_row_item);
                                            if (tvFirstRowItem != null) {
                                                id = R.id.tv_first_row_label;
                                                TextView tvFirstRowLabel = rootView.findViewById(R.id.tv_first_row_label);
                                                if (tvFirstRowLabel != null) {
                                                    id = R.id.tv_payment_method;
                                                    TextView tvPaymentMethod = rootView.findViewById(R.id.tv_payment_method);
                                                    if (tvPaymentMethod != null) {
                                                        id = R.id.tv_second_row_item;
                                                        TextView tvSecondRowItem = rootView.findViewById(R.id.tv_second_row_item);
                                                        if (tvSecondRowItem != null) {
                                                            id = R.id.tv_second_row_label;
                                                            TextView tvSecondRowLabel = rootView.findViewById(R.id.tv_second_row_label);
                                                            if (tvSecondRowLabel != null) {
                                                                id = R.id.tv_state;
                                                                TextView tvState = rootView.findViewById(R.id.tv_state);
                                                                if (tvState != null) {
                                                                    // rootView is cast again for the first argument, so
                                                                    // it and tlPaymentInfo refer to one object.
                                                                    return new PaymentInformationViewBinding((TableLayout) rootView, billingInfoTitle, firstRow, rowState, secondRow, separatorRow, titleRow, tlPaymentInfo, tvAddress, tvCity, tvCountry, tvFirstRowItem, tvFirstRowLabel, tvPaymentMethod, tvSecondRowItem, tvSecondRowLabel, tvState);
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
        // getResourceName converts the int id back to its resource name; for example, a missing
        // tv_city yields a message whose name ends in id/tv_city.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
