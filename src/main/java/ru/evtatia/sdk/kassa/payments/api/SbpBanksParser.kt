package ru.evtatia.sdk.kassa.payments.api

import org.json.JSONObject
import ru.evtatia.sdk.kassa.payments.api.model.sbp.SbpBank

/**
 * The banks of a bank list answer: {"items": [{"member_id", "name", "deeplink"}, ...]}.
 */
internal fun JSONObject.toSbpBanks(): List<SbpBank> = getJSONArray("items").objects().map {
    // All three keys are required; one incomplete entry fails the whole list.
    SbpBank(it.getString("member_id"), it.getString("name"), it.getString("deeplink"))
}
