package adapter

import android.widget.GridView
import ui.grid.GridBindingAdapter

/**
 * Fills a GridView with one data-binding cell per item (HomeActivity's bottom menu).
 */
object GridViewHelper {
    /**
     * @param variableId the binding variable each cell's item is set to
     * @param layoutId the cell layout
     * @param onClick gets the clicked cell's position and item
     */
    fun setItems(gridView: GridView, items: List<Any?>, variableId: Int, layoutId: Int, onClick: (Pair<Int, Any?>) -> Unit) {
        // The adapter hands over its (position, item) pair.
        gridView.adapter = GridBindingAdapter(gridView, items, layoutId, variableId) { clicked ->
            val cell = clicked as androidx.core.util.Pair<*, *>
            onClick(cell.first as Int to cell.second)
        }
    }
}
