/*
 * Binds the filter dialog's layout so callers reach its close button, fragment container, titles,
 * separator, menu title section and guideline through fields. inflate loads the layout and passes
 * its root to bind. bind checks seven ids in a fixed order, casts the root to ConstraintLayout
 * partway through, and wraps the menu title in its own binding. Any failed lookup stops the chain
 * and throws a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.audiencemedia.app9551.R;

/**
 * Binding for the filter_issues_dialog_fragment.xml layout
 */
public final class FilterIssuesDialogFragmentBinding implements ViewBinding {
    /**
     * Same object as filterIssuesDialogFragmentContainer; both are rootView cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final FragmentContainerView filterFragmentContainerView;

    /**
     * Not looked up by id; bind takes it from the root itself.
     */
    @NonNull
    public final ConstraintLayout filterIssuesDialogFragmentContainer;

    @NonNull
    public final View filterSeparator;

    @NonNull
    public final TextView filterTitle;

    /**
     * Holds the binding returned by MenuTitleBinding.bind for the menu_title view, not the view
     * itself.
     */
    @NonNull
    public final MenuTitleBinding menuTitle;

    @NonNull
    public final TextView resetTitle;

    /**
     * Required like the visible views; a layout without this guideline fails to bind.
     */
    @NonNull
    public final Guideline titleGuideline;

    /**
     * Private so that instances come only from bind after every lookup has succeeded.
     */
    private FilterIssuesDialogFragmentBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ImageButton closeButton,
                                              @NonNull FragmentContainerView filterFragmentContainerView,
                                              @NonNull ConstraintLayout filterIssuesDialogFragmentContainer,
                                              @NonNull View filterSeparator,
                                              @NonNull TextView filterTitle,
                                              @NonNull MenuTitleBinding menuTitle,
                                              @NonNull TextView resetTitle,
                                              @NonNull Guideline titleGuideline) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.filterFragmentContainerView = filterFragmentContainerView;
        this.filterIssuesDialogFragmentContainer = filterIssuesDialogFragmentContainer;
        this.filterSeparator = filterSeparator;
        this.filterTitle = filterTitle;
        this.menuTitle = menuTitle;
        this.resetTitle = resetTitle;
        this.titleGuideline = titleGuideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterIssuesDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterIssuesDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; with attachToParent true, parent must be non-null for
        // addView below.
        View root = inflater.inflate(R.layout.filter_issues_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterIssuesDialogFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Only the first failing lookup in this chain is reported; ids after it are never
            // checked.
            id = R.id.close_button;
            ImageButton closeButton = rootView.findViewById(id);
            if (closeButton != null) {
                id = R.id.filter_fragment_container_view;
                FragmentContainerView filterFragmentContainerView = rootView.findViewById(id);
                if (filterFragmentContainerView != null) {
                    // The root is cast only after close_button and filter_fragment_container_view
                    // are found, so a wrong-typed root that lacks close_button fails with a
                    // NullPointerException naming close_button, not a ClassCastException.
                    ConstraintLayout filterIssuesDialogFragmentContainer = (ConstraintLayout) rootView;
                    id = R.id.filter_separator;
                    View viewFilterSeparator = rootView.findViewById(id);
                    if (viewFilterSeparator != null) {
                        id = R.id.filter_title;
                        TextView filterTitle = rootView.findViewById(id);
                        if (filterTitle != null) {
                            id = R.id.menu_title;
                            View viewMenuTitle = rootView.findViewById(id);
                            if (viewMenuTitle != null) {
                                // menu_title is a nested section, so its found view is handed to
                                // MenuTitleBinding.bind and that result is kept.
                                MenuTitleBinding menuTitle = MenuTitleBinding.bind(viewMenuTitle);
                                id = R.id.reset_title;
                                TextView resetTitle = rootView.findViewById(id);
                                if (resetTitle != null) {
                                    id = R.id.title_guideline;
                                    Guideline titleGuideline = rootView.findViewById(id);
                                    if (titleGuideline != null) {
                                        // This cast is of the same object cast above, so once that
                                        // cast passed it cannot fail here.
                                        return new FilterIssuesDialogFragmentBinding((ConstraintLayout) rootView, closeButton, filterFragmentContainerView, filterIssuesDialogFragmentContainer, viewFilterSeparator, filterTitle, menuTitle, resetTitle, titleGuideline);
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
                break missingId;
            }
            break missingId;
        }
        // Reached only by a break, with id naming the failed lookup, e.g. id/reset_title when only
        // that text is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
