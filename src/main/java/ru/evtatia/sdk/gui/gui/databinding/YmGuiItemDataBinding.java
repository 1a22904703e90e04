/*
 * Wraps a data row of a guideline, a title text and a value text under one root view. inflate
 * inflates the layout directly into the supplied parent and then binds the parent, which becomes
 * the root. bind looks up guideline, title and value in that order and throws on the first absent
 * view, naming its resource. Once all three are found the private constructor stores them, so each
 * field is non-null.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;

public final class YmGuiItemDataBinding implements ViewBinding {
  /**
   * For the inflate path this is the caller's ViewGroup, not a separate inflated root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextBodyView title;

  /**
   * Title and value share one text view type, so mixing up their ids would go unnoticed at bind
   * time.
   */
  @NonNull
  public final TextBodyView value;

  private YmGuiItemDataBinding(@NonNull View rootView, @NonNull Guideline guideline,
      @NonNull TextBodyView title, @NonNull TextBodyView value) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with the message "parent", before inflation.
    Objects.requireNonNull(parent, "parent");
    // This attaches the children to parent, and the following bind relies on finding them there.
    inflater.inflate(R.layout.ym_gui_item_data, parent);
    return bind(parent);
  }

  @NonNull
  public static YmGuiItemDataBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id to the error below.
    int id;
    missingId: {
      // The guideline is checked first, so a root lacking every child reports guideline.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.title;
      TextBodyView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextBodyView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new YmGuiItemDataBinding(rootView, guideline, title, value);
    }
    // getResourceName turns the numeric id held in id into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
