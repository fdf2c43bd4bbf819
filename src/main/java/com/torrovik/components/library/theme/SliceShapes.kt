/*
 * Marked @Immutable, which tells Compose instances never change, so reads can skip recomposition.
 */
package com.torrovik.components.library.theme

import androidx.compose.runtime.Immutable

@Immutable
class SliceShapes {

}
