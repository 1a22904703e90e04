package ru.evtatia.sdk.auth.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Puts [padding] px above each row whose holder is [Separated], keeping such rows apart. */
class PaddingItemDecoration(private val padding: Int) : RecyclerView.ItemDecoration() {

    /** Marks a holder whose row gets the padding. */
    interface Separated

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Other rows keep the zero offsets RecyclerView passes in, so only marked rows move down.
        if (parent.getChildViewHolder(view) is Separated) outRect.top = padding
    }
}
