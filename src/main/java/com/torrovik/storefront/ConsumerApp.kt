/*
 * Hilt application class that calls init() after the base onCreate.
 */
package com.torrovik.storefront

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class ConsumerApp : Hilt_ConsumerApp() {

    override fun onCreate() {
        super.onCreate()
        init()
    }
}
