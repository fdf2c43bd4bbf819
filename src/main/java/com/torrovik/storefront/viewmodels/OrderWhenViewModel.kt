/*
 * Declares a one-method contract for anything that can open a time picker.
 */
package com.torrovik.storefront.viewmodels

interface OrderWhenViewModel {
    fun openTimePicker()
}
