package ru.evtatia.sdk.auth.api

/** The kind of auth process a screen is part of. */
enum class ProcessType {
    /**
     * Stored in fragment arguments as Serializable; enums serialize by name, so a renamed constant
     * no longer reads back.
     */
    LOGIN, ENROLLMENT, MIGRATION, PASSWORD_RECOVERY
}
