/*
 * An injection qualifier kept at runtime; bindings marked with it stay distinct from those marked
 * UserInfoPersonalDelegateV1.
 */
package com.torrovik.core.utils.di

import javax.inject.Qualifier

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UserInfoPersonalDelegateV2
