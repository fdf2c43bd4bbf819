/*
 * Adds this disposable to the composite, so disposing or clearing the composite also disposes it.
 */
package com.torrovik.storefront.util.extension

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun Disposable.disposedBy(compositeDisposable: CompositeDisposable) =  compositeDisposable.add(this)
