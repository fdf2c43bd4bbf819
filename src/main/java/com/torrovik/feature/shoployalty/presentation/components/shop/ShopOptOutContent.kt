/*
 * Lays out the opt-out screen as a centred column: a circular shop logo, an explanatory line and a
 * full-width menu button. The items are spaced spacing16 apart inside spacing24 padding. State
 * arrives only through the parameters, and the button passes its click straight to onBrowseMenu,
 * so any navigation is the caller's job.
 */
package com.torrovik.feature.shoployalty.presentation.components.shop

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.sliceimageloader.SliceImage
import com.torrovik.feature.shoployalty.presentation.R

/**
 * Shown on the shop loyalty screen when the shop takes no part in the loyalty program: the shop's
 * logo, a line saying loyalty is off for the shop, and a button back to the shop's menu.
 */
@Composable
fun ShopOptOutContent(
    shopName: String?,
    shopLogo: String?,
    modifier: Modifier = Modifier,
    onBrowseMenu: () -> Unit,
) {
    // fillMaxWidth and padding are chained after the caller's modifier, so the caller's modifiers
    // sit outside this padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(all = SliceTheme.dimens.spacing24),
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing16),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // shopLogo is passed through as given, null included. Sizing comes before the clip, so the
        // logo is cut to a circle of shopLogoSize diameter.
        SliceImage(
            data = shopLogo,
            modifier = Modifier
                .size(shopLogoSize)
                .clip(CircleShape),
        )
        // A null shopName becomes an empty string, so the format argument is always supplied and
        // the resource string still formats.
        Text(
            text = stringResource(R.string.loyalty_is_disabled_for_the_shop, shopName.orEmpty()),
            style = SliceTheme.typography.body15,
            color = SliceTheme.colors.contentSubtle,
            textAlign = TextAlign.Center,
        )
        // fillMaxWidth makes the button span the column's width inside its spacing24 padding.
        SliceTextButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.see_full_menu),
            state = ButtonState.Default,
            style = ButtonStyle.PrimaryShop,
            size = ButtonSize.Default,
            onClick = onBrowseMenu,
        )
    }
}

/**
 * File-private logo diameter. It feeds the size modifier, and the circle clip follows from it.
 */
private val shopLogoSize = 64.dp
