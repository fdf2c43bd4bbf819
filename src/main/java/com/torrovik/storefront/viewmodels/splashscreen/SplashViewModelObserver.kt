/*
 * Adapts a Kotlin function to a lifecycle Observer that passes each changed value to it; equality
 * and hash code follow the wrapped function, so two adapters of the same function compare equal.
 */
package com.torrovik.storefront.viewmodels.splashscreen

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class SplashViewModelObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false

        return function == other.functionDelegate
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
