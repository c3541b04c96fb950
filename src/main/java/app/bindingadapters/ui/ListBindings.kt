/*
 * Data-binding adapters that fill a LinearLayout with rows for a list. Each adapter picks a row
 * layout and delegates to MedicineInfoBinder, always passing the same argument 21. Two adapters
 * add tap handling: choice rows change answer state through toggleSelection, and image rows open
 * ImageUriViewerActivity. setItems and checkListStates choose their behaviour from the type of the
 * first element alone.
 */
package app.bindingadapters.ui

import android.net.Uri
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableList
import com.oblevel.okusuri.R
import com.oblevel.okusuri.ui.viewer.ImageUriViewerActivity
import app.viewmodel2.ChoiceOptionItem
import com.oblevel.okusuri.rest.dto.base.Message
import ui.linear.MedicineInfoBinder

object ListBindings {

    @BindingAdapter(value = ["checkList"])
    @JvmStatic
    fun bindCheckList(view: LinearLayout, checkList: ObservableList<*>) {
        MedicineInfoBinder.bindItems(view, checkList, 21, R.layout.item_check_box)
    }

    @BindingAdapter(value = ["simpleList"])
    @JvmStatic
    fun bindList(view: LinearLayout, list: List<String>) {
        MedicineInfoBinder.bindItems(view, list, 21, R.layout.list_layout)
    }

    @BindingAdapter(value = ["checkableList"])
    @JvmStatic
    fun bindCheckableList(view: LinearLayout, list: List<ChoiceOptionItem>) {
        // The tapped item arrives as a Pair of row index and element, and the whole list is passed
        // along so other rows' flags can be cleared.
        MedicineInfoBinder.bindItemsWithClick(view, list, 21, R.layout.item_follow_up_question_choices) { item ->
            toggleSelection(list, item)
        }
    }

    /**
     * タップされた項目の isSelected が false の場合はすべての項目の answeredFlag を解除してから onAnswer を呼び、
     * true の場合はその項目の answeredFlag を反転します。
     */
    private fun toggleSelection(list: List<ChoiceOptionItem>, item: Pair<Int, ChoiceOptionItem>) {
        // Tapping an unselected item clears answeredFlag on every item in the list before onAnswer
        // runs. Tapping a selected item only flips its own flag, so true becomes false.
        if (!item.second.isSelected) {
            list.forEach { it.answeredFlag.set(false) }
            item.second.onAnswer()
        } else {
            item.second.answeredFlag.set(!item.second.answeredFlag.get())
        }
    }

    @BindingAdapter(value = ["simpleListTextA"])
    @JvmStatic
    fun bindListTextA(view: LinearLayout, list: List<String>) {
        MedicineInfoBinder.bindItems(view, list, 21, R.layout.list_text_layout)
    }

    @BindingAdapter(value = ["simpleListTextB"])
    @JvmStatic
    fun bindListTextB(view: LinearLayout, list: List<String>) {
        MedicineInfoBinder.bindItems(view, list, 21, R.layout.list_text_alt_layout)
    }

    @BindingAdapter(value = ["notEmptySimpleList"])
    @JvmStatic
    fun bindNonEmptyList(view: LinearLayout, list: List<String>?) {
        // For null or empty input the binder is not called, and the layout is left as it is.
        if (list.isNullOrEmpty()) return
        MedicineInfoBinder.bindItems(view, list, 21, R.layout.non_empty_list_layout)
    }

    @BindingAdapter(value = ["checkListStates"])
    @JvmStatic
    fun bindCheckListStates(view: LinearLayout, checkList: ObservableList<*>) {
        // Only the first element decides the layout. ChoiceItem lists get check boxes. Anything
        // else, including an empty list, gets the answer-choice layout, and all rows share that
        // one layout.
        MedicineInfoBinder.bindItems(view, checkList, 21, if (checkList.firstOrNull() is app.viewmodel2.ChoiceItem) R.layout.item_check_box else R.layout.item_follow_up_answer_choices)
    }

    @BindingAdapter(value = ["imageList"])
    @JvmStatic
    fun bindImageList(view: LinearLayout, list: List<Uri>) {
        // Taps open the viewer for the tapped Uri.
        MedicineInfoBinder.bindItemsWithClick(view, list, 21, R.layout.item_bitmap_list) { item ->
            openImageViewer(view, item)
        }
    }

    /**
     * タップされた画像をImageUriViewerActivityで表示します。
     */
    private fun openImageViewer(view: LinearLayout, item: Pair<Int, Uri>) {
        // The cast needs the layout's context to be an AppCompatActivity, or it throws
        // ClassCastException.
        ImageUriViewerActivity.launcher.launch(
            view.context as AppCompatActivity,
            view.context.getString(R.string.imageViewerTitle),
            item.second
        )
    }

    @BindingAdapter(value = ["items"])
    @JvmStatic
    fun setItems(view: LinearLayout, list: List<*>?) {
        list ?: return
        // A patient's prescription photos (item_prescription_send_confirmation) are image URIs.
        @Suppress("UNCHECKED_CAST")
        if (list.firstOrNull() is Uri) return bindImageList(view, list as List<Uri>)
        MedicineInfoBinder.bindItems(view, list, 21, R.layout.item_weekly_opening_time)
    }

    @BindingAdapter(value = ["numberingTickets"])
    @JvmStatic
    fun setNumberingTickets(view: LinearLayout, list: List<Message.NumberingTicket>?) {
        // Null becomes an empty list, so the binder is still called, unlike notEmptySimpleList.
        MedicineInfoBinder.bindItems(view, list.orEmpty(), 21, R.layout.item_message_numbering_ticket)
    }

    @BindingAdapter(value = ["simpleLabels"])
    @JvmStatic
    fun bindListLabels(view: LinearLayout, list: List<String>) {
        // Uses the same row layout as setItems does for lists that are not URIs.
        MedicineInfoBinder.bindItems(view, list, 21, R.layout.item_weekly_opening_time)
    }
}
