package com.torrovik.storefront.util

/**
 * An [androidx.databinding.ObservableField] that always holds a non-null value.
 */
public class ObservableField<T : Any>(
    value: T,
) : androidx.databinding.ObservableField<T>(value) {
    /**
     * The constructor takes a non-null value, so this assertion holds unless the base setter is
     * given null.
     */
    override fun get(): T = super.get()!!
    override fun set(value: T) {
        super.set(value)
    }
    /**
     * Also notifies when the value is unchanged.
     */
    fun setAndNotify(value: T) {
        set(value)
        notifyChange()
    }
}
