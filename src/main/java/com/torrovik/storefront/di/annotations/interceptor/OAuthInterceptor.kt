/*
 * Declares a marker annotation with no members, used on the OAuth interceptor provider.
 */
package com.torrovik.storefront.di.annotations.interceptor

annotation class OAuthInterceptor
