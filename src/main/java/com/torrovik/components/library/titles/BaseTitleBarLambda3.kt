/*
 * Stores one composable that draws the framework ic_menu_share drawable as an Icon with an empty
 * content description.
 */
package com.torrovik.components.library.titles

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object BaseTitleBarLambda3 {
    /**
     * Assigned once at object initialization, so each getter call yields this same lambda;
     * painterResource resolves the id against android.R, not app resources.
     */
    private var invoke: @Composable () -> Unit = {
        Icon(
            // framework (android.R) drawable resource id
            painter = painterResource(id = android.R.drawable.ic_menu_share),
            contentDescription = ""
        )
    }
    fun `-getlambda-3`(): @Composable () -> Unit {
        return invoke
    }
}
