package com.torrovik.core.test.utils.automation

/**
 * For UI Tests String Kotlin Extension is quite handy as it will transform your
 * literal String to compatible search format for Android resource id. Resource Id is
 * used as a reference for uiAutomator or UItest operations.
 * E.g.: "about_us_root".asTestTag() will produce String literal of "android:id/about_us_root"
 */
fun String.asTestTag(): String {
    // The receiver is inserted as is, with no trimming or escaping.
    return "android:id/$this"
}
