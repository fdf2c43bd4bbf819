/*
 * Holds the address that a PayPal authorization screen opens.
 */
package com.torrovik.storefront.viewmodels

class PayPalAuthorizeViewModel(val authorizeUrl: String)
