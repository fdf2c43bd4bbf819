/*
 * Renders a bottom sheet that explains how fees work. The public entry point collects the view
 * model's UI state and passes its delivery and service fee texts to a stateless content
 * composable. That composable lays out a centered title, an optional delivery section, a fixed
 * menu-prices section and an optional service section. Private helpers give the title, headers,
 * paragraphs and dividers their shared styling. The preview feeds fixed strings to the content
 * composable, so it renders without a view model.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.util.upperCase
import com.torrovik.feature.shopmenu.presentation.R

@Composable
fun FeesBreakdownBottomSheet(
    viewModel: FeesBreakdownBottomSheetViewModel,
    modifier: Modifier = Modifier
) {
    SliceAppTheme {
        // collectAsState recomposes this block each time uiState emits, so the sheet follows
        // changes to the fee texts. The by delegate reads the latest value.
        val uiState by viewModel.uiState.collectAsState()
        FeesBreakdownBottomSheetContent(
            deliveryFeeText = uiState.deliveryFeeText,
            serviceFeeText = uiState.serviceFeeText,
            modifier = modifier
        )
    }
}

@Composable
internal fun FeesBreakdownBottomSheetContent(
    deliveryFeeText: String?,
    serviceFeeText: String?,
    modifier: Modifier = Modifier
) {
    // The content applies the theme itself, so the preview and other callers get themed colours
    // and dimensions without going through FeesBreakdownBottomSheet.
    SliceAppTheme {
        // The bottom navigation-bar inset is added as padding ahead of the spacing24 padding. Both
        // apply, which keeps the last paragraph clear of the system bar.
        val bottomPadding = WindowInsets.navigationBars.asPaddingValues()
            .calculateBottomPadding()
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(SliceTheme.colors.surface)
                .padding(bottom = bottomPadding)
                .padding(SliceTheme.dimens.spacing24),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TitleText(text = stringResource(id = R.string.title_how_fees_work))

            // A null or empty text hides the whole delivery section. Its divider comes after its
            // paragraph, which separates it from the menu-prices section below.
            if (!deliveryFeeText.isNullOrEmpty()) {
                HeaderText(stringResource(id = R.string.header_delivery_fee))
                ParagraphText(text = deliveryFeeText)
                ParagraphDivider(SliceTheme.dimens.spacing16)
            }

            HeaderText(stringResource(id = R.string.header_menu_prices))
            ParagraphText(text = stringResource(id = R.string.text_menu_prices))

            // This divider comes before the service header. With neither fee text there are no
            // dividers, and with both there are two, one on each side of menu prices.
            if (!serviceFeeText.isNullOrEmpty()) {
                ParagraphDivider(SliceTheme.dimens.spacing16)
                HeaderText(text = stringResource(id = R.string.header_service_fee))
                ParagraphText(text = serviceFeeText)
            }
        }
    }
}

@Composable
private fun TitleText(text: String) {
    val textUpperCase = text.upperCase()
    Text(
        text = textUpperCase,
        modifier = Modifier.fillMaxWidth()
            .padding(bottom = SliceTheme.dimens.spacing16, top = SliceTheme.dimens.spacing8),
        color = SliceTheme.colors.content,
        style = SliceTheme.typography.headline16,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun HeaderText(text: String) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().padding(bottom = SliceTheme.dimens.spacing8),
        color = SliceTheme.colors.content,
        style = SliceTheme.typography.itemLabel15
    )
}

@Composable
private fun ParagraphText(text: String) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = SliceTheme.colors.contentSubtle,
        style = SliceTheme.typography.body15
    )
}

/**
 * dividerHeight is used as the space both above and below the 1dp line. One divider therefore
 * takes twice dividerHeight plus 1dp of height.
 */
@Composable
private fun ParagraphDivider(dividerHeight: Dp) {
    Spacer(modifier = Modifier.height(dividerHeight))
    Divider(
        color = SliceTheme.colors.divider,
        thickness = 1.dp
    )
    Spacer(modifier = Modifier.height(dividerHeight))
}

/**
 * Both fee texts are non-empty here, so the preview shows every section and both dividers.
 */
@Preview
@Composable
private fun FeesBreakdownBottomSheetContentPreview() {
    SliceAppTheme {
        FeesBreakdownBottomSheetContent(
            deliveryFeeText = "Delivery fee",
            serviceFeeText = "Service fee"
        )
    }
}
