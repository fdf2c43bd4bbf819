/*
 * Builds the shop menu's failed state: the loading placeholder with a warning dialog over it. The
 * dialog's reload button sends ReloadScreenContent with the ErrorButton origin through onAction.
 * The internet-settings button sends OpenInternetSettingsClicked through onActivityAction.
 * Screen-level and activity-level actions therefore reach separate handlers.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.torrovik.components.library.dialog.model.ButtonInfo
import com.torrovik.components.library.dialog.model.DialogDisplayVariant
import com.torrovik.components.library.dialog.model.DialogInfo
import com.torrovik.components.library.dialog.model.IconInfo
import com.torrovik.components.library.dialog.presentation.SliceAlertDialog
import com.torrovik.feature.shopmenu.presentation.R
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuUIAction
import com.torrovik.feature.shopmenu.presentation.ui.ShopFeatureViewModel.ShopAction

@Composable
internal fun MenuErrorDialog(
    onAction: (ShopMenuUIAction) -> Unit,
    onActivityAction: (ShopAction) -> Unit
) {
    // Arguments are positional. The reload ButtonInfo comes before the display variant and the
    // internet-settings ButtonInfo after it, so reordering changes which slot each button fills.
    SliceAlertDialog(
        DialogInfo(
            false,
            title = stringResource(R.string.shop_menu_error_title),
            text = stringResource(R.string.shop_menu_error_message),
            iconInfo = IconInfo(
                topIcon = R.drawable.acl_ic_warning_24,
                description = R.string.dialog_icon_description_warning
            )
        ),
        ButtonInfo(
            label = R.string.shop_menu_reload_page,
            onClick = {
                onAction(
                    ShopMenuUIAction.ReloadScreenContent(
                        origin = ShopMenuUIAction.Origin.ErrorButton
                    )
                )
            }
        ),
        DialogDisplayVariant.Flat(),
        ButtonInfo(
            label = R.string.shop_menu_check_internet_settings,
            onClick = { onActivityAction(ShopAction.OpenInternetSettingsClicked) }
        )
    )
}

/**
 * The menu screen's failed state: the error dialog over the loading placeholder, so the page keeps
 * its shape behind the dialog.
 */
@Composable
internal fun MenuErrorContent(
    onAction: (ShopMenuUIAction) -> Unit,
    onActivityAction: (ShopAction) -> Unit
) {
    // The placeholder gets the same onAction as the dialog, so anything it emits reaches the same
    // handler.
    MenuLoadingContent(onAction, true)
    // Composed after the placeholder, so the dialog follows it.
    MenuErrorDialog(onAction, onActivityAction)
}
