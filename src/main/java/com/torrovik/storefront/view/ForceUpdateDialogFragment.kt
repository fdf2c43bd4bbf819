/*
 * Shows a dialog for a ForceUpdate config. newInstance keeps the ForceUpdate in a field, and
 * onCreateView hands it to the view model that is bound to the inflated layout.
 * onSaveInstanceState and onActivityCreated carry it across recreation as a serializable bundle
 * entry. onAttach requires the host context to implement the view model's listener interface and
 * passes the context to the view model.
 */
package com.torrovik.storefront.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.torrovik.remote.models.config.ForceUpdate
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentForceUpdateDialogBinding
import com.torrovik.storefront.viewmodels.ForceUpdateDialogViewModel

class ForceUpdateDialogFragment : DialogFragment() {

    private var forceUpdate: ForceUpdate? = null
    /**
     * Created with the fragment, so it already exists when onAttach hands it the listener.
     */
    private var viewModel: ForceUpdateDialogViewModel = ForceUpdateDialogViewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            context as ForceUpdateDialogViewModel.ForceUpdateDialogListener
            viewModel.onAttach(context)
        } catch (ex: ClassCastException) {
            throw ClassCastException("$context must implement EnablePushDialogListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentForceUpdateDialogBinding>(inflater, R.layout.fragment_force_update_dialog, container, false)

        // After recreation forceUpdate is still null here, so nothing is set until
        // onActivityCreated restores it from the bundle.
        forceUpdate?.let { viewModel.setForceUpdate(it) }
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        savedInstanceState?.let { bundle ->
            forceUpdate = bundle.getSerializable(FORCE_UPDATE_KEY) as? ForceUpdate
            forceUpdate?.let { viewModel.setForceUpdate(it) }
        }

        // Clears the window background so only the layout's own drawing shows.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putSerializable(FORCE_UPDATE_KEY, forceUpdate)
    }

    companion object {
        private const val FORCE_UPDATE_KEY = "forceUpdate"

        const val TAG = "force_update_dialog"

        fun newInstance(forceUpdate: ForceUpdate): ForceUpdateDialogFragment {
            val dialog = ForceUpdateDialogFragment()
            // Kept as a field rather than in arguments, so it survives recreation only through
            // onSaveInstanceState.
            dialog.forceUpdate = forceUpdate

            return dialog
        }
    }
}
