/*
 * Renders the saved-addresses screen in Compose. A top bar's back icon finishes the hosting
 * activity, and below it a card holds a scrolling list. The list always starts with an empty-state
 * block and an add button, then shows one row per address when the state holds a non-null list.
 * SavedAddressesScreen passes its callbacks and state straight down to the private composables,
 * which only read SavedAddressesState and never change it. An address whose id is in
 * addressIdsUnderEdit can be neither opened nor deleted, and the add button shows a processing
 * look while processing is true.
 */
package com.torrovik.savedaddresses.ui

import android.app.Activity

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.torrovik.addressmanagement.presentation.R
import com.torrovik.addressmanagement.ui.SavedAddressesTestTags
import com.torrovik.components.library.buttons.iconbutton.IconButtonSize
import com.torrovik.components.library.buttons.iconbutton.IconButtonStyle
import com.torrovik.components.library.buttons.iconbutton.SliceIconButton
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.domain.models.Address
import com.torrovik.core.ui.components.ThinDivider
import com.torrovik.core.ui.compose.utils.noRippleClickable
import com.torrovik.core.ui.compose.utils.testingSemanticsWithMergeDescendants
import com.torrovik.savedaddresses.model.SavedAddressesState

/**
 * Fixed corner radius for the card that wraps the list, taken from this constant rather than from
 * the theme.
 */
private val LEGACY_CORNER_RADIUS = 10.dp
/**
 * Both the name line and the city line are held to this many lines, and longer text is clipped,
 * not ellipsized.
 */
private const val ADDRESS_MAX_LINES = 1

/**
 * Holds no state of its own: every user action is reported through the three callbacks, and what
 * is shown depends only on state.
 */
@Composable
fun SavedAddressesScreen(
    addAddress: () -> Unit,
    modifyAddress: (Address) -> Unit,
    deleteAddress: (Address) -> Unit,
    state: SavedAddressesState
) {
    // The cast throws if LocalActivity.current is null, so this screen must run inside an
    // Activity, including in previews and tests.
    val activity = (LocalActivity.current as Activity)
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .testTag("saved_addresses_root"),
        topBar = {
            TopAppBar(
                title = { },
                modifier = Modifier.statusBarsPadding(),
                navigationIcon = {
                    Icon(
                        painter = painterResource(R.drawable.acl_ic_back_24_transition),
                        contentDescription = stringResource(R.string.accessibility_back),
                        modifier = Modifier
                            .padding(start = SliceTheme.dimens.spacing24)
                            .testTag(SavedAddressesTestTags.back)
                            .noRippleClickable {
                                // Back finishes the activity directly, without going through any
                                // callback passed to this screen.
                                activity.finish()
                            },
                    )
                },
                backgroundColor = SliceTheme.colors.surfaceWhite,
                contentColor = SliceTheme.colors.contentBlack,
                elevation = 0.dp,
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it)
                    .background(SliceTheme.colors.background)
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Separates the top bar from the card, whose background is the page background
                // colour.
                Divider(
                    color = SliceTheme.colors.divider
                )
                // The card and its list fill whatever height remains below the divider.
                SavedAddressesContent(
                    addAddress = addAddress,
                    modifyAddress = modifyAddress,
                    deleteAddress = deleteAddress,
                    state = state,
                )
            }
        },
    )
}

@Composable
private fun SavedAddressesContent(
    addAddress: () -> Unit,
    modifyAddress: (Address) -> Unit,
    deleteAddress: (Address) -> Unit,
    state: SavedAddressesState
) {
    // Fills the rest of the column, so the lazy list inside scrolls within the card instead of
    // growing the page.
    Card(
        modifier = Modifier
            .fillMaxSize()
            .padding(SliceTheme.dimens.spacing20),
        shape = RoundedCornerShape(LEGACY_CORNER_RADIUS),
        backgroundColor = SliceTheme.colors.surfaceWhite,
        elevation = SliceTheme.elevations.shadowLevel5,
    ) {
        LazyColumn(
            modifier = Modifier
                .padding(SliceTheme.dimens.spacing16)
                .testTag("address_list")
        ) {
            // Always emitted, even when addresses exist; NoAddresses takes up space only while its
            // visibility condition holds.
            item {
                NoAddresses(state)
            }
            // The add button sits above every address row, so it stays at the top of the list
            // however many addresses there are.
            item {
                AddNewAddress(addAddress, state)
            }
            // A null list yields no rows and no empty-state message, while an empty list yields
            // the message. For example, null shows only the button, [] shows message plus button,
            // and three addresses show button plus three rows.
            state.addresses?.let { addresses ->
                items(
                    count = addresses.size,
                ) { index ->
                    AddressListItem(
                        modifyAddress = modifyAddress,
                        deleteAddress = deleteAddress,
                        state = state,
                        address = addresses[index],
                    )
                }
            }
        }
    }
}

/**
 * One tappable row per address: tapping the text opens it for editing, and the trailing button
 * deletes it; both are blocked while the address id is under edit.
 */
@Composable
private fun AddressListItem(
    modifyAddress: (Address) -> Unit,
    deleteAddress: (Address) -> Unit,
    state: SavedAddressesState,
    address: Address
) {
    // Each row draws its own divider above it, so even the first row is separated from the add
    // button.
    ThinDivider()
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the text column all the width left after the delete button, so long text
        // is clipped before the button.
        Column(
            modifier = Modifier
                .weight(1f, fill = true)
                .testTag(SavedAddressesTestTags.addressItem(address.id))
                .noRippleClickable {
                    // Addresses that are being edited can't be opened again
                    if (!state.addressIdsUnderEdit.contains(address.id)) {
                        // Taps on an address under edit are ignored without any visual feedback.
                        modifyAddress(address)
                    }
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(Modifier.size(SliceTheme.dimens.spacing10))
            // Fall back to the street address when no name is set
            val name = if (address.name.isNullOrBlank()) address.address else address.name
            // If both name and address are null, orEmpty() makes this line render as an empty
            // string.
            Text(
                modifier = Modifier
                    .testingSemanticsWithMergeDescendants()
                    .testTag("address_name"),
                style = SliceTheme.typography.itemLabel15,
                text = name.orEmpty(),
                maxLines = ADDRESS_MAX_LINES,
                overflow = TextOverflow.Clip
            )
            // Example: city Springfield, state IL and zipcode 62701 render as "Springfield, IL
            // 62701".
            Text(
                text = "${address.city}, ${address.state} ${address.zipcode}",
                style = SliceTheme.typography.body13,
                color = SliceTheme.colors.contentCardDescription,
                maxLines = ADDRESS_MAX_LINES,
                overflow = TextOverflow.Clip
            )
            Spacer(Modifier.size(SliceTheme.dimens.spacing10))
        }
        // Disabled by the same addressIdsUnderEdit check that blocks opening the row, so an
        // address being edited cannot be deleted either.
        SliceIconButton(
            modifier = Modifier.testTag("delete"),
            icon = R.drawable.ic_close,
            contentDescription = stringResource(R.string.content_description_delete),
            style = IconButtonStyle.Tertiary,
            size = IconButtonSize.Large,
            enabled = !state.addressIdsUnderEdit.contains(address.id),
            onClick = {
                deleteAddress(address)
            }
        )
    }
}

/**
 * Full-width add button followed by fixed spacing before the first address row.
 */
@Composable
private fun AddNewAddress(
    addAddress: () -> Unit,
    state: SavedAddressesState
) {
    // Shows ButtonState.Processing while state.processing is true and Default otherwise;
    // addAddress is passed as onClick in both cases.
    SliceTextButton(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("add_address"),
        text = stringResource(R.string.add_address),
        style = ButtonStyle.Checkout,
        size = ButtonSize.Small,
        state = if (!state.processing) ButtonState.Default else ButtonState.Processing,
        onClick = addAddress
    )
    // Keeps a gap between the button and the first row's divider.
    Spacer(Modifier.size(SliceTheme.dimens.spacing16))
}

/**
 * Empty-state message, shown only once addresses has loaded as an empty list.
 */
@Composable
private fun NoAddresses(state: SavedAddressesState) {
    // The comparison with true keeps a null list hidden. When the last address is removed and the
    // list becomes empty, the message animates in rather than appearing at once.
    AnimatedVisibility(
        visible = state.addresses?.isEmpty() == true
    ) {
        Column {
            val title = stringResource(R.string.no_saved_addresses_title)
            val text = stringResource(R.string.no_saved_addresses_text)
            // The large top spacer pushes the message well below the card's top edge, and it sits
            // above the add button, which is emitted after it.
            Spacer(Modifier.size(SliceTheme.dimens.spacing140))
            Text(
                modifier = Modifier.testTag("no_saved_addresses_title"),
                style = SliceTheme.typography.itemTitlePage,
                text = title,
            )
            Spacer(Modifier.size(SliceTheme.dimens.spacing10))
            Text(
                modifier = Modifier.testTag("no_saved_addresses_text"),
                style = SliceTheme.typography.itemLabel14,
                text = text,
            )
        }
    }
}
