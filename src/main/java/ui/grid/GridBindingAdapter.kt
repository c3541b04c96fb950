/*
 * A GridView adapter that inflates one data-binding layout per cell, binds the item to it, and can
 * report taps. Cell views are recycled through convertView, and each root view's tag holds its
 * binding. Any change to the list redraws the whole grid. The list callback is attached only while
 * at least one DataSetObserver is registered.
 */
package ui.grid

import android.content.Context
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.oblevel.okusuri.R
import ui.binding.LayoutVariablePair

class GridBindingAdapter(
    gridView: GridView,
    itemCollection: Collection<Any?>,
    layoutId: Int,
    variableId: Int,
    private val clickListener: androidx.core.util.Consumer<Any?>?,
) : BaseAdapter(), View.OnClickListener {

    private val inflater = gridView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Bundles the layout and variable ids that getView uses for every cell.
     */
    private val variableLayoutPair = LayoutVariablePair(layoutId, variableId)
    /**
     * A ObservableList passed in is used as is, so later changes to it reach this adapter. Any other
     * collection is copied once, and later changes to the source are not seen.
     */
    private val items: ObservableList<Any?> = if (itemCollection is ObservableList<*>) {
        @Suppress("UNCHECKED_CAST")
        itemCollection as ObservableList<Any?>
    } else {
        ObservableArrayList<Any?>().apply { addAll(itemCollection) }
    }

    /**
     * Counts the registered DataSetObservers and decides when listCallback is added to or removed
     * from items.
     */
    private var observerCount = 0

    // Every callback redraws the whole grid and ignores the positions and counts it is given.
    // It is attached to items only while this adapter has data set observers.
    private val listCallback =
        object : ObservableList.OnListChangedCallback<ObservableList<Any?>>() {
            override fun onChanged(sender: ObservableList<Any?>) { notifyDataSetChanged() }
            override fun onItemRangeChanged(sender: ObservableList<Any?>, positionStart: Int, itemCount: Int) { notifyDataSetChanged() }
            override fun onItemRangeInserted(sender: ObservableList<Any?>, positionStart: Int, itemCount: Int) { notifyDataSetChanged() }
            override fun onItemRangeMoved(sender: ObservableList<Any?>, fromPosition: Int, toPosition: Int, itemCount: Int) { notifyDataSetChanged() }
            override fun onItemRangeRemoved(sender: ObservableList<Any?>, positionStart: Int, itemCount: Int) { notifyDataSetChanged() }
        }

    override fun registerDataSetObserver(observer: DataSetObserver) {
        super.registerDataSetObserver(observer)
        // Post-increment means only the first observer, as the count goes from 0 to 1, adds the
        // callback, so it is never added twice.
        if (observerCount++ == 0) items.addOnListChangedCallback(listCallback)
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver) {
        super.unregisterDataSetObserver(observer)
        // Pre-decrement means the callback is removed when the last observer leaves, as the count
        // goes from 1 to 0.
        if (--observerCount == 0) items.removeOnListChangedCallback(listCallback)
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any? = items[position]

    /**
     * Ids are positions, so they change when items shift and do not identify an item.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = items[position]
        val binding: ViewDataBinding = if (convertView == null) {
            DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                variableLayoutPair.layoutId,
                parent,
                false
            ).also {
                // Storing the binding as the plain tag lets a recycled convertView be rebound
                // without inflating again.
                it.root.tag = it
            }
        } else {
            // A recycled view must come from this adapter, with a binding of the same layout as
            // its tag.
            convertView.tag as ViewDataBinding
        }
        binding.setVariable(variableLayoutPair.variableId, item)

        val view = binding.root
        if (clickListener != null) {
            // Position and item are stored again on every bind because a recycled view serves
            // other positions, and onClick reads them back.
            view.setTag(R.id.gridPositionTag, position)
            view.setTag(R.id.gridItemTag, item)
            view.setOnClickListener(this)
        }

        return view
    }

    override fun onClick(v: View) {
        // The listener receives an androidx.core.util.Pair of position and item as its Any?
        // argument, so it has to cast it.
        clickListener?.accept(
            androidx.core.util.Pair(
                v.getTag(R.id.gridPositionTag) as Int,
                v.getTag(R.id.gridItemTag)
            )
        )
    }
}
