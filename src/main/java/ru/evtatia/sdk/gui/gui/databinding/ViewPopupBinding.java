/*
 * Binds the popup layout: a FrameLayout root holding a title, body text, image, list, scroll view,
 * close image, primary and flat buttons, and top and bottom containers. inflate loads the layout
 * and passes it to bind. bind checks the required children by id in field order and fails on the
 * first one that is absent. The container field is the root view itself, not a looked-up child, so
 * container and getRoot return the same object.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.ContentScrollView;
import ru.evtatia.sdk.gui.widget.button.FlatButtonDisableView;
import ru.evtatia.sdk.gui.widget.button.PrimaryButtonView;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextTitle2View;

public final class ViewPopupBinding implements ViewBinding {
    /**
     * Same object as container; bind casts the given view to FrameLayout, which throws
     * ClassCastException for any other root type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final PrimaryButtonView action;

    @NonNull
    public final FrameLayout bottomContainer;

    @NonNull
    public final ImageView close;

    /**
     * Not found by id: bind assigns the root itself here, so this field takes no part in the
     * missing-view check.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final FlatButtonDisableView hide;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout listContent;

    @NonNull
    public final ContentScrollView scrollView;

    @NonNull
    public final TextBodyView textContent;

    @NonNull
    public final TextTitle2View title;

    @NonNull
    public final FrameLayout topContainer;

    private ViewPopupBinding(@NonNull FrameLayout rootView, @NonNull PrimaryButtonView action,
                             @NonNull FrameLayout bottomContainer, @NonNull ImageView close,
                             @NonNull FrameLayout container, @NonNull FlatButtonDisableView hide,
                             @NonNull ImageView image, @NonNull LinearLayout listContent,
                             @NonNull ContentScrollView scrollView, @NonNull TextBodyView textContent,
                             @NonNull TextTitle2View title, @NonNull FrameLayout topContainer) {
        this.rootView = rootView;
        this.action = action;
        this.bottomContainer = bottomContainer;
        this.close = close;
        this.container = container;
        this.hide = hide;
        this.image = image;
        this.listContent = listContent;
        this.scrollView = scrollView;
        this.textContent = textContent;
        this.title = title;
        this.topContainer = topContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done separately below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPopupBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // Each break leaves id set to the lookup that failed, so the message after the block names
        // the first missing child in this order.
        missingId:
        {
            id = R.id.action;
            PrimaryButtonView action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            id = R.id.bottom_container;
            FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            // The root is reused rather than searched, so id is not touched here; a failure after
            // this step names the next lookup, starting with hide.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.hide;
            FlatButtonDisableView hide = ViewBindings.findChildViewById(rootView, id);
            if (hide == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.list_content;
            LinearLayout listContent = ViewBindings.findChildViewById(rootView, id);
            if (listContent == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ContentScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.text_content;
            TextBodyView textContent = ViewBindings.findChildViewById(rootView, id);
            if (textContent == null) {
                break missingId;
            }

            id = R.id.title;
            TextTitle2View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top_container;
            FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            return new ViewPopupBinding((FrameLayout) rootView, action, bottomContainer, close, container, hide, image,
                    listContent, scrollView, textContent, title, topContainer);
        }
        // Example: if close is missing but action and bottom_container exist, id holds R.id.close
        // here and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
