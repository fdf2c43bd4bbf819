/*
 * Builds the chat screens' theme. SMITheme picks a Material colour scheme from the system
 * dark-mode setting and an optional override, and publishes an icon set through a composition
 * local. Code inside the theme reads the icons back through MaterialTheme.icons and the colours
 * through MaterialTheme.branding, which maps scheme roles to colour names for each part of the
 * chat. Outside SMITheme, icons fall back to defaultIcons and branding uses the current
 * MaterialTheme scheme.
 */
package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorSchemes

/**
 * A static local, so changing the provided set recomposes the whole subtree beneath the provider.
 * With no provider above, reads give defaultIcons.
 */
internal val LocalSMIIcons = staticCompositionLocalOf<SMIIcons> { defaultIcons }

/**
 * The chat screens' theme: the override's light or dark scheme (the platform's otherwise) and the
 * icon set, which [branding] and [icons] read back.
 */
@Composable
internal fun SMITheme(
    colorsOverride: SMIColorSchemes? = null,
    iconsOverride: SMIIcons? = null,
    content: @Composable () -> Unit,
) {
    // Read during composition, so the scheme follows the current system setting rather than one
    // fixed at launch.
    val dark = isSystemInDarkTheme()
    // An override takes priority over the stock schemes. For example, dark true with an override
    // gives colorsOverride.dark, while dark true without one gives darkColorScheme().
    val colorScheme = when {
        colorsOverride != null -> if (dark) colorsOverride.dark else colorsOverride.light
        dark -> darkColorScheme()
        else -> lightColorScheme()
    }
    MaterialTheme(colorScheme = colorScheme) {
        // A null iconsOverride falls back to defaultIcons, so everything inside the theme always
        // sees a non-null icon set.
        CompositionLocalProvider(LocalSMIIcons provides (iconsOverride ?: defaultIcons), content = content)
    }
}

internal val MaterialTheme.icons: SMIIcons
    /**
     * Returns whichever set the nearest provider gives, which is defaultIcons when there is no
     * provider.
     */
    @Composable @ReadOnlyComposable get() = LocalSMIIcons.current

internal val MaterialTheme.branding: SMIBranding
    /**
     * Each read builds a new SMIBranding from colorScheme, so nothing is cached between reads and
     * the colours always match the active scheme.
     */
    @Composable @ReadOnlyComposable get() = SMIBranding(colorScheme)

/** The colours of each part of the chat, taken from the theme's colour scheme. */
internal class SMIBranding(scheme: ColorScheme) {
    // Every group is built from the same scheme, so switching between light and dark changes all
    // the groups together.
    val common = Common(scheme)
    val chatFeed = ChatFeed(scheme)
    val form = Form(scheme)
    val options = Options(scheme)
    val preChat = PreChat(scheme)

    class Common(s: ColorScheme) {
        val iconBackground: Color = s.surfaceVariant
        val iconForeground: Color = s.onSurfaceVariant
        // This is onSurface at 0.38 alpha; Form.formCellIconDisabled and PreChat.prechatDisabled
        // use the same value.
        val iconDisabled: Color = s.onSurface.copy(alpha = 0.38f)
        val keyboardFocus: Color = s.primary
        val navigationBackground: Color = s.surface
    }

    class ChatFeed(s: ColorScheme) {
        val chatSeparator: Color = s.outlineVariant
        val citationButtonBackground: Color = s.secondaryContainer
        val citationButtonText: Color = s.onSecondaryContainer
        val progressIndicatorIconOuter: Color = s.primary
        val progressIndicatorIconInner: Color = s.tertiary
    }

    class Form(s: ColorScheme) {
        val formCellIconDisabled: Color = s.onSurface.copy(alpha = 0.38f)
        val formOptionButtonBackground: Color = s.surface
        val formOptionButtonBorder: Color = s.outline
        val formOptionButtonBorderSelected: Color = s.primary
        val formOptionButtonIcon: Color = s.primary
        val formOptionButtonText: Color = s.onSurface
        val formOptionTextError: Color = s.error
    }

    class Options(s: ColorScheme) {
        val endChatConfirmationBackground: Color = s.surface
        /**
         * Fill and border are both error, with onError text, so the border blends into the fill.
         */
        val endChatConfirmationButtonBackground: Color = s.error
        val endChatConfirmationButtonBorder: Color = s.error
        val endChatConfirmationButtonText: Color = s.onError
        val endChatConfirmationButtonCancelBackground: Color = s.surface
        val endChatConfirmationButtonCancelBorder: Color = s.outline
        val endChatConfirmationButtonCancelText: Color = s.onSurface
        val participantClientMenuBackground: Color = s.surface
        /**
         * Container colours are paired with their matching on-container colours for the text.
         */
        val participantClientMenuButton: Color = s.primaryContainer
        val participantClientMenuButtonBorder: Color = s.outline
        val participantClientMenuButtonText: Color = s.onPrimaryContainer
        val participantClientMenuItemBackground: Color = s.surfaceVariant
        val participantClientMenuItemFocusBackground: Color = s.secondaryContainer
        val participantClientMenuItemText: Color = s.onSurfaceVariant
    }

    class PreChat(s: ColorScheme) {
        val prechatBackground: Color = s.surface
        val prechatBorder: Color = s.outline
        val prechatDisabled: Color = s.onSurface.copy(alpha = 0.38f)
        val prechatButton: Color = s.primary
        val prechatButtonText: Color = s.onPrimary
        val prechatError: Color = s.error
        val prechatInputBackground: Color = s.surfaceVariant
        val prechatText: Color = s.onSurface
        val prechatTextActive: Color = s.primary
    }
}
