/*
 * Holds one survey answer for display and picks its text style from whether it is selected:
 * selected answers use the H4 appearance, others Caption1.
 */
package com.torrovik.storefront.viewmodels

import androidx.lifecycle.MutableLiveData
import com.torrovik.storefront.R
import com.torrovik.remote.models.surveys.QuestionAnswer

class ChoiceQuestionAnswerViewModel {
    val answer: MutableLiveData<QuestionAnswer?> = MutableLiveData()
    val textStyleResId: MutableLiveData<Int?> = MutableLiveData()

    fun setAnswerItem(questionAnswer: QuestionAnswer) {
        this.answer.postValue(questionAnswer)
        textStyleResId.postValue(
            if (questionAnswer.isSelected) R.style.Slice_TextAppearance_H4 else R.style.Slice_TextAppearance_Caption1
        )
    }
}
