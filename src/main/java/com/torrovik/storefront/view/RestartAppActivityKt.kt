/*
 * Declares a request code and a delay as private constants, visible only inside this file.
 */
package com.torrovik.storefront.view

private const val REQUEST_CODE = 6371

private const val DELAY_FROM_NOW = 100
