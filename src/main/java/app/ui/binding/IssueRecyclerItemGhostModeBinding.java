/*
 * Binds the placeholder version of an issue card: plain views stand in for the cover and names,
 * and two guidelines are held alongside them. inflate loads the layout and hands the root to bind.
 * bind finds the five ids in a fixed order and casts the root to MaterialCardView only when
 * building the result. The first id not found is named in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.audiencemedia.app9551.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for the issue_recycler_item_ghost_mode.xml layout
 */
public final class IssueRecyclerItemGhostModeBinding implements ViewBinding {
    /**
     * The card root, cast from the view given to bind.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Guideline found by the eighty id; required, so a layout without it fails to bind.
     */
    @NonNull
    public final Guideline eighty;

    /**
     * Plain View, so any view class with this id is accepted without a type check.
     */
    @NonNull
    public final View issueName;

    @NonNull
    public final View publicationCover;

    @NonNull
    public final View publicationName;

    @NonNull
    public final Guideline sixty;

    /**
     * Private so that instances come only from bind after all five lookups succeed.
     */
    private IssueRecyclerItemGhostModeBinding(@NonNull MaterialCardView rootView,
                                              @NonNull Guideline eighty, @NonNull View issueName,
                                              @NonNull View publicationCover,
                                              @NonNull View publicationName,
                                              @NonNull Guideline sixty) {
        this.rootView = rootView;
        this.eighty = eighty;
        this.issueName = issueName;
        this.publicationCover = publicationCover;
        this.publicationName = publicationName;
        this.sixty = sixty;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static IssueRecyclerItemGhostModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IssueRecyclerItemGhostModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; with attachToParent true, parent must be non-null for
        // addView below.
        View root = inflater.inflate(R.layout.issue_recycler_item_ghost_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IssueRecyclerItemGhostModeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run eighty, issue_name, publication_cover, publication_name, sixty; the
            // first null one stops the chain.
            id = R.id.eighty;
            // The Guideline type comes from this assignment, so a view with this id of another
            // class throws ClassCastException, not the missing-view error.
            Guideline eighty = rootView.findViewById(id);
            if (eighty != null) {
                id = R.id.issue_name;
                View viewIssueName = rootView.findViewById(id);
                if (viewIssueName != null) {
                    id = R.id.publication_cover;
                    View viewPublicationCover = rootView.findViewById(id);
                    if (viewPublicationCover != null) {
                        id = R.id.publication_name;
                        View viewPublicationName = rootView.findViewById(id);
                        if (viewPublicationName != null) {
                            id = R.id.sixty;
                            Guideline sixty = rootView.findViewById(id);
                            if (sixty != null) {
                                // The root cast comes last, so a non-MaterialCardView root is only
                                // detected after all lookups pass.
                                return new IssueRecyclerItemGhostModeBinding((MaterialCardView) rootView, eighty, viewIssueName, viewPublicationCover, viewPublicationName, sixty);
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
        // Reached only by a break, with id still set to the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
