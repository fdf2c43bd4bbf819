/*
 * Shows a centred error view: an alert icon, a title, a subtle description and a full-width reload
 * button that sends UIAction.ReloadAchievements through onAction. It is a ColumnScope extension so
 * that weight(1f) can claim the height the parent column leaves free, for example under the
 * achievements header. The preview wraps it in a Column only to supply that receiver scope.
 */
package com.torrovik.feature.loyalty.presentation.achievement.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.feature.loyalty.presentation.R
import com.torrovik.feature.loyalty.presentation.ui.model.UIAction

@Composable
fun ColumnScope.AchievementsErrorContent(
    onAction: (UIAction) -> Unit
) {
    // weight(1f) fills the remaining height of the parent column, and Arrangement.Center then
    // places the group in its vertical middle. The 48 horizontal padding is applied before
    // fillMaxWidth, so the content is inset from both edges.
    Column(
        modifier = Modifier
            .padding(horizontal = SliceTheme.dimens.spacing48)
            .fillMaxWidth()
            .weight(1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SliceIcon(
            resId = R.drawable.ic_alert,
            size = IconSize.Medium,
            contentDescription = stringResource(R.string.error_icon)
        )
        Text(
            modifier = Modifier.padding(top = SliceTheme.dimens.spacing16),
            text = stringResource(R.string.loyalty_achievement_error_message),
            textAlign = TextAlign.Center,
            style = SliceTheme.typography.itemLabel17
        )
        // copy keeps the body15 text settings and overrides only the colour, making the
        // description quieter than the title above it.
        Text(
            modifier = Modifier.padding(top = SliceTheme.dimens.spacing8),
            text = stringResource(R.string.loyalty_achievement_error_description),
            textAlign = TextAlign.Center,
            style = SliceTheme.typography.body15.copy(
                color = SliceTheme.colors.contentSubtle
            )
        )
        // The test tag lets UI tests find this button. Top padding is applied after fillMaxWidth,
        // so it adds a gap above the button without narrowing it.
        SliceTextButton(
            text = stringResource(R.string.loyalty_achievement_error_reload_button),
            state = ButtonState.Default,
            style = ButtonStyle.PrimaryShop,
            size = ButtonSize.Default,
            modifier = Modifier
                .testTag("achievements_reload_button".asTestTag())
                .fillMaxWidth()
                .padding(top = SliceTheme.dimens.spacing24)
        ) {
            // The trailing lambda is the click handler. It only emits the reload action, and
            // whoever owns onAction decides how the achievements are reloaded.
            onAction(UIAction.ReloadAchievements)
        }
    }
}

@Preview
@Composable
private fun ErrorContentPreview() {
    // SliceAppTheme supplies the SliceTheme values read inside. The Column exists because the
    // previewed function needs a ColumnScope receiver.
    SliceAppTheme {
        Column {
            AchievementsErrorContent(onAction = {})
        }
    }
}
