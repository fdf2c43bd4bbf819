/*
 * Extends MutableLiveData so that values posted from any thread are queued and delivered one at a
 * time instead of overwriting each other. postValue enqueues, and postNext forwards the queue head
 * only while nothing is pending. The base class lands each post through the overridden setValue,
 * which clears the pending slot and posts the next value.
 */
package com.torrovik.storefront.util.extension

import androidx.lifecycle.MutableLiveData
import java.util.LinkedList
import java.util.Queue

class QueuedMutableLiveData<T> : MutableLiveData<T>() {
    private val dataLock = Object()
    private val queuedValues: Queue<T> = LinkedList()
    @Volatile
    private var pendingData: T? = null

    override fun onInactive() {
        super.onInactive()
        // Clearing the slot while inactive lets the next postNext post again.
        pendingData = null
    }

    override fun postValue(value: T) {
        synchronized(dataLock) {
            queuedValues.add(value)
            postNext()
        }
    }

    override fun setValue(value: T) {
        super.setValue(value)
        pendingData = null
        postNext()
    }

    fun postNext() {
        synchronized(dataLock) {
            if (pendingData == null) {
                pendingData = queuedValues.poll()
                pendingData?.let { super.postValue(it) }
            }
        }
    }
}
