package ru.evtatia.sdk.auth.api.account.select

class MigrateAccountHandler(private val fragment: SelectAccountFragment) : (String) -> Unit {

    /**
     * Same fields as selecting an account, but sends a migrate action for the given account token
     * instead.
     */
    override fun invoke(token: String) {
        fragment.viewModel.handleAction(
            act = SelectAccount.Action.MigrateAccount(
                accountToken = token,
                processType = fragment.processType,
                processId = fragment.processId,
                expiresAt = fragment.expireAt
            )
        )
    }
}
