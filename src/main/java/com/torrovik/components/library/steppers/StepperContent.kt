/*
 * Renders a circular quantity stepper, either as an expanded row (minus or delete, count, plus) or
 * as a single collapsed button, and reports every tap through one callback as a StepperAction.
 * StepperContent publishes the chosen size and icon set through two composition locals. The
 * private helpers read those locals back instead of taking them as parameters. The size helpers
 * map each StepperSize to theme dimensions and a text style. Enabled flags are combined with the
 * min and max limits before they reach the shared circular button composables, which tint disabled
 * content differently.
 */
package com.torrovik.components.library.steppers

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import com.torrovik.components.library.R
import com.torrovik.components.library.model.ActionIcon
import com.torrovik.components.library.theme.SliceTheme

/**
 * The caller owns the count and the min, max and delete flags, and this composable only reports
 * taps, so the shown value changes only when the caller passes a new value back in.
 */
@Composable
@Suppress("LongParameterList")
fun StepperContent(
    value: String,
    minReached: Boolean,
    maxReached: Boolean,
    deleteEnabled: Boolean,
    modifier: Modifier = Modifier,
    size: StepperSize = StepperSize.Large,
    enabled: Boolean = true,
    collapsed: Boolean = false,
    stepperDrawables: StepperIcons = StepperIcons(),
    onStepperClick: (StepperAction<String>) -> Unit,
) {
    // This provider must wrap both branches, because actionSize, iconSize, contentTextStyle and
    // the icon helpers read these locals; without it they would fall back to Large and the default
    // StepperIcons.
    CompositionLocalProvider(
        LocalSize provides size,
        LocalStepperDrawables provides stepperDrawables
    ) {
        // Only the expanded branch uses maxReached and deleteEnabled; the collapsed branch ignores
        // them.
        when (collapsed) {
            false -> ExpandedStepper(
                value = value,
                minReached = minReached,
                maxReached = maxReached,
                deleteEnabled = deleteEnabled,
                modifier = modifier,
                enabled = enabled,
                onStepperClick = onStepperClick,
            )

            true -> CollapsedStepper(
                value = value,
                minReached = minReached,
                modifier = modifier,
                isEnabled = enabled,
                onStepperClick = onStepperClick,
            )
        }
    }
}

@Composable
@Suppress("LongParameterList")
private fun CollapsedStepper(
    value: String,
    minReached: Boolean,
    modifier: Modifier,
    isEnabled: Boolean = true,
    onStepperClick: (StepperAction<String>) -> Unit,
) {
    // At the minimum a plus icon is shown, otherwise the current value; both expand the stepper.
    Box(modifier = modifier) {
        // Both branches send StepperAction.Expand, so the caller decides what expanding means.
        // Keying remember on onStepperClick keeps the same lambda across recompositions until the
        // callback itself changes.
        when (minReached) {
            true -> StepperPlusActionContent(
                enabled = isEnabled,
                onClick = remember(onStepperClick) { { onStepperClick(StepperAction.Expand) } },
            )

            false -> StepperActionContent(
                content = value,
                enabled = isEnabled,
                onClick = remember(onStepperClick) { { onStepperClick(StepperAction.Expand) } },
            )
        }
    }
}

/**
 * Circular clickable icon button whose click handler travels inside the ActionIcon. When enabled
 * is false, clicks are ignored and the tint switches to the disabled content color.
 */
@Composable
private fun StepperActionContent(
    icon: ActionIcon,
    enabled: Boolean = true,
) {
    Box(
        modifier = Modifier
            .size(actionSize())
            .clip(CircleShape)
            .clickable(enabled = enabled, onClick = icon.onClick),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(id = icon.drawableRes),
            contentDescription = icon.contentDescription,
            modifier = Modifier.size(iconSize()),
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(actionContentColor(enabled))
        )
    }
}

/**
 * Text variant of the circular button, sized like the icon button so the collapsed value and the
 * icons share one footprint.
 */
@Composable
private fun StepperActionContent(
    content: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .size(actionSize())
            .clip(CircleShape)
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = content,
            color = actionContentColor(enabled),
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = contentTextStyle(),
        )
    }
}

@Composable
@Suppress("LongParameterList")
private fun ExpandedStepper(
    value: String,
    minReached: Boolean,
    maxReached: Boolean,
    deleteEnabled: Boolean,
    modifier: Modifier,
    enabled: Boolean = true,
    onStepperClick: (StepperAction<String>) -> Unit,
) {
    // The border comes after clip with the same CircleShape, which draws a pill outline around all
    // three children; the padding after the border insets them from that outline.
    Row(
        modifier = modifier
            .wrapContentSize()
            .clip(CircleShape)
            .border(
                width = SliceTheme.dimens.divider,
                color = SliceTheme.colors.divider,
                shape = CircleShape
            )
            .padding(SliceTheme.dimens.spacing2),
        horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With minReached=true and deleteEnabled=true, an enabled delete button is shown. With
        // minReached=true and deleteEnabled=false, a minus button is shown instead, and it is
        // disabled because its enabled is !minReached && enabled.
        when {
            minReached && deleteEnabled -> StepperDeleteActionContent(
                enabled = enabled,
                onClick = remember(onStepperClick) { { onStepperClick(StepperAction.Delete) } },
            )

            else -> StepperMinusActionContent(
                enabled = !minReached && enabled,
                onClick = remember(onStepperClick, value) { { onStepperClick(StepperAction.Minus(value)) } },
            )
        }
        // The count text always uses the theme content color and is not greyed out, even when
        // enabled is false.
        StepperCounterContent(text = value)
        // Plus is disabled at the maximum or when the whole stepper is disabled. The Minus and
        // Plus lambdas are remembered with value as a key, so a tap carries the value currently
        // shown rather than one captured in an earlier composition.
        StepperPlusActionContent(
            enabled = !maxReached && enabled,
            onClick = remember(value, onStepperClick) { { onStepperClick(StepperAction.Plus(value)) } },
        )
    }
}

/**
 * The minus, plus and delete helpers differ only in which drawable they take from
 * LocalStepperDrawables and which content-description string they pass to the icon button.
 */
@Composable
private fun StepperMinusActionContent(
    enabled: Boolean,
    onClick: () -> Unit,
) {
    StepperActionContent(
        icon = ActionIcon(
            drawableRes = LocalStepperDrawables.current.iconNegative,
            contentDescription = stringResource(id = R.string.acl_minus_icon_content_description),
            onClick = onClick,
        ),
        enabled = enabled,
    )
}

@Composable
private fun StepperPlusActionContent(
    enabled: Boolean,
    onClick: () -> Unit,
) {
    StepperActionContent(
        icon = ActionIcon(
            drawableRes = LocalStepperDrawables.current.iconPositive,
            contentDescription = stringResource(id = R.string.acl_plus_icon_content_description),
            onClick = onClick,
        ),
        enabled = enabled,
    )
}

@Composable
private fun StepperDeleteActionContent(
    enabled: Boolean,
    onClick: () -> Unit,
) {
    StepperActionContent(
        icon = ActionIcon(
            drawableRes = LocalStepperDrawables.current.iconDelete,
            contentDescription = stringResource(id = R.string.acl_delete_icon_content_description),
            onClick = onClick,
        ),
        enabled = enabled,
    )
}

@Composable
private fun StepperCounterContent(text: String) {
    Text(
        text = text,
        color = SliceTheme.colors.content,
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = contentTextStyle(),
    )
}

/**
 * The size is resolved from LocalSize at call time, so it applies to every button under the
 * provider in StepperContent. iconSize and contentTextStyle follow the same mapping; for example,
 * Medium picks the medium action size, the medium icon size and stepperCount16.
 */
@Composable
private fun actionSize(): Dp = when (LocalSize.current) {
    StepperSize.XSmall -> SliceTheme.dimens.stepper.xSmall.actionSize
    StepperSize.Small -> SliceTheme.dimens.stepper.small.actionSize
    StepperSize.Medium -> SliceTheme.dimens.stepper.medium.actionSize
    StepperSize.Large -> SliceTheme.dimens.stepper.large.actionSize
}

@Composable
private fun iconSize(): Dp = when (LocalSize.current) {
    StepperSize.XSmall -> SliceTheme.dimens.stepper.xSmall.iconSize
    StepperSize.Small -> SliceTheme.dimens.stepper.small.iconSize
    StepperSize.Medium -> SliceTheme.dimens.stepper.medium.iconSize
    StepperSize.Large -> SliceTheme.dimens.stepper.large.iconSize
}

@Composable
private fun contentTextStyle(): TextStyle = when (LocalSize.current) {
    StepperSize.XSmall -> SliceTheme.typography.stepperCount12
    StepperSize.Small -> SliceTheme.typography.stepperCount14
    StepperSize.Medium -> SliceTheme.typography.stepperCount16
    StepperSize.Large -> SliceTheme.typography.stepperCount18
}

/**
 * Shared by the icon tint and the collapsed value text, so both grey out together when disabled.
 */
@Composable
private fun actionContentColor(enabled: Boolean): Color = when (enabled) {
    true -> SliceTheme.colors.content
    false -> SliceTheme.colors.contentDisabled
}

/**
 * These defaults apply only when a local is read outside a provider; StepperContent always
 * provides both.
 */
private val LocalSize = compositionLocalOf { StepperSize.Large }
private val LocalStepperDrawables = compositionLocalOf { StepperIcons() }
