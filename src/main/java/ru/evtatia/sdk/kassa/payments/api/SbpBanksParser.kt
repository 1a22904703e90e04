package ru.evtatia.sdk.kassa.payments.api

import org.json.JSONObject
import ru.evtatia.sdk.kassa.payments.api.model.sbp.SbpBank

/**
 * The banks of a bank list answer: {"items": [{"member_id", "name", "deeplink"}, ...]}.
 */
internal fun JSONObject.toSbpBanks(): List<SbpBank> {
    val items = getJSONArray("items")
    return List(items.length()) {
        val item = items.getJSONObject(it)
        SbpBank(item.getString("member_id"), item.getString("name"), item.getString("deeplink"))
    }
}
