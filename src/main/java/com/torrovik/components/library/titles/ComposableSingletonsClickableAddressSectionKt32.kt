/*
 * Second singleton no-argument function; invoking it likewise has no effect.
 */
package com.torrovik.components.library.titles

import kotlin.jvm.internal.Lambda

@Suppress("detekt.all")
internal object ComposableSingletonsClickableAddressSectionKt32 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
