/*
 * LiveData helpers: seeding a default by posting it, handing every value to the main thread,
 * replacing an owner's observers, and observing a single emission.
 */
package com.torrovik.storefront.util.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.android.schedulers.AndroidSchedulers

fun <T> MutableLiveData<T>.default_(defaultValue: T): MutableLiveData<T> {
    // postValue runs later on the main thread, so the default is not readable yet when this
    // returns, and a value set before then is overwritten by it.
    postValue(defaultValue)
    return this
}

fun <T> MutableLiveData<T>.default(defaultValue: T): MutableLiveData<T> = default_(defaultValue)

fun <T> MutableLiveData<T>.alwaysPostValue(value: T) {
    // Each value gets its own main-thread task, which sets it there. Plain postValue keeps only the
    // latest when several arrive before dispatch.
    AndroidSchedulers.mainThread().scheduleDirect { setValue(value) }
}

fun <T> LiveData<T>.clearAndObserve(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    // Removing this owner's observers first means re-binding never stacks a second observer.
    removeObservers(lifecycleOwner)
    observe(lifecycleOwner, observer)
}

/**
 * Used when subscribing to [LiveData] outside of activity/fragment/view scope
 */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner? = null, observer: (T) -> Unit) {
    // The observer removes itself before forwarding, so only one value is delivered; if the
    // LiveData already holds a value, that value is the one.
    val removeSubscriptionAndNotifyObserver: (T, Observer<T>) -> Unit = { t, subscription ->
        removeObserver(subscription)
        observer(t)
    }
    if (owner == null) {
        observeForever(object : Observer<T> {
            override fun onChanged(value: T) {
                removeSubscriptionAndNotifyObserver(value, this)
            }
        })
    } else {
        observe(owner, object : Observer<T> {
            override fun onChanged(value: T) {
                removeSubscriptionAndNotifyObserver(value, this)
            }
        })
    }
}

@JvmName("defaultOf")
fun <T> default(liveData: MutableLiveData<T>, defaultValue: T): MutableLiveData<T> = liveData.default(defaultValue)
