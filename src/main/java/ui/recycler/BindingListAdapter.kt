package ui.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import com.oblevel.okusuri.R
import app.livedata.ObservableList

/**
 * Each instance of this class inflates the View from the
 * layout, binds each item to the View.
 * It also sets an onClick (and onLongClick) on
 * each View that is needed to be clicked (and longClicked).
 *
 * @param viewType The layout id of the view to be displayed
 * @param variableId The id of the data variable
 * @param clickListener Callback for click events
 * @param longClickListener Callback for long click events
 */
class BindingListAdapter (private val lifecycleOwner: LifecycleOwner,
                          private val items: ObservableList<*>,
                          private val variableId: Int, private val viewType : Int,
                          private val clickListener: ResultCallback<Pair<Int, Any?>>? = null,
                          private val longClickListener: ResultCallback<Pair<Int, Any?>>? = null): RecyclerView.Adapter<BindingListAdapter.BindingViewHolder>(),
    View.OnClickListener, View.OnLongClickListener {

    private var currentList: List<Any?> = ArrayList()
    private lateinit var inflater: LayoutInflater

    init {
        refreshList()
    }

    private fun refreshList(){
        // An empty items list is not taken over here, so currentList stays empty until setItems is
        // called. A non-empty one is shared by reference, not copied.
        if(items.isNotEmpty()) {
            currentList = items
            notifyDataSetChanged()
        }
    }

    /**
     * Binds new item data to the ViewDataBinding. And the ViewDataBinding to the passed
     * LifeCycleOwner. This is important to automatically rerender the View when the model gets new data.
     * You can then directly bind the data as a livedata to the view to have live updates.
     * See [LiveData] for further information.
     */
    fun bindItem(holder: BindingViewHolder, position: Int) {
        val obj = currentList[position]
        holder.binding.setVariable(variableId, obj)
        holder.binding.lifecycleOwner = lifecycleOwner

        // save position and item
        holder.binding.root.setTag(R.id.positionTag, position)
        holder.binding.root.setTag(R.id.itemTag, obj)

        // set click listener
        clickListener?.let {
            holder.binding.root
                .setOnClickListener(this)
        }

        // set long click listener
        longClickListener?.let {
            holder.binding.root
                .setOnLongClickListener(this)
        }

        holder.binding.executePendingBindings()
    }

    /**
     * Inflate the BindingView by the given ViewType
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {

        // One inflater, taken from the first parent's context, serves every later holder.
        if (!::inflater.isInitialized) {
            inflater = LayoutInflater.from(parent.context)
        }
        // attachToParent is false because RecyclerView adds the view to the parent itself.
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            inflater, viewType, parent, false
        )

        return BindingViewHolder(
            binding
        )
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * Every row shares the constructor's viewType, which onCreateViewHolder then inflates as a
     * layout id.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    /**
     * Bind the item to the BindingView
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        bindItem(holder, position)
    }

    /**
     * Set items to this ViewList. It will also render the items to the Views.
     */
    fun setItems(newList: List<Any?>) {
        // The whole list is swapped and every row rebound; no diff is computed.
        currentList = newList
        notifyDataSetChanged()
    }

    /**
     * When an item gets clicked, call the clickListener with
     * the position and clicked item. [onBindViewHolder]
     */
    override fun onClick(v: View) {
        clickListener?.let {
            try {
                // A missing or non-Int tag throws here; that exception, like one from the
                // callback, is printed and swallowed.
                val position = v.getTag(R.id.positionTag) as Int
                val item =  v.getTag(R.id.itemTag)
                it.onResult(Pair(position, item))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * When this recycler view is detached, notify that the current items were inserted.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        notifyItemRangeInserted(0, currentList.size)
    }

    /**
     * When an item gets long clicked, call the longClickListener with
     * the position and clicked item. [onBindViewHolder]
     */
    override fun onLongClick(v: View): Boolean {
        // Without a listener false is returned, so the long click stays unconsumed.
        val listener = longClickListener ?: return false
        try {
            val position = v.getTag(R.id.positionTag) as Int
            val item =  v.getTag(R.id.itemTag)
            listener.onResult(Pair(position, item))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // true consumes the long click even when the callback threw.
        return true
    }

    /**
     * The holder class is used to hold the BindingView
     * to insert some data and display them.
     */
    class BindingViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )
}
