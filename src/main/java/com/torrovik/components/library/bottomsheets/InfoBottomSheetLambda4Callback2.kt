/*
 * Holds a second singleton Function0 that likewise returns without acting.
 */
package com.torrovik.components.library.bottomsheets

internal object InfoBottomSheetLambda4Callback2 : Function0<Unit> {

    override fun invoke() {
        return
    }
}
