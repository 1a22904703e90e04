/*
 * Binds a headline layout inflated directly into a caller's parent, pairing a title with a body
 * text view held as action. inflate attaches the layout's views to the parent and binds the parent
 * as root. bind finds action first and title second, and throws a NullPointerException naming the
 * first id that is missing.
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
import ru.evtatia.sdk.gui.widget.text.TextTitle3View;

public final class YmGuiHeadlinePrimaryActionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextBodyView action;

  @NonNull
  public final TextTitle3View title;

  private YmGuiHeadlinePrimaryActionBinding(@NonNull View rootView,
      @NonNull TextBodyView action, @NonNull TextTitle3View title) {
    this.rootView = rootView;
    this.action = action;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiHeadlinePrimaryActionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the parent receives the inflated views and becomes the binding root; a
    // null parent throws with the message parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.ym_gui_headline_primary_action, parent);
    return bind(parent);
  }

  @NonNull
  public static YmGuiHeadlinePrimaryActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action;
      // The action view is typed as TextBodyView, so a view with this id of another type fails
      // with a ClassCastException on assignment.
      TextBodyView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.title;
      TextTitle3View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new YmGuiHeadlinePrimaryActionBinding(rootView, action, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
