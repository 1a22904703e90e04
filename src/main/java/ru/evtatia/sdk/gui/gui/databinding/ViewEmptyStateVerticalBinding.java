/*
 * Binds the vertical empty state: a LinearLayout root, which also serves as the container, with an
 * icon button and body text inside. bind searches for the icon and the text and reuses the root
 * for the container field. If either is missing, it throws with the name of the first ID not
 * found.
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
import ru.evtatia.sdk.gui.widget.text.TextBodyView;

public final class ViewEmptyStateVerticalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageButton emptyIcon;

    /**
     * Refers to the same view as rootView, assigned from the root in bind.
     */
    @NonNull
    public final LinearLayout emptyStateContainer;

    @NonNull
    public final TextBodyView emptyText;

    private ViewEmptyStateVerticalBinding(@NonNull LinearLayout rootView,
                                          @NonNull AppCompatImageButton emptyIcon,
                                          @NonNull LinearLayout emptyStateContainer,
                                          @NonNull TextBodyView emptyText) {
        this.rootView = rootView;
        this.emptyIcon = emptyIcon;
        this.emptyStateContainer = emptyStateContainer;
        this.emptyText = emptyText;
    }

    @Override
    public @NonNull
    LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEmptyStateVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEmptyStateVerticalBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so it returns the layout root that bind expects. If
        // attachToParent is true, parent must be non-null for the later addView.
        View root = inflater.inflate(R.layout.view_empty_state_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEmptyStateVerticalBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so leaving the block early carries the unfound ID to the
        // message code.
        missingId:
        {
            id = R.id.empty_icon;
            AppCompatImageButton emptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (emptyIcon == null) {
                break missingId;
            }

            // No lookup for the container: it is the root, which a search of children would not
            // find. The cast requires a LinearLayout root.
            LinearLayout emptyStateContainer = (LinearLayout) rootView;

            id = R.id.empty_text;
            TextBodyView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            return new ViewEmptyStateVerticalBinding((LinearLayout) rootView, emptyIcon, emptyStateContainer,
                    emptyText);
        }
        // If empty_icon is found and empty_text is not, id is R.id.empty_text and the message ends
        // with id/empty_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
