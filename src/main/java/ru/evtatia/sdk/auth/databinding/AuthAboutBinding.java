/*
 * Holds typed references to the views of the auth_about layout so screen code can use them without
 * its own lookups. inflate creates the layout and passes its root to bind. bind looks up each of
 * the thirteen child views by id and either builds the binding or throws, naming the first id it
 * could not find. The root must be a CoordinatorLayout, because bind casts it. All fields are
 * final and set once in the private constructor, so one binding always refers to one inflated view
 * tree.
 */
package ru.evtatia.sdk.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.auth.R;
import ru.evtatia.sdk.auth.ui.TopBarDefault;
import ru.evtatia.sdk.gui.widget.button.PrimaryButtonInverseView;
import ru.evtatia.sdk.gui.widget.headline.HeadlineSecondaryLargeView;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextTitle1View;
import ru.evtatia.sdk.gui.widgetV2.list.item_icon.ItemIconView;
import ru.evtatia.sdk.gui.widgetV2.list.item_tag.ItemImageTagView;

public final class AuthAboutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached only through getRoot().
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TopBarDefault appBar;

  @NonNull
  public final HeadlineSecondaryLargeView appLinks;

  /**
   * A ConstraintLayout Group is a helper that applies visibility to the views it references rather
   * than containing them.
   */
  @NonNull
  public final Group appLinksGroup;

  @NonNull
  public final PrimaryButtonInverseView bannerButton;

  @NonNull
  public final CardView bannerCard;

  @NonNull
  public final HeadlineSecondaryLargeView headlineLinks;

  @NonNull
  public final HeadlineSecondaryLargeView headlineMore;

  /**
   * Although it is named parent, this is a child found by id under the root; it is unrelated to
   * the parent argument of inflate.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextBodyView textBlock;

  @NonNull
  public final TextBodyView textBlockMore;

  @NonNull
  public final TextTitle1View title;

  @NonNull
  public final ItemImageTagView evtatiaAppLink;

  @NonNull
  public final ItemIconView evtatiaLink;

  /**
   * Private, so instances come only from bind, which passes a view here only after every lookup
   * has returned non-null.
   */
  private AuthAboutBinding(@NonNull CoordinatorLayout rootView, @NonNull TopBarDefault appBar,
      @NonNull HeadlineSecondaryLargeView appLinks, @NonNull Group appLinksGroup,
      @NonNull PrimaryButtonInverseView bannerButton, @NonNull CardView bannerCard,
      @NonNull HeadlineSecondaryLargeView headlineLinks,
      @NonNull HeadlineSecondaryLargeView headlineMore, @NonNull ConstraintLayout parent,
      @NonNull TextBodyView textBlock, @NonNull TextBodyView textBlockMore,
      @NonNull TextTitle1View title, @NonNull ItemImageTagView evtatiaAppLink,
      @NonNull ItemIconView evtatiaLink) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appLinks = appLinks;
    this.appLinksGroup = appLinksGroup;
    this.bannerButton = bannerButton;
    this.bannerCard = bannerCard;
    this.headlineLinks = headlineLinks;
    this.headlineMore = headlineMore;
    this.parent = parent;
    this.textBlock = textBlock;
    this.textBlockMore = textBlockMore;
    this.title = title;
    this.evtatiaAppLink = evtatiaAppLink;
    this.evtatiaLink = evtatiaLink;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the layout parameters declared on the layout root are not
   * resolved against any parent.
   */
  @NonNull
  public static AuthAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and the
    // addView below does the attaching. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.auth_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception is thrown while the root is
    // already attached to parent.
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order, and the check stops at the first one not found. For example,
   * if both banner_card and title are absent, the message names banner_card, because it is looked
   * up earlier.
   */
  @NonNull
  public static AuthAboutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.app_bar;
      TopBarDefault appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.app_links;
      HeadlineSecondaryLargeView appLinks = ViewBindings.findChildViewById(rootView, id);
      if (appLinks == null) {
        break missingId;
      }

      id = R.id.app_links_group;
      Group appLinksGroup = ViewBindings.findChildViewById(rootView, id);
      if (appLinksGroup == null) {
        break missingId;
      }

      id = R.id.banner_button;
      PrimaryButtonInverseView bannerButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerButton == null) {
        break missingId;
      }

      id = R.id.banner_card;
      CardView bannerCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.headline_links;
      HeadlineSecondaryLargeView headlineLinks = ViewBindings.findChildViewById(rootView, id);
      if (headlineLinks == null) {
        break missingId;
      }

      id = R.id.headline_more;
      HeadlineSecondaryLargeView headlineMore = ViewBindings.findChildViewById(rootView, id);
      if (headlineMore == null) {
        break missingId;
      }

      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.text_block;
      TextBodyView textBlock = ViewBindings.findChildViewById(rootView, id);
      if (textBlock == null) {
        break missingId;
      }

      id = R.id.text_block_more;
      TextBodyView textBlockMore = ViewBindings.findChildViewById(rootView, id);
      if (textBlockMore == null) {
        break missingId;
      }

      id = R.id.title;
      TextTitle1View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.evtatia_app_link;
      ItemImageTagView evtatiaAppLink = ViewBindings.findChildViewById(rootView, id);
      if (evtatiaAppLink == null) {
        break missingId;
      }

      id = R.id.evtatia_link;
      ItemIconView evtatiaLink = ViewBindings.findChildViewById(rootView, id);
      if (evtatiaLink == null) {
        break missingId;
      }

      // This cast runs only after every child has been found, and it throws ClassCastException if
      // the layout's top view is not a CoordinatorLayout.
      return new AuthAboutBinding((CoordinatorLayout) rootView, appBar, appLinks, appLinksGroup,
          bannerButton, bannerCard, headlineLinks, headlineMore, parent, textBlock, textBlockMore,
          title, evtatiaAppLink, evtatiaLink);
    }
    // Labels and local variables live in separate namespaces, so this missingId does not clash
    // with the block label. getResourceName turns the numeric id back into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
