/*
 * Binds the progress_dialog layout: a LinearLayout root holding a TextSwitcher for the
 * description, a ProgressBar and a ResultAnimationView. bind resolves these three by id and
 * throws, naming the first one it cannot find. Both inflate overloads route every inflation
 * through bind.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.view.ResultAnimationView;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextSwitcher holds two child views and animates between them when its text changes, so text
   * updates go through the switcher rather than through one child.
   */
  @NonNull
  public final TextSwitcher description;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ResultAnimationView result;

  private ProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextSwitcher description, @NonNull ProgressBar progress,
      @NonNull ResultAnimationView result) {
    this.rootView = rootView;
    this.description = description;
    this.progress = progress;
    this.result = result;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does it and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    // Lookups run as description, progress, result. For example, a layout lacking both progress
    // and result reports progress.
    missingId: {
      id = R.id.description;
      TextSwitcher description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.result;
      ResultAnimationView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; throws ClassCastException if the layout's
      // top view is not a LinearLayout.
      return new ProgressDialogBinding((LinearLayout) rootView, description, progress, result);
    }
    // Turns the numeric id into its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
