/*
 * Adds the Disposable to the composite, so disposing or clearing the composite disposes it too.
 */
package com.torrovik.core.utils.extensions

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

infix fun Disposable.disposedBy(compositeDisposable: CompositeDisposable) = compositeDisposable.add(this)
