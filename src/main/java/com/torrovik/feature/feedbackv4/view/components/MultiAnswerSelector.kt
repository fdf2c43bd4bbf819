/*
 * Renders a multi-select survey question as its body text above a wrapping group of pill-shaped
 * answers. MultiAnswerSelector lays out the question and creates one AnswerPill per answer. Each
 * pill gets a click lambda that passes its own answer back through onAnswerSelect. The pills keep
 * no selection state of their own, since their colors come only from each answer's isSelected
 * flag. A tap therefore changes nothing on screen until the caller recomposes with a question
 * whose answers carry updated flags.
 */
package com.torrovik.feature.feedbackv4.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.inappsurvey.models.SelectableAnswer
import com.torrovik.feature.inappsurvey.models.SelectableQuestion

/**
 * The modifier parameter is applied only to the outer Column, and the inner text and row start
 * from a fresh Modifier.
 */
@Composable
fun MultiAnswerSelector(
    question: SelectableQuestion.MultiSelect,
    onAnswerSelect: (SelectableAnswer.MultiSelectAnswer) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.padding(bottom = SliceTheme.dimens.spacing8),
            text = question.body,
            style = SliceTheme.typography.itemLabel15,
        )
        // FlowRow moves pills to a new line when the next one no longer fits the width, and
        // spacing8 is used both between pills in a line and between lines.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8),
            verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8),
        ) {
            // Pills appear in list order. Each lambda captures the answer object from this
            // composition, so the caller gets its isSelected value as it was before the tap. An
            // empty answers list leaves only the body text.
            question.answers.forEach { answer ->
                AnswerPill(
                    answer = answer,
                    onClick = { onAnswerSelect(answer) }
                )
            }
        }
    }
}

@Composable
private fun AnswerPill(
    answer: SelectableAnswer.MultiSelectAnswer,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The source is remembered so it survives recomposition, and with indication set to null a tap
    // shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Selected answers use actionPrimary behind contentInverse text, while unselected ones use
    // actionSecondary behind contentSubtle text.
    val backgroundColor = if (answer.isSelected) {
        SliceTheme.colors.actionPrimary
    } else {
        SliceTheme.colors.actionSecondary
    }
    val textColor = if (answer.isSelected) {
        SliceTheme.colors.contentInverse
    } else {
        SliceTheme.colors.contentSubtle
    }

    // Background comes after clip, so the color fills only the CircleShape outline, a capsule for
    // a wide pill. Padding comes last, so the spacing sits inside the colored area. A long answer
    // is cut to one line ending in an ellipsis.
    Text(
        modifier =
        modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            )
            .clip(CircleShape)
            .background(backgroundColor)
            .padding(
                horizontal = SliceTheme.dimens.spacing16,
                vertical = SliceTheme.dimens.spacing12
            ),

        text = answer.value,
        color = textColor,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = SliceTheme.typography.body15,
    )
}

/**
 * Previews the selector on a Pixel 4 frame with a background.
 */
@Preview("Options", showBackground = true, device = Devices.PIXEL_4)
@Composable
fun MultiAnswerSelectorPreview() {
    SliceAppTheme {
        // All seven answers are unselected and onAnswerSelect does nothing, so the preview shows
        // only the unselected style, and taps leave it unchanged.
        MultiAnswerSelector(
            question = SelectableQuestion.MultiSelect(
                uuid = "1",
                body = "Report Missing Items",
                required = false,
                included = true,
                answers = listOf(
                    SelectableAnswer.MultiSelectAnswer(key = "1", value = "All", isSelected = false),
                    SelectableAnswer.MultiSelectAnswer(
                        key = "2",
                        value = "Counted items",
                        isSelected = false
                    ),
                    SelectableAnswer.MultiSelectAnswer(
                        key = "3",
                        value = "Too hot/not enough pizza",
                        isSelected = false
                    ),
                    SelectableAnswer.MultiSelectAnswer(
                        key = "4",
                        value = "Incorrect Pizza",
                        isSelected = false
                    ),
                    SelectableAnswer.MultiSelectAnswer(
                        key = "5",
                        value = "Undercooked or burned pizza",
                        isSelected = false
                    ),
                    SelectableAnswer.MultiSelectAnswer(
                        key = "6",
                        value = "Incomplete Pizza",
                        isSelected = false
                    ),
                    SelectableAnswer.MultiSelectAnswer(
                        key = "7",
                        value = "Other Issue",
                        isSelected = false
                    )
                )
            ),
            onAnswerSelect = {},
        )
    }
}
