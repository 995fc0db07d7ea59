/*
 * Binds one placeholder article card, made of excerpt, header, time, title and image placeholders,
 * inside a MaterialCardView root. inflate loads the layout and hands its root to bind. bind finds
 * the five placeholders in a fixed order and builds the binding only when all are present. It is
 * also called on each article card of the storefront explore placeholder layout, so its failures
 * can surface from there.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.audiencemedia.app9551.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for the feature_article_item_ghost_mode_base.xml layout
 */
public final class FeatureArticleItemGhostModeBaseBinding implements ViewBinding {
    /**
     * The card root, cast from the view given to bind.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Typed as plain View, so any view class carrying this id is accepted and the lookup never
     * fails on type.
     */
    @NonNull
    public final View articleExcerptPlaceholder;

    @NonNull
    public final View articleHeaderPlaceholder;

    @NonNull
    public final View articleTimePlaceholder;

    @NonNull
    public final View articleTitlePlaceholder;

    @NonNull
    public final View storyImage;

    /**
     * Private so that instances come only from bind after all five placeholders are found.
     */
    private FeatureArticleItemGhostModeBaseBinding(@NonNull MaterialCardView rootView,
                                                   @NonNull View articleExcerptPlaceholder,
                                                   @NonNull View articleHeaderPlaceholder,
                                                   @NonNull View articleTimePlaceholder,
                                                   @NonNull View articleTitlePlaceholder,
                                                   @NonNull View storyImage) {
        this.rootView = rootView;
        this.articleExcerptPlaceholder = articleExcerptPlaceholder;
        this.articleHeaderPlaceholder = articleHeaderPlaceholder;
        this.articleTimePlaceholder = articleTimePlaceholder;
        this.articleTitlePlaceholder = articleTitlePlaceholder;
        this.storyImage = storyImage;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureArticleItemGhostModeBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureArticleItemGhostModeBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; with attachToParent true, parent must be non-null for
        // addView below.
        View root = inflater.inflate(R.layout.feature_article_item_ghost_mode_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureArticleItemGhostModeBaseBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run excerpt, header, time, title, image; only the first one missing is
            // reported and later ids are not checked.
            id = R.id.article_excerpt_placeholder;
            View viewArticleExcerptPlaceholder = rootView.findViewById(id);
            if (viewArticleExcerptPlaceholder != null) {
                id = R.id.article_header_placeholder;
                View viewArticleHeaderPlaceholder = rootView.findViewById(id);
                if (viewArticleHeaderPlaceholder != null) {
                    id = R.id.article_time_placeholder;
                    View viewArticleTimePlaceholder = rootView.findViewById(id);
                    if (viewArticleTimePlaceholder != null) {
                        id = R.id.article_title_placeholder;
                        View viewArticleTitlePlaceholder = rootView.findViewById(id);
                        if (viewArticleTitlePlaceholder != null) {
                            id = R.id.story_image;
                            View viewStoryImage = rootView.findViewById(id);
                            if (viewStoryImage != null) {
                                // The MaterialCardView cast happens only after all five lookups
                                // succeed, so a wrong-typed root with every id present throws
                                // ClassCastException here.
                                return new FeatureArticleItemGhostModeBaseBinding((MaterialCardView) rootView, viewArticleExcerptPlaceholder, viewArticleHeaderPlaceholder, viewArticleTimePlaceholder, viewArticleTitlePlaceholder, viewStoryImage);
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
        // Reached only by a break, with id still set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
