/*
 * Binds a layout whose root is the titled recycler view itself, so binding needs no child lookup.
 * inflate loads the layout and passes its root to bind, which casts the root and stores it both as
 * the root and as the titledRecyclerView field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.audiencemedia.app9551.R;
import com.calnovo.baseapplication.common.presentation.storefront.view.custom.TitledCalnovoRecyclerView;

/**
 * Binding for the storefront_list_view_holder.xml layout
 */
public final class StorefrontListViewHolderBinding implements ViewBinding {
    /**
     * Same object as titledRecyclerView.
     */
    @NonNull
    private final TitledCalnovoRecyclerView rootView;

    @NonNull
    public final TitledCalnovoRecyclerView titledRecyclerView;

    /**
     * Private so that instances come only from bind.
     */
    private StorefrontListViewHolderBinding(@NonNull TitledCalnovoRecyclerView rootView,
                                            @NonNull TitledCalnovoRecyclerView titledRecyclerView) {
        this.rootView = rootView;
        this.titledRecyclerView = titledRecyclerView;
    }

    @Override
    @NonNull
    public TitledCalnovoRecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static StorefrontListViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StorefrontListViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; with attachToParent true, parent must be non-null for
        // addView below.
        View root = inflater.inflate(R.layout.storefront_list_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StorefrontListViewHolderBinding bind(@NonNull View rootView) {
        // A null root has no resources to name an id from, so the exception carries the message
        // rootView instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a TitledCalnovoRecyclerView throws ClassCastException here.
        TitledCalnovoRecyclerView titledRecyclerView = (TitledCalnovoRecyclerView) rootView;

        // The root is cast again here; it is the same object cast just above, so this cannot fail.
        return new StorefrontListViewHolderBinding((TitledCalnovoRecyclerView) rootView, titledRecyclerView);
    }
}
