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
 * One list instance is shared by all three multi-select questions. Two of its entries start
 * selected.
 */
private val multiselectAnswers = listOf(
    MultiSelectAnswer(
        key = "oreo",
        name = "Oreo",
        selected = false,
    ),
    MultiSelectAnswer(
        key = "biscuits",
        name = "Biscuits",
        selected = true,
    ),
    MultiSelectAnswer(
        key = "markizy",
        name = "Markizy",
        selected = true,
    ),
    MultiSelectAnswer(
        key = "none",
        name = "No Cookies",
        selected = false,
    ),
    MultiSelectAnswer(
        key = "all",
        name = "All Cookies",
        selected = false,
    ),
)

/**
 * Sample form with one required star question. Four children point at it through parentQuestionId
 * "stars" and start excluded until a star whose key is in their requiredAnswers is selected.
 */
val stubFormUIData: FeedbackFormUIData = run {
    val star = Stars(
        uuid = "stars",
        question = "How did you like PizzaMisu?",
        parentQuestionId = null,
        requiredAnswers = listOf("one", "two", "etc"),
        included = true,
        required = true,
        originalAnswers = listOf(
            StarsAnswer(key = "one", selected = false),
            StarsAnswer(key = "two", selected = false),
            StarsAnswer(key = "three", selected = false),
        )
    )
    val selectable1stAnswersQuestion = MultiSelect(
        uuid = "optional1",
        question = "What cookies were the worst?",
        parentQuestionId = "stars",
        requiredAnswers = listOf("one"),
        included = false,
        required = false,
        originalAnswers = multiselectAnswers,
    )
    val selectable2ndAnswersQuestion = MultiSelect(
        uuid = "optional2",
        question = "So so? Which one?",
        parentQuestionId = "stars",
        requiredAnswers = listOf("two"),
        included = false,
        required = false,
        originalAnswers = multiselectAnswers,
    )
    val selectable3rdAnswersQuestion = MultiSelect(
        uuid = "optional3",
        question = "Cool! What cookies were the best?",
        parentQuestionId = "stars",
        requiredAnswers = listOf("three"),
        included = false,
        required = false,
        originalAnswers = multiselectAnswers,
    )
    val commentQuestion = Comment(
        uuid = "comment",
        question = "What do u think of this order?",
        parentQuestionId = "stars",
        requiredAnswers = listOf("one", "two", "three"),
        included = false,
        required = false,
        originalAnswer = CommentAnswer(
            key = "comment body",
            selected = true,
        )
    )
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
