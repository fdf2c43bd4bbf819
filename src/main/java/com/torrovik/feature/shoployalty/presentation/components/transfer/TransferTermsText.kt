package com.torrovik.feature.shoployalty.presentation.components.transfer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shoployalty.presentation.R

/**
 * Footer line of the transfer screen. Tapping it hands the rewards terms link to onTermsUseClick,
 * the same link the how-rewards-work sheet opens.
 */
@Composable
fun TransferTermsText(
    onTermsUseClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val termsLink = stringResource(R.string.how_rewards_work_sheet_terms_link)
    Text(
        text = stringResource(R.string.rewards_terms_of_service_and_privacy),
        color = SliceTheme.colors.contentSubtle,
        textAlign = TextAlign.Center,
        style = SliceTheme.typography.body13,
        modifier = modifier
            .fillMaxWidth()
            .clickable { onTermsUseClick(termsLink) },
    )
}
