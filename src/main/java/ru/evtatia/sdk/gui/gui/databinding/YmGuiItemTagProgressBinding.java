/*
 * Binds the ym_gui_item_tag_progress layout (barrier, horizontal progress bar, subtitle, tag and
 * title) to typed final fields. inflate inflates the layout into the given parent and binds that
 * parent, so the parent is the root. bind resolves all five views in a fixed order and throws if
 * any one is absent, so a returned binding always has every field set.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.button.TagButtonView;
import ru.evtatia.sdk.gui.widget.progress.HorizontalProgressBar;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextCaption1View;

public final class YmGuiItemTagProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final HorizontalProgressBar progress;

  @NonNull
  public final TextCaption1View subTitle;

  @NonNull
  public final TagButtonView tag;

  @NonNull
  public final TextBodyView title;

  private YmGuiItemTagProgressBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull HorizontalProgressBar progress, @NonNull TextCaption1View subTitle,
      @NonNull TagButtonView tag, @NonNull TextBodyView title) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.progress = progress;
    this.subTitle = subTitle;
    this.tag = tag;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiItemTagProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is attached to parent and parent is then searched, so inflating without one
    // cannot produce a binding.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.ym_gui_item_tag_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static YmGuiItemTagProgressBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block early means the view with the current id was not found. Falling
    // through to the end happens only on a miss, because the success path returns inside the
    // block.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.progress;
      HorizontalProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextCaption1View subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tag;
      TagButtonView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.title;
      TextBodyView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new YmGuiItemTagProgressBinding(rootView, barrier, progress, subTitle, tag, title);
    }
    // If the progress bar is missing, id still equals R.id.progress. The message then names that
    // entry, and the barrier found before it is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
