/*
 * Base RecyclerView holder whose type parameter fixes which list item class bind receives.
 */
package ru.evtatia.sdk.auth.api.account.select.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

sealed class SelectAccountViewHolder<T : SelectAccountItem>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: T)
}
