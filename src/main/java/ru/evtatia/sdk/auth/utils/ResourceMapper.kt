package ru.evtatia.sdk.auth.utils

import ru.evtatia.sdk.auth.api.model.Failure

/** The host app's texts: what to tell the user about a failure. */
interface ResourceMapper {
    /**
     * Never null: every failure must map to some text to show.
     */
    fun map(failure: Failure): CharSequence
}
