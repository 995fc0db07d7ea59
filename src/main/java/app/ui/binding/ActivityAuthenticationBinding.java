/*
 * Binds the authentication layout: a ConstraintLayout root holding one FrameLayout container.
 * inflate creates the tree from the layout resource and defers to bind. bind casts the root and
 * looks up the container, throwing a NullPointerException that names the container if it is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.audiencemedia.app9551.R;

public final class ActivityAuthenticationBinding implements ViewBinding {
    public final ConstraintLayout authenticationContainer;
    public final FrameLayout fragmentContainer;
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityAuthenticationBinding(@NonNull ConstraintLayout rootView, ConstraintLayout authenticationContainer, FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.authenticationContainer = authenticationContainer;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout's own root. A true
        // attachToParent needs a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.activity_authentication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
        // authenticationContainer and rootView end up as the same cast root. The cast throws
        // ClassCastException if the layout root is not a ConstraintLayout.
        ConstraintLayout authenticationContainer = (ConstraintLayout) rootView;
        int id = R.id.fragment_container;
        FrameLayout fragmentContainer = rootView.findViewById(R.id.fragment_container);
        if (fragmentContainer != null) {
            return new ActivityAuthenticationBinding((ConstraintLayout) rootView, authenticationContainer, fragmentContainer);
        }
        // Only fragment_container can be missing at this point, so id always names it.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
