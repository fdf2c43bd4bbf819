/*
 * Keeps one composable lambda that draws a UserAvatar for each AvatarSize.
 */
package com.torrovik.components.library.images.avatar

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

internal object ComposableSingletonsUserAvatarKt {

    internal val lambda1: @Composable () -> Unit = {
        Column {
            // Iterating entries means a newly added AvatarSize appears here without edits, in
            // declaration order.
            AvatarSize.entries.forEach { UserAvatar(null, it) }
        }
    }

}
