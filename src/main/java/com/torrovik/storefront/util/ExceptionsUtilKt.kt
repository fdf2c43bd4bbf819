/*
 * Wraps Glide's assertBackgroundThread, which throws IllegalArgumentException off a background
 * thread.
 */
package com.torrovik.storefront.util

import com.bumptech.glide.util.Util

@Throws(IllegalArgumentException::class)
fun assertBackgroundThread() {
    Util.assertBackgroundThread()
}
