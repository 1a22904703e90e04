package ru.evtatia.sdk.auth.api.account.select

class MigrateAccountHandler(private val fragment: SelectAccountFragment) : (String) -> Unit {

    /**
     * Same fields as selecting an account, but sends a migrate action for the given account uid
     * instead.
     */
    override fun invoke(uid: String) {
        fragment.viewModel.handleAction(
            act = SelectAccount.Action.MigrateAccount(
                uid = uid,
                processType = fragment.processType,
                processId = fragment.processId,
                expireAt = fragment.expireAt
            )
        )
    }
}
