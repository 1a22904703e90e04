/*
 * Binds the ym_gui_item_vertical_data layout, a caption title above a body value, to two typed
 * final fields. inflate adds the layout into a required parent and binds that parent, so the
 * parent is the root. bind requires both views.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextCaption1View;

public final class YmGuiItemVerticalDataBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextCaption1View title;

  @NonNull
  public final TextBodyView value;

  private YmGuiItemVerticalDataBinding(@NonNull View rootView, @NonNull TextCaption1View title,
      @NonNull TextBodyView value) {
    this.rootView = rootView;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiItemVerticalDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is attached to parent, which then serves as the root that bind searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.ym_gui_item_vertical_data, parent);
    return bind(parent);
  }

  @NonNull
  public static YmGuiItemVerticalDataBinding bind(@NonNull View rootView) {
    int id;
    // title is checked before value. If both are absent, the exception reports title.
    missingId: {
      id = R.id.title;
      TextCaption1View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextBodyView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new YmGuiItemVerticalDataBinding(rootView, title, value);
    }
    // Resolves the failing numeric id to its resource name, so the message shows which of the two
    // views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
