/*
 * Builds a title bar with a shop logo in the centre, loaded from a URL, between a required left
 * action button and an optional right one. It passes slot lambdas to BaseTitleBar. Both buttons
 * tint their icons with the same contentColor. A preview renders it with back and cart icons and
 * no logo URL.
 */
package com.torrovik.components.library.titles

import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.torrovik.components.library.R
import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.model.ActionIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.sliceimageloader.SliceImage

/**
 * The colour defaults are read from SliceTheme when the function is called. Only actionLeft and
 * shopLogoUrl have no default, and shopLogoUrl may be null.
 */
@Composable
fun TitleBarShopLogo(
    backgroundColor: Color = SliceTheme.colors.background,
    contentColor: Color = SliceTheme.colors.content,
    actionLeft: ActionIcon,
    shopLogoUrl: String?,
    actionRight: ActionIcon? = null,
) {
    // contentColor goes both to the bar and to each icon tint, so the icons follow any colour
    // override given to the bar.
    BaseTitleBar(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        actionLeft = {
            IconButton(
                onClick = actionLeft.onClick,
            ) {
                SliceIcon(
                    resId = actionLeft.drawableRes,
                    size = IconSize.Medium,
                    contentDescription = actionLeft.contentDescription,
                    tint = contentColor,
                )
            }
        },
        title = {
            SliceImage(
                data = shopLogoUrl,
                modifier = Modifier.padding(
                    horizontal = 0.dp,
                    vertical = SliceTheme.dimens.spacing12
                ),
                contentDescription = stringResource(R.string.acl_accessibility_shop_logo),
            )
        },
        actionRight = actionRight?.let { actionIcon ->
            {
                // actionRight?.let gives BaseTitleBar a null right slot when no action is passed,
                // rather than an empty lambda.
                IconButton(
                    onClick = actionIcon.onClick,
                ) {
                    SliceIcon(
                        resId = actionIcon.drawableRes,
                        size = IconSize.Medium,
                        contentDescription = actionIcon.contentDescription,
                        tint = contentColor,
                    )
                }
            }
        }
    )
}

@Preview
@Composable
private fun TitleBarShopLogoPreview() {
    // SliceAppTheme wraps the call so the SliceTheme defaults for colour and spacing have values
    // in the preview.
    SliceAppTheme {
        // shopLogoUrl is null here, so SliceImage receives no data to load for the logo slot.
        TitleBarShopLogo(
            actionLeft = ActionIcon(
                drawableRes = R.drawable.ic_back,
                contentDescription = "",
                onClick = {},
            ),
            shopLogoUrl = null,
            actionRight = ActionIcon(
                drawableRes = R.drawable.ic_cart,
                contentDescription = "",
                onClick = {},
            ),
        )
    }
}
