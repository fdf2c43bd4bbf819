/*
 * Builds a startActivity options Bundle that fades the new screen in with an app animation and the
 * current one out with the platform fade.
 */
package com.torrovik.storefront.util.extension

import android.app.Activity
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import com.torrovik.storefront.R

fun Activity.getFadeInFadeOutAnimation(): Bundle? {
    return ActivityOptionsCompat.makeCustomAnimation(
        this,
        R.anim.next_screen_fade_in,
        android.R.anim.fade_out
    ).toBundle()
}
