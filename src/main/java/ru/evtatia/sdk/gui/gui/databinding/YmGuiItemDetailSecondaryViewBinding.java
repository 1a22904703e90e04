/*
 * Binds the ym_gui_item_detail_secondary_view layout's three required views, a caption value and
 * two body text views, to final fields. inflate adds the layout into a parent and binds that
 * parent. bind accepts any view that holds these children and throws if one is absent.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextCaption1View;

public final class YmGuiItemDetailSecondaryViewBinding implements ViewBinding {
    /**
     * The same view passed to bind; after inflate it is the caller's parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextCaption1View subValue;

    @NonNull
    public final TextBodyView title;

    @NonNull
    public final TextBodyView value;

    private YmGuiItemDetailSecondaryViewBinding(@NonNull View rootView,
            @NonNull TextCaption1View subValue, @NonNull TextBodyView title,
            @NonNull TextBodyView value) {
        this.rootView = rootView;
        this.subValue = subValue;
        this.title = title;
        this.value = value;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static YmGuiItemDetailSecondaryViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent with a NullPointerException whose message is "parent", and the
        // layout is not inflated in that case.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.ym_gui_item_detail_secondary_view, parent);
        return YmGuiItemDetailSecondaryViewBinding.bind(parent);
    }

    @NonNull
    public static YmGuiItemDetailSecondaryViewBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be reported by name.
        int id;
        // Lookups run sub_value, then title, then value. The first null breaks out with id still
        // set to it, and later lookups never run, so an earlier missing view is reported ahead of
        // a later one.
        missingId: {
            id = R.id.sub_value;
            TextCaption1View subValue = ViewBindings.findChildViewById(rootView, id);
            if (subValue == null) {
                break missingId;
            }

            id = R.id.title;
            TextBodyView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.value;
            TextBodyView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            return new YmGuiItemDetailSecondaryViewBinding(rootView, subValue, title, value);
        }
        // Example: a root lacking only value reports package:id/value, since sub_value and title
        // were found before it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
