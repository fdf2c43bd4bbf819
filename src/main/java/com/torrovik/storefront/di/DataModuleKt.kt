/*
 * Holds the preferences file name as a top-level constant that Java sees as
 * DataModuleKt.APP_NAME_FOR_PREFERENCES.
 */
@file:JvmName("DataModuleKt")

package com.torrovik.storefront.di

const val APP_NAME_FOR_PREFERENCES = "app"
