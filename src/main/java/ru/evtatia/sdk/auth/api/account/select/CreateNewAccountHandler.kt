/*
 * Sends a create-new-account action to the fragment's view model when invoked.
 */
package ru.evtatia.sdk.auth.api.account.select

class CreateNewAccountHandler(private val fragment: SelectAccountFragment) :
    () -> Unit {

    override fun invoke() {
        // Reads the process id and expiry from the fragment at each call.
        fragment.viewModel.handleAction(
            act = SelectAccount.Action.CreateNewAccount(
                processId = fragment.processId,
                expireAt = fragment.expireAt
            )
        )
    }
}
