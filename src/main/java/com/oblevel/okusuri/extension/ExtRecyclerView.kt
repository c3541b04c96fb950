/*
 * Replaces a RecyclerView's items by handing the list to whichever of the two supported adapter
 * types is attached. Any other adapter, or no adapter, throws IllegalArgumentException.
 */
package com.oblevel.okusuri.extension

import androidx.recyclerview.widget.RecyclerView
import ui.recycler.BindingListAdapter
import ui.recycler.SimpleRecyclerViewAdapter

@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.updateListItem(
    item: List<T>
) {
    when (adapter) {
        is BindingListAdapter -> {
            (adapter as BindingListAdapter).setItems(item)
        }
        is SimpleRecyclerViewAdapter<*> -> {
            (adapter as SimpleRecyclerViewAdapter<T>).setItems(item)
        }
        else -> {
            throw IllegalArgumentException("Not applicable to any Adapter")
        }
    }
}
