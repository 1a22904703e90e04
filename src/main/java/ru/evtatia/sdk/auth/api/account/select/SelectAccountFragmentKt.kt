package ru.evtatia.sdk.auth.api.account.select
