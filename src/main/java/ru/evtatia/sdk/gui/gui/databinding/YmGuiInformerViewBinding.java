/*
 * Builds a typed holder for an informer layout whose root is a ConstraintLayout holding an action
 * text, a barrier, an icon and a message text. Unlike the bindings that fill a parent, inflate
 * creates a fresh root here. The one-argument form delegates with no parent and no attaching. The
 * three-argument form inflates detached, adds the root to parent only when asked, then binds that
 * new root. bind requires all four children in a fixed order and casts the root.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;

public final class YmGuiInformerViewBinding implements ViewBinding {
  /**
   * This is typed as ConstraintLayout because bind casts the root, so getRoot hands out the layout
   * with no cast at the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextBodyView action;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextBodyView message;

  private YmGuiInformerViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextBodyView action,
      @NonNull Barrier barrier, @NonNull AppCompatImageView icon, @NonNull TextBodyView message) {
    this.rootView = rootView;
    this.action = action;
    this.barrier = barrier;
    this.icon = icon;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiInformerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is a root that belongs to no parent, so the caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmGuiInformerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent without attaching
    // the root; attaching is left to the step below.
    View root = inflater.inflate(R.layout.ym_gui_informer_view, parent, false);
    if (attachToParent) {
      // Adding the view after inflation keeps root the layout's own view, which is what bind needs
      // for its cast.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmGuiInformerViewBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.action;
      TextBodyView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // The barrier draws nothing of its own but is still required, so a layout without it fails
      // at this step.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextBodyView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout this throws ClassCastException, and it does so only
      // after all four children were found.
      return new YmGuiInformerViewBinding((ConstraintLayout) rootView, action, barrier, icon,
          message);
    }
    // id holds whichever of the four lookups failed; for example, with action and barrier present
    // but no icon, the message names the icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
