/*
 * Wraps a copy row made of a guideline, a title text and a value shown as a flat button. inflate
 * inflates into the given parent, attaching the views, and binds that parent as the root. bind
 * requires the guideline first, then the title, then the value. It throws a NullPointerException
 * naming the first one it cannot find. The fields are public and final and are set only after all
 * three were found.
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
import ru.evtatia.sdk.gui.widget.button.FlatButtonView;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;

public final class YmGuiItemCopyBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate or the view passed to bind, and it is the base for the
   * three lookups.
   */
  @NonNull
  private final View rootView;

  /**
   * A guideline is a layout helper, yet bind still requires it, so removing it from the layout
   * breaks binding.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextBodyView title;

  /**
   * The value is a button type rather than a plain text view, and that type is bound here.
   */
  @NonNull
  public final FlatButtonView value;

  private YmGuiItemCopyBinding(@NonNull View rootView, @NonNull Guideline guideline,
      @NonNull TextBodyView title, @NonNull FlatButtonView value) {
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
  public static YmGuiItemCopyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The inflated views join parent at once, so bind finds the children under parent.
    inflater.inflate(R.layout.ym_gui_item_copy, parent);
    return bind(parent);
  }

  @NonNull
  public static YmGuiItemCopyBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id to the error below.
    int id;
    missingId: {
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
      FlatButtonView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new YmGuiItemCopyBinding(rootView, guideline, title, value);
    }
    // id holds the lookup that failed; with guideline and title present but no value, the message
    // names value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
