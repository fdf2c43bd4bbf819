/*
 * Shows the user-info location form in a dialog with a transparent window that outside taps cannot
 * close, and wires its input fields and results list into a UserInfoLocationViewModel.
 * onCreateView inflates the layout and builds the view model. It then replays onAttach so the view
 * model gets the context, restores any saved state, flushes the bindings and notifies the view
 * model. The save-state, attach and destroy callbacks are forwarded to the view model once it
 * exists.
 */
package com.torrovik.storefront.view.userinfo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentUserInfoLocationBinding
import com.torrovik.storefront.view.Dialog
import com.torrovik.storefront.viewmodels.userinfo.UserInfoLocationViewModel
import com.torrovik.storefront.widget.textinput.SliceTextInputLayout

class AddAddressDialogFragment : Dialog() {

    private var viewModel: UserInfoLocationViewModel? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Outside taps do not dismiss the dialog, and the close button calls dismiss explicitly.
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentUserInfoLocationBinding = DataBindingUtil.inflate(
            inflater,
            getLayout(),
            container,
            false
        )
        binding.closeButton.setOnClickListener { dismiss() }
        val editAddress: TextInputEditText = binding.editAddress
        val editState: TextInputEditText = binding.editState
        val editCity: TextInputEditText = binding.editCity
        val editZipCode: TextInputEditText = binding.editZipCode
        val editInstructions: TextInputEditText = binding.editInstructions
        val editInstructionsLayout: SliceTextInputLayout = binding.editInstructionsLayout
        val locationResultsList: RecyclerView = binding.locationResultsList
        // A new view model is built on each view creation, and savedInstanceState != null tells it
        // whether this is a recreation.
        viewModel = UserInfoLocationViewModel(
            editAddress,
            editState,
            editCity,
            editZipCode,
            editInstructions,
            editInstructionsLayout,
            locationResultsList,
            savedInstanceState != null,
            this,
            featureFlagManager = application.featureFlagManager
        )
        binding.viewModel = viewModel
        // The view model is created after the fragment was attached, so hand it the context now
        activity?.let { onAttach(it) }
        // Restoring runs after onAttach and before executePendingBindings, so the restored state
        // is in place before the first binding pass.
        if (savedInstanceState != null) viewModel!!.restoreState(savedInstanceState)
        binding.executePendingBindings()
        // Called only after the pending bindings have been applied to the views.
        viewModel!!.afterBindingsExecuted()
        return binding.root
    }

    override fun onAttachBinding(binding: ViewDataBinding) {}
    override fun getLayout(): Int = R.layout.fragment_user_info_location
    /**
     * viewModel is still null on the first attach, so the view model only gets the call that
     * onCreateView replays and any later attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel?.onAttach(context)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is saved if the view was never created, because viewModel is still null then.
        viewModel?.saveState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.onDestroy()
    }
}
