/*
 * Zero-argument factory that returns a new CameraPositionState configured by the stored init
 * lambda.
 */
package com.torrovik.feature.shop.presentation.about

import com.google.maps.android.compose.CameraPositionState

class InitializedCameraPositionState(
    private val init: CameraPositionState.() -> Unit
) : () -> CameraPositionState {

    override fun invoke(): CameraPositionState {
        // Each call builds a fresh instance.
        return CameraPositionState().apply(init)
    }
}
