/*
 * Extends Throwable directly, so handlers that catch only Exception will not catch it.
 */
package com.torrovik.core.exceptions

class CheckoutNotRequiredThrowable : Throwable("Checkout not required because all necessary order details are present")
