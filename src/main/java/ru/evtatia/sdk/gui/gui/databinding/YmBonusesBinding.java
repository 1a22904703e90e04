/*
 * Binds a bonuses row built on a ConstraintLayout root that holds an icon and a caption text view.
 * The inflate overloads create the layout detached from any parent, add it only on request, and
 * hand the new root to bind. bind finds the icon first and the value second, and throws a
 * NullPointerException naming whichever id is missing first.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.text.TextCaption1View;

public final class YmBonusesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ymBonusesIcon;

  @NonNull
  public final TextCaption1View ymBonusesValue;

  private YmBonusesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ymBonusesIcon,
      @NonNull TextCaption1View ymBonusesValue) {
    this.rootView = rootView;
    this.ymBonusesIcon = ymBonusesIcon;
    this.ymBonusesValue = ymBonusesValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmBonusesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmBonusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent provide layout params without
    // adding the view. The addView below does the attaching only when asked, so a null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.ym_bonuses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmBonusesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ym_bonuses_icon;
      ImageView ymBonusesIcon = ViewBindings.findChildViewById(rootView, id);
      if (ymBonusesIcon == null) {
        break missingId;
      }

      id = R.id.ym_bonuses_value;
      TextCaption1View ymBonusesValue = ViewBindings.findChildViewById(rootView, id);
      if (ymBonusesValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException even
      // after both children were found.
      return new YmBonusesBinding((ConstraintLayout) rootView, ymBonusesIcon, ymBonusesValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
