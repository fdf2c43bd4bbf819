/*
 * Holds seven fixed composable lambdas. Each lays out a vertical Column that shows SliceIconButton
 * in one style, first enabled and then disabled. The columns cover PrimaryBrand, Primary,
 * Secondary and Tertiary. Primary, Secondary and Tertiary also get a second column with isInverse
 * set, while PrimaryBrand has none. Every lambda takes its gap from SliceTheme.dimens.spacing4 and
 * aligns buttons to the start edge, so a spacing change in the theme reaches all seven. They take
 * no parameters and share no state, so they can be invoked in any order.
 */
package com.torrovik.components.library.buttons.iconbutton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.torrovik.components.library.theme.SliceTheme

/**
 * The lambdas are vals on an object, so each is built once, when the object is first accessed.
 * Every later read returns that same instance. Callers reach them only through the backticked
 * names.
 */
internal object `ComposableSingletons$SliceIconButtonKt` {

    // Icon is a raw framework drawable resource id
    internal val `lambda-1`: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(space = SliceTheme.dimens.spacing4),
            horizontalAlignment = Alignment.Start
        ) {
            // Each column shows one style twice, enabled then disabled. Size stays Medium
            // throughout, so the two rows differ only in enabled.
            SliceIconButton(
                icon = 17301533,
                contentDescription = "Primary Brand",
                style = IconButtonStyle.PrimaryBrand,
                size = IconButtonSize.Medium,
                enabled = true,
                onClick = {}
            )

            // This disabled twin copies every argument of the button above except enabled,
            // including contentDescription, so both rows carry the same label. When editing a
            // style, change both calls together.
            SliceIconButton(
                icon = 17301533,
                contentDescription = "Primary Brand",
                style = IconButtonStyle.PrimaryBrand,
                size = IconButtonSize.Medium,
                enabled = false,
                onClick = {}
            )
        }
    }

    /**
     * Spacing and alignment are repeated in each lambda rather than shared, so a layout change
     * must be made in all seven columns.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(space = SliceTheme.dimens.spacing4),
            horizontalAlignment = Alignment.Start
        ) {
            // Apart from style and label, this column matches the PrimaryBrand one.
            SliceIconButton(
                icon = 17301533,
                contentDescription = "Primary",
                style = IconButtonStyle.Primary,
                size = IconButtonSize.Medium,
                enabled = true,
                onClick = {}
            )

            SliceIconButton(
                icon = 17301533,
                contentDescription = "Primary",
                style = IconButtonStyle.Primary,
                size = IconButtonSize.Medium,
                enabled = false,
                onClick = {}
            )
        }
    }

    /**
     * Inverse columns reuse the base style enum and set isInverse = true on both buttons. For
     * example, Primary Inverse is style Primary plus isInverse true.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(space = SliceTheme.dimens.spacing4),
            horizontalAlignment = Alignment.Start
        ) {
            // onClick is an empty lambda, so tapping an enabled button here does nothing; only its
            // appearance is shown.
            SliceIconButton(
                icon = 17301533,
                contentDescription = "Primary Inverse",
                style = IconButtonStyle.Primary,
                size = IconButtonSize.Medium,
                enabled = true,
                onClick = {},
                isInverse = true
            )

            // isInverse must match the enabled row above, otherwise the pair would differ in more
            // than enabled.
            SliceIconButton(
                icon = 17301533,
                contentDescription = "Primary Inverse",
                style = IconButtonStyle.Primary,
                size = IconButtonSize.Medium,
                enabled = false,
                onClick = {},
                isInverse = true
            )
        }
    }

    /**
     * Secondary repeats the Primary layout with only style and label changed. Its inverse
     * counterpart follows in lambda-5.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(space = SliceTheme.dimens.spacing4),
            horizontalAlignment = Alignment.Start
        ) {
            SliceIconButton(
                icon = 17301533,
                contentDescription = "Secondary",
                style = IconButtonStyle.Secondary,
                size = IconButtonSize.Medium,
                enabled = true,
                onClick = {}
            )

            SliceIconButton(
                icon = 17301533,
                contentDescription = "Secondary",
                style = IconButtonStyle.Secondary,
                size = IconButtonSize.Medium,
                enabled = false,
                onClick = {}
            )
        }
    }

    /**
     * isInverse is passed only in lambda-3, lambda-5 and lambda-7. The other columns omit it and
     * so get whatever default SliceIconButton declares.
     */
    internal val `lambda-5`: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(space = SliceTheme.dimens.spacing4),
            horizontalAlignment = Alignment.Start
        ) {
            // The label adds "Inverse" to the style name, so this column's description differs
            // from the plain Secondary one.
            SliceIconButton(
                icon = 17301533,
                contentDescription = "Secondary Inverse",
                style = IconButtonStyle.Secondary,
                size = IconButtonSize.Medium,
                enabled = true,
                onClick = {},
                isInverse = true
            )

            SliceIconButton(
                icon = 17301533,
                contentDescription = "Secondary Inverse",
                style = IconButtonStyle.Secondary,
                size = IconButtonSize.Medium,
                enabled = false,
                onClick = {},
                isInverse = true
            )
        }
    }

    /**
     * Each label matches its style name, so the enabled and disabled rows of one column can only
     * be told apart by the enabled flag.
     */
    internal val `lambda-6`: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(space = SliceTheme.dimens.spacing4),
            horizontalAlignment = Alignment.Start
        ) {
            SliceIconButton(
                icon = 17301533,
                contentDescription = "Tertiary",
                style = IconButtonStyle.Tertiary,
                size = IconButtonSize.Medium,
                enabled = true,
                onClick = {}
            )

            SliceIconButton(
                icon = 17301533,
                contentDescription = "Tertiary",
                style = IconButtonStyle.Tertiary,
                size = IconButtonSize.Medium,
                enabled = false,
                onClick = {}
            )
        }
    }

    /**
     * Tertiary Inverse is the last column, ending the set at seven lambdas.
     */
    internal val `lambda-7`: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(space = SliceTheme.dimens.spacing4),
            horizontalAlignment = Alignment.Start
        ) {
            SliceIconButton(
                icon = 17301533,
                contentDescription = "Tertiary Inverse",
                style = IconButtonStyle.Tertiary,
                size = IconButtonSize.Medium,
                enabled = true,
                onClick = {},
                isInverse = true
            )

            // Disabled Tertiary with isInverse set is the last button defined in this object.
            SliceIconButton(
                icon = 17301533,
                contentDescription = "Tertiary Inverse",
                style = IconButtonStyle.Tertiary,
                size = IconButtonSize.Medium,
                enabled = false,
                onClick = {},
                isInverse = true
            )
        }
    }
}
