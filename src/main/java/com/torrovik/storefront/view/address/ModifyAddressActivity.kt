/*
 * Runs an address-editing flow in one activity, swapping fragments in a single container under the
 * direction of ModifyAddressViewModel. The view model's actions stream drives each response:
 * navigation, the confirm dialog, the loading spinner, errors and finishing. Each fragment change
 * adds a tagged back-stack entry, and back or up pops one entry until only the first one is left.
 * The caller gets RESULT_OK with the updated address parcel, RESULT_ADDRESS_DELETED, or
 * RESULT_CANCELED.
 */
package com.torrovik.storefront.view.address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders

import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ActivityModifyAddressBinding
import com.torrovik.remote.models.address.Address
import com.torrovik.storefront.util.extension.clearAndObserve
import com.torrovik.storefront.view.dialog.ConfirmCancelDialogFragment
import com.torrovik.storefront.view.general.GeneralStorefrontActivity
import com.torrovik.storefront.viewmodels.address.ModifyAddressViewModel
import com.torrovik.storefront.viewmodels.address.entry.AddressEntryMode
import com.torrovik.storefront.viewmodels.dialog.ConfirmCancelDialogViewModel
import com.torrovik.storefront.viewmodels.general.BaseDialogManager

class ModifyAddressActivity : GeneralStorefrontActivity<ModifyAddressViewModel>() {

    private lateinit var binding: ActivityModifyAddressBinding
    private lateinit var dialogManager: ModifyAddressDialogManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model is fetched before super.onCreate runs, and ViewModelProviders hands back
        // the same instance when the activity is recreated, so its state outlives rotation.
        viewModel = ViewModelProviders.of(this, ModifyAddressViewModel.viewModelFactory(app))
            .get(ModifyAddressViewModel::class.java)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_address)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would never update.
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        dialogManager = ModifyAddressDialogManager(supportFragmentManager)
        // On recreation the FragmentManager restores the back stack by itself, so adding the entry
        // fragment again would stack a duplicate.
        if (savedInstanceState == null) {
            viewModel?.let { viewModel ->
                navigateToFragment(
                    FRAGMENT_TAG_ENTRY,
                    AddressEntryFragment.getInstance(
                        AddressEntryMode.Modify.WithAddress(viewModel.originalAddress), viewModel.screenName
                    )
                )
            }
        } else {
            // A restored fragment is a new object with no actionHandler, so the view model must be
            // attached again.
            supportFragmentManager.findFragmentById(binding.fragmentContainer.id)?.also { fragment ->
                setActionHandlerOnFragment(fragment)
            }
        }
        viewModel?.actions?.clearAndObserve(this) { action ->
            when (action) {
                is ModifyAddressViewModel.Action.AddressDeleted -> {
                    finishModifyAddressFlowWithResult(RESULT_ADDRESS_DELETED)
                }
                is ModifyAddressViewModel.Action.AddressUpdated -> {
                    val bundle = Intent().apply {
                        // This key must match the one in provideIntent so the caller can read the
                        // address back the same way it sent it.
                        putExtra("extra_address_parcel", action.address)
                    }
                    finishModifyAddressFlowWithResult(RESULT_OK, bundle)
                }
                is ModifyAddressViewModel.Action.OnAddManualAddressClicked -> {
                    navigateToAddressEntryScreen(AddressEntryMode.Modify.ManualInput(action.addressLabelName))
                }
                is ModifyAddressViewModel.Action.OnAddressSelected -> {
                    navigateToAddressEntryScreen(AddressEntryMode.Modify.WithAddress(action.address))
                }
                is ModifyAddressViewModel.Action.StreetAddressSelected -> {
                    navigateToFragment(
                        FRAGMENT_TAG_SEARCH, EnterAddressSearchFragment.getInstance(viewModel?.screenName ?: "")
                    )
                }
                is ModifyAddressViewModel.Action.CancelFlow -> {
                    finishModifyAddressFlowWithResult(RESULT_CANCELED)
                }
                is ModifyAddressViewModel.Action.AddressRequestError -> {
                    // The request has ended, so the spinner is hidden before the error is shown.
                    storefrontDelegate.hideLoadingSpinner()
                    storefrontDelegate.displayError(
                        action.errorMessage,
                        location = ApplicationLocation.ManualAddressEntryScreen,
                        triggerType = TrackableError.TriggerType.NETWORK_ERROR
                    )
                }
                is ModifyAddressViewModel.Action.DisplayConfirmationDialog -> {
                    // The listener is stored on the manager before showing, so both the new dialog
                    // and any dialog reattached by ensureListenersAreSetAtFragments get it.
                    dialogManager.confirmCancelDialogClickListener = action.listenerDialog
                    dialogManager.showConfirmCancelDialog(action.dialogData)
                }
                is ModifyAddressViewModel.Action.ShowLoadingSpinner -> {
                    storefrontDelegate.showLoadingSpinner()
                }
                is ModifyAddressViewModel.Action.None -> {
                }
            }
        }
    }

    override fun onBackPressed() {
        navigateBack()
    }

    override fun onSupportNavigateUp(): Boolean {
        navigateBack()
        return true
    }

    private fun navigateBack() {
        // Example: with only the entry screen the count is 1 and the flow finishes as canceled;
        // with entry plus search the count is 2 and back returns to entry.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finishModifyAddressFlowWithResult(RESULT_CANCELED)
        }
    }

    /**
     * Fragments of any other type get no handler.
     */
    private fun setActionHandlerOnFragment(fragment: Fragment) {
        viewModel?.let { viewModel ->
            when (fragment) {
                is EnterAddressSearchFragment -> fragment.actionHandler = viewModel
                is AddressEntryFragment -> fragment.actionHandler = viewModel
            }
        }
    }

    private fun navigateToFragment(containerTag: String, nextFragment: Fragment) {
        setActionHandlerOnFragment(nextFragment)
        supportFragmentManager.beginTransaction()
            .apply {
                setReorderingAllowed(true)
                addToBackStack(containerTag)
                // The four animations are, in order: enter, exit, pop enter and pop exit.
                setCustomAnimations(
                    R.anim.enter_slide_left,
                    R.anim.fragment_fade_exit,
                    R.anim.fragment_fade_enter,
                    R.anim.exit_slide_right
                )
                // The tag doubles as the back-stack name, which lets navigateToAddressEntryScreen
                // pop back to it by name.
                replace(binding.fragmentContainer.id, nextFragment, containerTag)
                commit()
            }
    }

    /**
     * Example: with a stack of entry then search, the inclusive pop clears both, and a fresh entry
     * becomes the only entry, so back from it ends the flow. The pop and the new transaction are
     * queued and run in that order.
     */
    private fun navigateToAddressEntryScreen(mode: AddressEntryMode) {
        // Drop the existing entry screen and everything above it before showing a new one
        supportFragmentManager.popBackStack(FRAGMENT_TAG_ENTRY, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        navigateToFragment(
            FRAGMENT_TAG_ENTRY,
            AddressEntryFragment.getInstance(mode, viewModel?.screenName ?: "")
        )
    }

    private fun finishModifyAddressFlowWithResult(resultCode: Int, intent: Intent? = null) {
        // Deleted and canceled results carry no intent.
        setResult(resultCode, intent)
        finish()
    }

    inner class ModifyAddressDialogManager(fragmentManager: FragmentManager) :
        BaseDialogManager(fragmentManager) {

        var confirmCancelDialogClickListener: ConfirmCancelDialogFragment.OnConfirmCancelDialogClickListener? = null

        /**
         * Hands the current listener to a dialog fragment found by its tag, such as one the
         * FragmentManager restored, since that instance would otherwise have none.
         */
        override fun ensureListenersAreSetAtFragments() {
            (getDialogFragment(DIALOG_TAG_CONFIRM_CANCEL) as? ConfirmCancelDialogFragment)?.confirmCancelClickListener =
                confirmCancelDialogClickListener
        }

        fun showConfirmCancelDialog(dialogData: ConfirmCancelDialogViewModel.DialogData) {
            showAndDismissPrevious(
                DIALOG_TAG_CONFIRM_CANCEL, ConfirmCancelDialogFragment(dialogData, confirmCancelDialogClickListener)
            )
        }
    }

    companion object {
        private const val FRAGMENT_TAG_ENTRY = "entry"
        private const val FRAGMENT_TAG_SEARCH = "search"
        private const val DIALOG_TAG_CONFIRM_CANCEL = "confirm_cancel"

        /**
         * A custom result code, separate from RESULT_OK (-1) and RESULT_CANCELED (0), so callers
         * can tell a deletion apart.
         */
        const val RESULT_ADDRESS_DELETED = 101

        /**
         * The address and screen name go in as extras for the view model side to read; the address
         * key is the same one used for the result.
         */
        fun provideIntent(context: Context, address: Address, screenName: String): Intent {
            return Intent(context, ModifyAddressActivity::class.java).apply {
                putExtra("extra_address_parcel", address)
                putExtra("extra_screen_name", screenName)
            }
        }
    }
}
