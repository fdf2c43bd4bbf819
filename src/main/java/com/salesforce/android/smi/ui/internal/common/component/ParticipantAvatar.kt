/*
 * Draws a participant's avatar as a fixed 32 dp circle in the theme's secondary container colour,
 * choosing what goes inside from the role first and the name second.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.salesforce.android.smi.ui.internal.common.domain.extensions.initials
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * A participant's round avatar: the bot icon for a chatbot, the initials of the display name for
 * anyone else who has one, and the user icon otherwise.
 */
@Composable
internal fun ParticipantAvatar(
    displayName: String?,
    roleType: ParticipantRoleType,
    modifier: Modifier = Modifier,
) {
    val colors = MaterialTheme.colorScheme
    Box(
        modifier = modifier
            .size(32.dp)
            .clip(CircleShape)
            .background(colors.secondaryContainer),
        contentAlignment = Alignment.Center,
    ) {
        // A null name becomes an empty string, so it falls through to the user icon.
        val initials = displayName?.initials.orEmpty()
        when {
            // The role is checked first, so a chatbot gets the bot icon even when its name would
            // give initials. Both icons use Color.Unspecified, which keeps the drawables' own
            // colours, and null content descriptions.
            roleType == ParticipantRoleType.Chatbot ->
                Icon(painter = MaterialTheme.icons.botAvatar, contentDescription = null, tint = Color.Unspecified)
            // Initials that come out empty also end with the user icon.
            initials.isNotEmpty() ->
                Text(text = initials, style = MaterialTheme.typography.labelMedium, color = colors.onSecondaryContainer)
            else ->
                Icon(painter = MaterialTheme.icons.userAvatar, contentDescription = null, tint = Color.Unspecified)
        }
    }
}
