/*
 * Binds the vertical empty state with a title: a LinearLayout root, also used as the container,
 * holding an icon button, body text and a title text. bind looks up the icon, text and title in
 * that order and reuses the root as the container. It throws naming the first absent ID, so a
 * binding it returns has every field set.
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
import ru.evtatia.sdk.gui.widget.text.TextTitle2View;

public final class ViewEmptyStateVerticalTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageButton emptyIcon;

    /**
     * Same view as rootView, taken from the root in bind.
     */
    @NonNull
    public final LinearLayout emptyStateContainer;

    @NonNull
    public final TextBodyView emptyText;

    @NonNull
    public final TextTitle2View emptyTitle;

    private ViewEmptyStateVerticalTitleBinding(@NonNull LinearLayout rootView,
                                               @NonNull AppCompatImageButton emptyIcon,
                                               @NonNull LinearLayout emptyStateContainer,
                                               @NonNull TextBodyView emptyText,
                                               @NonNull TextTitle2View emptyTitle) {
        this.rootView = rootView;
        this.emptyIcon = emptyIcon;
        this.emptyStateContainer = emptyStateContainer;
        this.emptyText = emptyText;
        this.emptyTitle = emptyTitle;
    }

    @Override
    public @NonNull
    LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEmptyStateVerticalTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEmptyStateVerticalTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching keeps the return value as the layout root. With attachToParent true,
        // parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.view_empty_state_vertical_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEmptyStateVerticalTitleBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to the single error path after it.
        missingId:
        {
            id = R.id.empty_icon;
            AppCompatImageButton emptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (emptyIcon == null) {
                break missingId;
            }

            // The container is the root, so it is cast rather than searched for; child lookups do
            // not match the root itself.
            LinearLayout emptyStateContainer = (LinearLayout) rootView;

            id = R.id.empty_text;
            TextBodyView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.empty_title;
            // A missing title gives null and breaks out; a view of the wrong class throws
            // ClassCastException on assignment.
            TextTitle2View emptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (emptyTitle == null) {
                break missingId;
            }

            return new ViewEmptyStateVerticalTitleBinding((LinearLayout) rootView, emptyIcon, emptyStateContainer,
                    emptyText, emptyTitle);
        }
        // Example: icon and text found, title absent. Then id is R.id.empty_title, and its full
        // resource name, ending in id/empty_title, forms the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
