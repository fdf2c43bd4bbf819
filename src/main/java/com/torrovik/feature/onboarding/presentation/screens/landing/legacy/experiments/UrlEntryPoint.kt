/*
 * Exposes UrlLauncher from Hilt's singleton component, so code outside constructor injection can
 * fetch it through this entry point.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing.legacy.experiments

import androidx.annotation.Keep
import com.torrovik.feature.utils.UrlLauncher
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
@Keep
interface UrlEntryPoint {

    val urlLauncher: UrlLauncher
}
