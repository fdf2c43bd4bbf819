/*
 * Overwrites Build.VERSION.SDK_INT through reflection, so later reads of that field return the
 * given value. setSdk makes the field accessible, clears its FINAL bit through Field's own
 * modifiers field, and then writes it statically.
 */
package com.torrovik.utils

import android.os.Build
import java.lang.reflect.Field
import java.lang.reflect.Modifier

fun setSdk(value: Int) {
    val field = Build.VERSION::class.java.getField("SDK_INT")
    field.isAccessible = true

    val modifiersField = getModifiersField()
    modifiersField.isAccessible = true
    modifiersField.set(field, field.modifiers and Modifier.FINAL.inv())
    field.set(null, value)
}

/**
 * If the runtime hides Field.modifiers, Field's declared fields are scanned through
 * getDeclaredFields0, and the original exception is rethrown when no match is found.
 */
private fun getModifiersField(): Field {
    return try {
        Field::class.java.getDeclaredField("modifiers")
    } catch (e: NoSuchFieldException) {
        val getDeclaredFields0 = Class::class.java.getDeclaredMethod("getDeclaredFields0", Boolean::class.javaPrimitiveType)
        getDeclaredFields0.isAccessible = true
        val fields: Array<Field> = getDeclaredFields0.invoke(Field::class.java, false) as Array<Field>
        for (field in fields) {
            if ("modifiers" == field.name) {
                return field
            }
        }
        throw e
    }
}
