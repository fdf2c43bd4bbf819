/*
 * Declares a parameterless marker annotation that stays readable at runtime.
 */
package com.torrovik.storefront.di.annotations.packagename

/**
 * Runtime retention keeps it visible to reflection.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class PackageName
