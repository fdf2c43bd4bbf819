/*
 * Renders the body of a feedback sheet from a FeedbackFormUIData: a shop header, a divider, the
 * included questions, and a submit button. Each answer the user picks leaves through
 * onQuestionAnswer, paired with the question it belongs to, and submission leaves through
 * onSubmit. Apart from scroll position, these composables keep no form state of their own, so the
 * sheet only changes when the caller passes in an updated form. Tapping blank space in the sheet
 * clears keyboard focus.
 */
package com.torrovik.feature.feedbackv4.view

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.images.avatar.AvatarSize
import com.torrovik.components.library.images.avatar.ShopAvatar
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.feedbackv4.view.components.CommentInput
import com.torrovik.feature.feedbackv4.view.components.MultiAnswerSelector
import com.torrovik.feature.feedbackv4.view.components.StarsRatingBar
import com.torrovik.feature.inappsurvey.models.SelectableAnswer
import com.torrovik.feature.inappsurvey.models.SelectableQuestion
import com.torrovik.feature.inappsurvey.presentation.R

@Composable
internal fun FeedbackSheetContent(
    form: FeedbackFormUIData,
    onQuestionAnswer: (SelectableQuestion, SelectableAnswer) -> Unit,
    onSubmit: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Used by the clickable on the outer column, so a tap that no child consumes takes focus away
    // from a field such as the comment input.
    val focusManager = LocalFocusManager.current
    val scrollState = rememberScrollState()

    // Modifier order matters here. animateContentSize comes before the scroll, so height changes
    // such as the submit button appearing are animated. imePadding comes after verticalScroll, so
    // the keyboard inset is added to the scrollable content and that content can still scroll
    // above the keyboard.
    Column(
        modifier = modifier
            .animateContentSize()
            .fillMaxWidth()
            .navigationBarsPadding()
            .verticalScroll(scrollState)
            .imePadding()
            .padding(bottom = SliceTheme.dimens.spacing16)
            .clickable { focusManager.clearFocus() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ShopHeader(form)

        Divider(
            color = SliceTheme.colors.divider,
            thickness = 1.dp,
        )
        Questions(form, onQuestionAnswer)

        Spacer(Modifier.height(SliceTheme.dimens.spacing8))

        // When submission is not enabled, the button is left out entirely rather than shown in a
        // disabled state, so the sheet's height changes when this flag flips.
        if (form.isSubmitEnabled) {
            SliceTextButton(
                text = stringResource(R.string.button_submit),
                state = ButtonState.Default,
                style = ButtonStyle.PrimaryShop,
                size = ButtonSize.Small,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(SliceTheme.dimens.spacing24),
                onClick = onSubmit,
            )
        }
    }
}

/**
 * Lists a centred title and then walks every question in form order. All items, dividers included,
 * are spaced 24 apart by the column's arrangement.
 */
@Composable
internal fun Questions(
    formData: FeedbackFormUIData,
    onQuestionAnswer: (SelectableQuestion, SelectableAnswer) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = SliceTheme.dimens.spacing24),
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing24),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "Rate your experience",
            modifier = Modifier.padding(top = SliceTheme.dimens.spacing16),
            textAlign = TextAlign.Center,
            style = SliceTheme.typography.headline18,
        )

        formData.questions.forEach { question ->
            if (question.included) {
                when (question) {
                    is SelectableQuestion.Stars -> {
                        StarsRatingBar(
                            question = question,
                            onStarSelect = { onQuestionAnswer(question, it) },
                        )
                    }

                    is SelectableQuestion.MultiSelect -> {
                        MultiAnswerSelector(
                            question = question,
                            onAnswerSelect = { answer -> onQuestionAnswer(question, answer) },
                        )
                    }

                    is SelectableQuestion.Comment -> {
                        CommentInput(
                            question = question,
                            onAnswer = { answer -> onQuestionAnswer(question, answer) },
                        )
                    }
                }
            }
            // Top-level questions are separated by a divider
            if (question.parentQuestionId == null) {
                // This check does not look at included, so an excluded top-level question still
                // produces a divider. A child question never produces one, so it stays grouped
                // with its parent above the next divider.
                Divider(
                    color = SliceTheme.colors.divider,
                    thickness = 1.dp,
                )
            }
        }
    }
}

/**
 * Shows the shop name and an order subtitle on the left, with the shop avatar on the right.
 */
@Composable
internal fun ShopHeader(
    feedbackData: FeedbackFormUIData,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(SliceTheme.dimens.spacing16),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) gives the text column all the width the avatar does not use, which pushes the
        // avatar to the end. Its own vertical alignment overrides the row's Top alignment for this
        // column.
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = feedbackData.shopName,
                style = SliceTheme.typography.itemLabel17,
            )

            Spacer(Modifier.height(SliceTheme.dimens.spacing4))

            Text(
                text = stringResource(feedbackData.orderShippingTypeResId) + ", " + feedbackData.orderDateFormatted,
                color = SliceTheme.colors.contentSubtle,
                style = SliceTheme.typography.body15,
            )
        }

        ShopAvatar(
            avatarUrl = feedbackData.shopLogo,
            size = AvatarSize.Medium,
        )
    }
}

@Preview
@Composable
internal fun FeedbackSheetContentPreview() {
    SliceAppTheme {
    }
}
