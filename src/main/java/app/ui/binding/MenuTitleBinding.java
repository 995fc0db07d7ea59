/*
 * Binds menu_title, a layout whose root is a TextView, so the binding's root is the title view
 * itself. inflate creates it detached and adds it to the parent only when attachToParent is true.
 * bind null-checks and casts, throwing ClassCastException if the root is not a TextView.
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
 * This layout is a single title view, so the binding only gives access to the root.
 */
public final class MenuTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MenuTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuTitleBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this is the only null guard.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made, so binding never consults resources and cannot fail on a missing
    // id.
    return new MenuTitleBinding((TextView) rootView);
  }
}
