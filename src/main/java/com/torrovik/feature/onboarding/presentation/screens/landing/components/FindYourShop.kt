/*
 * Shows a translucent rounded card with a shop icon, an uppercase title, a prompt and an address
 * field. Pressing the field does not let the user type into it. Instead, each press calls
 * openAddressSelection and then clears focus, so choosing an address happens outside this card.
 * The typed text lives only in local remembered state.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.onboarding.presentation.R
import java.util.Locale

@Composable
fun FindYourShop(
    modifier: Modifier = Modifier,
    openAddressSelection: () -> Unit,
) {
    // This state belongs to this composition alone and starts empty again if the card leaves and
    // re-enters composition. Only the field's onTextChange writes it.
    var enteredAddress by remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current

    // Border and background use the same rounded shape, so the translucent fill matches the
    // outline. Padding comes last, so it insets only the children and not the border or fill.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = SliceTheme.dimens.divider,
                shape = RoundedCornerShape(SliceTheme.dimens.spacing20),
                color = SliceTheme.colors.surfaceWhite.copy(alpha = 0.2f),
            )
            .background(
                color = SliceTheme.colors.surfaceWhite.copy(alpha = 0.16f),
                shape = RoundedCornerShape(SliceTheme.dimens.spacing20),
            )
            .padding(SliceTheme.dimens.spacing20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SliceIcon(
            resId = R.drawable.acl_ic_shop_24,
            size = IconSize.Medium,
            contentDescription = stringResource(R.string.find_your_shop),
            tint = SliceTheme.colors.actionPrimarySlice,
            contentScale = ContentScale.Fit,
        )

        // Locale.ROOT keeps the casing the same in every device language, so a Turkish locale, for
        // example, does not turn i into dotted capital İ.
        Text(
            text = stringResource(R.string.find_your_shop).uppercase(Locale.ROOT),
            modifier = Modifier.padding(top = SliceTheme.dimens.spacing4),
            style = SliceTheme.typography.headline14.copy(color = SliceTheme.colors.contentWhite),
        )

        Text(
            text = stringResource(R.string.enter_address),
            modifier = Modifier
                .padding(top = SliceTheme.dimens.spacing4)
                .fillMaxWidth(),
            style = SliceTheme.typography.body15.copy(
                color = SliceTheme.colors.contentWhite,
                textAlign = TextAlign.Center,
            ),
        )

        AddressInput(
            text = enteredAddress,
            onTextChange = { enteredAddress = it },
            onSearchEvent = { },
            modifier = Modifier
                .padding(top = SliceTheme.dimens.spacing20)
                // A press opens the address selection instead of focusing the input
                .pointerInput(Unit, {
                    awaitPointerEventScope {
                        // With Unit as the key, this block is not restarted on recomposition. It
                        // keeps using the openAddressSelection and focusManager captured when it
                        // first started.
                        while (true) {
                            // The Initial pass reaches this modifier before the field's own
                            // handlers, so the press is seen here first. Consuming every change
                            // marks it as handled for handlers later in dispatch, and only Press
                            // events act, so moves and releases pass through untouched.
                            with(awaitPointerEvent(PointerEventPass.Initial)) {
                                if (type == PointerEventType.Press) {
                                    changes.forEach { it.consume() }
                                    openAddressSelection()
                                    // Runs after the callback and drops any focus the field
                                    // already holds, so the field does not stay focused.
                                    focusManager.clearFocus()
                                }
                            }
                        }
                    }
                })
        )
    }
}

@Preview
@Composable
private fun FindYourShopPreview() {
    SliceAppTheme {
        // The callback does nothing, so a press in the preview only clears focus.
        FindYourShop(openAddressSelection = { })
    }
}
