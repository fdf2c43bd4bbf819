/*
 * Exposes the app version name as a read-only string.
 */
package com.torrovik.providers.version

interface VersionProvider {
    val versionName: String
}
