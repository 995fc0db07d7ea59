/*
 * Binds the progress button layout: a progress bar and a text label inside a LinearLayout root.
 * inflate builds the tree and passes it to bind. bind finds both ids and throws a
 * NullPointerException naming the first one missing; otherwise it returns a binding with both
 * fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.audiencemedia.app9551.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ViewProgressButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressbarProgressButton;

  @NonNull
  public final TextView textProgressButton;

  private ViewProgressButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressbarProgressButton, @NonNull TextView textProgressButton) {
    this.rootView = rootView;
    this.progressbarProgressButton = progressbarProgressButton;
    this.textProgressButton = textProgressButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; attaching is done below only
    // when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_progress_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The progress bar is checked before the text, so if both are absent the message names
      // progressbar_progress_button.
      id = R.id.progressbar_progress_button;
      ProgressBar progressbarProgressButton = rootView.findViewById(id);
      if (progressbarProgressButton == null) {
        break missingId;
      }

      id = R.id.text_progress_button;
      TextView textProgressButton = rootView.findViewById(id);
      if (textProgressButton == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new ViewProgressButtonBinding((LinearLayout) rootView, progressbarProgressButton,
          textProgressButton);
    }
    // id still holds the failed lookup's value, which getResourceName turns into a readable name;
    // bind throws and never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
