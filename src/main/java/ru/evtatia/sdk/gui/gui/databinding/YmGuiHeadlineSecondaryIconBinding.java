/*
 * Holds an icon image and a headline title found under one root view. inflate inflates the layout
 * into the parent, attaching it, and then binds the parent. bind resolves icon before title and
 * throws a NullPointerException naming the first id it cannot find. The two public fields are
 * final and set only through the private constructor after both lookups succeed, so a returned
 * binding always carries real views.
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
import ru.evtatia.sdk.gui.widget.text.TextHeadline1View;

public final class YmGuiHeadlineSecondaryIconBinding implements ViewBinding {
  /**
   * This field has no setter. For the inflate path it is the parent ViewGroup, not a view created
   * by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextHeadline1View title;

  private YmGuiHeadlineSecondaryIconBinding(@NonNull View rootView,
      @NonNull AppCompatImageView icon, @NonNull TextHeadline1View title) {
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
  public static YmGuiHeadlineSecondaryIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Passing parent as the root attaches the inflated children to it, so binding the parent finds
    // them.
    inflater.inflate(R.layout.ym_gui_headline_secondary_icon, parent);
    return bind(parent);
  }

  @NonNull
  public static YmGuiHeadlineSecondaryIconBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id to the error below.
    int id;
    missingId: {
      // The icon is checked first, so a root missing both children reports the icon id.
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextHeadline1View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new YmGuiHeadlineSecondaryIconBinding(rootView, icon, title);
    }
    // At this point id is the last value assigned before the break, so it names exactly the child
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
