/*
 * Renders a padded, shadowed card with a support prompt above a full-width button. Clicks are
 * passed to the caller's onSupportClick. Spacing, elevation, corner radius and text style come
 * from SliceTheme and SliceBorders, and the strings come from the feature's resources.
 */
package com.torrovik.feature.shop.presentation.about.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shop.presentation.R

/**
 * The caller's modifier starts the Card's chain, so anything it adds sits outside the theme
 * padding and shadow added here.
 */
@Composable
fun SupportCard(
    onSupportClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding comes before shadow, so the shadow is drawn around the inset card and not around the
    // outer bounds. The corner radius is rebuilt as a Dp from the raw LOYALTY_CARD value.
    Card(
        modifier = modifier
            .padding(SliceTheme.dimens.spacing16)
            .shadow(
                elevation = SliceTheme.elevations.shadowLevel4,
                shape = RoundedCornerShape(Dp(SliceBorders.BorderRadius.LOYALTY_CARD.value.toFloat())),
            ),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(SliceTheme.dimens.spacing16),
            verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing16, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start,
        ) {
            // The Column aligns its children to the start, so this Text is only as wide as its
            // content. TextAlign.Center therefore shows only when the label wraps.
            Text(
                text = stringResource(id = R.string.about_us_get_customer_support),
                textAlign = TextAlign.Center,
                style = SliceTheme.typography.itemLabel17,
            )
            // The test tag lets UI tests find this button.
            SliceTextButton(
                stringResource(id = R.string.about_us_get_support_button),
                ButtonState.Default,
                ButtonStyle.PrimaryShop,
                ButtonSize.Default,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("get_support"),
                onClick = onSupportClick,
            )
        }
    }
}

@Composable
private fun SupportCardPreview() {
    SliceAppTheme {
        SupportCard(
            onSupportClick = {},
        )
    }
}
