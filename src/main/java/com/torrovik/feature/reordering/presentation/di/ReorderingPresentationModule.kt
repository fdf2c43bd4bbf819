/*
 * Binds ReorderModuleDelegateImpl to the ReorderModuleDelegate interface for Dagger, so anything
 * injecting the interface receives the implementation class.
 */
package com.torrovik.feature.reordering.presentation.di

import com.torrovik.feature.reordering.presentation.controllers.ReorderModuleDelegate
import com.torrovik.feature.reordering.presentation.controllers.ReorderModuleDelegateImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ReorderingPresentationModule {
    @Binds
    internal abstract fun provideReorderModuleDelegate(repository: ReorderModuleDelegateImpl): ReorderModuleDelegate
}
