/*
 * Gives typed, non-null access to a link text and a tag button that sit under one root view.
 * inflate adds the layout's views into the supplied parent and then binds that same parent, so the
 * parent becomes the root. bind can also be called on its own, on any view that already holds both
 * children. It looks the children up in a fixed order and stops at the first one that is absent.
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
import ru.evtatia.sdk.gui.widget.button.TagButtonView;
import ru.evtatia.sdk.gui.widget.text.TextTitle3View;

public final class YmGuiHeadlinePrimaryLinkTagBinding implements ViewBinding {
  /**
   * This is the parent given to inflate or the view given to bind, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextTitle3View link;

  @NonNull
  public final TagButtonView tag;

  private YmGuiHeadlinePrimaryLinkTagBinding(@NonNull View rootView, @NonNull TextTitle3View link,
      @NonNull TagButtonView tag) {
    this.rootView = rootView;
    this.link = link;
    this.tag = tag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiHeadlinePrimaryLinkTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before any
    // inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, so the lookups in bind run
    // against the parent's children.
    inflater.inflate(R.layout.ym_gui_headline_primary_link_tag, parent);
    return bind(parent);
  }

  @NonNull
  public static YmGuiHeadlinePrimaryLinkTagBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.link;
      TextTitle3View link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.tag;
      TagButtonView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      return new YmGuiHeadlinePrimaryLinkTagBinding(rootView, link, tag);
    }
    // id still holds the failed lookup, so for a root with link but no tag the message names the
    // tag resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
