/*
 * Renders the post-order survey bottom sheet: a header with the shop avatar, name, shipping label
 * and order time, an emoji rating question, an optional multi-select follow-up question shown as
 * pill chips, and a submit button pinned below the scrolling area. The public composable collects
 * the view model's UiState and hands it, with answer and submit callbacks, to a stateless private
 * overload. That overload only reads state and reports clicks upward. Each answer click goes back
 * as a (question, answer) pair, so the view model decides what is selected and whether the
 * follow-up and submit button appear. The two previews build UiState by hand to show the collapsed
 * and expanded layouts.
 */
package com.torrovik.feature.inappsurvey.screens

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.images.avatar.AvatarSize
import com.torrovik.components.library.images.avatar.ShopAvatar
import com.torrovik.components.library.images.emoji.EmojiSegmentButtonControl
import com.torrovik.components.library.images.emoji.EmojiSegmentedControlItem
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.ui.compose.FontScalePreviews
import com.torrovik.feature.inappsurvey.domain.models.QuestionKind
import com.torrovik.feature.inappsurvey.domain.models.Questionnaire
import com.torrovik.feature.inappsurvey.models.SelectableAnswer
import com.torrovik.feature.inappsurvey.models.SelectableQuestion
import com.torrovik.feature.inappsurvey.models.emojiToEmojiData
import com.torrovik.feature.inappsurvey.models.orderShippingTypeResId
import com.torrovik.feature.inappsurvey.presentation.R
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Stateful entry point. It feeds the view model's UiState into the stateless overload, calls
 * onSurveySubmitted after a successful submit, and closes the sheet by a back press after a submit.
 */
@Composable
fun InAppSurveyBottomSheetContent(
    questionnaire: Questionnaire,
    onSurveySubmitted: () -> Unit,
    viewModel: InAppSurveyBottomSheetViewModel = hiltViewModel()
) {
    // The theme wraps everything below, so each SliceTheme color, dimension and typography lookup
    // in this file resolves against it.
    SliceAppTheme {
        val lifecycleOwner = LocalLifecycleOwner.current
        val coroutineScope = rememberCoroutineScope()
        // Null when no dispatcher owner is provided in the composition; it is passed on as is,
        // without a null check here.
        val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        // Each new UiState emitted by the view model recomposes the stateless content below with
        // the latest questions and submit-button visibility.
        val uiState by viewModel.uiState.collectAsState()

        // Keyed only on lifecycleOwner, so this block runs once per owner: a new questionnaire
        // passed with the same owner is not re-initialized. Dismissal is reported when the sheet
        // leaves composition or the owner changes.
        DisposableEffect(lifecycleOwner) {
            // The lambda captures questionnaire and onSurveySubmitted from the composition that
            // started the effect, so later changes to either parameter are not seen until
            // lifecycleOwner changes.
            surveyDisposableEffect(
                viewModel = viewModel,
                lifecycleOwner = lifecycleOwner,
                coroutineScope = coroutineScope,
                questionnaire = questionnaire,
                onSurveySubmitted = onSurveySubmitted,
                onBackPressedDispatcher = onBackPressedDispatcher
            )
        }

        // The callbacks are rebuilt on every recomposition; both only forward to the view model,
        // and this function keeps no state of its own.
        InAppSurveyBottomSheetContent(
            questionnaire = questionnaire,
            state = uiState,
            onAnswerSelected = selectAnswerCallback(viewModel),
            onSubmit = submitSurveyCallback(viewModel)
        )
    }
}

/**
 * Lays out a scrollable body above a submit button that sits outside the scroll, so the button
 * stays visible however long the question list grows.
 */
@Suppress("LongMethod")
@Composable
private fun InAppSurveyBottomSheetContent(
    questionnaire: Questionnaire,
    state: InAppSurveyBottomSheetViewModel.UiState,
    onAnswerSelected: (SelectableQuestion, SelectableAnswer) -> Unit,
    onSubmit: () -> Unit
) {
    // The background and navigation-bar padding are applied to the outer column, so both the
    // scrolling body and the submit button sit above the system navigation bar.
    Column(
        modifier = Modifier
            .background(color = SliceTheme.colors.background)
            .navigationBarsPadding()
    ) {
        // weight(1f, fill = false) lets the body take only its content height when short, but caps
        // it at the space left after the submit button when tall, at which point verticalScroll
        // takes over.
        Column(
            modifier = Modifier
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing16))
            OrderInfoComponent(questionnaire = questionnaire)
            Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing16))
            Divider(
                color = SliceTheme.colors.divider,
                thickness = 1.dp,
            )
            // Only the first multi-select question of kind EMOJI is drawn, and unlike the
            // follow-up question its included flag is not checked. When questions is null or has
            // no such question, no emoji block appears.
            state.questions
                ?.filterIsInstance<SelectableQuestion.MultiSelect>()
                ?.firstOrNull { it.kind == QuestionKind.EMOJI }
                ?.let { question ->
                    EmojiButtonsComponent(
                        question = question,
                        onClick = onAnswerSelected
                    )
                }
            // Receives the whole list, possibly null, and picks its own question to show, so the
            // emoji question and the follow-up are chosen independently.
            QuestionAnswersComponent(
                questions = state.questions,
                onAnswerClick = onAnswerSelected
            )
            Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing24))
        }
        // Enters by sliding in while expanding and exits by sliding down by its full height while
        // shrinking, so the body above grows back smoothly as the button leaves.
        AnimatedVisibility(
            visible = state.showSubmitButton,
            enter = slideInVertically() + expandVertically(),
            exit = slideOutVertically(targetOffsetY = { it }) + shrinkVertically()
        ) {
            SliceTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = SliceTheme.dimens.spacing16,
                        bottom = SliceTheme.dimens.spacing32,
                        start = SliceTheme.dimens.spacing24,
                        end = SliceTheme.dimens.spacing24
                    ),
                text = stringResource(R.string.button_submit),
                state = ButtonState.Default,
                style = ButtonStyle.PrimaryShop,
                size = ButtonSize.Large,
                onClick = onSubmit
            )
        }
    }
}

/**
 * Shows the shop avatar beside the shop name and a subtitle built from the shipping type and the
 * order time.
 */
@Composable
private fun OrderInfoComponent(
    questionnaire: Questionnaire
) {
    // Keyed on orderPurchased, so the formatter runs again only when the purchase time changes
    // rather than on every recomposition.
    val orderingTime = remember(questionnaire.orderPurchased) {
        // Locale.US fixes English day and month names and the AM/PM marker whatever the device
        // locale is. The pattern gives abbreviated day, abbreviated month, two-digit day, the
        // literal word at, then the 12-hour time with the marker joined to the minutes.
        SimpleDateFormat(ORDERED_AT_FORMAT, Locale.US).format(questionnaire.orderPurchased)
    }
    Row(modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing24)) {
        ShopAvatar(
            avatarUrl = questionnaire.shopLogo,
            size = AvatarSize.Medium
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = SliceTheme.dimens.spacing16)
                .align(Alignment.CenterVertically)
        ) {
            Text(
                text = questionnaire.shopName,
                style = SliceTheme.typography.itemLabel17
            )
            Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing4))
            // When orderShippingTypeResId gives a string resource, the subtitle reads that label,
            // a comma and a space, then the time. When it is null, the time appears alone.
            Text(
                text = questionnaire.orderShippingTypeResId
                    ?.let { stringResource(it) + ", " + orderingTime } ?: orderingTime,
                style = SliceTheme.typography.body15,
                color = SliceTheme.colors.contentSubtle,
            )
        }
    }
}

/**
 * Draws one emoji question as an uppercased centered heading over a segmented row of emoji
 * buttons, one per answer, and maps each button click back to its answer.
 */
@Composable
private fun EmojiButtonsComponent(
    question: SelectableQuestion.MultiSelect,
    onClick: (SelectableQuestion, SelectableAnswer) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SliceTheme.dimens.spacing24),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing24))
        Text(
            text = question.body.uppercase(),
            textAlign = TextAlign.Center,
            style = SliceTheme.typography.headline18,
        )
        // Items are rebuilt only when the question object changes. Answer keys become item ids so
        // a click can be traced back to its answer.
        val items = remember(question) {
            question.answers.map { answer ->
                val emoji = emojiToEmojiData(answer.value)
                // When emojiToEmojiData finds no match for the answer value, the item falls back
                // to a lottieAnimation of 0 and isBeyondBounds false, and the raw value is still
                // passed as the emoji.
                EmojiSegmentedControlItem(
                    id = answer.key,
                    emoji = answer.value,
                    lottieAnimation = emoji?.lottieAnimation ?: 0,
                    isBeyondBounds = emoji?.isBeyondBounds ?: false,
                    isEnabled = true
                )
            }
        }
        // Clicks whose item id is null, or matches no answer key, are dropped. If two answers
        // share a key, the first one in list order is reported.
        EmojiSegmentButtonControl(
            modifier = Modifier.fillMaxWidth(),
            emojisList = items
        ) { itemClicked ->
            itemClicked.id?.let { answerKey ->
                question.answers.firstOrNull { it.key == answerKey }?.let { clickedAnswer ->
                    onClick.invoke(question, clickedAnswer)
                }
            }
        }
        Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing24))
    }
}

/**
 * Shows the follow-up question with its answers as wrapping chips, animating in or out as the view
 * model includes or excludes it.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun QuestionAnswersComponent(
    questions: List<SelectableQuestion>?,
    onAnswerClick: (SelectableQuestion, SelectableAnswer) -> Unit,
) {
    // animateContentSize smooths the height change of this column as the follow-up question
    // appears or disappears, on top of the slide animation below.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SliceTheme.dimens.spacing24)
            .animateContentSize()
    ) {
        // The follow-up is the first multi-select question of kind MULTI_SELECTION whose included
        // flag is true; any later matching question is ignored. With a null or non-matching list,
        // the result is null and the block hides.
        val multiSelectionQuestion: SelectableQuestion.MultiSelect? = questions?.filterIsInstance<SelectableQuestion.MultiSelect>()?.firstOrNull {
            it.kind == QuestionKind.MULTI_SELECTION && it.included
        }
        // The content lambda can still be composed during the exit animation after the question
        // has become null, which is why the body falls back to an empty string and the chip row to
        // no items.
        AnimatedVisibility(
            visible = multiSelectionQuestion != null,
            enter = slideInVertically(),
            exit = slideOutVertically()
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Divider(
                    color = SliceTheme.colors.divider,
                    thickness = 1.dp,
                )
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = SliceTheme.dimens.spacing32),
                    text = multiSelectionQuestion?.body.orEmpty(),
                    textAlign = TextAlign.Center,
                    style = SliceTheme.typography.itemLabel17,
                )
                // Chips wrap onto new lines with 8-unit gaps both ways, and each line is centered
                // horizontally.
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = SliceTheme.dimens.spacing24),
                    horizontalArrangement = Arrangement.spacedBy(
                        space = SliceTheme.dimens.spacing8,
                        alignment = Alignment.CenterHorizontally
                    ),
                    verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8)
                ) {
                    // Each chip reports its own answer together with this question, so the
                    // receiver can tell which question the toggled answer belongs to.
                    multiSelectionQuestion?.let { question ->
                        question.answers.forEach { answer ->
                            QuestionnaireAnswerItem(
                                answer = answer,
                                onCheckedChange = { onAnswerClick(question, answer) }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one answer as a single-line pill whose colors follow answer.isSelected; tapping it only
 * invokes onCheckedChange and never flips the selection itself.
 */
@Composable
internal fun QuestionnaireAnswerItem(
    modifier: Modifier = Modifier,
    answer: SelectableAnswer.MultiSelectAnswer,
    onCheckedChange: () -> Unit,
) {
    // Modifier order matters here: clip comes before background, so the fill takes the circle
    // shape, and padding comes after background, so the inner spacing shows as colored pill. A
    // null indication means taps show no ripple, and long labels are cut with an ellipsis on one
    // line.
    Text(
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onCheckedChange
            )
            .clip(shape = CircleShape)
            .background(color = questionItemBackground(answer.isSelected).value)
            .padding(
                horizontal = SliceTheme.dimens.spacing16,
                vertical = SliceTheme.dimens.spacing12
            ),
        text = answer.value,
        color = questionLabelBackground(isSelected = answer.isSelected).value,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = SliceTheme.typography.body15,
    )
}

/**
 * Returns the chip fill color, actionPrimary when selected and actionSecondary otherwise; the
 * caller reads value at once, so the State is read in the same composition.
 */
@Composable
private fun questionItemBackground(isSelected: Boolean): State<Color> {
    return rememberUpdatedState(
        when (isSelected) {
            true -> SliceTheme.colors.actionPrimary
            else -> SliceTheme.colors.actionSecondary
        }
    )
}

/**
 * Despite the name, this gives the chip text color: contentInverse when selected, to contrast with
 * the primary fill, and contentSubtle otherwise.
 */
@Composable
private fun questionLabelBackground(isSelected: Boolean): State<Color> {
    return rememberUpdatedState(
        when (isSelected) {
            true -> SliceTheme.colors.contentInverse
            else -> SliceTheme.colors.contentSubtle
        }
    )
}

/**
 * Collapsed layout: only the emoji question with nothing selected, so no follow-up chips appear
 * and submit visibility comes from UiState as built here.
 */
@FontScalePreviews
@Composable
private fun InAppSurveyBottomSheetContentPreview() {
    SliceAppTheme {
        InAppSurveyBottomSheetContent(
            questionnaire = Questionnaire(
                uuid = "questionnaireUuid",
                orderId = 1,
                shopId = 2,
                shopName = "Sample Pie House",
                shopLogo = "shopLogo",
                orderPurchased = java.util.Date(),
                orderShippingType = ShippingType.DELIVERY,
                questions = emptyList()
            ),
            state = InAppSurveyBottomSheetViewModel.UiState(
                questions = listOf(
                    SelectableQuestion.MultiSelect(
                        uuid = "requiredQuestionUuid",
                        body = "Would you order from our shop again?",
                        kind = QuestionKind.EMOJI,
                        parentQuestionId = null,
                        requiredAnswers = emptyList(),
                        required = true,
                        included = true,
                        answers = listOf(
                            SelectableAnswer.MultiSelectAnswer(
                                key = "negative_feedback",
                                value = "u+1F621",
                                isSelected = false
                            ),
                            SelectableAnswer.MultiSelectAnswer(
                                key = "neutral_feedback",
                                value = "u+1F610",
                                isSelected = false
                            ),
                            SelectableAnswer.MultiSelectAnswer(
                                key = "positive_feedback",
                                value = "u+1F60D",
                                isSelected = false
                            )
                        )
                    )
                )
            ),
            onAnswerSelected = { _, _ -> },
            onSubmit = {}
        )
    }
}

/**
 * Expanded layout: the positive emoji is selected and the conditional follow-up, which lists that
 * answer key in requiredAnswers, is included with one chip selected, so the chip row is shown.
 */
@FontScalePreviews
@Composable
private fun InAppSurveyBottomSheetContentExpandedPreview() {
    SliceAppTheme {
        InAppSurveyBottomSheetContent(
            questionnaire = Questionnaire(
                uuid = "questionnaireUuid",
                orderId = 1,
                shopId = 2,
                shopName = "Sample Pie House",
                shopLogo = "shopLogo",
                orderPurchased = java.util.Date(),
                orderShippingType = ShippingType.DELIVERY,
                questions = emptyList()
            ),
            state = InAppSurveyBottomSheetViewModel.UiState(
                questions = listOf(
                    SelectableQuestion.MultiSelect(
                        uuid = "requiredQuestionUuid",
                        body = "Would you order from our shop again?",
                        kind = QuestionKind.EMOJI,
                        parentQuestionId = null,
                        requiredAnswers = emptyList(),
                        required = true,
                        included = true,
                        answers = listOf(
                            SelectableAnswer.MultiSelectAnswer(
                                key = "negative_feedback",
                                value = "u+1F621",
                                isSelected = false
                            ),
                            SelectableAnswer.MultiSelectAnswer(
                                key = "neutral_feedback",
                                value = "u+1F610",
                                isSelected = false
                            ),
                            SelectableAnswer.MultiSelectAnswer(
                                key = "positive_feedback",
                                value = "u+1F60D",
                                isSelected = true
                            )
                        )
                    ),
                    SelectableQuestion.MultiSelect(
                        uuid = "conditionalQuestionUuid",
                        body = "Great! What did you enjoy",
                        kind = QuestionKind.MULTI_SELECTION,
                        parentQuestionId = "requiredQuestionUuid",
                        requiredAnswers = listOf("positive_feedback"),
                        required = false,
                        included = true,
                        answers = listOf(
                            SelectableAnswer.MultiSelectAnswer(
                                key = "food_quality",
                                value = "Food Quality",
                                isSelected = false
                            ),
                            SelectableAnswer.MultiSelectAnswer(
                                key = "value",
                                value = "Value",
                                isSelected = false
                            ),
                            SelectableAnswer.MultiSelectAnswer(
                                key = "delivery",
                                value = "Delivery",
                                isSelected = true
                            )
                        ),
                    )
                )
            ),
            onAnswerSelected = { _, _ -> },
            onSubmit = {}
        )
    }
}

/**
 * Date pattern used by OrderInfoComponent together with Locale.US; the quoted at is printed
 * literally between the date and the time.
 */
private const val ORDERED_AT_FORMAT = "E MMM dd 'at' h:mma"
