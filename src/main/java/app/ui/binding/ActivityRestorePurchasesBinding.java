/*
 * Binds the restore purchases layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind looks up the toolbar, button, two guidelines and message text, and throws a
 * NullPointerException naming the first one it cannot find. The toolbar is wrapped in its own
 * nested binding. container is the root itself, so no lookup can fail for it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.audiencemedia.app9551.R;
import com.calnovo.baseapplication.common.presentation.library.view.custom.CalnovoConversionButton;
import app.ui.binding.AppBarBinding;

public final class ActivityRestorePurchasesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarBinding appBarLayoutToolbar;

  @NonNull
  public final CalnovoConversionButton btnRestorePurchases;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final TextView tvMessage;

  private ActivityRestorePurchasesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding appBarLayoutToolbar,
      @NonNull CalnovoConversionButton btnRestorePurchases, @NonNull ConstraintLayout container,
      @NonNull Guideline leftGuide, @NonNull Guideline rightGuide, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.appBarLayoutToolbar = appBarLayoutToolbar;
    this.btnRestorePurchases = btnRestorePurchases;
    this.container = container;
    this.leftGuide = leftGuide;
    this.rightGuide = rightGuide;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestorePurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestorePurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return this layout's root rather than
    // parent; attaching happens separately, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_restore_purchases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestorePurchasesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the view that was not
    // found; with both guidelines missing, left_guide is reported because it is checked first.
    missingId: {
      id = R.id.app_bar_layout_toolbar;
      View appBarLayoutToolbar = rootView.findViewById(id);
      AppBarBinding binding_appBarLayoutToolbar;
      if (appBarLayoutToolbar != null) {
        binding_appBarLayoutToolbar = AppBarBinding.bind(appBarLayoutToolbar);
      }
      else {
        break missingId;
      }

      id = R.id.btn_restore_purchases;
      CalnovoConversionButton btnRestorePurchases = rootView.findViewById(id);
      if (btnRestorePurchases == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step cannot break out; a root of another
      // type throws ClassCastException instead.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.left_guide;
      Guideline leftGuide = rootView.findViewById(id);
      if (leftGuide == null) {
        break missingId;
      }

      id = R.id.right_guide;
      Guideline rightGuide = rootView.findViewById(id);
      if (rightGuide == null) {
        break missingId;
      }

      id = com.calnovo.sdk.R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ActivityRestorePurchasesBinding((ConstraintLayout) rootView,
          binding_appBarLayoutToolbar, btnRestorePurchases, container, leftGuide, rightGuide,
          tvMessage);
    }
    // getResourceName gives the package:type/name form of the id, so the message says which layout
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
