package com.salesforce.android.smi.core

/**
 * Describes the logging category for a given class.
 */
enum class LogCategory(val packageName: String) {
    /**
     * Each constant carries the lowercase name held in packageName.
     */
    SMI("smi"),
    COMMON("common"),
    NETWORK("network"),
    CORE("core"),
    UI("ui")
}
