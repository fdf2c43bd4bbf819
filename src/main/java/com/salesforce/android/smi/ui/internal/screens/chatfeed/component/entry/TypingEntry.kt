/*
 * Renders a chat feed row showing who is typing, along with the matching screen reader
 * announcement. A nullable typing indicator model drives both parts: its isActive flag picks the
 * announced text, the row's vertical padding and whether anything is drawn. When active, the row
 * shows up to three participant avatars, one extra placeholder avatar if there are more, and an
 * animated bubble. The preview builds a sample model from test data.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.ParticipantAvatar
import com.salesforce.android.smi.ui.internal.common.domain.extensions.EMPTY_STRING
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.salesforce.android.smi.ui.internal.common.domain.extensions.defaultJoinToString
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme

/**
 * Test tag placed on the bubble's Box, so UI tests can find the typing animation.
 */
const val TYPING_ANIMATION = "TYPING_ANIMATION"

@Suppress("LongMethod")
@Composable
internal fun TypingEntry(
    typingEntry: ChatFeedEntry.TypingIndicatorModel?,
) {
    // Announced text depends on whether typing started, stopped, or there is no entry at all
    val typingAccessibility = when {
        // Active typing announces the participant names joined by defaultJoinToString.
        typingEntry?.isActive == true -> stringResource(
            R.string.smi_typing_indicator_start_accessibility,
            typingEntry.participants.defaultJoinToString(),
        )
        // An inactive entry names only its senderDisplayName. A null entry falls through to the
        // empty string, so nothing is announced.
        typingEntry?.isActive == false -> stringResource(
            R.string.smi_typing_indicator_stop_accessibility,
            typingEntry.senderDisplayName,
        )
        else -> String.EMPTY_STRING
    }

    // clearAndSetSemantics replaces the semantics of the avatars and bubble with this one
    // description. The row is therefore read as a single node.
    LazyRow(modifier = Modifier
        .clearAndSetSemantics {
            // A polite live region announces changes to the text once current speech finishes,
            // without interrupting it.
            liveRegion = LiveRegionMode.Polite
            stateDescription = typingAccessibility
            contentDescription = typingAccessibility
            // The largest traversal index places this row after its siblings in accessibility
            // traversal order.
            traversalIndex = Float.MAX_VALUE
        }
        .fillMaxWidth()
        .padding(
            vertical = if (typingEntry?.isActive == true) SMIDimens.Padding.dp4 else SMIDimens.Stroke.dp1,
        ),
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4),
        verticalAlignment = Alignment.Bottom) {
        // An inactive entry draws no items, leaving only the thin padded row and its announcement.
        if (typingEntry?.isActive == true) {
            // The avatar count is capped at three. For example, 5 participants give 3 avatars here
            // plus the overflow avatar below. getOrNull skips a missing index instead of throwing.
            val avatarCount = typingEntry.participants.size.coerceIn(0, 3)
            items(avatarCount) { index ->
                typingEntry.participants.getOrNull(index)?.let { participant ->
                    ParticipantAvatar(
                        displayName = participant.displayName,
                        roleType = participant.roleType,
                    )
                }
            }

            // Any participants beyond three are represented by one System avatar with no display
            // name.
            if (typingEntry.participants.size > 3) {
                item {
                    ParticipantAvatar(
                        displayName = null,
                        roleType = ParticipantRoleType.System,
                    )
                }
            }

            item {
                // The bubble is clipped to the shape from getBubbleShape before TypingBubble draws
                // inside it.
                Box(modifier = Modifier
                    .clip(shape = getBubbleShape())
                    .testTag(TYPING_ANIMATION)) {
                    TypingBubble(true)
                }
            }

        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview(device = "spec:width=411dp,height=1500dp")
@Composable
private fun TypingBubblePreview() {
    // End users are filtered out, so the preview shows only the other roles as typers.
    val participants =
        PreviewTestData.participants.filter { participant -> participant.roleType != ParticipantRoleType.EndUser }
    val typingEntries = participants.map { participant -> PreviewTestData.typingEntry(participant) }

    SMITheme {
        // PreviewTestData.entry is combined with every remaining participant's typing entry into
        // one model.
        TypingEntry(
            ChatFeedEntry.TypingIndicatorModel(
                PreviewTestData.entry,
                typingEntries,
            ))
    }
}
