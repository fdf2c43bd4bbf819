/*
 * Inflates data-binding layouts through DataBindingUtil with a held LayoutInflater, and the
 * binding type is inferred from the type the caller expects.
 */
package com.torrovik.storefront.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class DataBindingLayoutInflater(private val layoutInflater: LayoutInflater) {
    fun <T : ViewDataBinding> inflate(layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T =
        DataBindingUtil.inflate(layoutInflater, layoutId, parent, attachToParent)
}
