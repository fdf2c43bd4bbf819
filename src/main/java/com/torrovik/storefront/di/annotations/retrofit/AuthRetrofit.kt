/*
 * Qualifier annotation that stays visible at runtime, used to tag a Retrofit dependency.
 */
package com.torrovik.storefront.di.annotations.retrofit

@Retention(AnnotationRetention.RUNTIME)
annotation class AuthRetrofit
