/*
 * Supplies a fixed version name string rather than reading one at runtime.
 */
package com.torrovik.storefront.util.providers

import com.torrovik.providers.version.VersionProvider

class BuildConfigVersionProvider : VersionProvider {
    override val versionName: String
        get() = "7.7.1"
}
