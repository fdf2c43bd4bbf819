/*
 * Base for bottom sheet dialog fragments that relays the fragment lifecycle to a view model of
 * type V that a subclass assigns. onAttach accepts only a StorefrontActivity host and keeps it.
 * setDataAtViewModel hands that activity's intent extras and the fragment arguments to the view
 * model before both its onCreate and onViewCreated. Each relayed call is skipped while viewModel
 * is null.
 */
package com.torrovik.storefront.view.general

import android.content.Context
import android.os.Bundle
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel

import java.io.InvalidClassException

abstract class GeneralBottomSheetDialogFragment<V : BaseFragmentViewModel> : BottomSheetDialogFragment() {

    protected var viewModel: V? = null

    var storefrontActivity: StorefrontActivity? = null

    val storefrontApplication: StorefrontApplication? get() {
        // Null when detached or when the application object is not a StorefrontApplication,
        // because of the safe cast.
        return context?.applicationContext as? StorefrontApplication
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity !is StorefrontActivity) {
            throw InvalidClassException(
                "Parent activity must be instance of " +
                    StorefrontActivity::class.java.simpleName
            )
        }
        storefrontActivity = activity as StorefrontActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataAtViewModel()
        viewModel?.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Repeated so a view model assigned after onCreate still gets extras and arguments before
        // its onViewCreated.
        setDataAtViewModel()
        viewModel?.onViewCreated(savedInstanceState)
    }

    private fun setDataAtViewModel() {
        storefrontActivity?.intent?.extras?.let { viewModel?.setIntentExtras(it) }
        viewModel?.arguments = arguments
    }

    override fun onPause() {
        super.onPause()
        viewModel?.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel?.onResume()
    }

    override fun onStart() {
        super.onStart()
        viewModel?.onStart()
    }

    override fun onStop() {
        super.onStop()
        viewModel?.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model's onDestroy follows the view's teardown, not the fragment's own
        // onDestroy.
        viewModel?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel?.onSaveInstanceState(outState)
    }
}
