/*
 * Renders the contact rows of an order's details screen: a driver row and a shop row, both drawn
 * by one shared row composable. The driver wrapper turns a three-way state into a name, a vehicle
 * and an optional phone number, and the shop wrapper always passes a number. The shared row counts
 * as enabled only when it has a phone number, and that choice sets its colors and which callback a
 * tap fires. The text and call icons appear only when their callbacks are non-null, and they are
 * clickable only while enabled.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.torrovik.components.library.images.avatar.AvatarSize
import com.torrovik.components.library.images.avatar.ShopAvatar
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.compose.utils.rippleClickable
import com.torrovik.feature.orders.presentation.R
import com.torrovik.feature.orders.presentation.theme.OrdersTheme
import com.torrovik.feature.orders.presentation.ui.details.CallShopAction
import com.torrovik.feature.orders.presentation.ui.details.ContactDriverState

/**
 * The Hidden branch keeps the when exhaustive; during the exit animation the content is still
 * composed with a Hidden state, so it draws blank texts while fading out.
 */
@Composable
fun ContactDriverComponent(
    state: ContactDriverState,
    onAction: (ContactDriverState.Action) -> Unit,
    modifier: Modifier = Modifier
) {
    AnimatedVisibility(state !is ContactDriverState.Hidden) {
        val (driverName, vehicleName) =
            when (state) {
                is ContactDriverState.Hidden -> "" to ""
                is ContactDriverState.Shown -> state.driverName to state.vehicleName
                is ContactDriverState.Disabled -> state.driverName to state.vehicleName
            }
        // Only Shown carries a number, so a Disabled driver gives null: the row uses disabled
        // colors, a tap on it goes to support, and both icons are not clickable.
        val phoneNumber = (state as? ContactDriverState.Shown)?.phoneNumber
        // Each callback is remembered with onAction as its key, so the lambdas stay the same
        // instances across recompositions until onAction changes. Both icon callbacks are always
        // passed, so the driver row always shows the text and call icons.
        ContactComponent(
            shopName = driverName,
            typeName = vehicleName,
            phoneNumber = phoneNumber,
            onSelect = remember(onAction) {
                { phoneNumber -> onAction(ContactDriverState.Action.SelectAction(phoneNumber)) }
            },
            onContactSupport = remember(onAction) {
                { onAction(ContactDriverState.Action.ContactSupport) }
            },
            onTextDriver = remember(onAction) {
                { phoneNumber -> onAction(ContactDriverState.Action.TextDriver(phoneNumber)) }
            },
            onCallDriver = remember(onAction) {
                { phoneNumber -> onAction(ContactDriverState.Action.CallDriver(phoneNumber)) }
            },
            modifier = modifier
        )
    }
}

/**
 * The number is a non-null String, so the row is always enabled, and the same number is also shown
 * as the subtitle. onTextDriver is left null, so there is no text icon. A tap on the row and a tap
 * on the call icon both emit CallShopAction.Call.
 */
@Composable
fun ContactShopComponent(
    shopName: String,
    shopImageUrl: String?,
    shopPhoneNumber: String,
    modifier: Modifier = Modifier,
    onAction: (CallShopAction) -> Unit
) {
    // onContactSupport is a no-op; the row never reaches it here because phoneNumber is never
    // null.
    ContactComponent(
        shopName = shopName,
        shopImageUrl = shopImageUrl,
        typeName = shopPhoneNumber,
        onSelect = remember(onAction) {
            { phoneNumber -> onAction(CallShopAction.Call(phoneNumber)) }
        },
        onContactSupport = remember { {} },
        onCallDriver = remember(onAction) {
            { phoneNumber -> onAction(CallShopAction.Call(phoneNumber)) }
        },
        modifier = modifier,
        phoneNumber = shopPhoneNumber
    )
}

@Composable
internal fun ContactComponent(
    shopName: String,
    typeName: String,
    phoneNumber: String?,
    onSelect: (String) -> Unit,
    onContactSupport: () -> Unit,
    modifier: Modifier = Modifier,
    shopImageUrl: String? = null,
    onTextDriver: ((String) -> Unit)? = null,
    onCallDriver: ((String) -> Unit)? = null
) {
    // A null number disables the icons and switches the colors. For example, Disabled gives null,
    // so enabled is false and the disabled palette is used.
    val enabled = phoneNumber != null
    val colors = if (enabled) ContactDriverColors.enabled() else ContactDriverColors.disabled()
    // The same shape is used for the border and the clip, so the ripple stays inside the rounded
    // corners. The padding comes after rippleClickable, so the tappable area includes the padding.
    val shape = RoundedCornerShape(SliceTheme.dimens.spacing8)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, SliceTheme.colors.contentCardBorder, shape)
            .clip(shape)
            .rippleClickable {
                // Without a phone number the tap falls back to contacting support
                phoneNumber?.let {
                    onSelect(phoneNumber)
                } ?: onContactSupport()
            }
            .padding(
                horizontal = SliceTheme.dimens.spacing16,
                vertical = SliceTheme.dimens.spacing12
            ),
        horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An avatar is shown only for a non-null URL; the driver wrapper never passes one, so
        // driver rows have no avatar.
        shopImageUrl?.let {
            ShopAvatar(
                avatarUrl = shopImageUrl,
                size = AvatarSize.Small
            )
        }
        // weight(1f) gives the texts whatever width is left, so the icons keep their fixed size
        // and long texts are cut off with an ellipsis.
        TitleSubtitleTexts(
            title = shopName,
            subtitle = typeName,
            colors = colors,
            modifier = Modifier.weight(1f)
        )
        // The icon is drawn even when the number is null, tinted with the disabled color. Its
        // click is enabled only when phoneNumber is non-null, so the handler that asserts non-null
        // runs only on an enabled icon. The final padding shrinks the glyph inside the circular
        // background.
        onTextDriver?.let {
            Icon(
                painter = painterResource(R.drawable.ic_text),
                contentDescription = stringResource(
                    R.string.order_details_text_driver_desc
                ),
                modifier = Modifier
                    .padding(vertical = SliceTheme.dimens.spacing4)
                    .size(OrdersTheme.dimens.contactDriverIconSize)
                    .background(
                        color = SliceTheme.colors.actionSecondary,
                        shape = CircleShape
                    )
                    .clip(CircleShape)
                    .rippleClickable(
                        enabled = enabled
                    ) { onTextDriver(phoneNumber!!) }
                    .padding(SliceTheme.dimens.spacing8),
                tint = colors.iconColor
            )
        }
        // The current phoneNumber is passed on, so the call icon works out its own enabled state
        // in the same way.
        onCallDriver?.let { OnCallIcon(phoneNumber, onCallDriver, colors) }
    }
}

/**
 * Both lines are capped at one line with an ellipsis and no soft wrap, so the row height stays the
 * same however long the texts are.
 */
@Composable
private fun TitleSubtitleTexts(
    title: String,
    colors: ContactDriverColors,
    subtitle: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = colors.titleTextColor,
            style = SliceTheme.typography.itemLabel15,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            softWrap = false
        )
        // This fixed gap keeps the subtitle from touching the title, since the Column itself adds
        // no spacing.
        Spacer(
            modifier = Modifier.height(
                SliceTheme.dimens.spacing4
            )
        )
        Text(
            text = subtitle,
            color = colors.subtitleTextColor,
            style = SliceTheme.typography.body15,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            softWrap = false
        )
    }
}

/**
 * enabled is worked out again from the argument, so this icon behaves the same as the text icon
 * for a given number.
 */
@Composable
private fun OnCallIcon(phoneNumber: String?, onCallDriver: (String) -> Unit, colors: ContactDriverColors) {
    val enabled = phoneNumber != null
    // The modifier order matches the text icon: the circle background, then a clip so the ripple
    // stays round, then the click, then inner padding around the glyph.
    Icon(
        painter = painterResource(R.drawable.ic_call),
        contentDescription = stringResource(R.string.order_details_call_driver_desc),
        modifier = Modifier.Companion
            .padding(vertical = SliceTheme.dimens.spacing4)
            .size(OrdersTheme.dimens.contactDriverIconSize)
            .background(color = SliceTheme.colors.actionSecondary, shape = CircleShape)
            .clip(CircleShape)
            .rippleClickable(
                enabled = enabled
            ) { onCallDriver(phoneNumber!!) }
            .padding(SliceTheme.dimens.spacing8),
        tint = colors.iconColor
    )
}

/**
 * With a null number this shows the disabled driver row with both icons present but not clickable.
 */
@Preview
@Composable
private fun ContactDriverComponentPreview() {
    OrdersTheme {
        ContactComponent(
            shopName = "Driver",
            shopImageUrl = null,
            typeName = "Nissan Altima",
            phoneNumber = null,
            onSelect = {},
            onContactSupport = {},
            onTextDriver = {},
            onCallDriver = {}
        )
    }
}

/**
 * The long name and long vehicle text exercise the single-line ellipsis on both lines, with the
 * icons keeping their size.
 */
@Preview
@Composable
private fun ContactDriverComponentWithLongTextsPreview() {
    OrdersTheme {
        ContactComponent(
            shopName = "Driver with very very loooong name",
            shopImageUrl = null,
            typeName = "Yellow, very old Volkswagen, " +
                "with tons of stickers on the back window",
            phoneNumber = null,
            onSelect = {},
            onContactSupport = {},
            onTextDriver = {},
            onCallDriver = {}
        )
    }
}

/**
 * With a number and no onTextDriver, this shows the enabled shop layout: the number as subtitle
 * and only the call icon.
 */
@Preview
@Composable
private fun ContactShopComponentPreview() {
    OrdersTheme {
        ContactComponent(
            shopName = "Shop with very very loooong name",
            shopImageUrl = null,
            typeName = "+1 (555) 010-0199",
            phoneNumber = "+1 (555) 010-0199",
            onSelect = {},
            onContactSupport = {},
            onCallDriver = {}
        )
    }
}
