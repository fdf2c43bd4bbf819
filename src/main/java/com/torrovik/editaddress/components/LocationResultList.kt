/*
 * Shows address autocomplete suggestions in a rounded surface card, with an attribution image
 * above a scrollable list whose height is capped. LocationResultList builds the card and passes
 * each AutoCompleteAddress, looked up by index, to LocationItem. Tapping a row sends only that
 * address's id back through onLocationClick, so the caller must resolve the full selection from
 * it. A preview renders one sample entry in both light and dark themes.
 */
package com.torrovik.editaddress.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.torrovik.addressmanagement.presentation.R
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.domain.models.AutoCompleteAddress
import com.torrovik.core.ui.compose.utils.rippleClickable

/**
 * Upper bound in dp for the list; once the rows are taller than this, they scroll inside the
 * LazyColumn instead of growing the card.
 */
private const val MAX_HEIGHT = 300

@Composable
fun LocationResultList(
    locationItems: List<AutoCompleteAddress>,
    onLocationClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(
                color = SliceTheme.colors.surface,
                shape = RoundedCornerShape(SliceTheme.dimens.spacing6),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Image(
            painter = painterResource(R.drawable.powered_by_google),
            contentDescription = stringResource(R.string.adjust_location),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(SliceTheme.dimens.spacing12),
        )
        // heightIn(max) after wrapContentHeight lets a short list, such as two rows, take only its
        // own height, while a long one stops at MAX_HEIGHT.
        LazyColumn(
            state = rememberLazyListState(),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .testTag("location_results_list")
                .heightIn(max = MAX_HEIGHT.dp),
        ) {
            // Keys are address ids, so item state follows an address when the list changes; ids
            // must be unique within locationItems, because LazyColumn throws on duplicate keys.
            items(
                count = locationItems.size,
                key = { locationItems[it].id },
            ) { item -> LocationItem(locationItems[item], onLocationClick) }
        }
    }
}

@Composable
private fun LocationItem(address: AutoCompleteAddress, onLocationClick: (String) -> Unit) {
    // The padding comes before rippleClickable, so the 16-step horizontal inset lies outside the
    // tappable, rippled area.
    Column(
        modifier = Modifier
            .padding(horizontal = SliceTheme.dimens.spacing16)
            .rippleClickable { onLocationClick(address.id) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Every row, the first included, starts with a divider, which also separates the first
        // suggestion from the attribution image.
        Divider(
            modifier = Modifier.padding(bottom = SliceTheme.dimens.spacing12),
        )
        // Both texts are limited to one line each, so long street or city names are cut off and
        // every row keeps the same height.
        Text(
            text = address.mainText,
            style = SliceTheme.typography.itemLabel15,
            textAlign = TextAlign.Start,
            maxLines = 1,
        )
        Text(
            text = address.secondaryText,
            style = SliceTheme.typography.body13,
            textAlign = TextAlign.Start,
            maxLines = 1,
            modifier = Modifier.padding(bottom = SliceTheme.dimens.spacing12),
        )
    }
}

@Composable
@PreviewLightDark
private fun LocationResultListPreview() {
    // The preview is wrapped in SliceAppTheme so the SliceTheme colors, dimens and typography that
    // the list reads are supplied.
    SliceAppTheme {
        LocationResultList(
            locationItems = listOf(
                AutoCompleteAddress(
                    id = "1",
                    mainText = "Example Street",
                    secondaryText = "1 Example Street, 00000, Sample City",
                    suggestedAddress = "1 Example Street, 00000, Sample City",
                ),
            ),
            onLocationClick = {},
            modifier = Modifier,
        )
    }
}
