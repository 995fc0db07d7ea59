/*
 * Binds a list-item layout with a divider view and two MaterialTextViews on a ConstraintLayout
 * root. bind looks up divider, subtitle and title in that order and builds the binding once all
 * three exist. Otherwise it throws, naming the first missing view. inflate creates the tree and
 * delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.audiencemedia.app9551.R;
import com.google.android.material.textview.MaterialTextView;

public final class VersionNavigationItemBinding implements ViewBinding {
    /**
     * Held as a plain View, so a view of any type carrying the divider id satisfies bind.
     */
    public final View divider;
    @NonNull
    private final ConstraintLayout rootView;
    public final MaterialTextView subtitle;
    public final MaterialTextView title;

    private VersionNavigationItemBinding(@NonNull ConstraintLayout rootView, View divider, MaterialTextView subtitle, MaterialTextView title) {
        this.rootView = rootView;
        this.divider = divider;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VersionNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VersionNavigationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the item's own root; attaching requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.version_navigation_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VersionNavigationItemBinding bind(@NonNull View rootView) {
        int id = R.id.divider;
        View divider = rootView.findViewById(R.id.divider);
        if (divider != null) {
            id = R.id.subtitle;
            MaterialTextView subtitle = rootView.findViewById(R.id.subtitle);
            if (subtitle != null) {
                // The title id comes from a different generated R class than the other two;
                // findViewById only needs its integer to match the title view's id in this layout.
                id = com.facebook.R.id.title;
                MaterialTextView title = rootView.findViewById(com.facebook.R.id.title);
                if (title != null) {
                    // The root cast happens only here, after all three lookups, so a wrong root
                    // type shows up as ClassCastException only in layouts that have all three
                    // views.
                    return new VersionNavigationItemBinding((ConstraintLayout) rootView, divider, subtitle, title);
                }
            }
        }
        // id holds whichever of divider, subtitle or title returned null first.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
