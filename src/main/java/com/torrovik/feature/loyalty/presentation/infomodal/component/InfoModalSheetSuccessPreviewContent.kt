/*
 * Holds the redeem section of the info sheet's success content and a design-time preview of that
 * content. redeemSectionContent is a RowScope extension, so it can only be called inside a Row,
 * where it lays out the redeem header and body text next to the redeem image. The preview wraps
 * InfoModalSheetSuccessContent in a surface-coloured, horizontally padded Column and gives it a
 * fixed Success state with no-op click handlers.
 */
package com.torrovik.feature.loyalty.presentation.infomodal.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.loyalty.presentation.R
import com.torrovik.feature.loyalty.presentation.infomodal.model.InfoSheetUIState

@Composable
internal fun RowScope.redeemSectionContent() {
    SectionText(
        title = stringResource(R.string.loyalty_info_sheet_redeem_header),
        body = stringResource(R.string.loyalty_info_sheet_redeem_body),
    )
    // Emitted after the text, so in the Row's order the image follows the header and body.
    SectionImage(
        drawableAsset = R.drawable.img_loyalty_info_redeem,
    )
}

@Composable
@Preview
private fun successSheetPreview() {

    Column(
        modifier = Modifier
            .background(color = SliceTheme.colors.surface)
            .padding(horizontal = SliceTheme.dimens.spacing24),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        InfoModalSheetSuccessContent(
            infoSetUIState = InfoSheetUIState.Success(15, 8),
            onHowItWorksButtonClick = {},
            onRewardsTabButtonClick = {},
        )
    }
}
