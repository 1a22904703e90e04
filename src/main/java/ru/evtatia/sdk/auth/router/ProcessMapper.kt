package ru.evtatia.sdk.auth.router

/** The host app's mapping of auth processes to its screens; the select-account screen only holds it. */
interface ProcessMapper
