/*
 * Binds the empty-list layout: a LinearLayout root holding an action button, a description, an
 * icon button and a title. inflate creates the views and passes them to bind. bind finds the four
 * children by ID and returns a binding only if all are present; otherwise it throws with the name
 * of the first one missing.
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
import ru.evtatia.sdk.gui.widget.text.TextTitle3View;

public final class ViewEmptyListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SecondaryButtonView emptyAction;

    @NonNull
    public final TextBodyView emptyDescription;

    @NonNull
    public final AppCompatImageButton emptyIcon;

    @NonNull
    public final TextTitle3View emptyTitle;

    /**
     * Reached only from bind, once all four lookups have returned non-null views.
     */
    private ViewEmptyListBinding(@NonNull LinearLayout rootView, @NonNull SecondaryButtonView emptyAction,
                                 @NonNull TextBodyView emptyDescription, @NonNull AppCompatImageButton emptyIcon,
                                 @NonNull TextTitle3View emptyTitle) {
        this.rootView = rootView;
        this.emptyAction = emptyAction;
        this.emptyDescription = emptyDescription;
        this.emptyIcon = emptyIcon;
        this.emptyTitle = emptyTitle;
    }

    @Override
    public @NonNull
    LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEmptyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Not attaching makes the inflater return the layout's own root, which bind needs.
        // Attaching, when requested, is done by addView, and then parent must not be null.
        View root = inflater.inflate(R.layout.view_empty_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEmptyListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id first, so breaking out leaves id pointing at the missing
        // view.
        missingId:
        {
            id = R.id.empty_action;
            // Null when no view with this ID is below rootView. A view of a different class would
            // fail the cast on assignment.
            SecondaryButtonView emptyAction = ViewBindings.findChildViewById(rootView, id);
            if (emptyAction == null) {
                break missingId;
            }

            id = R.id.empty_description;
            TextBodyView emptyDescription = ViewBindings.findChildViewById(rootView, id);
            if (emptyDescription == null) {
                break missingId;
            }

            id = R.id.empty_icon;
            AppCompatImageButton emptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (emptyIcon == null) {
                break missingId;
            }

            id = R.id.empty_title;
            TextTitle3View emptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (emptyTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new ViewEmptyListBinding((LinearLayout) rootView, emptyAction, emptyDescription, emptyIcon,
                    emptyTitle);
        }
        // For example, if empty_action and empty_description are found but empty_icon is not, id
        // equals R.id.empty_icon here. The message then ends with id/empty_icon, and empty_title
        // is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
