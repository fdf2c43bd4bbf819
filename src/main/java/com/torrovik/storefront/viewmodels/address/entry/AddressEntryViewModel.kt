/*
 * Backs an address entry form whose field state lives in per-field delegates, while this view
 * model wires them together. Each delegate's actions are mapped into one Action stream, and the
 * call-to-action button's enabled state is recomputed whenever visibility or a required field's
 * text changes. onArgumentsSet must run first, because it sets the lateinit mode and screenName
 * that buildAddress and saveAddress read. A save action builds an Address from the mode and the
 * fields, then saves it through one of two use cases depending on login state, and reports the
 * outcome as AddressSaved or SaveAddressError.
 */
package com.torrovik.storefront.viewmodels.address.entry

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.delegates.address.AddressLabelDelegate
import com.torrovik.storefront.delegates.address.ApartmentSuiteDelegate
import com.torrovik.storefront.delegates.address.CTAButtonDelegate
import com.torrovik.storefront.delegates.address.CityDelegate
import com.torrovik.storefront.delegates.address.DeliveryInstructionsDelegate
import com.torrovik.storefront.delegates.address.RemoveButtonDelegate
import com.torrovik.storefront.delegates.address.StateDelegate
import com.torrovik.storefront.delegates.address.StreetAddressDelegate
import com.torrovik.storefront.delegates.address.TextFieldDelegate
import com.torrovik.storefront.delegates.address.ZipCodeDelegate
import com.torrovik.storefront.managers.UserManager
import com.torrovik.remote.models.address.Address
import com.torrovik.storefront.usecases.address.ChangeSelectedAddressUseCase
import com.torrovik.storefront.usecases.address.SaveAndSelectAddressUseCase
import com.torrovik.storefront.util.extension.QueuedMutableLiveData
import com.torrovik.storefront.util.extension.default_
import com.torrovik.storefront.util.extension.disposedBy
import com.torrovik.storefront.util.logger.Level
import com.torrovik.storefront.util.logger.Log
import com.torrovik.storefront.util.logger.Logger
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory
import io.reactivex.android.schedulers.AndroidSchedulers

class AddressEntryViewModel(
    private val application: StorefrontApplication,
    val streetAddressDelegate: StreetAddressDelegate,
    val cityDelegate: CityDelegate,
    val stateDelegate: StateDelegate,
    val zipCodeDelegate: ZipCodeDelegate,
    val addressLabelDelegate: AddressLabelDelegate,
    val apartmentSuiteDelegate: ApartmentSuiteDelegate,
    val deliveryInstructionsDelegate: DeliveryInstructionsDelegate,
    val ctaButtonDelegate: CTAButtonDelegate,
    val removeButtonDelegate: RemoveButtonDelegate,
    val saveAndSelectAddressUseCase: SaveAndSelectAddressUseCase,
    val changeSelectedAddressUseCase: ChangeSelectedAddressUseCase
) : BaseFragmentViewModel(application) {

    /**
     * Events for the screen to observe; UpdateAddressClicked carries the built address and the
     * current delivery instructions instead of saving them.
     */
    sealed class Action {
        object None : Action()
        object ShowLoadingSpinner : Action()
        data class AddressSaved(val address: Address) : Action()
        object StreetAddressSelected : Action()
        object AddressLabelInputFocused : Action()
        object AddressLabelInputHidden : Action()
        object SaveAddressError : Action()
        object RemoveAddressClicked : Action()
        data class UpdateAddressClicked(
            val address: Address,
            val deliveryInstructions: String?
        ) : Action()
    }

    /**
     * Read from the application on every access, so login state and the current address are never
     * cached here.
     */
    private val userManager: UserManager
        get() = application.userManager

    /**
     * Both are assigned only in onArgumentsSet; reading mode earlier, for example through
     * buildAddress, throws UninitializedPropertyAccessException.
     */
    lateinit var mode: AddressEntryMode
    lateinit var screenName: String

    /**
     * Checked by isFormValid only while additionalFieldsVisible is not false.
     */
    private val requiredTextFields = listOf<TextFieldDelegate>(
        streetAddressDelegate,
        cityDelegate,
        stateDelegate,
        zipCodeDelegate
    )

    /**
     * Stays null until onArgumentsSet runs, and isFormValid treats null the same as true.
     */
    val additionalFieldsVisible = MutableLiveData<Boolean>()
    val addressLabels = addressLabelDelegate.addressLabels
    val isDeleteButtonAvailable = MutableLiveData<Boolean>().default_(false)

    /**
     * Holds this view model's own actions, which are merged with the delegates' mapped actions in
     * init.
     */
    private val mActions = QueuedMutableLiveData<Action>()
    val actions: LiveData<Action>

    init {
        // A MediatorLiveData observes its sources only while it has an active observer, so the map
        // getters below, including the save started by the CTA mapping, run only while the screen
        // observes actions.
        val publicActions = MediatorLiveData<Action>().apply {
            addSource(mActions) { value = it }
            // The safe call passes null through for the street and remove sources, while the label
            // and CTA sources are mapped directly.
            addSource(streetAddressDelegate.actions) { value = it?.map }
            addSource(addressLabelDelegate.actions) { value = it.map }
            addSource(ctaButtonDelegate.actions) { value = it.map }
            addSource(removeButtonDelegate.actions) { value = it?.map }
        }
        actions = publicActions

        // Each source change reassigns the button's enabled value from isFormValid, so typing in
        // any required field or toggling visibility re-evaluates the whole form.
        ctaButtonDelegate.ctaButtonEnabled.apply {
            addSource(additionalFieldsVisible) { value = isFormValid }
            addSource(streetAddressDelegate.text) { value = isFormValid }
            addSource(cityDelegate.text) { value = isFormValid }
            addSource(stateDelegate.text) { value = isFormValid }
            addSource(zipCodeDelegate.text) { value = isFormValid }
        }

        // Puts the delivery instructions and remove button delegates in the same container that
        // holds the save subscription, so they are disposed together.
        disposableContainer.apply {
            add(deliveryInstructionsDelegate)
            add(removeButtonDelegate)
        }
    }

    /**
     * A missing Bundle or mode falls back to Create.ManualInput and a missing screen name to an
     * empty string, so the lateinit fields are always set once this returns.
     */
    override fun onArgumentsSet(arguments: Bundle?) {
        super.onArgumentsSet(arguments)
        screenName = arguments?.getString("extra_screen_name") ?: ""

        val mode = arguments?.getParcelable<AddressEntryMode>("extra_address_entry_mode")
            ?: AddressEntryMode.Create.ManualInput

        val manualInputMode = mode is AddressEntryMode.Create.ManualInput
        when {
            manualInputMode -> {
                setSelectedLabel(null)
            }
            mode is AddressEntryMode.Create.SearchResultSelected -> {
                populateAddressFields(mode.address)
            }
            mode is AddressEntryMode.Modify.ManualInput -> {
                setSelectedLabel(mode.addressLabelName)
            }
            mode is AddressEntryMode.Modify.WithAddress -> {
                populateAddressFields(mode.address)
            }
        }

        // The extra fields are shown only for the two manual-input modes. With Modify.WithAddress
        // this is false, so isFormValid returns true whatever the text fields hold.
        additionalFieldsVisible.value = manualInputMode || mode is AddressEntryMode.Modify.ManualInput
        // The delegates receive the same mode that buildAddress later switches on.
        deliveryInstructionsDelegate.mode = mode
        ctaButtonDelegate.mode = mode
        removeButtonDelegate.mode = mode
        this.mode = mode
    }

    /**
     * Replaces the latest value of mActions with None, so a past action such as AddressSaved is
     * not the value seen when the screen is observed again.
     */
    override fun onStop() {
        super.onStop()
        mActions.postValue(Action.None)
    }

    /**
     * The apartment is filled from the address only when the field is empty, so text the user
     * already typed is kept.
     */
    private fun populateAddressFields(address: Address) {
        streetAddressDelegate.setAddressAndEnableClick(address.getFormattedAddress(true))
        if (apartmentSuiteDelegate.text.value.isNullOrEmpty()) {
            apartmentSuiteDelegate.setApartmentSuite(address.address2)
        }
        setSelectedLabel(address.name)
    }

    /**
     * An existing selection always wins; for example, setSelectedLabel(null) in Create.ManualInput
     * changes nothing if a label was already picked.
     */
    private fun setSelectedLabel(selectedLabel: String?) {
        if (addressLabelDelegate.getSelectedLabel() != null) return
        addressLabelDelegate.setSelectedLabel(selectedLabel)
    }

    /**
     * Logged-in users save through SaveAndSelectAddressUseCase with delivery instructions, while
     * other users only change the selected address and the instructions are not sent.
     */
    private fun saveAddress() {
        val address = buildAddress()

        val saveAddress = if (userManager.isLoggedIn()) {
            val params = SaveAndSelectAddressUseCase.Params(
                address = address,
                screenName = screenName,
                deliveryOptions = deliveryInstructionsDelegate.text.value
            )
            saveAndSelectAddressUseCase(params)
        } else {
            changeSelectedAddressUseCase(address, screenName)
        }

        saveAddress
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    mActions.postValue(Action.AddressSaved(it))
                },
                {
                    // The failure is logged only when a writer is available, but SaveAddressError
                    // is posted in either case.
                    if (Logger.isWritersAvailable) {
                        Logger.write(Log().apply {
                            level = Level.ERROR
                            message = "Failed to save address"
                            throwable = it
                        })
                    }
                    mActions.postValue(Action.SaveAddressError)
                }
            )
            .disposedBy(disposableContainer)
    }

    private fun buildAddress(): Address {
        // For search-result and with-address modes this takes the Address held by the mode and
        // mutates it in place. The casts are needed because the lateinit var mode cannot be
        // smart-cast.
        val newAddress = when (mode) {
            is AddressEntryMode.Create.SearchResultSelected -> {
                (mode as AddressEntryMode.Create.SearchResultSelected).address
            }
            is AddressEntryMode.Modify.WithAddress -> {
                (mode as AddressEntryMode.Modify.WithAddress).address
            }
            else -> {
                // Manual modes build the address only from the four required text fields.
                Address().apply {
                    address = streetAddressDelegate.text.value
                    city = cityDelegate.text.value
                    state = stateDelegate.text.value
                    zipcode = zipCodeDelegate.text.value
                }
            }
        }.apply {
            // address2 and name are always overwritten, with null if the field is empty or no
            // label is selected.
            address2 = apartmentSuiteDelegate.text.value
            name = addressLabelDelegate.getSelectedLabel()

            // True only when the user has no current address yet.
            isFromGuidedOrder = (userManager.currentAddress == null)
        }

        return newAddress
    }

    /**
     * If additionalFieldsVisible is true or null, all four fields must pass isValid, so one
     * invalid zip code disables the button. If it is false, the form counts as valid.
     */
    internal val isFormValid: Boolean
        get() {
            return when {
                additionalFieldsVisible.value != false -> requiredTextFields.all { it.isValid() }
                else -> true
            }
        }

    /**
     * Each map getter converts one delegate's actions to this class's Action, and every when
     * branch lists the delegate's cases with no else.
     */
    internal val StreetAddressDelegate.Action.map: Action
        get() = when (this) {
            is StreetAddressDelegate.Action.StreetAddressSelected -> Action.StreetAddressSelected
        }

    internal val AddressLabelDelegate.Action.map: Action
        get() = when (this) {
            is AddressLabelDelegate.Action.AddressLabelInputClicked,
            is AddressLabelDelegate.Action.AddressLabelInputFocused -> Action.AddressLabelInputFocused
            is AddressLabelDelegate.Action.AddressLabelInputHidden -> Action.AddressLabelInputHidden
        }

    /**
     * Modify only builds the address for the screen to handle. Save starts saveAddress and returns
     * ShowLoadingSpinner, which is emitted before the async result posts AddressSaved or
     * SaveAddressError.
     */
    internal val CTAButtonDelegate.Action.map: Action
        get() = when (this) {
            is CTAButtonDelegate.Action.PerformModifyAddress -> Action.UpdateAddressClicked(buildAddress(), deliveryInstructionsDelegate.text.value)
            is CTAButtonDelegate.Action.PerformSaveAddress -> {
                saveAddress()
                Action.ShowLoadingSpinner
            }
        }

    internal val RemoveButtonDelegate.Action.map: Action
        get() = when (this) {
            // This when has a single branch for the remove click.
            RemoveButtonDelegate.Action.RemoveButtonClicked -> Action.RemoveAddressClicked
        }

    companion object {
        /**
         * Each created view model gets new delegate instances, while both use cases come from
         * getInstance.
         */
        fun viewModelFactory(application: StorefrontApplication): GeneralViewModelFactory<AddressEntryViewModel> {
            return GeneralViewModelFactory {
                AddressEntryViewModel(
                    application = application,
                    streetAddressDelegate = StreetAddressDelegate(application),
                    cityDelegate = CityDelegate(application),
                    stateDelegate = StateDelegate(application),
                    zipCodeDelegate = ZipCodeDelegate(application),
                    addressLabelDelegate = AddressLabelDelegate(application),
                    apartmentSuiteDelegate = ApartmentSuiteDelegate(),
                    deliveryInstructionsDelegate = DeliveryInstructionsDelegate(application),
                    ctaButtonDelegate = CTAButtonDelegate(application),
                    removeButtonDelegate = RemoveButtonDelegate(application),
                    saveAndSelectAddressUseCase = SaveAndSelectAddressUseCase.getInstance(application),
                    changeSelectedAddressUseCase = ChangeSelectedAddressUseCase.getInstance(application)
                )
            }
        }
    }
}
