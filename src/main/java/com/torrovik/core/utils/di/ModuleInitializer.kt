/*
 * Contract for a component that exposes one initialization hook.
 */
package com.torrovik.core.utils.di

interface ModuleInitializer {

    fun init()
}
