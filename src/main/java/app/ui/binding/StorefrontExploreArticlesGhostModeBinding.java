/*
 * Binds the storefront's placeholder explore section, made of four article placeholder cards
 * inside a ConstraintLayout root. inflate loads the layout and passes the root to bind. bind finds
 * each card by id and binds it with FeatureArticleItemGhostModeBaseBinding, so each card must
 * itself hold all five placeholders. A failure at either level throws a NullPointerException
 * naming the id that was not found.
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

/**
 * Binding for the storefront_explore_articles_ghost_mode.xml layout
 */
public final class StorefrontExploreArticlesGhostModeBinding implements ViewBinding {
    /**
     * The section root, cast to ConstraintLayout only when the binding is built.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each of the four card fields is a separate instance of the same binding type, one per card.
     */
    @NonNull
    public final FeatureArticleItemGhostModeBaseBinding firstExploreArticle;

    @NonNull
    public final FeatureArticleItemGhostModeBaseBinding fourthExploreArticle;

    @NonNull
    public final FeatureArticleItemGhostModeBaseBinding secondExploreArticle;

    @NonNull
    public final FeatureArticleItemGhostModeBaseBinding thirdExploreArticle;

    /**
     * Parameters run first, fourth, second, third, matching the field order; all four share one
     * type, so swapped arguments would compile and silently mislabel the cards.
     */
    private StorefrontExploreArticlesGhostModeBinding(@NonNull ConstraintLayout rootView,
                                                      @NonNull FeatureArticleItemGhostModeBaseBinding firstExploreArticle,
                                                      @NonNull FeatureArticleItemGhostModeBaseBinding fourthExploreArticle,
                                                      @NonNull FeatureArticleItemGhostModeBaseBinding secondExploreArticle,
                                                      @NonNull FeatureArticleItemGhostModeBaseBinding thirdExploreArticle) {
        this.rootView = rootView;
        this.firstExploreArticle = firstExploreArticle;
        this.fourthExploreArticle = fourthExploreArticle;
        this.secondExploreArticle = secondExploreArticle;
        this.thirdExploreArticle = thirdExploreArticle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StorefrontExploreArticlesGhostModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StorefrontExploreArticlesGhostModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; with attachToParent true, parent must be non-null for
        // addView below.
        View root = inflater.inflate(R.layout.storefront_explore_articles_ghost_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StorefrontExploreArticlesGhostModeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Cards are looked up first, fourth, second, third; only the first one missing is
            // reported.
            id = R.id.first_explore_article;
            View viewFirstExploreArticle = rootView.findViewById(id);
            if (viewFirstExploreArticle != null) {
                // The inner bind searches only inside this card, so if the first card lacks
                // story_image the exception comes from that inner bind naming story_image, and the
                // outer error is never reached.
                FeatureArticleItemGhostModeBaseBinding firstExploreArticle = FeatureArticleItemGhostModeBaseBinding.bind(viewFirstExploreArticle);
                id = R.id.fourth_explore_article;
                View viewFourthExploreArticle = rootView.findViewById(id);
                if (viewFourthExploreArticle != null) {
                    FeatureArticleItemGhostModeBaseBinding fourthExploreArticle = FeatureArticleItemGhostModeBaseBinding.bind(viewFourthExploreArticle);
                    id = R.id.second_explore_article;
                    View viewSecondExploreArticle = rootView.findViewById(id);
                    if (viewSecondExploreArticle != null) {
                        FeatureArticleItemGhostModeBaseBinding secondExploreArticle = FeatureArticleItemGhostModeBaseBinding.bind(viewSecondExploreArticle);
                        id = R.id.third_explore_article;
                        View viewThirdExploreArticle = rootView.findViewById(id);
                        if (viewThirdExploreArticle != null) {
                            FeatureArticleItemGhostModeBaseBinding thirdExploreArticle = FeatureArticleItemGhostModeBaseBinding.bind(viewThirdExploreArticle);
                            // The ConstraintLayout cast runs only after all four cards bind, so a
                            // wrong root type is detected last.
                            return new StorefrontExploreArticlesGhostModeBinding((ConstraintLayout) rootView, firstExploreArticle, fourthExploreArticle, secondExploreArticle, thirdExploreArticle);
                        }
                    }
                }
            }
        }
        // The nested ifs have no break; a null lookup falls out of the block and reaches here with
        // id on that lookup, e.g. third_explore_article when only that card is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
