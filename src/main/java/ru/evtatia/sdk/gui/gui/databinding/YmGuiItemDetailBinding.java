/*
 * Wraps a detail row of a left image container, a title text and a value text. inflate inflates
 * the layout into the given parent, attaching it, and binds the parent, so the parent is the root.
 * bind searches for the container, then the title, then the value, and throws a
 * NullPointerException naming the first one absent. The private constructor runs only after every
 * lookup succeeded, which guarantees non-null fields.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;

public final class YmGuiItemDetailBinding implements ViewBinding {
  /**
   * This holds the caller's parent after inflate, or whatever view was given to bind.
   */
  @NonNull
  private final View rootView;

  /**
   * This is a required container whose contents this class neither adds nor checks.
   */
  @NonNull
  public final FrameLayout leftImageContainer;

  @NonNull
  public final TextBodyView title;

  @NonNull
  public final TextBodyView value;

  private YmGuiItemDetailBinding(@NonNull View rootView,
      @NonNull FrameLayout leftImageContainer, @NonNull TextBodyView title,
      @NonNull TextBodyView value) {
    this.rootView = rootView;
    this.leftImageContainer = leftImageContainer;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This rejects a null parent with the message "parent", because that parent becomes the
    // binding's root.
    Objects.requireNonNull(parent, "parent");
    // Inflating with parent attaches immediately, so repeated calls on one parent stack duplicate
    // children.
    inflater.inflate(R.layout.ym_gui_item_detail, parent);
    return bind(parent);
  }

  @NonNull
  public static YmGuiItemDetailBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id to the error below.
    int id;
    missingId: {
      // The container comes first in the lookup order, so it is the one reported when all three
      // children are absent.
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

      id = R.id.value;
      TextBodyView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new YmGuiItemDetailBinding(rootView, leftImageContainer, title, value);
    }
    // id still holds the lookup that broke out; with the container and title found but no value,
    // the message names value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
