/*
 * Wraps the publication items screen's view tree so callers reach its fragment container, app bar
 * section, select-all control and bottom sheet through fields. inflate loads the layout and
 * delegates to bind. bind looks the five children up by id in a fixed order and stops at the first
 * one it cannot find. Only when all are present does it build the binding, casting the root at
 * that point.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.AppBarBinding;

import com.audiencemedia.app9551.R;
import com.calnovo.baseapplication.common.presentation.common.view.SelectAllView;
import com.calnovo.baseapplication.common.presentation.common.view.custom.CalnovoBottomSheet;

/**
 * Binding for the activity_publication_items.xml layout
 */
public final class ActivityPublicationItemsBinding implements ViewBinding {
    /**
     * Same view that was passed to bind, returned by getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * Named after the include id it is found by; holds the app bar section bound through
     * AppBarBinding.bind.
     */
    @NonNull
    public final AppBarBinding include;

    @NonNull
    public final SelectAllView librarySelectAll;

    @NonNull
    public final LinearLayout llCoverForBottomSheet;

    @NonNull
    public final CalnovoBottomSheet zbsBottomSheet;

    /**
     * Private so that instances come only from bind once every lookup has succeeded.
     */
    private ActivityPublicationItemsBinding(@NonNull CoordinatorLayout rootView,
                                            @NonNull FrameLayout fragmentContainer,
                                            @NonNull AppBarBinding include,
                                            @NonNull SelectAllView librarySelectAll,
                                            @NonNull LinearLayout llCoverForBottomSheet,
                                            @NonNull CalnovoBottomSheet zbsBottomSheet) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.include = include;
        this.librarySelectAll = librarySelectAll;
        this.llCoverForBottomSheet = llCoverForBottomSheet;
        this.zbsBottomSheet = zbsBottomSheet;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPublicationItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPublicationItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; with attachToParent true, parent must be non-null for
        // addView below.
        View root = inflater.inflate(R.layout.activity_publication_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPublicationItemsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The root is not cast until the constructor call, so a root that is not a
            // CoordinatorLayout fails with ClassCastException only after all five lookups succeed.
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer != null) {
                id = R.id.include;
                View viewInclude = rootView.findViewById(id);
                if (viewInclude != null) {
                    AppBarBinding include = AppBarBinding.bind(viewInclude);
                    id = R.id.library_select_all;
                    // findViewById infers its type from this assignment, so a view with this id
                    // but another class fails with ClassCastException rather than the missing-view
                    // NullPointerException.
                    SelectAllView librarySelectAll = rootView.findViewById(id);
                    if (librarySelectAll != null) {
                        id = R.id.ll_cover_for_bottom_sheet;
                        LinearLayout llCoverForBottomSheet = rootView.findViewById(id);
                        if (llCoverForBottomSheet != null) {
                            id = R.id.zbs_bottom_sheet;
                            CalnovoBottomSheet zbsBottomSheet = rootView.findViewById(id);
                            if (zbsBottomSheet != null) {
                                return new ActivityPublicationItemsBinding((CoordinatorLayout) rootView, fragmentContainer, include, librarySelectAll, llCoverForBottomSheet, zbsBottomSheet);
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
        // Reached only by a break, with id naming the failed lookup, e.g. id/zbs_bottom_sheet when
        // only the bottom sheet is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
