/*
 * Renders a star-rating question as a centered column, with the question body text above a row of
 * circular star buttons, one per answer. The highlighted range comes from the last selected
 * answer: every star at or before it gets the primary background and rating tint, and the rest get
 * the secondary and disabled colors. Tapping a star only reports its answer through onStarSelect,
 * and selection state lives in the passed question, so the caller must supply an updated question
 * for the highlight to change. A preview builds five answers with the fourth selected.
 */
package com.torrovik.feature.feedbackv4.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.inappsurvey.models.SelectableAnswer
import com.torrovik.feature.inappsurvey.models.SelectableQuestion
import com.torrovik.feature.inappsurvey.presentation.R

@Composable
fun StarsRatingBar(
    question: SelectableQuestion.Stars,
    onStarSelect: (SelectableAnswer.StarsAnswer) -> Unit,
    modifier: Modifier = Modifier
) {
    val answers = question.answers
    // Stars up to the last selected answer are highlighted; -1 when nothing is selected
    val currentRating = answers.indexOfLast { it.isSelected }
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = SliceTheme.dimens.spacing16),
            text = question.body,
            style = SliceTheme.typography.body17,
            textAlign = TextAlign.Center
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8),
            verticalAlignment = Alignment.Top
        ) {
            // With five answers and index 3 selected, currentRating is 3, so indices 0 to 3 are
            // highlighted and index 4 is not; with nothing selected it is -1 and every star stays
            // dim.
            answers.forEachIndexed { index, answerItem ->
                IconButton(
                    modifier = Modifier.background(
                        shape = CircleShape,
                        color = if (index <= currentRating) SliceTheme.colors.actionPrimary
                        else SliceTheme.colors.actionSecondary
                    ),
                    onClick = { onStarSelect(answerItem) }
                ) {
                    SliceIcon(
                        resId = R.drawable.acl_ic_star_rating,
                        size = IconSize.Medium,
                        contentDescription = stringResource(R.string.acl_accessibility_star_rating),
                        tint = if (index <= currentRating) SliceTheme.colors.rating9
                        else SliceTheme.colors.contentDisabled,
                        contentScale = ContentScale.FillBounds
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun StarRatingPreview() {
    val mockAnswers = mutableListOf<SelectableAnswer.StarsAnswer>()
    // The index runs from 0 to 4, so keys are "0" to "4" and only key "3" is selected, which shows
    // four highlighted stars.
    repeat(5) {
        mockAnswers.add(
            SelectableAnswer.StarsAnswer(
                key = it.toString(),
                isSelected = it == 3
            )
        )
    }

    SliceAppTheme {
        StarsRatingBar(
            question = SelectableQuestion.Stars(
                uuid = "0",
                body = "something",
                required = false,
                included = true,
                answers = mockAnswers
            ),
            onStarSelect = { }
        )
    }
}
