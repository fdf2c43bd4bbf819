package com.salesforce.android.smi.database.room

/** Loads the native libraries that the encrypted databases need, once per process. */
internal object LoadSystemLibrary {
    private var sqlCipherLoaded = false

    @Synchronized
    fun sqlCipher() {
        if (sqlCipherLoaded) return
        System.loadLibrary("sqlcipher")
        sqlCipherLoaded = true
    }
}
