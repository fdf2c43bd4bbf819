/*
 * Lets implementers react to bottom navigation selection; default ignores the extras.
 */
package com.torrovik.core.ui

import android.os.Bundle

interface SliceBaseBottomNavInterface {

    fun onBottomNavItemSelected(extras: Bundle?) {
    }
}
