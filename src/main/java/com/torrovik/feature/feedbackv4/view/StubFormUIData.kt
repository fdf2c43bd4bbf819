/*
 * Builds sample form data for a pickup order: a required stars question plus four optional
 * children linked to it by parentQuestionId. Each of the three multi-select children lists a
 * single star key in requiredAnswers. Answering the stars question through updateFormWithAnswer
 * therefore includes only the matching multi-select child. The comment child lists all three keys,
 * so any star answer includes it. All children start excluded and no star is selected.
 */
package com.torrovik.feature.feedbackv4.view

import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.feature.inappsurvey.models.SelectableAnswer.CommentAnswer
import com.torrovik.feature.inappsurvey.models.SelectableAnswer.MultiSelectAnswer
import com.torrovik.feature.inappsurvey.models.SelectableAnswer.StarsAnswer
import com.torrovik.feature.inappsurvey.models.SelectableQuestion.Comment
import com.torrovik.feature.inappsurvey.models.SelectableQuestion.MultiSelect
import com.torrovik.feature.inappsurvey.models.SelectableQuestion.Stars
import java.util.Date

/**
 * The same list, with two entries preselected, is passed to all three multi-select questions, so
 * they start with identical selections.
 */
private val multiselectAnswers = listOf(
    MultiSelectAnswer(
        key = "oreo",
        value = "Oreo",
        isSelected = false,
    ),
    MultiSelectAnswer(
        key = "biscuits",
        value = "Biscuits",
        isSelected = true,
    ),
    MultiSelectAnswer(
        key = "markizy",
        value = "Markizy",
        isSelected = true,
    ),
    MultiSelectAnswer(
        key = "none",
        value = "No Cookies",
        isSelected = false,
    ),
    MultiSelectAnswer(
        key = "all",
        value = "All Cookies",
        isSelected = false,
    ),
)

val stubFormUIData: FeedbackFormUIData = run {
    // This question has no parent, so updateWithAnswer never re-evaluates its inclusion and never
    // reads its requiredAnswers. Being required, it alone decides whether submit is enabled.
    val star = Stars(
        uuid = "stars",
        body = "How did you like PizzaMisu?",
        parentQuestionId = null,
        requiredAnswers = listOf("one", "two", "etc"),
        included = true,
        required = true,
        answers = listOf(
            StarsAnswer(key = "one", isSelected = false),
            StarsAnswer(key = "two", isSelected = false),
            StarsAnswer(key = "three", isSelected = false),
        )
    )
    // This question is included only when "one" is among the selected star keys. For example,
    // selecting "two" leaves it excluded and includes optional2 instead.
    val selectable1stAnswersQuestion = MultiSelect(
        uuid = "optional1",
        body = "What cookies were the worst?",
        parentQuestionId = "stars",
        requiredAnswers = listOf("one"),
        included = false,
        required = false,
        answers = multiselectAnswers,
    )
    val selectable2ndAnswersQuestion = MultiSelect(
        uuid = "optional2",
        body = "So so? Which one?",
        parentQuestionId = "stars",
        requiredAnswers = listOf("two"),
        included = false,
        required = false,
        answers = multiselectAnswers,
    )
    val selectable3rdAnswersQuestion = MultiSelect(
        uuid = "optional3",
        body = "Cool! What cookies were the best?",
        parentQuestionId = "stars",
        requiredAnswers = listOf("three"),
        included = false,
        required = false,
        answers = multiselectAnswers,
    )
    // Its answer starts selected with a filled value, so it carries a comment as soon as any star
    // answer includes it.
    val commentQuestion = Comment(
        uuid = "comment",
        body = "What do u think of this order?",
        parentQuestionId = "stars",
        requiredAnswers = listOf("one", "two", "three"),
        included = false,
        required = false,
        answer = CommentAnswer(
            value = "comment body",
            isSelected = true,
        )
    )
    // The uuid and shopLogo are empty. The Date takes epoch milliseconds, which orderDateFormatted
    // prints. isSubmitEnabled is false, matching a form whose required stars question has nothing
    // selected yet.
    FeedbackFormUIData(
        uuid = "",
        shopId = 12,
        orderId = 1,
        shopName = "PizzaMisu",
        shopLogo = "",
        orderType = ShippingType.PICKUP,
        orderDate = Date(1686850200000),
        questions = listOf(
            star,
            selectable1stAnswersQuestion,
            selectable2ndAnswersQuestion,
            selectable3rdAnswersQuestion,
            commentQuestion,
        ),
        isSubmitEnabled = false,
    )
}
