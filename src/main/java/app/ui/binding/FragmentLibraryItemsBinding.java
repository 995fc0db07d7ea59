/*
 * Binds the library items screen: a CoordinatorLayout root containing a RecyclerView, a
 * SwipeRefreshLayout and two subtrees wrapped in their own bindings. inflate creates the tree and
 * delegates to bind. bind casts the root, looks up the four children in order and throws a
 * NullPointerException naming the first one missing. Both nested bindings are created from views
 * found under this root, so their views belong to the same tree as the outer fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.audiencemedia.app9551.R;

public final class FragmentLibraryItemsBinding implements ViewBinding {
    /**
     * Same object as the private rootView: bind passes the cast root twice.
     */
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final CoordinatorLayout rootView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Nested binding built by EmptyLibraryViewStubBinding.bind from the view with id
     * viewstub_empty_library; the views inside that subtree are reached through it.
     */
    public final EmptyLibraryViewStubBinding viewstubEmptyLibrary;
    /**
     * Nested binding built inline in bind from the view with id viewstub_error_view.
     */
    public final ErrorViewBinding viewstubErrorView;

    private FragmentLibraryItemsBinding(@NonNull CoordinatorLayout rootView, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, EmptyLibraryViewStubBinding viewstubEmptyLibrary, ErrorViewBinding viewstubErrorView) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.viewstubEmptyLibrary = viewstubEmptyLibrary;
        this.viewstubErrorView = viewstubErrorView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentLibraryItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLibraryItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so parent, if given, only supplies layout params; the explicit
        // addView below is what attaches the root.
        View root = inflater.inflate(R.layout.fragment_library_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLibraryItemsBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root of another type fails with
        // ClassCastException instead of the missing-view exception.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
        int id = R.id.recycler_view;
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        if (recyclerView != null) {
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
            if (swipeRefreshLayout != null) {
                id = R.id.viewstub_empty_library;
                View emptyLibraryView = rootView.findViewById(R.id.viewstub_empty_library);
                if (emptyLibraryView != null) {
                    // The empty-library binding is built before the error view is looked up, so
                    // any exception from that nested bind comes first.
                    EmptyLibraryViewStubBinding emptyLibraryViewStubBinding = EmptyLibraryViewStubBinding.bind(emptyLibraryView);
                    id = R.id.viewstub_error_view;
                    View errorView = rootView.findViewById(R.id.viewstub_error_view);
                    if (errorView != null) {
                        // The error view's binding is created inside the constructor call, and the
                        // root is passed as both the private root and the public coordinatorLayout
                        // field.
                        return new FragmentLibraryItemsBinding(coordinatorLayout, coordinatorLayout, recyclerView, swipeRefreshLayout, emptyLibraryViewStubBinding, ErrorViewBinding.bind(errorView));
                    }
                }
            }
        }
        // id still holds the last id searched for, which is the one that returned null.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
