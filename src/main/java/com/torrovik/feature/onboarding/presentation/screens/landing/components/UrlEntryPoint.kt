/*
 * Lets code outside constructor injection read the UrlLauncher binding from Hilt's
 * SingletonComponent.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing.components

import com.torrovik.feature.launchers.utils.UrlLauncher

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface UrlEntryPoint {
    val urlLauncher: UrlLauncher
}
