/*
 * Binds the horizontal empty-state layout, a LinearLayout root holding an icon button and a
 * caption text. The root also serves as the container. bind looks up the icon and the text by ID
 * and reuses the root itself for the container field. If a child is missing, it throws with that
 * child's resource name.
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
import ru.evtatia.sdk.gui.widget.text.TextCaption1View;

public final class ViewEmptyStateHorizontalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageButton emptyIcon;

    /**
     * Same object as rootView; bind assigns the cast root rather than searching for it.
     */
    @NonNull
    public final LinearLayout emptyStateContainer;

    @NonNull
    public final TextCaption1View emptyText;

    private ViewEmptyStateHorizontalBinding(@NonNull LinearLayout rootView,
                                            @NonNull AppCompatImageButton emptyIcon,
                                            @NonNull LinearLayout emptyStateContainer,
                                            @NonNull TextCaption1View emptyText) {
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
    public static ViewEmptyStateHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEmptyStateHorizontalBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes the return value the layout root. If attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.view_empty_state_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEmptyStateHorizontalBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.emptyIcon;
            AppCompatImageButton emptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (emptyIcon == null) {
                break missingId;
            }

            // The container is the root itself, which a search of children would not return. It is
            // therefore taken directly and needs no missing-ID check, but the cast fails if the
            // root is not a LinearLayout.
            LinearLayout emptyStateContainer = (LinearLayout) rootView;

            id = R.id.emptyText;
            TextCaption1View emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            return new ViewEmptyStateHorizontalBinding((LinearLayout) rootView, emptyIcon, emptyStateContainer,
                    emptyText);
        }
        // id still holds the ID of the lookup that failed: emptyIcon if the icon was absent,
        // otherwise emptyText. Its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
