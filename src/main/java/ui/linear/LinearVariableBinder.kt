/*
 * Keeps a LinearLayout's children in step with a list by inflating one data-binding row per item.
 * Every list change, and every reattach to a window, removes all children and inflates them again,
 * so no row view is reused. The list callback is added at construction, dropped on detach and
 * added again on attach. Taps report the row's position and item.
 */
package ui.linear

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.oblevel.okusuri.R
import ui.binding.LayoutVariablePair

class LinearVariableBinder(
    private val layout: LinearLayout,
    itemCollection: Collection<Any?>,
    private val variableLayoutPair: LayoutVariablePair,
    private val clickListener: androidx.core.util.Consumer<Any?>?,
) : View.OnClickListener {

    private val inflater = LayoutInflater.from(layout.context)
    /**
     * Each kind of change triggers a full rebuild, whatever range is reported.
     */
    private val itemListener = object : ObservableList.OnListChangedCallback<ObservableList<Any?>>() {
        override fun onChanged(sender: ObservableList<Any?>) { rebuildViews() }
        override fun onItemRangeChanged(sender: ObservableList<Any?>, positionStart: Int, itemCount: Int) { rebuildViews() }
        override fun onItemRangeInserted(sender: ObservableList<Any?>, positionStart: Int, itemCount: Int) { rebuildViews() }
        override fun onItemRangeMoved(sender: ObservableList<Any?>, fromPosition: Int, toPosition: Int, itemCount: Int) { rebuildViews() }
        override fun onItemRangeRemoved(sender: ObservableList<Any?>, positionStart: Int, itemCount: Int) { rebuildViews() }
    }

    /**
     * A ObservableList passed in is kept, so its later changes trigger rebuilds. Any other collection is
     * copied once and is not watched.
     */
    private val items: ObservableList<Any?> = if (itemCollection is ObservableList<*>) {
        @Suppress("UNCHECKED_CAST")
        itemCollection as ObservableList<Any?>
    } else {
        ObservableArrayList<Any?>().apply { addAll(itemCollection) }
    }

    init {
        rebuildViews()
        items.addOnListChangedCallback(itemListener)
        // The listener stays on items only while the layout is attached to a window.
        layout.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removing first keeps the callback from being registered twice, because init has
                // already added it before the first attach.
                items.removeOnListChangedCallback(itemListener)
                items.addOnListChangedCallback(itemListener)
                // Rebuilding on attach shows any changes made while detached, when no callback was
                // listening.
                rebuildViews()
            }

            override fun onViewDetachedFromWindow(v: View) {
                items.removeOnListChangedCallback(itemListener)
            }
        })
    }

    fun rebuildViews() {
        layout.removeAllViews()
        // An empty list leaves the layout with no children.
        if (!items.isEmpty()) {
            // Rows are inflated with a null parent, so the root's layout params are not resolved
            // against this LinearLayout, and addView supplies default ones.
            items.forEachIndexed { index, item ->
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    variableLayoutPair.layoutId,
                    null,
                    false
                )
                binding.setVariable(variableLayoutPair.variableId, item)
                binding.root.apply {
                    setTag(R.id.itemTag, item)
                    // The tags hold the item and its index as of this build, and they stay current
                    // because every change rebuilds.
                    setTag(R.id.positionTag, index)

                    if (clickListener != null) {
                        setOnClickListener(this@LinearVariableBinder)
                        isClickable = true
                    } else {
                        // Clearing explicitly keeps rows unclickable when there is no listener.
                        setOnClickListener(null)
                        isClickable = false
                    }
                    layout.addView(this)
                }
            }
        }
    }

    override fun onClick(view: View?) {
        if (view != null) {
            // Sends a Kotlin Pair of position and item as the Any? argument.
            clickListener!!.accept(
                Pair(
                    view.getTag(R.id.positionTag) as Int,
                    view.getTag(R.id.itemTag)
                )
            )
        }
    }
}
