package app.mapper

import app.model.parcel.CheckBeforehandAnswer
import app.model.parcel.CheckBeforehandAnswerList
import app.viewmodel2.ChoiceItem
import app.viewmodel2.EnqueteItemViewModel
import com.oblevel.okusuri.enums.BooleanTypeEnum

/**
 * Copies the answers held by the questionnaire items into a parcelable snapshot (kept in saved
 * state across a pause), and writes such a snapshot back into freshly loaded items.
 */
class AnswerSnapshotMapper {

    fun toSnapshot(items: List<EnqueteItemViewModel>): CheckBeforehandAnswerList =
        CheckBeforehandAnswerList(items.map { item ->
            val choiceId = item.selectedChoiceId.get() as Int?
            CheckBeforehandAnswer(
                item.id,
                item.answer.get() as BooleanTypeEnum?,
                choiceId,
                // Position of the selected choice in the item's list, or null when none is selected.
                choiceId?.let { id -> item.choices.indexOfFirst { (it as ChoiceItem).choiceId == id }.takeIf { it >= 0 } },
                item.selectedChoiceContent.get() as String?
            )
        })

    /**
     * Items are matched by id; an item without a saved answer is left as loaded.
     */
    fun restore(items: List<EnqueteItemViewModel>, snapshot: CheckBeforehandAnswerList) {
        val answers = snapshot.answers.associateBy { it.answerId }
        items.forEach { item ->
            val answer = answers[item.id] ?: return@forEach
            answer.booleanQuestion?.let { item.setAnswer(it) }
            item.selectedChoiceId.set(answer.checkValue)
            item.selectedChoiceContent.set(answer.text)
            item.choices.forEach { (it as ChoiceItem).selectedFlag.set(it.choiceId == answer.checkValue) }
        }
    }
}
