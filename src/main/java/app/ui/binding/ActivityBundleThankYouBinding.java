/*
 * Wraps the thank-you screen layout so callers reach its app bar, two message texts and explore
 * button through typed fields. inflate builds the view tree and passes it to bind, or a caller may
 * call bind directly on a tree it already has. bind resolves each required view once and throws on
 * the first one missing, so a returned binding never holds a null field; the private constructor
 * only stores what bind found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.audiencemedia.app9551.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.AppBarBinding;

public final class ActivityBundleThankYouBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field instead of looking it up by id.
   */
  @NonNull
  public final RelativeLayout activityThankYou;

  /**
   * Nested binding built by AppBarBinding.bind over the subtree found under toolbar_thank_you.
   */
  @NonNull
  public final AppBarBinding toolbarThankYou;

  @NonNull
  public final TextView tvReadyMessage;

  @NonNull
  public final TextView tvWelcomeMessage;

  @NonNull
  public final Button tyExploreButton;

  private ActivityBundleThankYouBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityThankYou, @NonNull AppBarBinding toolbarThankYou,
      @NonNull TextView tvReadyMessage, @NonNull TextView tvWelcomeMessage,
      @NonNull Button tyExploreButton) {
    this.rootView = rootView;
    this.activityThankYou = activityThankYou;
    this.toolbarThankYou = toolbarThankYou;
    this.tvReadyMessage = tvReadyMessage;
    this.tvWelcomeMessage = tvWelcomeMessage;
    this.tyExploreButton = tyExploreButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBundleThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no LayoutParams from a container during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBundleThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that LayoutInflater returns the layout's own root; with true it
    // would return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_bundle_thank_you, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBundleThankYouBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Throws ClassCastException unless the root is a RelativeLayout.
      RelativeLayout activityThankYou = (RelativeLayout) rootView;

      id = R.id.toolbar_thank_you;
      View toolbarThankYou = rootView.findViewById(id);
      if (toolbarThankYou == null) {
        break missingId;
      }
      AppBarBinding binding_toolbarThankYou = AppBarBinding.bind(toolbarThankYou);

      // Lookups run in declaration order, so if tv_ready_message and ty_explore_button are both
      // absent, the error names tv_ready_message.
      id = R.id.tv_ready_message;
      TextView tvReadyMessage = rootView.findViewById(id);
      if (tvReadyMessage == null) {
        break missingId;
      }

      id = R.id.tv_welcome_message;
      TextView tvWelcomeMessage = rootView.findViewById(id);
      if (tvWelcomeMessage == null) {
        break missingId;
      }

      id = R.id.ty_explore_button;
      Button tyExploreButton = rootView.findViewById(id);
      if (tyExploreButton == null) {
        break missingId;
      }

      return new ActivityBundleThankYouBinding((RelativeLayout) rootView, activityThankYou,
          binding_toolbarThankYou, tvReadyMessage, tvWelcomeMessage, tyExploreButton);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
