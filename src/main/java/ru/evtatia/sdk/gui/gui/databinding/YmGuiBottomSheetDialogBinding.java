/*
 * Binds a bottom sheet dialog layout whose root is a ContentScrollView wrapping a LinearLayout for
 * item views. The inflate overloads inflate detached, attach only on request and pass the root to
 * bind. bind finds the items container among the root's descendants, then reuses the root itself
 * as the scroll view, so root and scrollView are the same object.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.ContentScrollView;

public final class YmGuiBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ContentScrollView rootView;

  @NonNull
  public final LinearLayout itemsContainer;

  @NonNull
  public final ContentScrollView scrollView;

  private YmGuiBottomSheetDialogBinding(@NonNull ContentScrollView rootView,
      @NonNull LinearLayout itemsContainer, @NonNull ContentScrollView scrollView) {
    this.rootView = rootView;
    this.itemsContainer = itemsContainer;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ContentScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmGuiBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ym_gui_bottom_sheet_dialog, parent, false);
    // Adding the view is left to this step because the inflation above never attaches; parent must
    // be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmGuiBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.items_container;
      LinearLayout itemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemsContainer == null) {
        break missingId;
      }

      // No lookup is needed here because the scroll view is the root, and a root of any other type
      // makes this cast throw ClassCastException.
      ContentScrollView scrollView = (ContentScrollView) rootView;

      return new YmGuiBottomSheetDialogBinding((ContentScrollView) rootView, itemsContainer,
          scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
