/*
 * Shows a confirm/cancel dialog that cannot be dismissed by the user. It binds its layout to a
 * ConfirmCancelDialogViewModel and turns the view model's action stream into listener callbacks or
 * its own dismissal. The secondary constructor puts the dialog data into the arguments and keeps
 * the listener in a field. onCreateView obtains the view model before onViewCreated observes it,
 * so a null view model means nothing is observed.
 */
package com.torrovik.storefront.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentDialogConfirmCancelBinding
import com.torrovik.storefront.view.general.GeneralDialogFragment
import com.torrovik.storefront.viewmodels.dialog.ConfirmCancelDialogViewModel

class ConfirmCancelDialogFragment() :
    GeneralDialogFragment<ConfirmCancelDialogViewModel>() {

    /**
     * Held only as a field, not in the arguments. When it is null, the Yes and No actions are
     * still observed but trigger no callback.
     */
    var confirmCancelClickListener: OnConfirmCancelDialogClickListener? = null

    constructor(
        dialogData: ConfirmCancelDialogViewModel.DialogData,
        yesNoClickListener: OnConfirmCancelDialogClickListener?
    ) : this() {
        val args = Bundle()
        // Storing the data in arguments keeps it with the fragment's saved state. The key string
        // must match whatever code reads it back.
        args.putParcelable("dialog_data_key", dialogData)
        arguments = args
        confirmCancelClickListener = yesNoClickListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // dialog may be null here, in which case the window styling is skipped. The transparent
        // window background leaves only the layout's own drawing visible.
        dialog?.let {
            it.window?.setBackgroundDrawableResource(android.R.color.transparent)
            it.setCanceledOnTouchOutside(false)
        }
        // Together with setCanceledOnTouchOutside(false), this blocks back-press dismissal too, so
        // the only way to close the dialog is a DismissDialog action.
        isCancelable = false

        // The key starts with the fragment tag, and a null tag yields "null_" followed by the
        // class string. If storefrontApplication is null, viewModel stays null and the binding
        // receives null.
        viewModel = storefrontApplication?.let { app ->
            ViewModelProvider(
                this,
                ConfirmCancelDialogViewModel.viewModelFactory(app)
            ).get(
                tag + "_" + ConfirmCancelDialogViewModel::class.java.toString(),
                ConfirmCancelDialogViewModel::class.java
            )
        }

        val binding: FragmentDialogConfirmCancelBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_dialog_confirm_cancel,
            container,
            false
        )

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // DismissDialog uses dismissAllowingStateLoss, which does not throw when the host's state
        // has already been saved.
        viewModel?.getActions()?.observe(viewLifecycleOwner) { action ->
            when (action) {
                is ConfirmCancelDialogViewModel.Action.InvokeActionClickYesAtListener ->
                    confirmCancelClickListener?.onClickConfirm()
                is ConfirmCancelDialogViewModel.Action.InvokeActionClickNoAtListener ->
                    confirmCancelClickListener?.onClickCancel()
                is ConfirmCancelDialogViewModel.Action.DismissDialog ->
                    dismissAllowingStateLoss()
                else -> Unit
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skips the call when this instance is already added, because adding the same fragment
        // twice throws.
        if (!isAdded) super.show(manager, tag)
    }

    interface OnConfirmCancelDialogClickListener {
        fun onClickConfirm()
        fun onClickCancel()
    }
}
