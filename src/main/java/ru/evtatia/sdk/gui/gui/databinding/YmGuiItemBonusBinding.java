/*
 * Holds a bonus image, a left image container and a title text that live under one root view.
 * inflate inflates the layout into the supplied parent, attaching it, and binds that parent, so
 * getRoot returns the parent. bind checks bonus, then the container, then the title, and throws a
 * NullPointerException naming the first one absent. The private constructor runs only after all
 * three lookups succeed, so every public field is non-null.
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

public final class YmGuiItemBonusBinding implements ViewBinding {
  /**
   * This field has no setter. It holds the parent or bound view whose descendants were searched.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView bonus;

  /**
   * This container is required here, but this class does not touch its contents.
   */
  @NonNull
  public final FrameLayout leftImageContainer;

  @NonNull
  public final TextBodyView title;

  private YmGuiItemBonusBinding(@NonNull View rootView, @NonNull AppCompatImageView bonus,
      @NonNull FrameLayout leftImageContainer, @NonNull TextBodyView title) {
    this.rootView = rootView;
    this.bonus = bonus;
    this.leftImageContainer = leftImageContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiItemBonusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This throws with the message "parent" when parent is null, since the parent is needed both
    // for inflating and as the root.
    Objects.requireNonNull(parent, "parent");
    // This attaches the new views to parent, which is why bind is given parent rather than a
    // returned view.
    inflater.inflate(R.layout.ym_gui_item_bonus, parent);
    return bind(parent);
  }

  @NonNull
  public static YmGuiItemBonusBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.bonus;
      AppCompatImageView bonus = ViewBindings.findChildViewById(rootView, id);
      if (bonus == null) {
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

      return new YmGuiItemBonusBinding(rootView, bonus, leftImageContainer, title);
    }
    // id holds the failed lookup; with bonus found and left_image_container absent, the message
    // names left_image_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
