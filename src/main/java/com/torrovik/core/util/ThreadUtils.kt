/*
 * Returns true when the calling thread's looper is not the main looper.
 */
package com.torrovik.core.util

import android.os.Looper

fun assertBackgroundThread() = Looper.myLooper() != Looper.getMainLooper()
