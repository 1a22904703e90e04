/*
 * Binds a small empty-state layout inflated directly into a caller's parent, exposing a fading
 * icon, a caption title and two ConstraintLayout guidelines. inflate adds the layout's views to
 * the parent and binds the parent as root. bind looks up icon, left guideline, right guideline and
 * title in that order, and the first one absent ends the lookup with a NullPointerException naming
 * its id.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.text.TextCaption1View;
import ru.evtatia.sdk.gui.widgetV2.image.IconVectorFadeView;

public final class YmGuiEmptyStateSmallViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final IconVectorFadeView icon;

  @NonNull
  public final Guideline leftSide;

  @NonNull
  public final Guideline rightSide;

  @NonNull
  public final TextCaption1View title;

  private YmGuiEmptyStateSmallViewBinding(@NonNull View rootView, @NonNull IconVectorFadeView icon,
      @NonNull Guideline leftSide, @NonNull Guideline rightSide,
      @NonNull TextCaption1View title) {
    this.rootView = rootView;
    this.icon = icon;
    this.leftSide = leftSide;
    this.rightSide = rightSide;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiEmptyStateSmallViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent before any inflation, since the parent is
    // both the attach target and the binding root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.ym_gui_empty_state_small_view, parent);
    return bind(parent);
  }

  @NonNull
  public static YmGuiEmptyStateSmallViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      IconVectorFadeView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.left_side;
      // Guidelines are views too, so they are found by id like the visible children, and binding
      // fails if either is absent from the layout.
      Guideline leftSide = ViewBindings.findChildViewById(rootView, id);
      if (leftSide == null) {
        break missingId;
      }

      id = R.id.right_side;
      Guideline rightSide = ViewBindings.findChildViewById(rootView, id);
      if (rightSide == null) {
        break missingId;
      }

      id = R.id.title;
      TextCaption1View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new YmGuiEmptyStateSmallViewBinding(rootView, icon, leftSide, rightSide, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
