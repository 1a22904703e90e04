/*
 * Exposes an action image, a left image container and a title text found under one root. inflate
 * places the layout's views into the given parent and binds that parent, which therefore becomes
 * the root. bind searches for the three children in the order action, left image container, title.
 * It throws on the first one that is absent, naming that view's resource. Only after all three
 * succeed does it call the private constructor, so every field is non-null.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;

public final class YmGuiItemActionBinding implements ViewBinding {
  /**
   * This is the caller's parent when built by inflate, or the view passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView action;

  /**
   * This is exposed as a FrameLayout container. This class sets nothing inside it and only checks
   * that it exists.
   */
  @NonNull
  public final FrameLayout leftImageContainer;

  @NonNull
  public final TextBodyView title;

  private YmGuiItemActionBinding(@NonNull View rootView, @NonNull AppCompatImageView action,
      @NonNull FrameLayout leftImageContainer, @NonNull TextBodyView title) {
    this.rootView = rootView;
    this.action = action;
    this.leftImageContainer = leftImageContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, and the bind call below depends on that
    // attachment to find the children.
    inflater.inflate(R.layout.ym_gui_item_action, parent);
    return bind(parent);
  }

  @NonNull
  public static YmGuiItemActionBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.action;
      AppCompatImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.left_image_container;
      FrameLayout leftImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftImageContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextBodyView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new YmGuiItemActionBinding(rootView, action, leftImageContainer, title);
    }
    // id is the lookup that broke out; with action present but no container, the message names
    // left_image_container even if title is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
