/*
 * Renders a bottom sheet body as a themed column: a header from BaseBottomSheetContent, then a
 * lazy list with one chevron row per PaymentMethodOptionContent. The isInverse flag passes from
 * the public entry point to the header and to every row. It picks the background, the row color
 * set and the title and icon tint. Each row turns its option's title resource into a StandardItem
 * and sends clicks to that option's onClick. Two private composables wrap a shared preview builder
 * in SliceAppTheme, one per color mode.
 */
package com.torrovik.components.library.bottomsheets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.torrovik.components.library.R as LibraryR
import com.torrovik.components.library.listItems.StandardListItem
import com.torrovik.components.library.listItems.standard.StandardItem
import com.torrovik.components.library.listItems.standard.StandardItemConfiguration
import com.torrovik.components.library.listItems.standard.StandardItemDefaults
import com.torrovik.components.library.model.ActionIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

@Composable
public fun AddPaymentMethodBottomSheetContent(
    paymentMethodOptions: List<PaymentMethodOptionContent>,
    isInverse: Boolean = false,
    actionIcon: ActionIcon? = null,
    contentTitle: String? = null,
) {
    // Background and vertical padding sit on the outer column, so the header and the list share
    // one surface. Only the header adds horizontal padding, so rows keep the full width.
    Column(
        modifier = Modifier
            .background(color = if (isInverse) SliceTheme.colors.backgroundInverse else SliceTheme.colors.background)
            .padding(
                vertical = SliceTheme.dimens.spacing8,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // actionIcon and contentTitle pass through unchanged, and both default to null.
        BaseBottomSheetContent(
            modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing12),
            isInverse = isInverse,
            actionIcon = actionIcon,
            contentTitle = contentTitle,
        )

        // An empty paymentMethodOptions list still shows the header, followed by an empty list.
        LazyColumn {
            // No key is given, so rows are tracked by position and reordering options recomposes
            // them by index.
            items(paymentMethodOptions) { content ->
                PaymentMethodOption(
                    isInverse = isInverse,
                    content = content,
                )
            }
        }
    }
}

@Composable
private fun getStandardItem(titleRes: Int): StandardItem {
    val title: String = stringResource(id = titleRes)
    return StandardItem(title, null)
}

@Composable
private fun PaymentMethodOption(
    isInverse: Boolean,
    content: PaymentMethodOptionContent,
) {
    // The click lambda is remembered with content as its key, so a new lambda is built only when
    // the option changes. It ignores the StandardItem it receives.
    StandardListItem(
        itemModel = getStandardItem(
            titleRes = content.titleRes,
        ),
        itemConfiguration = StandardItemConfiguration.Chevron(
            leadingIconRes = content.leadingIconRes,
            trailingIconRes = content.trailingIconRes,
        ),
        colors = if (isInverse) {
            // When leadingIconTintAvailable is false, color is null rather than a theme color, and
            // the title still gets a content color.
            StandardItemDefaults.inverseColors(
                color = if (content.leadingIconTintAvailable) SliceTheme.colors.contentInverse else null,
                titleColor = SliceTheme.colors.contentInverse,
            )
        } else {
            StandardItemDefaults.defaultColors(
                color = if (content.leadingIconTintAvailable) SliceTheme.colors.content else null,
                titleColor = SliceTheme.colors.content,
            )
        },
        isInverse = isInverse,
        onItemClick = remember<(StandardItem) -> Unit>(content) { { _ -> content.onClick() } },
    )
}

@Composable
private fun AddPaymentMethodBottomSheetPreview(isInverse: Boolean = false) {
    @Suppress("MagicNumber")
    AddPaymentMethodBottomSheetContent(
        paymentMethodOptions = getPreviewPaymentMethodOptions(),
        isInverse = isInverse,
        actionIcon = ActionIcon(
            drawableRes = LibraryR.drawable.acl_ic_close,
            contentDescription = stringResource(id = LibraryR.string.acl_selector_icon),
            onClick = {},
        ),
        contentTitle = "Title",
    )
}

/**
 * The range 0..2 yields three identical sample options, each with an empty click handler.
 */
private fun getPreviewPaymentMethodOptions(): List<PaymentMethodOptionContent> {
    return (0..2).map {
        PaymentMethodOptionContent(
            titleRes = LibraryR.string.acl_add_payment_method,
            leadingIconRes = LibraryR.drawable.acl_ic_home,
            trailingIconRes = LibraryR.drawable.acl_ic_close,
            onClick = {},
        )
    }
}

@Composable
private fun AddPaymentMethodBottomSheetContentDefaultPreview() {
    SliceAppTheme {
        AddPaymentMethodBottomSheetPreview()
    }
}

/**
 * This is the same as the default preview, with isInverse set to true.
 */
@Composable
private fun AddPaymentMethodBottomSheetContentInversePreview() {
    SliceAppTheme {
        AddPaymentMethodBottomSheetPreview(isInverse = true)
    }
}
