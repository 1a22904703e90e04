/*
 * Wraps a headline made of an action text and a title text, exposing both as non-null fields
 * beside the root. inflate fills the given parent with the layout and binds the parent itself, so
 * getRoot hands back the caller's own ViewGroup. bind finds action first and title second and
 * throws on the first one missing. In that case no binding object is built, so a caller never sees
 * half-filled fields.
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
import ru.evtatia.sdk.gui.widget.text.TextHeadline1View;

public final class YmGuiHeadlineSecondaryActionBinding implements ViewBinding {
  /**
   * The root is kept only as a View, whatever the layout's outer element is, and serves as the
   * base for both lookups.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextBodyView action;

  @NonNull
  public final TextHeadline1View title;

  private YmGuiHeadlineSecondaryActionBinding(@NonNull View rootView, @NonNull TextBodyView action,
      @NonNull TextHeadline1View title) {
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
  public static YmGuiHeadlineSecondaryActionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This rejects a null parent up front, because the parent is both the inflation target and the
    // root passed to bind.
    Objects.requireNonNull(parent, "parent");
    // The views are added straight into parent, so calling this twice on one parent adds a second
    // set of children.
    inflater.inflate(R.layout.ym_gui_headline_secondary_action, parent);
    return bind(parent);
  }

  @NonNull
  public static YmGuiHeadlineSecondaryActionBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.action;
      TextBodyView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.title;
      TextHeadline1View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new YmGuiHeadlineSecondaryActionBinding(rootView, action, title);
    }
    // This turns the numeric id into its full resource name so the exception reads as a view name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
