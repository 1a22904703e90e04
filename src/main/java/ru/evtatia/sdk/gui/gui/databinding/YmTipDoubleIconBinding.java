/*
 * Binds the ym_tip_double_icon layout to typed fields: a message between left and right icon
 * containers under a ConstraintLayout root. inflate creates the root from the layout, uses parent
 * only for layout parameters, and adds the root to parent only when attachToParent is true. bind
 * finds the three children in order, stops at the first missing one, and casts the root to
 * ConstraintLayout.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;

public final class YmTipDoubleIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout leftIconContainer;

  @NonNull
  public final TextBodyView message;

  @NonNull
  public final FrameLayout rightIconContainer;

  private YmTipDoubleIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout leftIconContainer, @NonNull TextBodyView message,
      @NonNull FrameLayout rightIconContainer) {
    this.rootView = rootView;
    this.leftIconContainer = leftIconContainer;
    this.message = message;
    this.rightIconContainer = rightIconContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmTipDoubleIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters. The caller must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmTipDoubleIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that attachment is decided below. Passing parent still lets
    // the inflater derive layout parameters for the root.
    View root = inflater.inflate(R.layout.ym_tip_double_icon, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmTipDoubleIconBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is left icon, message, then right icon. If several views are absent, the
    // earliest in this order is reported.
    missingId: {
      id = R.id.left_icon_container;
      FrameLayout leftIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftIconContainer == null) {
        break missingId;
      }

      id = R.id.message;
      TextBodyView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.right_icon_container;
      FrameLayout rightIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightIconContainer == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout, or it throws ClassCastException after
      // the child lookups have succeeded.
      return new YmTipDoubleIconBinding((ConstraintLayout) rootView, leftIconContainer, message,
          rightIconContainer);
    }
    // id still holds the id whose lookup returned null. Its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
