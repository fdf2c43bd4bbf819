/*
 * Declares the typed binding for the card-payment fragment layout. It holds final references to
 * the card number, expiry, security code and zipCode inputs, their input layouts, the card
 * container, the root frame and the submit button, plus the UserInfoPaymentViewModel bound last.
 * Callers get an instance from one of the static inflate methods, which inflate
 * R.layout.fragment_user_info_payment_adyen, or from bind on a view already inflated from it. The
 * concrete subclass fills the view fields in its constructor and implements setViewModel, which
 * stores the model and requests a rebind; getViewModel only reads back that stored value.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.adyen.checkout.card.internal.ui.view.CardNumberInput;
import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText;
import com.adyen.checkout.ui.core.internal.ui.view.ExpiryDateInput;
import com.adyen.checkout.ui.core.internal.ui.view.RoundCornerImageView;
import com.adyen.checkout.ui.core.internal.ui.view.SecurityCodeInput;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentViewModel;
import com.torrovik.storefront.widget.textinput.SliceTextInputLayout;

public abstract class FragmentUserInfoPaymentAdyenBinding extends ViewDataBinding {
    @NonNull
    public final CardNumberInput cardNumberEditText;
    @NonNull
    public final RoundCornerImageView cardNumberImageView;
    @NonNull
    public final SliceTextInputLayout cardNumberTextInputLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final SecurityCodeInput cvcEditText;
    @NonNull
    public final SliceTextInputLayout cvcInputLayout;
    @NonNull
    public final ExpiryDateInput expiryDateEditText;
    @NonNull
    public final SliceTextInputLayout expiryDateTextInputLayout;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final AdyenTextInputEditText zipCodeEditText;
    /**
     * Null until setViewModel is called, and null again if a null model is passed; the subclass
     * reads it each time it recomputes the views.
     */
    @Nullable
    protected UserInfoPaymentViewModel mViewModel;
    
    /**
     * _localFieldCount is the number of observable slots the base class tracks for change
     * callbacks. The views arrive already located in the inflated tree, so each field is fixed for
     * the binding's lifetime.
     */
    protected FragmentUserInfoPaymentAdyenBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final CardNumberInput cardNumberEditText, final RoundCornerImageView cardNumberImageView, final SliceTextInputLayout cardNumberTextInputLayout, final CardView cardView, final FrameLayout content, final SecurityCodeInput cvcEditText, final SliceTextInputLayout cvcInputLayout, final ExpiryDateInput expiryDateEditText, final SliceTextInputLayout expiryDateTextInputLayout, final Button submitButton, final AdyenTextInputEditText zipCodeEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardNumberEditText = cardNumberEditText;
        this.cardNumberImageView = cardNumberImageView;
        this.cardNumberTextInputLayout = cardNumberTextInputLayout;
        this.cardView = cardView;
        this.content = content;
        this.cvcEditText = cvcEditText;
        this.cvcInputLayout = cvcInputLayout;
        this.expiryDateEditText = expiryDateEditText;
        this.expiryDateTextInputLayout = expiryDateTextInputLayout;
        this.submitButton = submitButton;
        this.zipCodeEditText = zipCodeEditText;
    }
    
    @Nullable
    public UserInfoPaymentViewModel getViewModel() {
        return mViewModel;
    }
    
    /**
     * The subclass registers the model for change callbacks and schedules a rebind rather than
     * updating views at once; executePendingBindings applies it immediately.
     */
    public abstract void setViewModel(@Nullable UserInfoPaymentViewModel viewModel);
    
    @NonNull
    @Deprecated
    public static FragmentUserInfoPaymentAdyenBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentUserInfoPaymentAdyenBinding>inflateInternal(inflater, R.layout.fragment_user_info_payment_adyen, root, attachToRoot, component);
    }
    
    @NonNull
    public static FragmentUserInfoPaymentAdyenBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // The default component is read and its result discarded; the binding is always built with
        // a null component here.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentUserInfoPaymentAdyenBinding inflate(@NonNull final LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so the tree is inflated with no parent and is not
        // attached.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentUserInfoPaymentAdyenBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        return ViewDataBinding.<FragmentUserInfoPaymentAdyenBinding>inflateInternal(inflater, R.layout.fragment_user_info_payment_adyen, null, false, component);
    }

    public static FragmentUserInfoPaymentAdyenBinding bind(@NonNull final View view) {
        DataBindingUtil.getDefaultComponent();
        // Wraps a view already inflated from fragment_user_info_payment_adyen; the cast in the
        // two-argument overload depends on that.
        return bind(view, null);
    }

    @Deprecated
    public static FragmentUserInfoPaymentAdyenBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        return (FragmentUserInfoPaymentAdyenBinding)bind(component, view, R.layout.fragment_user_info_payment_adyen);
    }
}
