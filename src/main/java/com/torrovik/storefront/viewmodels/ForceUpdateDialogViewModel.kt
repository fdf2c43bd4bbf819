/*
 * Backs a forced-update dialog. It holds the update info and the attached context, builds the
 * description text, and forwards the update tap to the host.
 */
package com.torrovik.storefront.viewmodels

import android.content.Context
import android.view.View

import com.torrovik.remote.models.config.ForceUpdate
import com.torrovik.storefront.R

class ForceUpdateDialogViewModel {

    private var forceUpdate: ForceUpdate? = null

    private var context: Context? = null
    private var listener: ForceUpdateDialogListener? = null

    fun setForceUpdate(forceUpdate: ForceUpdate) {
        this.forceUpdate = forceUpdate
    }

    fun onAttach(context: Context) {
        this.context = context
        // This cast throws if the context does not implement ForceUpdateDialogListener, so only
        // such a host may attach.
        listener = context as ForceUpdateDialogListener
    }

    fun updateDescriptionText(): String? {
        return if (forceUpdate?.detailText != null) {
            forceUpdate?.detailText
        } else {
            context?.getString(R.string.app_update_description)
        }
    }

    fun onClickUpdate(view: View) {
        listener?.onClickUpdate(forceUpdate)
    }

    interface ForceUpdateDialogListener {
        fun onClickUpdate(update: ForceUpdate?)
    }

}
