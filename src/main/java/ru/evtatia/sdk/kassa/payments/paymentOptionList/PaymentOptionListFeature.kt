package ru.evtatia.sdk.kassa.payments.paymentOptionList

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.logout.LogoutUseCase
import ru.evtatia.sdk.kassa.payments.model.LinkedCard
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListEvent.BindingCompleted
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListEvent.Close
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListEvent.Initial
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListEvent.LoadPaymentOptionListFailed
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListEvent.LoadPaymentOptionListSuccess
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListEvent.OpenUnbindScreen
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListEvent.Refresh
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListEvent.Reload
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListEvent.Retry
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListState.Loaded
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListState.Loading
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.firstAction

/**
 * The payment options list. Each event is reduced with the current state to the next state and a
 * step built by one of this package's lambda classes; a step's outputs run first, in order, then
 * its inputs run side by side, and the first event an input gives is reduced next, which ends the
 * step (its other inputs are cancelled); an input that throws gives LoadPaymentOptionListFailed.
 * An event the state has no rule for is dropped; an action of the screen that has none does not
 * end the wait for the next one.
 *
 * The screen is the observer: [stateHandler] shows it a state and waits for its next action,
 * [input] waits for that action alone, [eventHandler] and [actionHandler] send it effects.
 *
 * Rules: Loading loads on Initial and Retry, and shows the options or the error it gets. Error on
 * Retry reloads the config, whose Retry loads again. Loaded asks the host to refresh on Refresh,
 * loads again on Reload and BindingCompleted (the linked card the reload brings is chosen, else
 * the options are shown), logs out on Close, opens the unbinding of a saved card on OpenUnbindScreen.
 */
internal class PaymentOptionListFeature(
    val paymentOptionListUseCase: PaymentOptionListUseCase,
    val paymentParameters: PaymentParameters,
    val logoutUseCase: LogoutUseCase,
    val stateSource: PaymentOptionListStateSource,
    private val scope: CoroutineScope
) {

    val customerId: String?
        get() = paymentParameters.customerId

    /**
     * Every later state keeps this amount; start() reduces Initial from this Loading.
     */
    var state: PaymentOptionListState = Loading(paymentParameters.amount)
        private set

    /**
     * Unlimited and never closed here, so trySend always succeeds, and actions that arrive while
     * no input waits queue in order.
     */
    private val actions = Channel<PaymentOptionListEvent>(Channel.UNLIMITED)
    /**
     * These do nothing until observe() is called, so states and effects sent before that are lost,
     * not replayed.
     */
    private var stateListener: (PaymentOptionListState) -> Unit = {}
    private var effectListener: (PaymentOptionListEffect) -> Unit = {}
    private var step: Job? = null

    /** The next action of the screen. */
    val input: suspend () -> PaymentOptionListEvent = { nextAction() }

    fun observe(states: (PaymentOptionListState) -> Unit, effects: (PaymentOptionListEffect) -> Unit) {
        stateListener = states
        effectListener = effects
    }

    /** Starts the first load. */
    fun start() = reduce(Initial)

    /** An action of the screen; the input waiting for one gets it. */
    fun handleAction(action: PaymentOptionListEvent) {
        actions.trySend(action)
    }

    suspend fun stateHandler(state: PaymentOptionListState): PaymentOptionListEvent {
        // The state is shown before the wait, so the screen sees it before its next action is
        // taken.
        stateListener(state)
        return nextAction()
    }

    suspend fun eventHandler(effect: PaymentOptionListEffect) {
        effectListener(effect)
    }

    suspend fun actionHandler(effect: PaymentOptionListHostRequest) = eventHandler(effect)

    /** A reload in the loaded state chooses the linked card it brought (see [processLoadedOptions]). */
    @Suppress("UNCHECKED_CAST")
    fun handleLoadSuccess(
        builder: Out.Builder<Loaded, PaymentOptionListEvent>,
        event: LoadPaymentOptionListSuccess
    ) {
        // Requires LoadedContent with a LinkedCard option: FailedContent fails the cast, and with
        // no linked card first() throws.
        val linkedCard = (event.content as LoadedContent).options().first { it is LinkedCard }
        OutputLinkedCardLambda(this, linkedCard)
            .invoke(builder as Out.Builder<PaymentOptionListState, PaymentOptionListEvent>)
    }

    private fun reduce(event: PaymentOptionListEvent) {
        // With no rule the event is dropped, and no step is cancelled or started.
        val step = rule(state, event) ?: return
        run(step())
    }

    /** The step an event starts in a state, not yet taken; null when the state has no rule for it. */
    private fun rule(current: PaymentOptionListState, event: PaymentOptionListEvent) = when (current) {
        is Loading -> when (event) {
            // The same Loading state stays; running the step cancels any load in flight and starts
            // another.
            Initial, Retry -> next(current, OptionsBuilderInit(this))
            is LoadPaymentOptionListSuccess ->
                next(Loaded(current.amount, event.content), ScreenEventLambda(event, this))
            is LoadPaymentOptionListFailed ->
                next(PaymentOptionListState.Error(current.amount, event.error), AcceptEffectInputLambda(this))
            else -> null
        }
        is PaymentOptionListState.Error -> when (event) {
            Retry -> next(Loading(current.amount), InputBuilderLambda(this))
            else -> null
        }
        is Loaded -> when (event) {
            is LoadPaymentOptionListSuccess ->
                loaded(current.copy(content = event.content), ProcessOptionStateLambda(event, this))
            is LoadPaymentOptionListFailed ->
                next(PaymentOptionListState.Error(current.amount, event.error), AcceptEffectInputLambda(this))
            Refresh -> loaded(current, OutputBuilderLambda(this))
            Reload -> loaded(current, LoadOptionsInputLambda(this))
            BindingCompleted -> loaded(current, LoadAmountInputLambda(this))
            Close -> loaded(current, StartPaymentInputLambda(this))
            is OpenUnbindScreen -> (current.content as? LoadedContent)?.options()
                ?.firstOrNull { it.id == event.optionId }
                ?.let { next(current, OutputTransformLambda(this, it, event)) }
            else -> null
        }
    }

    /**
     * Returns the step without taking it. nextAction also calls rule() only to test an action, so
     * building a rule must leave the state alone; the state changes only when reduce invokes the
     * step.
     */
    private fun next(
        newState: PaymentOptionListState,
        block: (Out.Builder<PaymentOptionListState, PaymentOptionListEvent>) -> Unit
    ): () -> Out<*, PaymentOptionListEvent> = {
        state = newState
        Out.Builder<PaymentOptionListState, PaymentOptionListEvent> { state }.also(block).build()
    }

    /**
     * Works as next() does. builder.state casts on every read and throws once the state is no
     * longer Loaded.
     */
    private fun loaded(
        newState: Loaded,
        block: (Out.Builder<Loaded, PaymentOptionListEvent>) -> Unit
    ): () -> Out<*, PaymentOptionListEvent> = {
        state = newState
        Out.Builder<Loaded, PaymentOptionListEvent> { state as Loaded }.also(block).build()
    }

    /** Waits for an action of the screen that the current state has a rule for; others are dropped. */
    private suspend fun nextAction(): PaymentOptionListEvent {
        // An action with no rule in the current state is consumed and lost, not kept for later.
        // Retry while Loaded is one such action.
        while (true) {
            val action = actions.receive()
            if (rule(state, action) != null) return action
        }
    }

    private fun run(out: Out<*, PaymentOptionListEvent>) {
        // Lazy start puts this job in step before its body runs, so a reduce inside it replaces
        // this job rather than an older one.
        val job = scope.launch(start = CoroutineStart.LAZY) {
            // A failing input (a config reload that fails, say) fails the load.
            val event = try {
                // A step with no inputs also reaches the catch, since first() on an empty merge
                // throws NoSuchElementException.
                out.firstAction()
            } catch (e: CancellationException) {
                // Rethrown so that a cancelled step ends quietly instead of reducing a failure
                // event.
                throw e
            } catch (e: Exception) {
                LoadPaymentOptionListFailed(e)
            }
            reduce(event)
        }
        // Called from a step's own reduce, this cancels the running job itself. The new job is
        // launched in scope, not as its child, so it keeps running.
        step?.cancel()
        step = job
        job.start()
    }

    companion object {

        /** Loaded options with a linked card: the card is chosen and the screen waits on. */
        fun processLoadedOptions(
            feature: PaymentOptionListFeature,
            builder: Out.Builder<Loaded, PaymentOptionListEvent>,
            event: LoadPaymentOptionListSuccess
        ) = ApplyOptionLambda(event, feature).invoke(builder)

        /** The first options arrived: they are shown and the screen's next action awaited. */
        fun handleSuccess(
            feature: PaymentOptionListFeature,
            builder: Out.Builder<PaymentOptionListState, PaymentOptionListEvent>,
            event: LoadPaymentOptionListSuccess
        ) = AcceptEffectInputLambda(feature).invoke(builder)
    }
}
