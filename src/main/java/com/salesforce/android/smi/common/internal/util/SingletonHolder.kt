package com.salesforce.android.smi.common.internal.util

/**
 * Holds one instance of [T], made by [creator] from the argument of the first [getInstance] call.
 */
public open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    public fun getInstance(arg: A): T {
        instance?.let { return it }
        return synchronized(this) {
            instance ?: creator!!(arg).also {
                instance = it
                creator = null
            }
        }
    }
}
