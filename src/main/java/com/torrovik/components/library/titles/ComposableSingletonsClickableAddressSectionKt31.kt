/*
 * Singleton no-argument function whose invoke does nothing, returning Unit.
 */
package com.torrovik.components.library.titles

import kotlin.jvm.internal.Lambda

@Suppress("detekt.all")
internal object ComposableSingletonsClickableAddressSectionKt31 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
