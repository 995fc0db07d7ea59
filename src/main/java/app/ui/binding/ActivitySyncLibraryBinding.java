/*
 * Binds the sync-library screen layout, collecting three text views, a progress button, a nested
 * toolbar binding and the root container into one holder. inflate builds the tree and delegates to
 * bind. bind looks up each required view in a fixed order and stops at the first one that is
 * missing. The id variable then carries that view's id into the message of the thrown exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.audiencemedia.app9551.R;
import com.calnovo.baseapplication.common.presentation.profile.view.custom.sync_library.ProgressButton;

import app.ui.binding.AppBarBinding;

public final class ActivitySyncLibraryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activitySyncLibraryHelpTv;

  /**
   * Holds a nested binding object rather than a view; bind builds it from the view found under
   * app_bar_layout_toolbar.
   */
  @NonNull
  public final AppBarBinding appBarLayoutToolbar;

  /**
   * Refers to the same object as rootView, since bind fills both from the one cast of the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressButton progressButton;

  @NonNull
  public final TextView textSync;

  @NonNull
  public final TextView textSyncImportant;

  private ActivitySyncLibraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activitySyncLibraryHelpTv, @NonNull AppBarBinding appBarLayoutToolbar,
      @NonNull ConstraintLayout container, @NonNull ProgressButton progressButton,
      @NonNull TextView textSync, @NonNull TextView textSyncImportant) {
    this.rootView = rootView;
    this.activitySyncLibraryHelpTv = activitySyncLibraryHelpTv;
    this.appBarLayoutToolbar = appBarLayoutToolbar;
    this.container = container;
    this.progressButton = progressButton;
    this.textSync = textSync;
    this.textSyncImportant = textSyncImportant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyncLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyncLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params; the manual addView
    // then attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sync_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyncLibraryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_sync_library_help_tv;
      TextView activitySyncLibraryHelpTv = rootView.findViewById(id);
      if (activitySyncLibraryHelpTv == null) {
        break missingId;
      }

      id = R.id.app_bar_layout_toolbar;
      View appBarLayoutToolbar = rootView.findViewById(id);
      if (appBarLayoutToolbar == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives null; whatever it
      // throws propagates from here before progress_button and the text views are looked up.
      AppBarBinding binding_appBarLayoutToolbar = AppBarBinding.bind(appBarLayoutToolbar);

      // Casting here throws ClassCastException if the root is not a ConstraintLayout, after the
      // toolbar but before the later lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.progress_button;
      ProgressButton progressButton = rootView.findViewById(id);
      if (progressButton == null) {
        break missingId;
      }

      id = R.id.text_sync;
      TextView textSync = rootView.findViewById(id);
      if (textSync == null) {
        break missingId;
      }

      id = R.id.text_sync_important;
      TextView textSyncImportant = rootView.findViewById(id);
      if (textSyncImportant == null) {
        break missingId;
      }

      return new ActivitySyncLibraryBinding((ConstraintLayout) rootView, activitySyncLibraryHelpTv,
          binding_appBarLayoutToolbar, container, progressButton, textSync, textSyncImportant);
    }
    // Example: if text_sync is absent, id still holds R.id.text_sync at the break, so the message
    // ends with that resource's full name in the form package:id/text_sync.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
