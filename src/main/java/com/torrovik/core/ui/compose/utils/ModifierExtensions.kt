/*
 * Modifier helpers for clicks and test semantics. One click variant shows no press feedback,
 * another shows a ripple and can be switched off, and the semantics helpers add properties only
 * when their check passes.
 */
package com.torrovik.core.ui.compose.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

fun Modifier.noRippleClickable(onClick: () -> Unit) = composed {
    // Remembered inside composed so each modified element keeps one interaction source across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    clickable(indication = null, interactionSource = interactionSource, onClick = onClick)
}

fun Modifier.rippleClickable(
    enabled: Boolean = true,
    bounded: Boolean = true,
    onClick: () -> Unit,
) = composed {

    // When disabled, the receiver is returned unchanged, so no click handling is added at all.
    if (enabled) {
        val rippleIndication = ripple(bounded = bounded)
        val interactionSource = remember { MutableInteractionSource() }

        clickable(
            interactionSource = interactionSource,
            indication = rippleIndication,
            onClick = onClick,
        )
    } else {
        this
    }
}

/**
 * Fixes mergeDescendants to true, so child semantics are merged into this node.
 */
fun Modifier.testingSemanticsWithMergeDescendants(properties: (SemanticsPropertyReceiver.() -> Unit) = {}) =
    this.testingSemantics(true, properties)

fun Modifier.testingSemantics(
    mergeDescendants: Boolean,
    properties: (SemanticsPropertyReceiver.() -> Unit)
): Modifier =
    if (listOf("qa").any { "qa".contains(it, true) })
        semantics(mergeDescendants, properties)
    else
        this
