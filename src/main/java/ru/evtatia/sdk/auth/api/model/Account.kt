package ru.evtatia.sdk.auth.api.model

import java.io.Serializable

/** An account the user can pick: its id, its name, its logo and the services it is used in. */
data class Account(
    val uid: String,
    val title: String,
    val logoUrl: String?,
    val services: List<String>
) : Serializable
