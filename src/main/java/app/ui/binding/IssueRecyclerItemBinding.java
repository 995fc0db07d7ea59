/*
 * Binds one issue card for a list, holding its cover image, issue and publication names and a
 * nested checkable layer section. inflate loads the layout and hands the root to bind. bind casts
 * the root to MaterialCardView first, then finds four children by id in order, wrapping the
 * checkable layer through its own binding. A missing child stops binding with a
 * NullPointerException naming its id.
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
 * Binding for the issue_recycler_item.xml layout
 */
public final class IssueRecyclerItemBinding implements ViewBinding {
    /**
     * Same object as issueCard; both are rootView cast to MaterialCardView.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView issueCard;

    /**
     * Holds the result of IssueCheckableLayerBinding.bind on the view carrying
     * issue_checkable_layer_id.
     */
    @NonNull
    public final IssueCheckableLayerBinding issueCheckableLayerId;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvIssueName;

    @NonNull
    public final TextView tvPublicationName;

    /**
     * Private so that instances come only from bind after all lookups succeed.
     */
    private IssueRecyclerItemBinding(@NonNull MaterialCardView rootView,
                                     @NonNull MaterialCardView issueCard,
                                     @NonNull IssueCheckableLayerBinding issueCheckableLayerId,
                                     @NonNull ImageView ivCover, @NonNull TextView tvIssueName,
                                     @NonNull TextView tvPublicationName) {
        this.rootView = rootView;
        this.issueCard = issueCard;
        this.issueCheckableLayerId = issueCheckableLayerId;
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
    public static IssueRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IssueRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; with attachToParent true, parent must be non-null for
        // addView below.
        View root = inflater.inflate(R.layout.issue_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IssueRecyclerItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Cast before any lookup, so a root that is not a MaterialCardView throws
            // ClassCastException even if every id is present.
            MaterialCardView issueCard = (MaterialCardView) rootView;
            // id keeps the last id tried so the error after the block can name it.
            id = R.id.issue_checkable_layer_id;
            View viewIssueCheckableLayerId = rootView.findViewById(id);
            if (viewIssueCheckableLayerId != null) {
                IssueCheckableLayerBinding issueCheckableLayerId = IssueCheckableLayerBinding.bind(viewIssueCheckableLayerId);
                id = R.id.iv_cover;
                ImageView ivCover = rootView.findViewById(id);
                if (ivCover != null) {
                    id = R.id.tv_issue_name;
                    TextView tvIssueName = rootView.findViewById(id);
                    if (tvIssueName != null) {
                        id = R.id.tv_publication_name;
                        TextView tvPublicationName = rootView.findViewById(id);
                        if (tvPublicationName != null) {
                            // The root is cast a second time here; it is the object already cast
                            // above, so this cannot fail.
                            return new IssueRecyclerItemBinding((MaterialCardView) rootView, issueCard, issueCheckableLayerId, ivCover, tvIssueName, tvPublicationName);
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // Reached only by a break, e.g. a card without a cover image gives a message ending in
        // id/iv_cover.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
