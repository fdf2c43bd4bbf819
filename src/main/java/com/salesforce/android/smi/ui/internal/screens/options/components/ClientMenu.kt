/*
 * Shows participant client menu options as one card of text buttons, and each button reports its
 * OptionItem through onSelectMenuItem. The caller's modifier gets accessibility semantics that
 * label the card as a pane and group its contents, and is then passed to CardMenu. The card
 * background and the button containers both use the participantClientMenuItemBackground branding
 * color. A preview shows three sample items inside SMITheme.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.CardMenu
import com.salesforce.android.smi.ui.internal.common.component.CardMenuItem
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
fun ClientMenu(
    modifier: Modifier = Modifier,
    menuItems: List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>,
    onSelectMenuItem: (OptionItem) -> Unit
) {
    // The pane title and the content description use this same string, so the menu is announced
    // with one label.
    val headerAccessibilityText = stringResource(R.string.smi_participant_client_menu_title_accessibility)

    val headerModifier = modifier.semantics {
        paneTitle = headerAccessibilityText
        // Marks the card as a traversal group, so accessibility services order its children
        // together.
        isTraversalGroup = true
        contentDescription = headerAccessibilityText
    }

    CardMenu(
        modifier = headerModifier,
        useGroupBox = true,
        cardColors = CardDefaults.cardColors(
            containerColor = MaterialTheme.branding.options
                .participantClientMenuItemBackground,
        ),
    ) {
        // isLastItem is true only for the final index; with three items, only index 2 gives 2 + 1
        // == 3.
        menuItems.forEachIndexed { index, menuItem ->
            CardMenuItem(
                text = menuItem.title,
                isLastItem = index + 1 == menuItems.size,
                onClick = remember(onSelectMenuItem, menuItem) {
                    {
                        // The lambda is remembered with onSelectMenuItem and menuItem as keys, so
                        // the same instance is reused until either key changes.
                        onSelectMenuItem(menuItem)
                    }
                },
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.titleSmall.copy(
                    fontWeight = FontWeight.Normal,
                ),

                buttonColors = ButtonDefaults.textButtonColors(
                    containerColor = MaterialTheme.branding.options
                        .participantClientMenuItemBackground,
                    contentColor = MaterialTheme.branding.options
                        .participantClientMenuItemText,
                ),
                focusColor = MaterialTheme.branding.options
                    .participantClientMenuItemFocusBackground,
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun ClientMenuPreview() {
    // Builds three items with ids item0 to item2 and titles Title 0 to Title 2, passing null as
    // the middle argument.
    val previewMenuItems = List(3) {
        OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem(
            "item$it",
            null,
            "Title $it"
        )
    }
    SMITheme {
        // The selection callback does nothing because the preview has nothing to react to.
        ClientMenu(menuItems = previewMenuItems, onSelectMenuItem = {})
    }
}
