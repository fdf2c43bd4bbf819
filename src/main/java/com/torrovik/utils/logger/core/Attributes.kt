/*
 * Holds string attribute key constants, visible only within this module.
 */
package com.torrovik.utils.logger.core

internal object Attributes {

    const val CAUSE = "cause"
}
