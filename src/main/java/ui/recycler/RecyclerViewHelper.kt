package ui.recycler

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import com.oblevel.okusuri.R
import androidx.core.content.ContextCompat as ColorCompat
import ui.binding.LayoutVariablePair
import kotlin.math.roundToInt

object RecyclerViewHelper {

    @JvmStatic
    fun addDecoration(
        recyclerView: RecyclerView,
        withDivider: Boolean
    ) {
        val context = recyclerView.context

        // This throws unless a LinearLayoutManager, or a subclass such as GridLayoutManager, is
        // set before the call; its orientation picks a horizontal or vertical divider.
        val orientation = (recyclerView.layoutManager as LinearLayoutManager).orientation

        val dividerItemDecoration =  DividerItemDecoration(context, orientation)
        // Index 0 puts this decoration ahead of any already added, so it is drawn first.
        if (withDivider) recyclerView.addItemDecoration(dividerItemDecoration, 0)
    }

    /**
     * Adds a divider decoration that can leave out the offset of the last item.
     *
     * @param recyclerView The recycler view that the divider will be added.
     * @param remove Leave out the offset of the last item or not.
     * @param withDivider Bool that chooses to set the divider drawable or not.
     */
    @JvmStatic
    fun addDividerSkippingLast(
        recyclerView: RecyclerView,
        remove: Boolean,
        withDivider: Boolean
    ) {
        var addDivider = true
        val context = recyclerView.context
        // The same layout manager requirement as in addDecoration applies here.
        val orientation = (recyclerView.layoutManager as LinearLayoutManager).orientation
        val dividerItemDecoration = object : DividerItemDecoration(context, orientation) {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // With remove set, the view whose e0 value equals itemCount - 1 gets no offset;
                // with 5 items that is the view for which e0 returns 4.
                if (remove && parent.getChildAdapterPosition(view) == state.itemCount - 1
                ) {
                    outRect.setEmpty()
                    addDivider = false
                } else {
                    // The base class reserves the divider drawable's intrinsic height in vertical
                    // lists or its width in horizontal ones, and nothing when no drawable is set.
                    super.getItemOffsets(outRect, view, parent, state)
                }
            }

            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                if (!remove) return super.onDraw(c, parent, state)
                val divider = drawable ?: return
                val bounds = Rect()
                c.save()
                if (parent.clipToPadding) c.clipRect(
                    parent.paddingLeft, parent.paddingTop,
                    parent.width - parent.paddingRight, parent.height - parent.paddingBottom
                )
                for (i in 0 until parent.childCount) {
                    val child = parent.getChildAt(i)
                    if (parent.getChildAdapterPosition(child) == state.itemCount - 1) continue
                    parent.getDecoratedBoundsWithMargins(child, bounds)
                    if (orientation == RecyclerView.VERTICAL) {
                        val bottom = bounds.bottom + child.translationY.roundToInt()
                        divider.setBounds(0, bottom - divider.intrinsicHeight, parent.width, bottom)
                    } else {
                        val right = bounds.right + child.translationX.roundToInt()
                        divider.setBounds(right - divider.intrinsicWidth, 0, right, parent.height)
                    }
                    divider.draw(c)
                }
                c.restore()
            }

        }
        if (addDivider && withDivider) {
            // When this returns null, the divider that DividerItemDecoration loads from the
            // theme's listDivider attribute stays in place.
            ColorCompat.getDrawable(
                recyclerView.context,
                R.drawable.divider
            )?.let {
                dividerItemDecoration.setDrawable(
                    it
                )
            }
        }
        recyclerView.addItemDecoration(dividerItemDecoration, 0)
    }


    /**
     * Sets items and layouts to the recyclerView.
     *
     * @param recyclerView The recycler view that the items will be added to.
     * @param itemCollection Collection of items to be added to the recyclerview.
     * @param layoutId Id of layout that we want to add.
     * @param variableId the variableId of the variable in the xml layout.
     *
     */
    fun setItems(
        recyclerView: RecyclerView,
        itemCollection: Collection<Any?>,
        layoutId: Int,
        variableId: Int
    ) {
        applyAdapter(recyclerView, itemCollection, layoutId, variableId, null, null)
    }


    /**
     * Sets items and layouts to the recyclerView.
     *
     * @param recyclerView The recycler view that the items will be added to.
     * @param itemCollection Collection of items.
     * @param layoutId layoutRes.
     * @param variableId the variableId of the variable in the xml layout.
     * @param clickListener ResultCallback to trigger onClick to the selected item.
     *
     */
    fun setItemsWithClick(
        recyclerView: RecyclerView,
        itemCollection: Collection<Any?>,
        layoutId: Int,
        variableId: Int,
        clickListener: ResultCallback<Pair<Int, Any?>>?
    ) {
        applyAdapter(
            recyclerView, itemCollection, layoutId, variableId, clickListener, null
        )
    }

    /**
     * Add adapter to recycler view.
     *
     * @param recyclerView The recycler view that the adapter will be set on.
     * @param itemCollection Collection of items.
     * @param layoutId layoutRes.
     * @param variableId the layout variableId.
     * @param clickListener OnItemClickListener.
     * @param longClickListener OnItemClickListener.
     */
    fun applyAdapter(
        recyclerView: RecyclerView, itemCollection: Collection<Any?>,
        layoutId: Int, variableId: Int, clickListener: ResultCallback<Pair<Int, Any?>>?,
        longClickListener: ResultCallback<Pair<Int, Any?>>?
    ) {
        val adapter =
            SimpleRecyclerViewAdapter(
                recyclerView,
                itemCollection,
                LayoutVariablePair(
                    layoutId,
                    variableId
                ),
                clickListener,
                longClickListener
            )
        // Up to 7 off-screen rows stay bound for quick reuse, instead of RecyclerView's default of
        // 2.
        recyclerView.setItemViewCacheSize(7)
        recyclerView.setAdapter(adapter)
    }

    /**
     * Sets separate items and layouts to the recyclerView.
     *
     * @param recyclerView The recycler view that the adapter will be set on.
     * @param itemPearList List of [Pair]s of a main item and its second items.
     * @param mainLayoutId layoutRes.
     * @param mainVariableId the variableId.
     * @param secondLayoutId layoutRes.
     * @param secondVariableId the variableId.
     * @param extraLayoutId layoutRes.
     * @param extraVariableId the variableId.
     * @param extra extra item.
     */
    fun setSections(
        recyclerView: RecyclerView,
        itemPearList: List<Pair<Any?, Collection<Any?>>>,
        mainLayoutId: Int,
        mainVariableId: Int,
        secondLayoutId: Int,
        secondVariableId: Int,
        extraLayoutId: Int?,
        extraVariableId: Int?,
        extra: Any?
    ) {
        val concatAdapter = ConcatAdapter()
        // Each pair adds a header adapter and then its items adapter, so for [(A, [a1, a2]), (B,
        // [])] the adapters run A, [a1, a2], B, [], and a pair with an empty collection still adds
        // its header.
        val sections = itemPearList.map { pear ->
            val mainAdapter =
                SimpleRecyclerViewAdapter(
                    recyclerView,
                    listOf(pear.first),
                    LayoutVariablePair(
                        mainLayoutId,
                        mainVariableId
                    ),
                    null,
                    null
                )
            val secondAdapter =
                SimpleRecyclerViewAdapter(
                    recyclerView,
                    pear.second,
                    LayoutVariablePair(
                        secondLayoutId,
                        secondVariableId
                    ),
                    null,
                    null
                )
            concatAdapter.addAdapter(mainAdapter)
            concatAdapter.addAdapter(secondAdapter)
        }


        // The extra adapter goes last and is added only when its layout id, variable id and item
        // are all non-null.
        extraLayoutId?.let { layout ->
            extraVariableId?.let { variable ->
                extra?.let {
                    val adapter =
                        SimpleRecyclerViewAdapter(
                            recyclerView,
                            listOf(it),
                            LayoutVariablePair(
                                layout,
                                variable
                            ),
                            null,
                            null
                        )
                    concatAdapter.addAdapter(adapter)
                }
            }
        }

        recyclerView.setItemViewCacheSize(7)
        recyclerView.setAdapter(concatAdapter)
    }

    /**
     * Sets separate items and layouts to the recyclerView.
     *
     * @param recyclerView The recycler view that the adapter will be set on.
     * @param itemCollection Collection of items.
     * @param layoutId layoutRes.
     * @param variableId the variableId.
     * @param extraLayoutId layoutRes.
     * @param extraVariableId the variableId.
     * @param extra extra item.
     */
    fun setItemsWithExtra(
        recyclerView: RecyclerView,
        itemCollection: Collection<Any?>,
        layoutId: Int,
        variableId: Int,
        extraLayoutId: Int?,
        extraVariableId: Int?,
        extra: Any?
    ) {
        val mainAdapter =
            SimpleRecyclerViewAdapter(
                recyclerView,
                itemCollection,
                LayoutVariablePair(
                    layoutId,
                    variableId
                ),
                null,
                null
            )

        val concatAdapter = ConcatAdapter()
        // Main items come first; the extra, when present, follows as a single-element adapter.
        concatAdapter.addAdapter(mainAdapter)

        // Any null among extraLayoutId, extraVariableId and extra leaves the extra adapter out.
        extraLayoutId?.let { layoutRes ->
            extraVariableId?.let { variable ->
                extra?.let {
                    val adapter =
                        SimpleRecyclerViewAdapter(
                            recyclerView,
                            listOf(it),
                            LayoutVariablePair(
                                layoutRes,
                                variable
                            ),
                            null,
                            null
                        )
                    concatAdapter.addAdapter(adapter)
                }
            }
        }

        recyclerView.setItemViewCacheSize(7)
        recyclerView.setAdapter(concatAdapter)
    }
}
