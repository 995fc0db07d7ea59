/*
 * Binds the horizontal issue card: a MaterialCardView root with a cover image and issue and
 * publication name texts, without the checkable layer of the other issue card. inflate loads the
 * layout and passes the root to bind. bind casts the root first, then finds the three children in
 * order, and throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.audiencemedia.app9551.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for the issue_recycler_item_horizontal.xml layout
 */
public final class IssueRecyclerItemHorizontalBinding implements ViewBinding {
    /**
     * Same object as issueCard; both are rootView cast to MaterialCardView.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView issueCard;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvIssueName;

    @NonNull
    public final TextView tvPublicationName;

    /**
     * Private so that instances come only from bind after all three lookups succeed.
     */
    private IssueRecyclerItemHorizontalBinding(@NonNull MaterialCardView rootView,
                                               @NonNull MaterialCardView issueCard,
                                               @NonNull ImageView ivCover,
                                               @NonNull TextView tvIssueName,
                                               @NonNull TextView tvPublicationName) {
        this.rootView = rootView;
        this.issueCard = issueCard;
        this.ivCover = ivCover;
        this.tvIssueName = tvIssueName;
        this.tvPublicationName = tvPublicationName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static IssueRecyclerItemHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IssueRecyclerItemHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; with attachToParent true, parent must be non-null for
        // addView below.
        View root = inflater.inflate(R.layout.issue_recycler_item_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IssueRecyclerItemHorizontalBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Cast before any lookup, so a wrong root type throws ClassCastException before any id
            // is checked.
            MaterialCardView issueCard = (MaterialCardView) rootView;
            // id keeps the last id tried so the error after the block can name it.
            id = R.id.iv_cover;
            ImageView ivCover = rootView.findViewById(id);
            if (ivCover != null) {
                id = R.id.tv_issue_name;
                TextView tvIssueName = rootView.findViewById(id);
                if (tvIssueName != null) {
                    id = R.id.tv_publication_name;
                    TextView tvPublicationName = rootView.findViewById(id);
                    if (tvPublicationName != null) {
                        // This cast repeats the one above on the same object, so it cannot fail
                        // here.
                        return new IssueRecyclerItemHorizontalBinding((MaterialCardView) rootView, issueCard, ivCover, tvIssueName, tvPublicationName);
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // Reached only by a break, e.g. a card without the publication name reports
        // id/tv_publication_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
