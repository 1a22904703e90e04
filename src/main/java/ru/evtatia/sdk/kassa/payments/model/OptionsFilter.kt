package ru.evtatia.sdk.kassa.payments.model

/**
 * Passed with each option-list load; the loaders read nothing from it.
 */
class OptionsFilter
