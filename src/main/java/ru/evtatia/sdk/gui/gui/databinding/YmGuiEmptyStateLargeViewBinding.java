/*
 * Binds a large empty-state layout inflated directly into a caller's parent, exposing an action
 * button, a large fading icon, a subtitle and a title. inflate attaches the layout's views to the
 * parent and binds the parent as root, so the parent's own children then include these views. bind
 * looks up the four views in a fixed order and stops at the first missing one.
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
import ru.evtatia.sdk.gui.widget.text.TextTitle3View;
import ru.evtatia.sdk.gui.widgetV2.image.IconVectorFadeLargeView;

public final class YmGuiEmptyStateLargeViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FlatButtonView action;

  @NonNull
  public final IconVectorFadeLargeView icon;

  @NonNull
  public final TextBodyView subtitle;

  @NonNull
  public final TextTitle3View title;

  private YmGuiEmptyStateLargeViewBinding(@NonNull View rootView, @NonNull FlatButtonView action,
      @NonNull IconVectorFadeLargeView icon, @NonNull TextBodyView subtitle,
      @NonNull TextTitle3View title) {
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
  public static YmGuiEmptyStateLargeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.ym_gui_empty_state_large_view, parent);
    return bind(parent);
  }

  @NonNull
  public static YmGuiEmptyStateLargeViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so the break leaves id on the missing
    // view; for example, with action and icon found but subtitle absent, the message names the
    // subtitle resource and title is never searched.
    missingId: {
      id = R.id.action;
      FlatButtonView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.icon;
      IconVectorFadeLargeView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextBodyView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextTitle3View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All four views are non-null here, matching the @NonNull fields.
      return new YmGuiEmptyStateLargeViewBinding(rootView, action, icon, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
