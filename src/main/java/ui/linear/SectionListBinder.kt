/*
 * Renders an observable list of sections into a LinearLayout as one flat column. Each section's
 * header row is followed by one row per child, and every row is inflated from the layout and
 * variable that its section names. Any change reported through ListBindings2 rebuilds every row.
 * Child rows carry their section index, row index and item in tags, and taps and long taps look
 * the section up again to call its own handler with row index and item.
 */
package ui.linear

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.ObservableList
import app.bindingadapters.ui.ListBindings2
import com.oblevel.okusuri.R
import section.SectionItem

class SectionListBinder(
    private val layout: LinearLayout,
    private val sectionList: ObservableList<SectionItem>
) : View.OnClickListener, View.OnLongClickListener {

    private val inflater = LayoutInflater.from(layout.context)

    init {
        rebuildSections()
        // Builds once now, then again on each change reported via ListBindings2. Unlike
        // LinearVariableBinder, it does not track attach state.
        ListBindings2.addListChangedRunnable(sectionList) { rebuildSections() }
    }

    fun rebuildSections() {
        layout.removeAllViews()
        if (!sectionList.isEmpty()) {
            sectionList.forEachIndexed { sectionIndex, sectionItem ->
                // ヘッダー
                val headerBinding = DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    sectionItem.headerLayout.layoutId,
                    null,
                    false
                ).also {
                    // header.value is read once per rebuild, so later changes to it show only at
                    // the next rebuild.
                    it.setVariable(sectionItem.headerLayout.variableId, sectionItem.header.value)
                }
                headerBinding.root.apply {
                    setTag(R.id.itemTag, null) // ヘッダーはitem無し
                    layout.addView(this)
                }

                // メンバー
                sectionItem.children.forEachIndexed { rowIndex, item ->
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(
                        inflater,
                        sectionItem.childLayout.layoutId,
                        null,
                        false
                    ).apply {
                        setVariable(sectionItem.childLayout.variableId, item)
                    }
                    binding.root.apply {
                        setTag(R.id.itemTag, item)
                        // rowIndex counts within the section, not across the column, so the first
                        // child of the second section gets 0.
                        setTag(R.id.positionTag, rowIndex)
                        setTag(R.id.sectionIndexTag, sectionIndex)
                        // Each section decides clickability for all its children, and header rows
                        // get no listeners.
                        if (sectionItem.onClick != null) {
                            setOnClickListener(this@SectionListBinder)
                            isClickable = true
                        } else {
                            setOnClickListener(null)
                            isClickable = false
                        }
                        if (sectionItem.onLongClick != null) {
                            setOnLongClickListener(this@SectionListBinder)
                            isLongClickable = true
                        } else {
                            setOnLongClickListener(null)
                            isLongClickable = false
                        }
                        layout.addView(this)
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        val sectionIndex = v.getTag(R.id.sectionIndexTag) as Int
        // The section is fetched by index at tap time, and the stored index matches only because
        // every change rebuilds the rows.
        val item = sectionList[sectionIndex] as SectionItem
        item.onClick?.invoke(
            Pair(
                v.getTag(R.id.positionTag) as Int,
                v.getTag(R.id.itemTag)
            )
        )
    }

    override fun onLongClick(v: View): Boolean {
        val sectionIndex = v.getTag(R.id.sectionIndexTag) as Int
        val item = sectionList[sectionIndex] as SectionItem
        // Returning false leaves the long press unconsumed, so an ordinary click can still follow.
        if (item.onLongClick == null) {
            return false
        }
        item.onLongClick.invoke(
            Pair(
                v.getTag(R.id.positionTag) as Int,
                v.getTag(R.id.itemTag)
            )
        )

        return true
    }
}
