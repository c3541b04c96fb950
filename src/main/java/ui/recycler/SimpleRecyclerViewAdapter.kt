/*
 * Shows a list in a RecyclerView through data binding: each row inflates
 * layoutVariablePair.layoutId and gets its item set as variableId. At bind time the row's position
 * and item are stored as view tags, and the adapter itself is the click and long-click listener
 * for every row, so a click reports the values from that row's last bind. The constructor copies
 * the collection, while setItems replaces the list and redraws every row.
 */
package ui.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import com.oblevel.okusuri.R
import ui.binding.LayoutVariablePair

/**
 * Shows a plain collection in a RecyclerView: one binding of layoutVariablePair.layoutId per item,
 * the item set as its variableId. Clicks and long clicks report Pair(position, item). setItems
 * swaps the whole list and rebinds every row.
 */
class SimpleRecyclerViewAdapter<T>(
    private val recyclerView: RecyclerView,
    itemCollection: Collection<T>,
    private val layoutVariablePair: LayoutVariablePair,
    private val clickListener: ResultCallback<Pair<Int, Any?>>?,
    private val longClickListener: ResultCallback<Pair<Int, Any?>>?
) : RecyclerView.Adapter<BindingListAdapter.BindingViewHolder>(), View.OnClickListener, View.OnLongClickListener {

    /**
     * toList makes a new list, so later changes to the caller's itemCollection do not show until
     * setItems is called.
     */
    private var currentList: List<T> = itemCollection.toList()

    fun setItems(newList: List<T>) {
        currentList = newList
        // There is no diffing here, so every visible row is rebound even when only one item
        // changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingListAdapter.BindingViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), layoutVariablePair.layoutId, parent, false
        )
        return BindingListAdapter.BindingViewHolder(binding)
    }

    override fun getItemCount(): Int = currentList.size

    override fun onBindViewHolder(holder: BindingListAdapter.BindingViewHolder, position: Int) {
        val item = currentList[position]
        holder.binding.setVariable(layoutVariablePair.variableId, item)
        // The lifecycle owner comes from the RecyclerView's view tree, so LiveData in the layout
        // keeps updating; without one in the tree it is null.
        holder.binding.lifecycleOwner = recyclerView.findViewTreeLifecycleOwner()
        // The tags are set again on every bind because holders are recycled: a holder moved from
        // position 3 to 7 then reports 7 from onClick.
        holder.binding.root.setTag(R.id.positionTag, position)
        holder.binding.root.setTag(R.id.itemTag, item)
        if (clickListener != null) holder.binding.root.setOnClickListener(this)
        if (longClickListener != null) holder.binding.root.setOnLongClickListener(this)
        holder.binding.executePendingBindings()
    }

    override fun onClick(v: View) {
        // The cast relies on onBindViewHolder having set positionTag, so the clicked view must be
        // a row of this adapter.
        clickListener?.onResult(Pair(v.getTag(R.id.positionTag) as Int, v.getTag(R.id.itemTag)))
    }

    override fun onLongClick(v: View): Boolean {
        // With no long-click callback the press is not consumed and false is returned.
        val listener = longClickListener ?: return false
        listener.onResult(Pair(v.getTag(R.id.positionTag) as Int, v.getTag(R.id.itemTag)))
        return true
    }
}
