/*
 * Renders a survey comment question as a label above a full-width text area, reporting each edit
 * through onAnswer as a copy of the question's current answer with the new text. The field only
 * shows what question.answer holds, so the caller must pass the updated question back in for
 * typing to appear.
 */
package com.torrovik.feature.feedbackv4.view.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.tooling.preview.Preview

import com.torrovik.components.library.formelements.inputfield.TextArea
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.inappsurvey.models.SelectableAnswer
import com.torrovik.feature.inappsurvey.models.SelectableQuestion

@Composable
internal fun CommentInput(
    question: SelectableQuestion.Comment,
    onAnswer: (SelectableAnswer.CommentAnswer) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Copying this answer keeps its other fields and replaces only value.
    val answer = question.answer
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        modifier,
    ) {
        Text(
            text = question.body,
            modifier = Modifier.padding(bottom = SliceTheme.dimens.spacing8),
            style = SliceTheme.typography.itemLabel15,
        )

        // The change handler is remembered and rebuilt only when onAnswer or the answer changes,
        // so it always copies the latest answer.
        TextArea(
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged {
                    // Hides the keyboard when focus leaves the field.
                    if (!it.isFocused) keyboardController?.hide()
                },
            text = answer.value,
            onTextChanged = remember(onAnswer, answer) {
                { value ->
                    onAnswer(
                        answer.copy(
                            value = value,
                        ),
                    )
                }
            },
        )
    }
}

@Preview
@Composable
private fun CommentPreview() {
    SliceAppTheme {}
}
