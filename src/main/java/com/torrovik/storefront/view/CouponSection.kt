/*
 * Renders one applied coupon as a full-width row with a tinted coupon icon, a text column, an
 * optional value label and a close button that calls onDelete. The isAmountNeeded flag drives
 * every visual branch. When it is true, the icon and title take the inactive-inverse color, a
 * second line shows amountNeededDescription and couponValue is hidden. When it is false, both use
 * linkPrimary and couponValue is shown. CouponText is a RowScope extension so its weight can claim
 * the row's leftover width, and the two previews cover each state.
 */
package com.torrovik.storefront.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.torrovik.components.library.buttons.iconbutton.IconButtonSize
import com.torrovik.components.library.buttons.iconbutton.IconButtonStyle
import com.torrovik.components.library.buttons.iconbutton.SliceIconButton
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.storefront.R

/**
 * couponValue is never drawn when isAmountNeeded is true, and amountNeededDescription is never
 * drawn when it is false, so callers may pass an empty string for the unused one, as the previews
 * do.
 */
@Composable
fun CouponSection(
    couponDescription: String,
    amountNeededDescription: String,
    couponValue: String,
    isAmountNeeded: Boolean,
    onDelete: () -> Unit,
) {
    // Only vertical spacing is added around the row; with zero horizontal padding, side insets
    // come from the parent.
    val horizontalPadding = 0.dp
    val verticalPadding = SliceTheme.dimens.spacing12

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_coupon),
                contentDescription = stringResource(R.string.label_coupon_discount),
                modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = SliceTheme.dimens.spacing12, bottom = 0.dp),
                colorFilter = ColorFilter.tint(
                    color = if (isAmountNeeded) {
                        SliceTheme.colors.actionPrimaryInactiveInverse
                    } else {
                        SliceTheme.colors.linkPrimary
                    },
                ),
            )
            CouponText(
                couponDescription = couponDescription,
                amountNeededDescription = amountNeededDescription,
                isAmountNeeded = isAmountNeeded,
            )
            // The value label appears only when no amount is needed; otherwise the requirement
            // line in CouponText is shown instead.
            if (!isAmountNeeded) {
                Text(
                    text = couponValue,
                    modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing8, vertical = 0.dp),
                    style = SliceTheme.typography.price12,
                )
            }
            // Enabled in both states, so the coupon can be removed whether or not it is usable
            // yet.
            SliceIconButton(
                icon = R.drawable.acl_ic_close,
                contentDescription = stringResource(R.string.accessibility_close),
                style = IconButtonStyle.Tertiary,
                size = IconButtonSize.XSmall,
                enabled = true,
                onClick = onDelete,
            )
        }
    }
}

@Composable
private fun RowScope.CouponText(
    couponDescription: String,
    amountNeededDescription: String,
    isAmountNeeded: Boolean,
) {
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = couponDescription,
            style = SliceTheme.typography.itemLabel15,
            color = if (isAmountNeeded) {
                SliceTheme.colors.actionPrimaryInactiveInverse
            } else {
                SliceTheme.colors.linkPrimary
            },
        )

        // This line stays linkPrimary even while the title above it is dimmed.
        if (isAmountNeeded) {
            Text(
                text = amountNeededDescription,
                style = SliceTheme.typography.body12,
                color = SliceTheme.colors.linkPrimary,
            )
        }
    }
}

/**
 * Requirement state: dimmed icon and title, a "$200 to use" line, and an empty couponValue because
 * it is not drawn.
 */
@Preview
@Composable
private fun CouponSectionWithRequirementPreview() {
    SliceAppTheme {
        CouponSection(
            couponDescription = "Welcome gift",
            amountNeededDescription = "$200 to use",
            couponValue = "",
            isAmountNeeded = true,
            onDelete = {},
        )
    }
}

/**
 * Usable state: the "-$200" value is shown, and the empty amountNeededDescription is not drawn.
 */
@Preview
@Composable
private fun CouponSectionPreview() {
    SliceAppTheme {
        CouponSection(
            couponDescription = "Welcome gift",
            amountNeededDescription = "",
            couponValue = "-$200",
            isAmountNeeded = false,
            onDelete = {},
        )
    }
}
