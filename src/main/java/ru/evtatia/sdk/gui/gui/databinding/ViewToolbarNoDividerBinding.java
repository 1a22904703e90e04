/*
 * Binds a toolbar layout that is inflated straight into a caller's parent and exposes its
 * AppCompat Toolbar. The parent is both the inflation target and the binding root, so getRoot
 * returns the caller's own view group.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ru.evtatia.sdk.gui.gui.R;

public final class ViewToolbarNoDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Toolbar toolbar;

  private ViewToolbarNoDividerBinding(@NonNull View rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarNoDividerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_toolbar_no_divider, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewToolbarNoDividerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one view is required; if no descendant of the root carries this id, the block is left
      // and the exception message names the toolbar resource.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ViewToolbarNoDividerBinding(rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
