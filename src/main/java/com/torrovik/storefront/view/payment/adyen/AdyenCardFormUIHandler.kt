/*
 * Binds an Adyen card component to the fragment's own card number, expiry and CVC fields, and runs
 * the 3DS2 step. onAttached builds a themed CardView and uses reflection to point its private
 * binding fields at views in FragmentUserInfoPaymentAdyenBinding. It then creates the
 * CardComponent and hands its CardDelegate to the view, to AdyenCardFormTokenHandler and to the
 * returned AdyenCardFormValidator, while the brand logo follows the delegate's output flow.
 * onAttached must run before createToken, which reads the tokenHandler it sets.
 * proceedWith3DSAction builds a new 3DS2 component for each subscription and turns its details or
 * error event into the Single's result.
 */
package com.torrovik.storefront.view.payment.adyen

import android.annotation.SuppressLint
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.adyen.checkout.adyen3ds2.Adyen3DS2Component
import com.adyen.checkout.adyen3ds2.adyen3DS2
import com.adyen.checkout.card.CardComponent
import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.card.databinding.CardViewBinding
import com.adyen.checkout.card.internal.ui.CardDelegate
import com.adyen.checkout.card.internal.ui.model.CardOutputData
import com.adyen.checkout.card.internal.ui.view.CardView
import com.adyen.checkout.components.core.CheckoutConfiguration
import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.components.core.ActionComponentCallback
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.ComponentCallback
import com.adyen.checkout.components.core.ComponentError
import com.adyen.checkout.components.core.action.Action
import com.adyen.checkout.components.core.internal.ActionComponentEvent
import com.adyen.checkout.core.Environment
import com.adyen.checkout.card.CardComponentState
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.torrovik.remote.models.payment.AvailablePaymentMethod
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentUserInfoPaymentAdyenBinding
import com.torrovik.storefront.managers.PaymentConfigProvider
import com.torrovik.storefront.view.payment.CardFormTokenHandler
import com.torrovik.storefront.view.payment.CardFormUIHandler
import com.torrovik.storefront.view.payment.CardFormValidator
import com.torrovik.storefront.view.payment.CardToken
import com.torrovik.storefront.view.payment.PaymentState
import com.torrovik.storefront.view.payment.exceptions.AdyenException
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentViewModel
import io.reactivex.Single
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@SuppressLint("RestrictedApi")
class AdyenCardFormUIHandler(
    private val binding: FragmentUserInfoPaymentAdyenBinding,
    private val paymentConfigProvider: PaymentConfigProvider
) : CardFormUIHandler {

    /**
     * Set only in onAttached, so calling createToken earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tokenHandler: CardFormTokenHandler

    override fun setViewModel(viewModel: UserInfoPaymentViewModel) {
        binding.viewModel = viewModel
    }

    override fun onAttached(fragment: Fragment): CardFormValidator {
        val context = fragment.requireContext()

        // The view's fields are swapped before initCard, so they already point at the fragment's
        // views when initView runs.
        val cardView = createCardView(fragment)
        setCardViewBindings(cardView)

        val cardComponent = createCardFormComponent(
            fragment,
            paymentConfigProvider.availablePaymentMethod,
            paymentConfigProvider.adyenKey
        )

        // The cast throws ClassCastException if the component's delegate is not a CardDelegate;
        // the same delegate instance is shared by the view, token handler and validator.
        val cardDelegate = cardComponent.delegate as CardDelegate
        initCard(cardView, cardDelegate, cardComponent, context)

        tokenHandler = AdyenCardFormTokenHandler(cardDelegate)

        return AdyenCardFormValidator(cardDelegate, binding.zipCodeEditText, cardView)
    }

    fun initCard(
        cardView: CardView,
        cardDelegate: CardDelegate,
        cardComponent: CardComponent,
        context: Context
    ) {
        cardView.initView(
            cardDelegate,
            cardComponent.viewModelScope,
            context
        )

        // Collection runs in the component's viewModelScope and stops when that scope is
        // cancelled.
        cardDelegate.outputDataFlow
            .onEach { outputData ->
                onEachOutputData(outputData)
            }
            .launchIn(cardComponent.viewModelScope)
    }

    fun createCardFormComponent(
        fragment: Fragment,
        availablePaymentMethod: AvailablePaymentMethod,
        clientKey: String
    ): CardComponent {

        val paymentMethod = PaymentMethod(
            brands = availablePaymentMethod.brands,
            name = availablePaymentMethod.name,
            type = availablePaymentMethod.type
        )

        // The environment is read by reflection from the declared field named UNITED_STATES and
        // cast to Environment; getDeclaredField throws NoSuchFieldException if no such field
        // exists.
        val checkoutConfiguration = CardConfiguration.Builder(
            environment = Environment::class.java.getDeclaredField("UNITED_STATES").get(Environment) as Environment,
            clientKey = clientKey)
            .build()

        // The callbacks do nothing; card data is read through the delegate by the token handler
        // and validator instead of through onSubmit.
        return CardComponent.PROVIDER.get(
            fragment,
            paymentMethod,
            checkoutConfiguration,
            object : ComponentCallback<CardComponentState> {
                override fun onSubmit(state: CardComponentState) {
                    // Nothing to do on submit
                }

                override fun onAdditionalDetails(actionComponentData: ActionComponentData) =
                    Unit

                override fun onError(componentError: ComponentError) = Unit
            }
        )
    }

    fun create3DS2Component(
        activity: FragmentActivity,
        clientKey: String,
        paymentId: String
    ): Adyen3DS2Component {
        val checkoutConfiguration = CheckoutConfiguration(
            environment = Environment::class.java.getDeclaredField("UNITED_STATES").get(Environment) as Environment,
            clientKey = clientKey
        ) {
            adyen3DS2 {
                // Sets the requestor app URL that the 3DS2 flow is configured with, taken from
                // AdyenConstant.
                setThreeDSRequestorAppURL(AdyenConstant.ADYEN_3DS2_REQUEST_URL)
            }
        }

        // paymentId is passed to the provider together with the activity.
        return Adyen3DS2Component.PROVIDER.get(
            activity, checkoutConfiguration,
            object : ActionComponentCallback {

                override fun onAdditionalDetails(actionComponentData: ActionComponentData) =
                    Unit

                override fun onError(componentError: ComponentError) = Unit
            },
            paymentId
        )
    }

    override fun createToken(): Single<CardToken> {
        return tokenHandler.createToken()
    }

    override fun proceedWith3DSAction(
        activity: FragmentActivity,
        paymentId: String,
        action: Action
    ): Single<PaymentState> {
        // The component is created inside the emitter, so each subscription builds its own 3DS2
        // component.
        return Single.create { subscriber ->
            val adyen3DS2Component =
                create3DS2Component(activity, paymentConfigProvider.adyenKey, paymentId)

            // The observer is registered before handleAction so that events raised while the
            // action is handled reach this subscriber.
            adyen3DS2Component.delegate.observe(
                activity,
                adyen3DS2Component.viewModelScope,
                {
                    when (it) {
                        is ActionComponentEvent.ActionDetails -> {
                            // The serializer yields a JSON object, which is turned into a string
                            // and reparsed with Gson so that PaymentState carries a JsonElement.
                            val details =
                                ActionComponentData.SERIALIZER.serialize(it.data)

                            val json: JsonElement = JsonParser.parseString(details.toString())

                            subscriber.onSuccess(PaymentState.ThreeDSPaymentConfirmation(paymentId, json))
                        }
                        is ActionComponentEvent.Error -> {
                            // The component's error message becomes the code carried by
                            // ErrorDuring3DSVerification.
                            val errorCode = it.error.errorMessage

                            subscriber.onError(AdyenException.ErrorDuring3DSVerification(errorCode))
                        }
                    }

                }
            )

            adyen3DS2Component.handleAction(action, activity)
        }
    }

    fun createCardView(fragment: Fragment): CardView {
        var context = fragment.requireContext()
        context = ContextThemeWrapper(context, R.style.AdyenTheme)

        // Despite its name, this is a LayoutInflater cloned with the AdyenTheme wrapper; its
        // context carries that theme into the new CardView.
        val cardViewBinding = fragment.layoutInflater.cloneInContext(context)

        return CardView(cardViewBinding.context)
    }

    fun setCardViewBindings(cardView: CardView) {
        // Reads CardView's private binding so that its view fields can be replaced with the
        // fragment's own views. getDeclaredField looks only at the runtime class itself.
        val cardViewBindField = cardView.javaClass.getDeclaredField("binding")
        cardViewBindField.isAccessible = true

        val cardViewBinding = cardViewBindField.get(cardView) as CardViewBinding

        // Each of the seven fields below is made accessible and overwritten in the same way,
        // pairing an Adyen input, layout or logo field with the matching view in the fragment's
        // layout.
        val textInputLayoutCardNumberField =
            cardViewBinding.javaClass.getDeclaredField("textInputLayoutCardNumber")
        textInputLayoutCardNumberField.isAccessible = true
        textInputLayoutCardNumberField.set(
            cardViewBinding,
            binding.cardNumberTextInputLayout
        )

        val editTextCardNumberField =
            CardViewBinding::class.java.getDeclaredField("editTextCardNumber")
        editTextCardNumberField.isAccessible = true
        editTextCardNumberField.set(cardViewBinding, binding.cardNumberEditText)

        val cardBrandLogoImageViewPrimaryField = CardViewBinding::class.java.getDeclaredField(
            "cardBrandLogoImageViewPrimary"
        )
        cardBrandLogoImageViewPrimaryField.isAccessible = true
        cardBrandLogoImageViewPrimaryField.set(cardViewBinding, binding.cardNumberImageView)

        val textInputLayoutExpiryDateField = CardViewBinding::class.java.getDeclaredField(
            "textInputLayoutExpiryDate"
        )
        textInputLayoutExpiryDateField.isAccessible = true
        textInputLayoutExpiryDateField.set(cardViewBinding, binding.expiryDateTextInputLayout)

        val editTextExpiryDateField = CardViewBinding::class.java.getDeclaredField(
            "editTextExpiryDate"
        )
        editTextExpiryDateField.isAccessible = true
        editTextExpiryDateField.set(cardViewBinding, binding.expiryDateEditText)

        val textInputLayoutSecurityCodeField = CardViewBinding::class.java.getDeclaredField(
            "textInputLayoutSecurityCode"
        )
        textInputLayoutSecurityCodeField.isAccessible = true
        textInputLayoutSecurityCodeField.set(cardViewBinding, binding.cvcInputLayout)

        val editTextSecurityCodeField = CardViewBinding::class.java.getDeclaredField(
            "editTextSecurityCode"
        )
        editTextSecurityCodeField.isAccessible = true
        editTextSecurityCodeField.set(cardViewBinding, binding.cvcEditText)
    }

    /**
     * Shows the brand logo only when the delegate has detected at least one card type; for
     * example, an empty detectedCardTypes list hides it with GONE.
     */
    fun onEachOutputData(outputData: CardOutputData) {
        binding.cardNumberImageView.visibility =
            if (outputData.detectedCardTypes.isNotEmpty()) View.VISIBLE
            else View.GONE
    }
}
