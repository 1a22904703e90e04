/*
 * Groups the views of a checkout screen under one outer ViewAnimator: a second stateAnimator,
 * loading and error views, a scroll view, card, amount, balance and text views, two switches, an
 * input field, a pay button, a top bar, containers and four nested bindings for sub-layouts. It
 * only stores the references passed to its constructor and does no inflating or lookup, so whoever
 * builds it must already have found every view. getRoot returns rootAnimator.
 */
package ru.evtatia.sdk.kassa.payments.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextCaption1View;
import ru.evtatia.sdk.kassa.payments.ui.CheckoutTextInputView;
import ru.evtatia.sdk.kassa.payments.ui.DialogTopBar;
import ru.evtatia.sdk.kassa.payments.ui.PrimaryButtonView;
import ru.evtatia.sdk.kassa.payments.ui.SwitchWithDescriptionView;
import ru.evtatia.sdk.kassa.payments.ui.view.BankCardView;
import ru.evtatia.sdk.kassa.payments.ui.view.ErrorView;
import ru.evtatia.sdk.kassa.payments.ui.view.LoadingView;

public final class CheckoutContentBinding implements ViewBinding {

    @NonNull
    public final ViewAnimator rootAnimator;

    @NonNull
    public final BankCardView bankCardView;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextBodyView bodyText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final LinearLayout buttonsContainer;

    @NonNull
    public final TextCaption1View captionText;

    /**
     * A nested binding rather than a view; the footer's ConstraintLayout is reached as
     * footerBinding.root or through its getRoot.
     */
    @NonNull
    public final ConstraintContentBinding footerBinding;

    /**
     * The header sub-layout's ConstraintLayout is reached as headerBinding.root.
     */
    @NonNull
    public final ConstraintContainerBinding headerBinding;

    @NonNull
    public final DialogTopBar topBar;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final CheckoutTextInputView inputView;

    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final PrimaryButtonView payButton;

    /**
     * ExtraContainerBinding is a nested binding, so its views are reached through its own members,
     * not directly from here.
     */
    @NonNull
    public final ExtraContainerBinding extraContainer;

    @NonNull
    public final ErrorView errorView;

    /**
     * messageText and bodyText are both TextBodyView, so they are told apart only by constructor
     * position.
     */
    @NonNull
    public final TextBodyView messageText;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final LinearLayout optionsContainer;

    /**
     * secondarySwitch is the second constructor argument, while switchView comes near the end, and
     * both have the same type.
     */
    @NonNull
    public final SwitchWithDescriptionView secondarySwitch;

    @NonNull
    public final SwitchWithDescriptionView switchView;

    /**
     * Wraps a ConstraintLayout, which is reached as contentBinding.root.
     */
    @NonNull
    public final ContentLayoutBinding contentBinding;

    /**
     * Kept apart from rootAnimator; getRoot never returns this animator.
     */
    @NonNull
    public final ViewAnimator stateAnimator;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * The parameters come in a different order from the fields, and several share a type: four
     * TextViews, three LinearLayouts, two ViewAnimators, two TextBodyViews and two
     * SwitchWithDescriptionViews. Passing two same-typed views in swapped positions still compiles
     * but binds the wrong views, so arguments must follow this parameter list exactly.
     */
    public CheckoutContentBinding(@NonNull ViewAnimator rootAnimator,
                                  @NonNull SwitchWithDescriptionView secondarySwitch,
                                  @NonNull BankCardView bankCardView, @NonNull FrameLayout frameContainer,
                                  @NonNull NestedScrollView scrollView, @NonNull ErrorView errorView,
                                  @NonNull LinearLayout buttonsContainer, @NonNull TextView amountText,
                                  @NonNull ContentLayoutBinding contentBinding, @NonNull TextView balanceText,
                                  @NonNull LoadingView loadingView, @NonNull PrimaryButtonView payButton,
                                  @NonNull CheckoutTextInputView inputView, @NonNull LinearLayout linearContainer,
                                  @NonNull ViewAnimator stateAnimator, @NonNull TextCaption1View captionText,
                                  @NonNull TextBodyView bodyText, @NonNull SwitchWithDescriptionView switchView,
                                  @NonNull ConstraintContainerBinding headerBinding,
                                  @NonNull ConstraintContentBinding footerBinding,
                                  @NonNull TextBodyView messageText, @NonNull TextView subtitleText,
                                  @NonNull LinearLayout optionsContainer, @NonNull TextView titleText,
                                  @NonNull DialogTopBar topBar, @NonNull ExtraContainerBinding extraContainer) {
        // Each field takes the parameter of the same name, and the assignments follow field order
        // only, so reordering them changes nothing.
        this.rootAnimator = rootAnimator;
        this.bankCardView = bankCardView;
        this.balanceText = balanceText;
        this.bodyText = bodyText;
        this.amountText = amountText;
        this.buttonsContainer = buttonsContainer;
        this.captionText = captionText;
        this.footerBinding = footerBinding;
        this.headerBinding = headerBinding;
        this.topBar = topBar;
        this.frameContainer = frameContainer;
        this.inputView = inputView;
        this.linearContainer = linearContainer;
        this.scrollView = scrollView;
        this.payButton = payButton;
        this.extraContainer = extraContainer;
        this.errorView = errorView;
        this.messageText = messageText;
        this.loadingView = loadingView;
        this.optionsContainer = optionsContainer;
        this.secondarySwitch = secondarySwitch;
        this.switchView = switchView;
        this.contentBinding = contentBinding;
        this.stateAnimator = stateAnimator;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * Returns rootAnimator, the first constructor argument, so that view is what a parent receives
     * when the binding is attached.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootAnimator;
    }
}
