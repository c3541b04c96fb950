package ui.linear

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.l_2
import androidx.databinding.p_2
import app.di.IdRes
import ui.binding.LayoutVariablePair

/**
 * Fills a LinearLayout with one new binding per item on every rebuild. No views are reused, so
 * each change inflates the whole list again.
 */
class LinearVariableBinder(
    private val layout: LinearLayout,
    itemCollection: Collection<Any?>,
    private val variableLayoutPair: LayoutVariablePair,
    private val clickListener: a0.a_2<Any?>?,
) : View.OnClickListener {

    private val inflater = LayoutInflater.from(layout.context)
    /**
     * Any change, whatever its range, rebuilds every child view.
     */
    private val itemListener = object : p_2.a_2 {
        override fun a(sender: p_2<*>) { rebuildViews() }
        override fun e(sender: p_2<*>, positionStart: Int, itemCount: Int) { rebuildViews() }
        override fun f(sender: p_2<*>, positionStart: Int, itemCount: Int) { rebuildViews() }
        override fun g(sender: p_2<*>, fromPosition: Int, toPosition: Int, itemCount: Int) { rebuildViews() }
        override fun h(sender: p_2<*>, positionStart: Int, itemCount: Int) { rebuildViews() }
    }

    /**
     * A p_2 passed in is kept, so its later changes trigger rebuilds. Any other collection is
     * copied once and is not watched.
     */
    private val items: p_2<Any?> = if (itemCollection is p_2<*>) {
        @Suppress("UNCHECKED_CAST")
        itemCollection as p_2<Any?>
    } else {
        l_2<Any?>().apply { addAll(itemCollection) }
    }

    init {
        // The first build runs here, before the listener goes on items.
        rebuildViews()
        items.E(itemListener)
    }

    fun rebuildViews() {
        // Clearing first keeps the children in step with items. An empty list leaves the layout
        // empty.
        layout.removeAllViews()
        if (!items.isEmpty()) {
            items.forEachIndexed { index, item ->
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    variableLayoutPair.layoutId,
                    null,
                    false
                )
                binding.setVariable(variableLayoutPair.variableId, item)
                binding.root.apply {
                    setTag(IdRes.itemTag, item)
                    setTag(IdRes.positionTag, index)

                    if (clickListener != null) {
                        setOnClickListener(this@LinearVariableBinder)
                        isClickable = true
                    } else {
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
            // The listener is attached only when clickListener is non-null, so the !! holds for
            // views built by rebuildViews.
            clickListener!!.a(
                Pair(
                    view.getTag(IdRes.positionTag) as Int,
                    view.getTag(IdRes.itemTag)
                )
            )
        }
    }
}
