/*
 * Binds the vertical empty state with an action: a LinearLayout root containing a secondary action
 * button, an icon button and body text. inflate produces the root and passes it to bind. bind
 * requires all three children by ID, searching in the order action, icon, text, and throws naming
 * the first missing one rather than returning a partial binding.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.button.SecondaryButtonView;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;

public final class ViewEmptyStateVerticalActionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SecondaryButtonView emptyAction;

    @NonNull
    public final AppCompatImageButton emptyIcon;

    @NonNull
    public final TextBodyView emptyText;

    /**
     * Called only from bind, with non-null views for all four parameters.
     */
    private ViewEmptyStateVerticalActionBinding(@NonNull LinearLayout rootView,
                                                @NonNull SecondaryButtonView emptyAction,
                                                @NonNull AppCompatImageButton emptyIcon,
                                                @NonNull TextBodyView emptyText) {
        this.rootView = rootView;
        this.emptyAction = emptyAction;
        this.emptyIcon = emptyIcon;
        this.emptyText = emptyText;
    }

    @Override
    public @NonNull
    LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEmptyStateVerticalActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEmptyStateVerticalActionBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return this layout's root rather than parent; parent, when
        // given, only shapes the layout parameters. addView attaches the root if requested, which
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.view_empty_state_vertical_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEmptyStateVerticalActionBinding bind(@NonNull View rootView) {
        int id;
        // A break from inside this block skips the constructor and lands on the error path with id
        // already set.
        missingId:
        {
            id = R.id.empty_action;
            // Null means no view with this ID exists below rootView. A view of another type would
            // throw ClassCastException on assignment.
            SecondaryButtonView emptyAction = ViewBindings.findChildViewById(rootView, id);
            if (emptyAction == null) {
                break missingId;
            }

            id = R.id.empty_icon;
            AppCompatImageButton emptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (emptyIcon == null) {
                break missingId;
            }

            id = R.id.empty_text;
            TextBodyView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new ViewEmptyStateVerticalActionBinding((LinearLayout) rootView, emptyAction, emptyIcon, emptyText);
        }
        // For instance, with empty_action present but empty_icon missing, id equals
        // R.id.empty_icon, and the exception text ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
