/*
 * Shows the answer choices of one survey question in a RecyclerView and reports selection changes
 * through the two `UIActions` callbacks. `createHolder` picks one of two data-bound layouts by
 * view type and wires each row's click to `selectItem`. In single-choice mode `selectItem` moves
 * the selection from `lastSelectedPosition` to the clicked row; in multi-choice mode it toggles
 * the clicked row. `changeItemSelection` fires the matching callback, writes
 * `QuestionAnswer.isSelected` in place and requests a rebind. Callers fill the list through
 * `replaceItems`, which also forgets any earlier single-choice selection.
 */
package com.torrovik.storefront.viewmodels.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ListitemChoiceQuestionAnswerBinding
import com.torrovik.storefront.databinding.ListitemChoiceTextInputAnswerBinding
import com.torrovik.remote.models.surveys.QuestionAnswer
import com.torrovik.storefront.util.KeyboardUtil
import com.torrovik.storefront.view.general.adapter.GeneralBindingAdapter
import com.torrovik.storefront.viewmodels.ChoiceQuestionAnswerViewModel

class ChoiceQuestionSurveyAdapter(
    private val isSingleChoice: Boolean,
    private val uiActions: UIActions
) : GeneralBindingAdapter<ChoiceQuestionSurveyAdapter.BaseSurveyAnswerViewHolder>() {

    /**
     * Only `replaceItems` changes which answers this list holds; the `isSelected` flags on its
     * elements are changed in place by `changeItemSelection`.
     */
    private val answers = mutableListOf<QuestionAnswer>()

    /**
     * Row currently selected in single-choice mode, or `NO_POSITION` (-1); it is set by clicks and
     * also picked up from preselected data in `bindHolder`.
     */
    private var lastSelectedPosition = RecyclerView.NO_POSITION

    override fun createHolder(parent: ViewGroup, viewType: Int): BaseSurveyAnswerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            CHOICE_WITH_TEXT_ANSWER -> {
                val viewHolder = ChoiceWithTextSurveyAnswerViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.listitem_choice_text_input_answer,
                        parent,
                        false
                    )
                )
                // `bindingAdapterPosition` is read when the click happens, so a recycled holder
                // reports its current row; a -1 position finds nothing in `getOrNull`, and the
                // click is ignored.
                viewHolder.binding.root.setOnClickListener {
                    selectItem(viewHolder.bindingAdapterPosition)
                }
                viewHolder
            }
            else -> {
                val viewHolder = ChoiceSurveyAnswerViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.listitem_choice_question_answer,
                        parent,
                        false
                    )
                )
                viewHolder.binding.root.setOnClickListener {
                    selectItem(viewHolder.bindingAdapterPosition)
                }
                viewHolder
            }
        }
    }

    override fun bindHolder(holder: BaseSurveyAnswerViewHolder, position: Int) {
        val answerItem = answers[position]
        // A preselected answer becomes the current single-choice selection when its row is bound.
        // The select callback fires again on every rebind of that row, including the rebind that
        // `notifyItemChanged` triggers after a click.
        if (answerItem.isSelected && isSingleChoice) {
            lastSelectedPosition = position
            uiActions.onSelectQuestionAnswer.invoke(
                answerItem,
                position
            )
        }

        when (holder) {
            is ChoiceSurveyAnswerViewHolder -> {
                holder.bindAnswer(answerItem)
            }
            is ChoiceWithTextSurveyAnswerViewHolder -> {
                holder.bindAnswer(answerItem)
            }
        }
    }

    override fun getItemCount() = answers.size

    // The "other" answer gets a layout with a free text input.
    override fun getItemViewType(position: Int): Int {
        // Out-of-range positions resolve to null through `getOrNull` and so fall back to
        // `CHOICE_ANSWER` instead of throwing.
        return when (answers.getOrNull(position)?.key) {
            "other" -> CHOICE_WITH_TEXT_ANSWER
            else -> CHOICE_ANSWER
        }
    }

    fun replaceItems(questionAnswers: List<QuestionAnswer>) {
        answers.clear()
        answers.addAll(questionAnswers)
        // Positions from the old list would point at unrelated answers in the new one, so the
        // single-choice selection is reset.
        lastSelectedPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    /**
     * The callback runs before `isSelected` is updated, so it still sees the answer's previous
     * flag.
     */
    private fun changeItemSelection(position: Int, select: Boolean) {
        answers.getOrNull(position)?.let { answerItem ->
            if (select) {
                uiActions.onSelectQuestionAnswer.invoke(
                    answerItem,
                    position
                )
            } else {
                uiActions.onRemoveQuestionAnswer.invoke(
                    answerItem,
                    position
                )
            }
            answerItem.isSelected = select
            notifyItemChanged(position)
        }
    }

    private fun selectItem(position: Int) {
        answers.getOrNull(position)?.let { answerItem ->
            if (isSingleChoice) {
                // Tapping the row that is already selected does nothing, so in this mode an answer
                // cannot be deselected by tapping it.
                if (lastSelectedPosition != position) {

                    changeItemSelection(position, true)

                    // Only a real earlier selection is cleared. On the first click of row 2, with
                    // the stored position at -1, only row 2 is selected; a later click on row 4
                    // selects 4, then deselects 2.
                    if (lastSelectedPosition > RecyclerView.NO_POSITION) {
                        changeItemSelection(lastSelectedPosition, false)
                    }
                    lastSelectedPosition = position
                }
            } else {
                // Multi-choice toggles. If row 1 is selected, clicking it sends
                // `onRemoveQuestionAnswer` and clears the flag; clicking it again sends
                // `onSelectQuestionAnswer`.
                changeItemSelection(position, !answerItem.isSelected)
            }
        }
    }

    open class BaseSurveyAnswerViewHolder(binding: ViewDataBinding) :
        GeneralBindingAdapter.BindingViewHolder(binding)

    class ChoiceWithTextSurveyAnswerViewHolder(
        private val b: ListitemChoiceTextInputAnswerBinding
    ) : BaseSurveyAnswerViewHolder(b) {

        fun bindAnswer(questionAnswer: QuestionAnswer) {
            // The view model is created once per holder and then reused; `setAnswerItem` points it
            // at whichever answer the recycled row shows now.
            if (b.viewModel == null) {
                b.viewModel = ChoiceQuestionAnswerViewModel()
            }
            b.viewModel?.setAnswerItem(questionAnswer)

            if (questionAnswer.isSelected) {
                // When the selected free-text row is bound, the keyboard is shown 200 ms later,
                // with the cursor placed after any existing text.
                val delay = 200
                b.etQuestionAnswer.postDelayed({
                    KeyboardUtil.showKeyboard(b.etQuestionAnswer)
                    b.etQuestionAnswer.setSelection(b.etQuestionAnswer.text.toString().length)
                }, delay.toLong())
            }
        }
    }

    class ChoiceSurveyAnswerViewHolder(
        private val b: ListitemChoiceQuestionAnswerBinding
    ) : BaseSurveyAnswerViewHolder(b) {

        /**
         * Same lazy view-model setup as the text-input holder, but without the keyboard handling.
         */
        fun bindAnswer(questionAnswer: QuestionAnswer) {
            if (b.viewModel == null) {
                b.viewModel = ChoiceQuestionAnswerViewModel()
            }
            b.viewModel?.setAnswerItem(questionAnswer)
        }
    }

    companion object {
        /**
         * View type of a plain choice row; `CHOICE_WITH_TEXT_ANSWER` marks the row whose key is
         * "other".
         */
        const val CHOICE_ANSWER = 0
        const val CHOICE_WITH_TEXT_ANSWER = 1
    }

    /**
     * Both callbacks receive the answer together with its adapter position at the time of the
     * change.
     */
    class UIActions(
        val onSelectQuestionAnswer: (QuestionAnswer, Int) -> Unit,
        val onRemoveQuestionAnswer: (QuestionAnswer, Int) -> Unit
    )
}
