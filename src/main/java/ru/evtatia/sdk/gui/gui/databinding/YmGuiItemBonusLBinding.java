/*
 * Binds a bonus row that has a caption subtitle, requiring four children: a bonus image, a left
 * image container, a subtitle and a title. inflate puts the layout into the supplied parent and
 * binds the parent, so the parent becomes the root. bind finds the four children in a fixed order
 * and stops at the first missing one with a NullPointerException that carries its resource name.
 * Each field is set once, in the private constructor, after every lookup succeeded.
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
import ru.evtatia.sdk.gui.widget.text.TextCaption1View;

public final class YmGuiItemBonusLBinding implements ViewBinding {
  /**
   * This is the caller's parent after inflate, or the view passed to bind directly.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView bonus;

  @NonNull
  public final FrameLayout leftImageContainer;

  /**
   * The subtitle is typed differently from the title, and that field type is what the lookup
   * result is bound to.
   */
  @NonNull
  public final TextCaption1View subTitle;

  @NonNull
  public final TextBodyView title;

  private YmGuiItemBonusLBinding(@NonNull View rootView, @NonNull AppCompatImageView bonus,
      @NonNull FrameLayout leftImageContainer, @NonNull TextCaption1View subTitle,
      @NonNull TextBodyView title) {
    this.rootView = rootView;
    this.bonus = bonus;
    this.leftImageContainer = leftImageContainer;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiItemBonusLBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected here with the message "parent" because inflation and binding both need the
    // parent.
    Objects.requireNonNull(parent, "parent");
    // Inflating with parent attaches the children to it at once, so a second call on the same
    // parent adds a second set.
    inflater.inflate(R.layout.ym_gui_item_bonus_l, parent);
    return bind(parent);
  }

  @NonNull
  public static YmGuiItemBonusLBinding bind(@NonNull View rootView) {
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

      // The subtitle is looked up before the title, so a root lacking both reports sub_title.
      id = R.id.sub_title;
      TextCaption1View subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextBodyView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new YmGuiItemBonusLBinding(rootView, bonus, leftImageContainer, subTitle, title);
    }
    // The message names only the first absent id, so fixing one view may reveal another missing
    // one on the next run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
