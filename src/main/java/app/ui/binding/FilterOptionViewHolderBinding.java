/*
 * Binds the filter option item: a card whose root is itself exposed as filterOptionCard and which
 * holds one radio button. inflate creates the tree, and bind checks that the radio button exists
 * before casting the root and building the holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.audiencemedia.app9551.R;

public final class FilterOptionViewHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadioButton filterOption;

  /**
   * Same object as rootView, taken from the cast in bind.
   */
  @NonNull
  public final CardView filterOptionCard;

  private FilterOptionViewHolderBinding(@NonNull CardView rootView,
      @NonNull RadioButton filterOption, @NonNull CardView filterOptionCard) {
    this.rootView = rootView;
    this.filterOption = filterOption;
    this.filterOptionCard = filterOptionCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterOptionViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterOptionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is a separate step, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.filter_option_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterOptionViewHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.filter_option;
      RadioButton filterOption = rootView.findViewById(id);
      if (filterOption == null) {
        break missingId;
      }

      // Here the cast follows the lookup, so a missing filter_option reports its id even when the
      // root is not a CardView.
      CardView filterOptionCard = (CardView) rootView;

      return new FilterOptionViewHolderBinding((CardView) rootView, filterOption, filterOptionCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
