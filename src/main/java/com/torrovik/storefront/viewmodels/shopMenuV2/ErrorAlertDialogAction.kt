/*
 * A callback that takes no arguments and does nothing when invoked.
 */
package com.torrovik.storefront.viewmodels.shopMenuV2

private object ErrorAlertDialogAction : Function0<Unit> {
    override fun invoke() {}
}
