/*
 * Binds empty_library_view_stub, whose root is itself a TextView, so getRoot is the message view
 * that callers toggle. inflate creates it detached and optionally adds it to a parent. bind only
 * null-checks and casts, so changing the layout's root to another view type would make that cast
 * throw ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.audiencemedia.app9551.R;

/**
 * This layout is a single message view, so the binding only gives access to the root. The
 * root starts gone; the library shows it when it has no items.
 */
public final class EmptyLibraryViewStubBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private EmptyLibraryViewStubBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLibraryViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLibraryViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_library_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLibraryViewStubBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this is the only null guard.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast gives getRoot its TextView return type without a separate field for the message.
    return new EmptyLibraryViewStubBinding((TextView) rootView);
  }
}
