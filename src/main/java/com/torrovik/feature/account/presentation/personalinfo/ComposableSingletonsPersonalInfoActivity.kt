/*
 * Holds a composable lambda that renders PersonalInfoScreen inside SliceAppTheme, so theme values
 * apply to it.
 */
package com.torrovik.feature.account.presentation.personalinfo

import androidx.compose.runtime.Composable
import com.torrovik.components.library.theme.SliceAppTheme

internal val personalInfoActivityContent =
    @Composable {
        SliceAppTheme { PersonalInfoScreen() }
    }
