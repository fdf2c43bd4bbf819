/*
 * Renders a full-screen, centered prompt asking the user for an address: an icon, a title, a
 * message and one button whose tap is handed back to the caller through onAddAddressClick. The
 * title, message and button are the small composables in this package, stacked in a Column. Each
 * one is spaced from the one above by top padding taken from SliceTheme dimens.
 */
package com.torrovik.core.ui.components.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.R

@Composable
fun AddressRequiredViewContent(
    onAddAddressClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // fillMaxSize together with Arrangement.Center centers the block vertically in whatever space
    // the caller's modifier allows. Only horizontal padding is added, so the content gets no top
    // or bottom inset.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                horizontal = dimensionResource(R.dimen.horizontal_view_content_padding),
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SliceIcon(
            resId = R.drawable.acl_ic_geo,
            size = IconSize.Medium,
            contentDescription = stringResource(R.string.empty_content)
        )
        TextItemLabel(
            textRes = R.string.feed_address_required_state_title,
            modifier = Modifier.padding(top = SliceTheme.dimens.spacing12)
        )
        TextBody(
            textRes = R.string.feed_address_required_state_message,
            modifier = Modifier.padding(top = SliceTheme.dimens.spacing8)
        )
        // The composable keeps no state of its own, and the click lambda is passed straight
        // through. What happens after the tap is decided entirely by the caller.
        ButtonPrimaryShop(
            textRes = R.string.add_address,
            onClick = onAddAddressClick,
            modifier = Modifier.padding(top = SliceTheme.dimens.spacing24)
        )
    }
}

@Composable
@Preview
private fun AddressRequiredViewContentPreview() {
    SliceAppTheme {
        // The preview passes an empty click handler, so tapping the button there does nothing.
        AddressRequiredViewContent(onAddAddressClick = {})
    }
}
