/*
 * Qualifier that marks an injected value as the preferred language.
 */
package com.torrovik.storefront.di.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PreferredLanguage
