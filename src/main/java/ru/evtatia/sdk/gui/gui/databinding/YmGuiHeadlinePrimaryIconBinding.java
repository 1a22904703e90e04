/*
 * Binds a headline layout inflated directly into a caller's parent, pairing an AppCompat image
 * view with a title. inflate attaches the layout's views to the parent and binds the parent as
 * root. bind finds icon first and title second, and throws a NullPointerException naming the first
 * id that is missing.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.text.TextTitle3View;

public final class YmGuiHeadlinePrimaryIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextTitle3View title;

  private YmGuiHeadlinePrimaryIconBinding(@NonNull View rootView,
      @NonNull AppCompatImageView icon, @NonNull TextTitle3View title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiHeadlinePrimaryIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // This overload attaches the inflated views to parent, so bind gets the parent, and the
    // returned binding's root is the caller's view group rather than a new view.
    inflater.inflate(R.layout.ym_gui_headline_primary_icon, parent);
    return bind(parent);
  }

  @NonNull
  public static YmGuiHeadlinePrimaryIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      // Searched only after the icon is found; if the icon is missing, the break skips this lookup
      // and the message names the icon id instead.
      TextTitle3View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new YmGuiHeadlinePrimaryIconBinding(rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
