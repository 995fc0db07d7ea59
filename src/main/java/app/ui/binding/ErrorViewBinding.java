/*
 * Binds error_view. inflate creates the layout detached and optionally adds it to a parent, then
 * bind finds the retry button by id. errorView is the root itself, not a child lookup, so it and
 * getRoot always point at the same LinearLayout. A missing button fails with a
 * NullPointerException naming the button's resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.audiencemedia.app9551.R;

/**
 * Typed references to the views of error_view: a message and the button that retries. The
 * root starts gone; screens show it when a load fails.
 */
public final class ErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button emptyStateViewCtaB;

  @NonNull
  public final LinearLayout errorView;

  private ErrorViewBinding(@NonNull LinearLayout rootView, @NonNull Button emptyStateViewCtaB,
      @NonNull LinearLayout errorView) {
    this.rootView = rootView;
    this.emptyStateViewCtaB = emptyStateViewCtaB;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block lets a failed lookup jump to one shared error path. With a single child
    // here, id can only hold the button's id when the block exits.
    missingId: {
      id = R.id.empty_state_view_cta_b;
      Button emptyStateViewCtaB = rootView.findViewById(id);
      if (emptyStateViewCtaB == null) {
        break missingId;
      }

      return new ErrorViewBinding((LinearLayout) rootView, emptyStateViewCtaB,
          (LinearLayout) rootView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
