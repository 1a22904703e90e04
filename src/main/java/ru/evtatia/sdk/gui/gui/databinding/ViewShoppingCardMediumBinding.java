/*
 * Binds the medium shopping card: a ConstraintLayout root holding a photo card with an image and a
 * placeholder, a bookmark frame and icon, an info frame, three sticker views, an advertising
 * caption, and title and value captions. inflate loads the layout and hands it to bind. bind looks
 * up all twelve children by id in field order and throws on the first one missing, naming its
 * resource. After a successful bind, every public field is non-null, because each lookup result is
 * checked before the private constructor runs.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.text.TextCaption1View;
import ru.evtatia.sdk.gui.widget.text.TextCaption2View;
import ru.evtatia.sdk.gui.widgetV2.image.IconVectorSmallView;
import ru.evtatia.sdk.gui.widgetV2.sticker.StickerView;

public final class ViewShoppingCardMediumBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view to ConstraintLayout only after all twelve lookups
     * succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextCaption2View advertisingTextView;

    @NonNull
    public final IconVectorSmallView bookmarkImageView;

    @NonNull
    public final FrameLayout bookmarkLayout;

    @NonNull
    public final StickerView creditStickerView;

    @NonNull
    public final FrameLayout infoLayout;

    @NonNull
    public final StickerView offerStickerView;

    @NonNull
    public final StickerView percentStickerView;

    @NonNull
    public final AppCompatImageView photoImageView;

    /**
     * A CardView, unlike the other layout fields, which are FrameLayouts.
     */
    @NonNull
    public final CardView photoLayout;

    @NonNull
    public final AppCompatImageView photoPlaceholderImageView;

    @NonNull
    public final TextCaption1View titleTextView;

    @NonNull
    public final TextCaption1View valueTextView;

    private ViewShoppingCardMediumBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull TextCaption2View advertisingTextView,
                                          @NonNull IconVectorSmallView bookmarkImageView,
                                          @NonNull FrameLayout bookmarkLayout,
                                          @NonNull StickerView creditStickerView, @NonNull FrameLayout infoLayout,
                                          @NonNull StickerView offerStickerView,
                                          @NonNull StickerView percentStickerView,
                                          @NonNull AppCompatImageView photoImageView, @NonNull CardView photoLayout,
                                          @NonNull AppCompatImageView photoPlaceholderImageView,
                                          @NonNull TextCaption1View titleTextView,
                                          @NonNull TextCaption1View valueTextView) {
        this.rootView = rootView;
        this.advertisingTextView = advertisingTextView;
        this.bookmarkImageView = bookmarkImageView;
        this.bookmarkLayout = bookmarkLayout;
        this.creditStickerView = creditStickerView;
        this.infoLayout = infoLayout;
        this.offerStickerView = offerStickerView;
        this.percentStickerView = percentStickerView;
        this.photoImageView = photoImageView;
        this.photoLayout = photoLayout;
        this.photoPlaceholderImageView = photoPlaceholderImageView;
        this.titleTextView = titleTextView;
        this.valueTextView = valueTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewShoppingCardMediumBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewShoppingCardMediumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The parent only supplies layout params; attaching is done separately below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_shopping_card_medium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewShoppingCardMediumBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out with id still holding its resource. The lookup order
        // therefore decides which missing view gets reported. Example: if both advertisingTextView
        // and valueTextView are absent, only advertisingTextView is named, because it is checked
        // first.
        missingId:
        {
            // The first lookup; from here on, id always holds the most recent lookup, which is
            // what the error path reads.
            id = R.id.advertisingTextView;
            TextCaption2View advertisingTextView = ViewBindings.findChildViewById(rootView, id);
            if (advertisingTextView == null) {
                break missingId;
            }

            id = R.id.bookmarkImageView;
            IconVectorSmallView bookmarkImageView = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkImageView == null) {
                break missingId;
            }

            id = R.id.bookmarkLayout;
            FrameLayout bookmarkLayout = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkLayout == null) {
                break missingId;
            }

            id = R.id.creditStickerView;
            StickerView creditStickerView = ViewBindings.findChildViewById(rootView, id);
            if (creditStickerView == null) {
                break missingId;
            }

            id = R.id.infoLayout;
            FrameLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.offerStickerView;
            StickerView offerStickerView = ViewBindings.findChildViewById(rootView, id);
            if (offerStickerView == null) {
                break missingId;
            }

            id = R.id.percentStickerView;
            StickerView percentStickerView = ViewBindings.findChildViewById(rootView, id);
            if (percentStickerView == null) {
                break missingId;
            }

            id = R.id.photoImageView;
            AppCompatImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
            if (photoImageView == null) {
                break missingId;
            }

            id = R.id.photoLayout;
            CardView photoLayout = ViewBindings.findChildViewById(rootView, id);
            if (photoLayout == null) {
                break missingId;
            }

            id = R.id.photoPlaceholderImageView;
            AppCompatImageView photoPlaceholderImageView = ViewBindings.findChildViewById(rootView, id);
            if (photoPlaceholderImageView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextCaption1View titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.valueTextView;
            TextCaption1View valueTextView = ViewBindings.findChildViewById(rootView, id);
            if (valueTextView == null) {
                break missingId;
            }

            // The root cast happens only after every child was found, so a root of the wrong type
            // surfaces as ClassCastException only when no child is missing.
            return new ViewShoppingCardMediumBinding((ConstraintLayout) rootView, advertisingTextView,
                    bookmarkImageView, bookmarkLayout, creditStickerView, infoLayout, offerStickerView,
                    percentStickerView, photoImageView, photoLayout, photoPlaceholderImageView, titleTextView,
                    valueTextView);
        }
        // Example: if photoLayout is missing and the eight earlier lookups succeed, id equals
        // R.id.photoLayout. The message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
