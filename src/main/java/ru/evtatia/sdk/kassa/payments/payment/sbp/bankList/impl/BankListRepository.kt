/*
 * Fetches SBP bank lists through the gateway and keeps one list as JSON in private shared
 * preferences. storeBanks writes that list and fetchBanks reads it back when the session fetch
 * fails. Each method returns a bank list event.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject
import ru.evtatia.sdk.kassa.payments.api.model.sbp.SbpBank
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEvent

/**
 * The banks from the server, and the banks a closed list stored on the device, which stand in
 * when the session's banks cannot be fetched.
 */
class BankListRepository(context: Context, private val gateway: BankListGateway) {

    /**
     * Every repository built from the same context shares this one file under KEY_BANKS.
     */
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    suspend fun loadBanks(token: String): BankListEvent = gateway.banksForToken(token)

    suspend fun refreshBanks(pollId: String): BankListEvent = gateway.banksForPoll(pollId)

    /**
     * The stored list replaces the result only if the fetch failed and a list was stored; with
     * nothing stored, LoadFailed passes through.
     */
    suspend fun fetchBanks(sessionId: String): BankListEvent {
        val fetched = gateway.banksForSession(sessionId)
        val stored = preferences.getString(KEY_BANKS, null)
        return if (fetched is BankListEvent.LoadFailed && stored != null) {
            // A stored entry without memberId, name or deeplink makes getString throw here.
            BankListEvent.BanksLoaded(decode(stored))
        } else {
            fetched
        }
    }

    suspend fun storeBanks(items: List<SbpBank>): BankListEvent {
        // apply writes to disk in the background, so BanksStored can return before the write ends.
        preferences.edit().putString(KEY_BANKS, encode(items)).apply()
        return BankListEvent.BanksStored
    }

    /**
     * Writes the three keys that decode reads back, one object per bank, in list order.
     */
    private fun encode(banks: List<SbpBank>): String = JSONArray(banks.map {
        JSONObject().put("memberId", it.memberId).put("name", it.name).put("deeplink", it.deeplink)
    }).toString()

    private fun decode(text: String): List<SbpBank> {
        val array = JSONArray(text)
        // Rebuilds the banks in their stored order, so a list stored with the chosen bank first
        // reads back with it first.
        return List(array.length()) {
            val bank = array.getJSONObject(it)
            SbpBank(bank.getString("memberId"), bank.getString("name"), bank.getString("deeplink"))
        }
    }

    private companion object {
        const val PREFERENCES_NAME = "ym_sbp_bank_list"
        const val KEY_BANKS = "banks"
    }
}
