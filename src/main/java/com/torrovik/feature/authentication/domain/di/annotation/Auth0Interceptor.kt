/*
 * Declares a marker annotation with no members, kept at runtime so reflection can read it.
 */
package com.torrovik.feature.authentication.domain.di.annotation

@Retention(AnnotationRetention.RUNTIME)
annotation class Auth0Interceptor()
