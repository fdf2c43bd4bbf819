/*
 * Backs a personal-info form (first name, last name, phone and, for guests, email) by seeding it
 * from the cart or from a cached User, attaching field validators, and reporting edits and
 * submission to whichever listener interfaces the hosting activity implements. On the checkout
 * screen the getters read straight from the cart. Elsewhere they read cachedUserInfo, which
 * onAttached seeds, loggedInUser merges with the profile, updateEnabledState refreshes on each
 * edit, and saveState/restoreState carry through a Bundle. On submit a logged-in user is first
 * saved through the user manager before the submitted listener runs, while a guest goes to the
 * listener directly. The class also drives an SMS opt-in toggle and posts web-view actions through
 * LiveData, logging an analytics event for each of these interactions.
 */
package com.torrovik.storefront.viewmodels.userinfo

import android.os.Bundle
import android.text.SpannableString
import android.util.Patterns
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.textfield.TextInputEditText
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase
import com.torrovik.core.util.BackwardCompat
import com.torrovik.core.utils.alertreceiver.AlertReceiverActions
import com.torrovik.feature.account.domain.analytics.ClickedPrivacyPolicyEvent
import com.torrovik.remote.models.user.User
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.storage.local.caches.UserCache
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.usecases.smsoptin.SmsOptInInteractor
import com.torrovik.storefront.usecases.smsoptin.analytics.ClickedSmsOptInEvent
import com.torrovik.storefront.usecases.smsoptin.analytics.ClickedSmsTosWeblinkEvent
import com.torrovik.storefront.usecases.smsoptin.analytics.ViewedSmsOptInModuleEvent
import com.torrovik.storefront.util.PhoneNumberFormattingTextWatcher
import com.torrovik.storefront.util.PhoneNumberUtil
import com.torrovik.storefront.widget.CTAProgressButton
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import com.torrovik.utils.logger.core.logWithSource
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import com.torrovik.remote.models.cart.Cart

/**
 * Holds the edit views themselves and reads their text at submit and edit time instead of
 * mirroring it in observable fields; personaInfoSubmitButton and smsOptInInteractor are optional
 * and are only touched through null-safe calls.
 */
class UserInfoPersonalViewModel(
    private val editFirstName: TextInputEditText,
    private val editLastName: TextInputEditText,
    private val editPhone: TextInputEditText,
    private val restoringFromState: Boolean,
    private val personaInfoSubmitButton: CTAProgressButton? = null,
    private val applicationLocation: ApplicationLocation,
    private val smsOptInInteractor: SmsOptInInteractor? = null,
    private val analytics: Analytics,
    private val cartRepository: CartRepository,
    private val trackTriggeredErrorEventUseCase: TrackTriggeredErrorEventUseCase,
    // This field is present only when user is a guest
    private val editEmail: TextInputEditText? = null,
) : UserInfoFragmentViewModel(restoringFromState) {

    /**
     * Picks the data source for the name, phone and email getters: the cart when true,
     * cachedUserInfo otherwise; it also makes onAttached skip seeding cachedUserInfo.
     */
    private val userInfoCanBeUpdatedWithoutSubmitAction =
        applicationLocation == ApplicationLocation.CheckoutScreen

    /**
     * Each listener is set only when the activity implements that interface; otherwise it stays
     * null and its callback is skipped.
     */
    private var submittedListener: UserInfoPersonalSubmittedListener? = null
    private var changedListener: UserInfoPersonalChangedListener? = null
    private var focusChangedListener: UserInfoPersonalFocusChangedListener? = null

    /**
     * Form snapshot used outside checkout; null until onAttached seeds it on a fresh start or
     * restoreState reads it back, and later updates use ?. so they leave it null in that case.
     */
    private var cachedUserInfo: User? = null

    /**
     * One-shot event channel to the view; OpenWebView is currently the only Action.
     */
    private var _actions = MutableLiveData<Action>()
    val actions: LiveData<Action>
        get() = _actions

    val email = ObservableField<String>()

    val accountEmail = ObservableField<SpannableString>()

    var isSmsOptInViewVisible = ObservableField(false)
    var isSmsOptInToggleChecked = ObservableField(false)

    /**
     * Listeners are bound first so later callbacks can reach the activity; when restoring outside
     * checkout neither branch runs, leaving cachedUserInfo as restoreState set it.
     */
    override fun onAttached(activity: StorefrontActivity) {
        setupListeners(activity)

        when {
            userInfoCanBeUpdatedWithoutSubmitAction -> {
                email.set(cart?.email)
            }
            // A fresh start outside checkout copies the cart's contact data, mapping
            // deliveryTelephone to phone, so edits can later be layered on this snapshot.
            restoringFromState.not() -> {
                cachedUserInfo = User(
                    email = cart?.email,
                    firstName = cart?.firstName,
                    lastName = cart?.lastName,
                    phone = cart?.deliveryTelephone,
                )
                email.set(cart?.email)
            }
        }

        // A logged-in profile arrives asynchronously and refines these values; a guest sees the
        // cart email right away, overwriting whatever the when block set.
        if (loggedIn) {
            loggedInUser()
        } else {
            // The format string is filled with the cart email, then converted from HTML to styled
            // text for the account email label.
            val accountEmail = context.getString(R.string.account_email_format, cart?.email)

            email.set(cart?.email)
            this.accountEmail.set(SpannableString(BackwardCompat.getHtmlFormattedText(accountEmail)))
        }
        setupFieldValidators()
        setupSmsOptInView()
    }

    private fun setupFieldValidators() {
        // Name fields pass when they contain any non-whitespace character and are rechecked as the
        // user types; a failed check also reports an analytics error.
        addValidator(
            field = editFirstName,
            errorTextId = R.string.required,
            validator = { !it.isBlank() },
            validateOnTextChange = true,
            doOnValidationCompleted = {
                if (it.not()) trackValidationError(firstNameFieldAsString)
            },
        )
        addValidator(
            field = editLastName,
            errorTextId = R.string.required,
            validator = { !it.isBlank() },
            validateOnTextChange = true,
            doOnValidationCompleted = {
                if (it.not()) trackValidationError(lastNameFieldAsString)
            },
        )
        // Phone omits validateOnTextChange, so it uses addValidator's default for that argument;
        // text holding 9 digits fails even when the pattern matches. An empty field shows the
        // required message, any other failure shows error_phone.
        addValidator(
            field = editPhone,
            errorTextId = R.string.required,
            // A valid phone matches the pattern and has at least 10 digits
            validator = {
                PhoneNumberFormattingTextWatcher.VALID_PATTERN.matcher(it).matches() &&
                    it.filter(Char::isDigit).length >= 10
            },
            doOnValidationCompleted = {
                if (it.not()) trackValidationError(phoneFieldAsString)
            },
            errorTextIdProvider = { if (it.isEmpty()) R.string.required else R.string.error_phone },
        )

        // The email validator exists only for guests whose layout supplied an email field.
        if (loggedIn.not() && editEmail != null) {
            addValidator(
                field = editEmail,
                errorTextId = R.string.required,
                validator = { Patterns.EMAIL_ADDRESS.matcher(it).matches() },
                validateOnTextChange = true,
                doOnValidationCompleted = {
                    if (it.not()) trackValidationError(emailFieldAsString)
                },
                errorTextIdProvider = { if (it.isEmpty()) R.string.required else R.string.error_email },
            )
        }
    }

    private fun setupListeners(activity: StorefrontActivity) {
        if (activity is UserInfoPersonalSubmittedListener) {
            submittedListener = activity
        }
        if (activity is UserInfoPersonalChangedListener) {
            changedListener = activity
        }
        if (activity is UserInfoPersonalFocusChangedListener) {
            focusChangedListener = activity
        }
    }

    /**
     * Logged-in users always use the cart email; for a guest, typed text wins unless it is blank,
     * so "  " falls back to the cart email.
     */
    private fun resolveGuestEmail(isLoggedIn: Boolean): String? {
        return if (isLoggedIn) {
            cart?.email
        } else {
            editEmail?.text?.toString()
                ?.takeIf { it.isNotBlank() }
                ?: cart?.email
        }
    }

    /**
     * Subscribes to the profile on the main thread and does nothing when userRepository is null;
     * the subscription is disposed with onDestroyDisposable.
     */
    internal fun loggedInUser() {
        userRepository?.user
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { user ->
                    if (userInfoCanBeUpdatedWithoutSubmitAction) {
                        // Fills only blank cart fields from the profile, so values already on the
                        // cart are kept.
                        cart?.populateAnyEmptyRequiredFields(user)
                        email.set(cart?.email)

                        val accountEmail =
                            context.getString(R.string.account_email_format, cart?.email)
                        this.accountEmail.set(
                            SpannableString(
                                BackwardCompat.getHtmlFormattedText(
                                    accountEmail
                                )
                            )
                        )
                    } else {
                        // A fresh start overwrites the four contact fields with the profile, while
                        // a restore only fills blanks, so restored edits survive: a restored
                        // firstName "Ana" with a blank phone keeps "Ana" and takes the profile
                        // phone. If cachedUserInfo is null it stays null.
                        cachedUserInfo = if (restoringFromState.not()) {
                            cachedUserInfo?.fromUser(user)
                        } else {
                            cachedUserInfo?.populateAnyEmptyRequiredFields(user)
                        }
                        email.set(cachedUserInfo?.email)
                        val accountEmail = context.getString(
                            R.string.account_email_format,
                            cachedUserInfo?.email
                        )
                        this.accountEmail.set(SpannableString(BackwardCompat.getHtmlFormattedText(accountEmail)))
                    }

                    // The firstName, lastName and phone getters are not observable, so bindings
                    // are refreshed explicitly here, and the activity is asked to rebuild its
                    // options menu.
                    notifyChange()
                    activity.invalidateOptionsMenu()
                },
                { throwable ->
                    logWithSource {
                        level = Level.ERROR
                        message = getMessageWithLogSource("Couldn't retrieve profile")
                        this.throwable = throwable
                    }
                }
            )
            ?.addTo(onDestroyDisposable)
    }

    /**
     * substringBefore keeps only the text before the first colon, dropping the value the
     * FieldAsString getters append; "first_name:Jo" yields the label "first_name".
     */
    private fun trackValidationError(notValidField: String) {
        // The error is shown on the field, so it counts as viewed by the user.
        // The message embeds only the field's label, e.g. "Validation failed for 'phone'
        // field".
        trackTriggeredErrorEventUseCase(
            trackableError = object : TrackableError {
                override val location = applicationLocation
                override val triggeredBy = TrackableError.TriggerType.LOCAL_FIELD_VALIDATION_ERROR
                override val localizedMessage
                    get() = "Validation failed for '${notValidField.substringBefore(':')}' field"
            },
            isViewedByUser = true,
        )
    }

    /**
     * Nothing is written when the cache is null, and restoreState then reads back null.
     */
    override fun saveState(outState: Bundle) {
        super.saveState(outState)
        cachedUserInfo?.let { outState.putParcelable(CACHED_USER_KEY, it) }
    }

    override fun restoreState(outState: Bundle) {
        super.restoreState(outState)
        cachedUserInfo = outState.getParcelable(CACHED_USER_KEY)
    }

    /**
     * These getters follow userInfoCanBeUpdatedWithoutSubmitAction, reading cart fields on
     * checkout and the cached snapshot elsewhere.
     */
    val firstName: String?
        get() {
            return if (userInfoCanBeUpdatedWithoutSubmitAction) {
                cart?.firstName
            } else {
                cachedUserInfo?.firstName
            }
        }

    val lastName: String?
        get() {
            return if (userInfoCanBeUpdatedWithoutSubmitAction) {
                cart?.lastName
            } else {
                cachedUserInfo?.lastName
            }
        }

    val phone: String?
        get() {
            return if (userInfoCanBeUpdatedWithoutSubmitAction) {
                cart?.deliveryTelephone
            } else {
                cachedUserInfo?.phone
            }
        }

    /**
     * Treated as logged out when no userManager is available.
     */
    val loggedIn: Boolean
        get() = userManager?.isLoggedIn() ?: false

    val cachedUserEmail: String?
        get() = cachedUserInfo?.email

    fun updateViews() {
        setupSmsOptInView()
    }

    /**
     * The new selection is the inverse of the toggle's current state, with null counting as
     * unchecked; the event logs the value read back from the interactor, and the toggle is then
     * resynced from it, so with no interactor both end up false.
     */
    fun onSmsOptInToggleClick() {
        smsOptInInteractor?.userSelection = (isSmsOptInToggleChecked.get() ?: false).not()

        val shop = cartRepository.shop
        val user = UserCache.user

        analytics.logEvent(
            ClickedSmsOptInEvent(
                enabled = smsOptInInteractor?.userSelection ?: false,
                shopId = shop?.shopId,
                userId = user?.id,
            )
        )

        updateSmsOptInToggle()
    }

    /**
     * The event's location is the fixed string "checkout"; the action is posted with setValue,
     * which LiveData requires to happen on the main thread.
     */
    fun openPrivacyTerms() {
        val shop = cartRepository.shop
        val user = UserCache.user

        analytics.logEvent(
            ClickedPrivacyPolicyEvent(
                location = "checkout",
                shopId = shop?.shopId,
                userId = user?.id,
            )
        )

        _actions.value = Action.OpenWebView(
            url = PRIVACY_URL,
            title = WEB_VIEW_PRIVACY_AND_SMS_TERMS_TITLE,
        )
    }

    fun openSmsTerms() {
        val shop = cartRepository.shop
        val user = UserCache.user

        analytics.logEvent(
            ClickedSmsTosWeblinkEvent(
                shopId = shop?.shopId,
                userId = user?.id,
            )
        )

        _actions.value = Action.OpenWebView(
            url = SMS_TERMS_URL,
            title = WEB_VIEW_PRIVACY_AND_SMS_TERMS_TITLE,
        )
    }

    /**
     * The !! throws if userManager is absent; the phone has its national prefix removed before
     * sending.
     */
    public override fun onSubmitted() {
        val userManager = userManager!!
        val user = User(
            email = resolveGuestEmail(userManager.isLoggedIn()),
            firstName = editFirstName.text.toString(),
            lastName = editLastName.text.toString(),
            phone = PhoneNumberUtil.removeNationalPrefixFromPhoneNumber(editPhone.text.toString()),
        )
        // For a logged-in user the spinner is hidden in doFinally on both success and failure, and
        // AutoDispose ends the call with the activity's lifecycle scope. On success the User
        // emitted by setUser goes to the listener; on failure an alert offering a retry is shown
        // and the error is logged.
        if (userManager.isLoggedIn()) {
            personaInfoSubmitButton?.showProgressSpinner()
            userManager.setUser(user)
                .doFinally { personaInfoSubmitButton?.hideProgressSpinner() }
                .`as`(AutoDispose.autoDisposable(activity.storefrontDelegate.lifecycleScopeProvider))
                .subscribe(::updatePersonalInfoAndContinue, { throwable ->
                    AlertReceiverActions.displayCustomError(
                        activity,
                        activity.getString(R.string.save_user_changes_error_title),
                        activity.getString(R.string.save_user_changes_error_message),
                        activity.getString(R.string.try_it_again)
                    )
                    Logger.log {
                        level = Level.ERROR
                        message = getMessageWithLogSource("Failed to save user changes.")
                        this.throwable = throwable
                    }
                })
        } else {
            // Guests skip saving and hand the form data straight to the listener.
            updatePersonalInfoAndContinue(user)
        }
    }

    private fun updatePersonalInfoAndContinue(user: User) {
        submittedListener?.onPersonalInfoSubmitted(user)
    }

    /**
     * super runs first so submitEnabled reflects the latest validation before it is read below;
     * the cache, if present, has all four contact fields replaced by the current form values.
     */
    override fun updateEnabledState(onPersonalInfoFocusChanged: Boolean) {
        super.updateEnabledState(onPersonalInfoFocusChanged)
        val updatedUser = User(
            email = resolveGuestEmail(loggedIn),
            firstName = editFirstName.text.toString(),
            lastName = editLastName.text.toString(),
            phone = PhoneNumberUtil.removeNationalPrefixFromPhoneNumber(editPhone.text.toString())
        )
        cachedUserInfo = cachedUserInfo?.fromUser(updatedUser)
        // Focus changes and text changes go to different listeners; only the change callback
        // carries the validity flag.
        if (onPersonalInfoFocusChanged) {
            focusChangedListener?.onPersonalInfoFocusChanged(updatedUser)
        } else {
            changedListener?.onPersonalInfoChanged(submitEnabled.get()!!, updatedUser)
        }
    }

    /**
     * Visibility defaults to hidden without an interactor; the viewed event is logged on every
     * call while shown, and both onAttached and updateViews call this.
     */
    private fun setupSmsOptInView() {
        val displaySmsOptInFeature =
            smsOptInInteractor?.displaySmsOptInFeature() ?: false
        isSmsOptInViewVisible.set(displaySmsOptInFeature)
        if (displaySmsOptInFeature) {
            val shop = cartRepository.shop
            val user = UserCache.user

            analytics.logEvent(
                ViewedSmsOptInModuleEvent(
                    shopId = shop?.shopId,
                    userId = user?.id,
                )
            )
            updateSmsOptInToggle()
        }
    }

    private fun updateSmsOptInToggle() {
        isSmsOptInToggleChecked.set(smsOptInInteractor?.userSelection ?: false)
    }

    /**
     * The phone is taken as typed here, without the national-prefix removal done in onSubmitted
     * and updateEnabledState.
     */
    fun getUserFromFields(): User =
        User(
            email = resolveGuestEmail(loggedIn),
            firstName = editFirstName.text.toString(),
            lastName = editLastName.text.toString(),
            phone = editPhone.text.toString(),
        )

    /**
     * Stores the form as typed, so a later saveState writes these values.
     */
    fun persistUserState() {
        cachedUserInfo = getUserFromFields()
    }

    sealed class Action {
        data class OpenWebView(val url: String, val title: String?) : Action()
    }

    interface UserInfoPersonalSubmittedListener {
        fun onPersonalInfoSubmitted(user: User)
    }

    interface UserInfoPersonalChangedListener {
        fun onPersonalInfoChanged(isValid: Boolean, user: User)
    }

    interface UserInfoPersonalFocusChangedListener {
        fun onPersonalInfoFocusChanged(user: User)
    }

    /**
     * Each of these strings appends the field's current text after a colon, as "phone:5551234567".
     */
    val firstNameFieldAsString: String
        get() = "first_name:${editFirstName.text}"

    val lastNameFieldAsString: String
        get() = "last_name:${editLastName.text}"

    val phoneFieldAsString: String
        get() = "phone:${editPhone.text}"

    /**
     * Yields the literal text "null" after the colon when there is no email field.
     */
    private val emailFieldAsString: String
        get() = "email:${editEmail?.text?.toString() ?: "null"}"

    companion object {
        private const val PRIVACY_URL =
            "https://storefront.example/pages/privacy"
        private const val SMS_TERMS_URL = "https://storefront.example/pages/terms-of-service#smsterms"
        private const val WEB_VIEW_PRIVACY_AND_SMS_TERMS_TITLE = "STOREFRONT.EXAMPLE"
        /**
         * Bundle key shared by saveState and restoreState.
         */
        private const val CACHED_USER_KEY = "CachedUserKey"
    }
}

private fun User.populateAnyEmptyRequiredFields(referenceUser: User): User {
    return copy(
        email = if (email.isNullOrBlank()) referenceUser.email else email,
        firstName = if (firstName.isNullOrBlank()) referenceUser.firstName else firstName,
        lastName = if (lastName.isNullOrBlank()) referenceUser.lastName else lastName,
        phone = if (phone.isNullOrBlank()) referenceUser.phone else phone,
    )
}

/**
 * Mutates the cart in place rather than returning a copy; the user's phone maps onto
 * deliveryTelephone.
 */
private fun Cart.populateAnyEmptyRequiredFields(referenceUser: User) {
    if (firstName.isNullOrBlank()) this.firstName = referenceUser.firstName
    if (lastName.isNullOrBlank()) this.lastName = referenceUser.lastName
    if (email.isNullOrBlank()) this.email = referenceUser.email
    if (deliveryTelephone.isNullOrBlank()) this.deliveryTelephone = referenceUser.phone
}

/**
 * Replaces all four contact fields with referenceUser's values, even null ones, and keeps any
 * other User properties of the receiver.
 */
internal fun User.fromUser(referenceUser: User): User {
    return copy(
        firstName = referenceUser.firstName,
        lastName = referenceUser.lastName,
        phone = referenceUser.phone,
        email = referenceUser.email,
    )
}
