/*
 * A DialogFragment that shows the clear-cart body text and hands its work to
 * ClearCartDialogViewModel. In onAttach it checks that the host implements a listener interface,
 * builds the view model and starts observing its actions. In onCreateView it copies the formatted
 * text and initiatorName into the view model and binds it. It closes itself when the view model
 * emits DismissDialog. The text and initiator name are saved in onSaveInstanceState and written
 * back in onActivityCreated, which runs after onCreateView.
 */
package com.torrovik.storefront.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.FragmentClearCartDialogBinding
import com.torrovik.storefront.util.BasicDialogListener
import com.torrovik.storefront.util.BasicDialogListenerWithInitiator
import com.torrovik.storefront.viewmodels.ClearCartDialogViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory

class ClearCartDialogFragment : DialogFragment() {
    /**
     * Set by the caller before the view is created. It is copied into the view model only in
     * onCreateView and onActivityCreated.
     */
    var initiatorName: String? = null
    private var dialogText: String? = null
    private lateinit var viewModel: ClearCartDialogViewModel
    /**
     * Only the two-argument newInstance sets this. It is a plain field, so a fragment rebuilt
     * through the no-argument constructor has it as null.
     */
    private var listener: BasicDialogListener? = null
    /**
     * Like listener, this is held only in a field. After the fragment is rebuilt it is null, which
     * is why the saved dialogText is restored later.
     */
    private var shopName: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host must implement at least one of the two interfaces. Otherwise ClassCastException
        // is thrown before any view model is built.
        if (context !is BasicDialogListener && context !is BasicDialogListenerWithInitiator) {
            throw ClassCastException(
                "$context must implement BasicDialogListener or BasicDialogListenerWithInitiator"
            )
        }

        // The provider is scoped to this fragment, so the view model is kept across configuration
        // changes while the fragment stays alive.
        viewModel = ViewModelProvider(this, GeneralViewModelFactory {
            ClearCartDialogViewModel(StorefrontApplication.getApplication(context))
        })[ClearCartDialogViewModel::class.java]

        // The listener is handed over only when one was supplied.
        listener?.let { viewModel.setBasicListener(it) }
        viewModel.onAttach(context)
        // This observes with the fragment as owner. DismissDialog closes the dialog, and None does
        // nothing.
        viewModel.actions.observe(this) { action ->
            when (action) {
                is ClearCartDialogViewModel.Action.DismissDialog -> dismiss()
                ClearCartDialogViewModel.Action.None -> {
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<FragmentClearCartDialogBinding>(
        inflater,
        R.layout.fragment_clear_cart_dialog,
        container,
        false
    ).apply {
        // This lets LiveData bound in the layout update with the fragment's lifecycle.
        lifecycleOwner = this@ClearCartDialogFragment

        // Try to add shop name to the dialog text strings
        dialogText = shopName?.let { shopName ->
            context?.getString(R.string.format_clear_cart_body, shopName)
        }

        // Set the content text.
        this@ClearCartDialogFragment.viewModel.dialogText = dialogText
        // A value set on initiatorName after this point does not reach the view model unless it is
        // restored from saved state.
        this@ClearCartDialogFragment.viewModel.initiatorName = initiatorName
        // The receiver is qualified because, inside apply, viewModel refers to the binding's
        // variable.
        this.viewModel = this@ClearCartDialogFragment.viewModel
    }.root

    /**
     * After recreation shopName is null, so onCreateView set dialogText to null. The saved string
     * then replaces it here in both the fragment and the view model.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Restore state.
        savedInstanceState?.apply {
            getString(DIALOG_TEXT_KEY)?.let {
                viewModel.dialogText = it
                dialogText = it
            }

            getString(INITIATOR_NAME)?.let {
                viewModel.initiatorName = it
                initiatorName = it
            }
        }

        // Make background transparent.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null dialogText is stored as null. getString then returns null and the restore skips
        // it.
        outState.putString(DIALOG_TEXT_KEY, dialogText)
        initiatorName?.let { outState.putString(INITIATOR_NAME, it) }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Show only if not already added.
        if (!isAdded) {
            super.show(manager, tag)
        }
    }

    companion object {
        /**
         * Tag under which callers can show and look up this dialog.
         */
        const val TAG = "clear_cart_dialog"
        private const val DIALOG_TEXT_KEY = "dialogText"
        private const val INITIATOR_NAME = "initiatorName"

        /**
         * The shop name is kept in a field, not in arguments, so it does not survive recreation of
         * the fragment.
         */
        fun newInstance(shopName: String?): ClearCartDialogFragment {
            val fragment = ClearCartDialogFragment()
            fragment.shopName = shopName
            return fragment
        }

        fun newInstance(shopName: String?, listener: BasicDialogListener?): ClearCartDialogFragment {
            val fragment = ClearCartDialogFragment()
            fragment.shopName = shopName
            fragment.listener = listener
            return fragment
        }
    }
}
