package ui.linear

import android.widget.LinearLayout
import ui.binding.LayoutVariablePair

/**
 * Fills a LinearLayout with one item layout per element through LinearVariableBinder, setting the
 * element as the layout's variableId. A click handler, when given, receives Pair(position, item).
 */
object MedicineInfoBinder {

    @JvmOverloads
    fun <T> bind(layout: LinearLayout, items: Collection<T>, variableId: Int, layoutId: Int, onClick: ((Pair<Int, T>) -> Unit)? = null) {
        @Suppress("UNCHECKED_CAST")
        LinearVariableBinder(
            layout,
            items as Collection<Any?>,
            LayoutVariablePair(layoutId, variableId),
            onClick?.let { click -> androidx.core.util.Consumer<Any?> { click(it as Pair<Int, T>) } },
        )
    }

    /** Sections (header row, then one row per child) through SectionListBinder. */
    fun bind(layout: LinearLayout, sections: List<section.SectionItem>) {
        SectionListBinder(layout, androidx.databinding.ObservableArrayList<section.SectionItem>().apply { addAll(sections) })
    }

    @JvmOverloads
    fun <T> bindItems(layout: LinearLayout, items: Collection<T>, variableId: Int, layoutId: Int, onClick: ((Pair<Int, T>) -> Unit)? = null) {
        bind(layout, items, variableId, layoutId, onClick)
    }

    fun <T> bindItemsWithClick(layout: LinearLayout, items: Collection<T>, variableId: Int, layoutId: Int, onClick: (Pair<Int, T>) -> Unit) {
        bind(layout, items, variableId, layoutId, onClick)
    }
}
