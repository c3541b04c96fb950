package section

import androidx.lifecycle.MutableLiveData
import ui.binding.LayoutVariablePair

/**
 * One section for SectionListBinder: a header item with its layout, the child items with theirs,
 * and optional click / long-click handlers that receive Pair(row in section, child item).
 */
class SectionItem(
    val header: MutableLiveData<Any?>,
    val headerLayout: LayoutVariablePair,
    val children: List<Any?>,
    val childLayout: LayoutVariablePair,
    val onClick: ((Pair<Int, Any?>) -> Unit)?,
    val onLongClick: ((Pair<Int, Any?>) -> Unit)?,
) {
    companion object {
        fun create(
            header: Any?,
            headerVariableId: Int,
            headerLayoutId: Int,
            children: List<Any?>,
            childVariableId: Int,
            childLayoutId: Int,
            onClick: ((Pair<Int, Any?>) -> Unit)? = null,
        ) = SectionItem(
            MutableLiveData(header),
            LayoutVariablePair(headerLayoutId, headerVariableId),
            children,
            LayoutVariablePair(childLayoutId, childVariableId),
            onClick,
            null,
        )
    }
}
