/*
 * A LiveData observer that forwards each value to a wrapped function. Equality and hash come from
 * that function, so two adapters around the same function count as one observer wherever observers
 * are compared.
 */
package com.torrovik.storefront.viewmodels.splashscreen

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class SplashViewModelObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            (getFunctionDelegate() == other.getFunctionDelegate())
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
