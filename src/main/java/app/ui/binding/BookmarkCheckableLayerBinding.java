/*
 * Binds a small layer layout made of a ConstraintLayout root with an ImageView and a Guideline.
 * bind checks the image first, then casts the root, then checks the guideline, and builds the
 * binding only when both views are found. inflate only creates the tree and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.audiencemedia.app9551.R;

public final class BookmarkCheckableLayerBinding implements ViewBinding {
    public final ImageView bookmarkCheckbox;
    public final ConstraintLayout checkableLayer;
    @NonNull
    private final ConstraintLayout rootView;
    public final Guideline verticalGuideline;

    /**
     * checkableLayer and rootView receive the same object; only the private one backs getRoot.
     */
    private BookmarkCheckableLayerBinding(@NonNull ConstraintLayout rootView, ImageView bookmarkCheckbox, ConstraintLayout checkableLayer, Guideline verticalGuideline) {
        this.rootView = rootView;
        this.bookmarkCheckbox = bookmarkCheckbox;
        this.checkableLayer = checkableLayer;
        this.verticalGuideline = verticalGuideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BookmarkCheckableLayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookmarkCheckableLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the layer root itself; when attaching, the parent must
        // be non-null.
        View root = inflater.inflate(R.layout.bookmark_checkable_layer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookmarkCheckableLayerBinding bind(@NonNull View rootView) {
        // Unlike most lookups in this package, the checkbox is checked before the root is cast. A
        // layout missing it therefore fails with the missing-view exception even when its root is
        // not a ConstraintLayout.
        int id = R.id.bookmark_checkbox;
        ImageView bookmarkCheckbox = rootView.findViewById(R.id.bookmark_checkbox);
        if (bookmarkCheckbox != null) {
            ConstraintLayout checkableLayer = (ConstraintLayout) rootView;
            // The guideline id is kept in id2 and copied into id only when the guideline is
            // missing, so the exception reports whichever of the two views was absent.
            int id2 = R.id.vertical_guideline;
            Guideline verticalGuideline = rootView.findViewById(R.id.vertical_guideline);
            if (verticalGuideline != null) {
                return new BookmarkCheckableLayerBinding((ConstraintLayout) rootView, bookmarkCheckbox, checkableLayer, verticalGuideline);
            }
            id = id2;
        }
        // Thrown either straight from a missing checkbox, with id still its id, or after id was
        // replaced by the guideline's id.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
