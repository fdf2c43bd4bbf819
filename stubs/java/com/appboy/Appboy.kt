// Stand-in for the Braze SDK's former entry class com.appboy.Appboy, which the served Braze SDK (com.braze) no
// longer has: only the members the app calls, handed on to com.braze.Braze.
package com.appboy

import android.content.Context
import com.braze.Braze

class Appboy private constructor(private val braze: Braze) {

    fun changeUser(userId: String?) {
        if (!userId.isNullOrEmpty()) braze.changeUser(userId)
    }

    fun registerAppboyPushMessages(token: String?) {
        braze.registeredPushToken = token
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): Appboy = Appboy(Braze.getInstance(context))
    }
}
