/*
 * A floating action button that toggles a favorite state, swapping between two drawables and
 * notifying an optional listener on each click by a logged-in user. Clicks from a logged-out user
 * open an authentication bottom sheet with this view as its callback, and a successful sign-in
 * replays the same toggle. The initial state, drawables, background alpha and whether clicks may
 * change the state come from XML attributes, read once during construction. The favorite flag
 * survives configuration changes through SavedState, which writes it as a single byte after the
 * parent view state.
 */
package com.torrovik.storefront.widget

import android.annotation.TargetApi
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.managers.Auth0Callback
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.util.ViewUtils
import com.torrovik.storefront.util.extension.getColorWithAlpha

class FavoriteView : FloatingActionButton, Auth0Callback {

    /**
     * Read from XML before applyAttributes uses it, and defaults to 1.
     */
    private var backgroundAlpha = 1f
    /**
     * When false, clicks leave favorite unchanged, but the listener is still called with the
     * current value.
     */
    private var stateChangeEnabled = true

    var mFavoriteStateChangeListener: OnFavoriteStateChangeListener? = null

    /**
     * Initialized before any constructor body calls init, so the click listener can use it. It
     * requires the application object to be a StorefrontApplication.
     */
    val userManager: UserManager = (context.applicationContext as StorefrontApplication).userManager

    var favorite: Boolean = false
        set(value) {
            // Swaps the drawable and accessibility state before storing the value, so every
            // assignment (XML reading, clicks, restore) updates the visuals. Assigning the same
            // value redraws as well.
            applyAppropriateBackgroundDrawable(value)
            field = value
        }

    private var favoriteDrawable: Drawable? = null
    private var unFavoriteDrawable: Drawable? = null

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        obtainStyledAttributes(attrs)
        applyAttributes()
        // Runs again here because the favorite setter inside obtainStyledAttributes fires before
        // both drawables are read, so only this call shows the drawable that matches the XML
        // state.
        applyAppropriateBackgroundDrawable(favorite)
        setOnClickListener {
            if (!userManager.isLoggedIn()) {
                showAuthBottomSheetModal()
            } else {
                favoriteItemAction()
            }
        }
    }

    /**
     * Shared by clicks and by a successful sign-in. The listener is called even when
     * stateChangeEnabled blocks the toggle: for example, a favorite that is true stays true and
     * the listener receives true.
     */
    private fun favoriteItemAction() {
        if (stateChangeEnabled) {
            favorite = !favorite
        }
        mFavoriteStateChangeListener?.onFavoriteStateChanged(favorite)
    }

    private fun showAuthBottomSheetModal() {
        val title = context.getString(R.string.add_to_favorites_title)
        val message = context.getString(R.string.signup_or_login_to_save_favorites)
        // Passes this view as the Auth0Callback, so onAuthSuccess completes the favorite action
        // after login.
        val authModal: DialogFragment = AuthenticationBottomSheetModal.newInstance(
            title,
            message,
            "favoriting",
            this
        )
        // Requires the view's context to be an AppCompatActivity, because any other context makes
        // this cast throw.
        authModal.show((context as AppCompatActivity).supportFragmentManager, "AuthenticationBottomSheetModal")
    }

    private fun obtainStyledAttributes(attrs: AttributeSet?) {
        val attributeArray = context.obtainStyledAttributes(attrs, R.styleable.FavoriteView)
        // When no FavoriteView attribute is present, every field keeps its default and both
        // drawables stay null.
        if (attributeArray.length() > 0) {
            favorite = attributeArray.getBoolean(R.styleable.FavoriteView_favorite, false)
            backgroundAlpha = attributeArray.getFloat(R.styleable.FavoriteView_backgroundColorAlpha, 1f)
            favoriteDrawable = attributeArray.getDrawable(R.styleable.FavoriteView_favoriteDrawable)
            unFavoriteDrawable = attributeArray.getDrawable(R.styleable.FavoriteView_unFavoriteDrawable)
            stateChangeEnabled = attributeArray.getBoolean(R.styleable.FavoriteView_stateChangeEnabled, true)
        }
        attributeArray.recycle()
    }

    private fun applyAppropriateBackgroundDrawable(isSelected: Boolean) {
        if (isSelected) {
            setImageDrawable(favoriteDrawable)
        } else {
            setImageDrawable(unFavoriteDrawable)
        }

        // Passes isSelected with the remove and add strings, so the accessibility state follows
        // the same flag as the drawable.
        with(ViewUtils) { setAccessibilityOnTwoStatesComponent(
            isSelected,
            resources.getString(R.string.accessibility_remove_from_favorites),
            resources.getString(R.string.accessibility_add_to_favorites)
        ) }
    }

    private fun applyAttributes() {
        // Only rewrites an existing tint, replacing it with its default color combined with
        // backgroundAlpha through getColorWithAlpha. Without a tint, nothing changes here.
        backgroundTintList?.apply {
            backgroundTintList = ColorStateList.valueOf(
                getColorWithAlpha(defaultColor, backgroundAlpha)
            )
        }
        contentDescription = resources.getString(R.string.accessibility_favorite_item)
    }

    override fun onSaveInstanceState(): Parcelable {
        val savedState = SavedState(super.onSaveInstanceState())
        savedState.isFavorite = favorite
        return savedState
    }

    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        if (parcelable is SavedState) {
            super.onRestoreInstanceState(parcelable.superState)
            // Goes through the setter, so the drawable is restored but the listener is not
            // notified.
            favorite = parcelable.isFavorite
        } else {
            super.onRestoreInstanceState(parcelable)
        }
    }

    override fun onAuthSuccess() {
        favoriteItemAction()
    }

    override fun onAuthFailure() {
    }

    interface OnFavoriteStateChangeListener {
        fun onFavoriteStateChanged(isFavorite: Boolean)
    }

    /**
     * Carries the favorite flag alongside the parent view state. writeToParcel and readState must
     * agree on the single byte that follows the superclass data.
     */
    class SavedState : BaseSavedState {
        var isFavorite = false

        constructor(superState: Parcelable?) : super(superState)

        constructor(source: Parcel) : super(source) {
            readState(source)
        }

        /**
         * This variant relies on the BaseSavedState constructor that takes a class loader, added
         * in API 24.
         */
        @TargetApi(24)
        constructor(input: Parcel, loader: ClassLoader) : super(input, loader) {
            readState(input)
        }

        private fun readState(parcel: Parcel) {
            isFavorite = parcel.readByte().toInt() != 0
        }

        override fun writeToParcel(output: Parcel, flags: Int) {
            super.writeToParcel(output, flags)
            output.writeByte((if (isFavorite) 1 else 0).toByte())
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.ClassLoaderCreator<SavedState> {
                override fun createFromParcel(source: Parcel, loader: ClassLoader): SavedState {
                    return SavedState(source, loader)
                }

                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
