/*
 * Generic contract for a single-item cache; get is nullable, so a cache can report having no item.
 */
package com.torrovik.storage.local.caches

interface Cache<T> {
  fun put(item: T)

  fun get(): T?

  fun clear()
}
