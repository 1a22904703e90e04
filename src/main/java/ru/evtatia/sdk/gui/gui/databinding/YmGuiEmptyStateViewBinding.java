/*
 * Binds an empty-state layout inflated directly into a caller's parent, exposing an action button,
 * a fading icon, a caption subtitle and a body title. inflate attaches the layout's views to the
 * parent and binds the parent itself as root. bind searches the root's descendants for action,
 * icon, subtitle and title in that order.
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
import ru.evtatia.sdk.gui.widget.button.FlatButtonView;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextCaption1View;
import ru.evtatia.sdk.gui.widgetV2.image.IconVectorFadeView;

public final class YmGuiEmptyStateViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FlatButtonView action;

  @NonNull
  public final IconVectorFadeView icon;

  @NonNull
  public final TextCaption1View subtitle;

  @NonNull
  public final TextBodyView title;

  private YmGuiEmptyStateViewBinding(@NonNull View rootView, @NonNull FlatButtonView action,
      @NonNull IconVectorFadeView icon, @NonNull TextCaption1View subtitle,
      @NonNull TextBodyView title) {
    this.rootView = rootView;
    this.action = action;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiEmptyStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null parent, so there is no returned subtree to
    // bind; the parent is bound instead, and getRoot returns it.
    inflater.inflate(R.layout.ym_gui_empty_state_view, parent);
    return bind(parent);
  }

  @NonNull
  public static YmGuiEmptyStateViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action;
      FlatButtonView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.icon;
      IconVectorFadeView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextCaption1View subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextBodyView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new YmGuiEmptyStateViewBinding(rootView, action, icon, subtitle, title);
    }
    // Reached only after a break, when id holds the first missing view; getResourceName turns it
    // into a package:type/name string for the message, such as one naming title when the first
    // three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
