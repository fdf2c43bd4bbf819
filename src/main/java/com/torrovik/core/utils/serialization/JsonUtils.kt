/*
 * Reads a classpath resource, found through the given object's class loader, as text, closing the
 * reader and returning an empty string when the resource is absent.
 */
package com.torrovik.core.utils.serialization

object JsonUtils {
    /**
     * Default encoding for JSON files is UTF-8.
     */
    fun getJsonFromPath(classObject: Any, relativePath: String): String {
        val classLoader = classObject::class.java.classLoader
        return classLoader?.getResourceAsStream(relativePath)?.bufferedReader().use {
            it?.readText()
        }.orEmpty()
    }
}
