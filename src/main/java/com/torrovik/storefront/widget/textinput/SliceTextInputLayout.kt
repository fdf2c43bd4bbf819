/*
 * A TextInputLayout that swaps its EditText background between a normal drawable and an error
 * drawable, both taken from the SliceTextInputLayout styleable with built-in defaults. The init
 * block reads the resource ids and applies the error text appearance once. After that, setError
 * and drawableStateChanged both call updateBackgroundResource, which works out currentBackground
 * again each time from whether error text is present. The drawable is looked up through
 * AppCompatResources on every update.
 */
package com.torrovik.storefront.widget.textinput

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.textfield.TextInputLayout
import com.torrovik.storefront.R

class SliceTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputLayout(context, attrs, defStyleAttr) {

    private var initialBackgroundResId = R.drawable.edit_text_rounded
    private var errorBackgroundResId = R.drawable.edit_text_rounded_error
    private var changedErrorTextAppearance = R.style.Slice_EditTextStyle_ErrorState


    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.SliceTextInputLayout)
        if (attributes.length() > 0) {
            // When an index holds no resource, getResourceId returns the current field value, so
            // each built-in default survives.
            initialBackgroundResId = attributes.getResourceId(
                2,
                initialBackgroundResId
            )
            errorBackgroundResId = attributes.getResourceId(
                0,
                errorBackgroundResId
            )
            changedErrorTextAppearance = attributes.getResourceId(
                1,
                changedErrorTextAppearance
            )
        }
        // This runs whether or not any attributes were read, so the error text style is always
        // set.
        setErrorTextAppearance(changedErrorTextAppearance)
        attributes.recycle()
    }

    private val currentBackground: Drawable?
        get() {
            return when {
                // Any non-empty error text selects the error drawable; null or empty text selects
                // the initial one.
                error.isNullOrEmpty().not() -> errorBackground
                else -> initialBackground
            }
        }

    override fun setError(error: CharSequence?) {
        super.setError(error)
        updateBackgroundResource()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        updateBackgroundResource()
    }

    private fun updateBackgroundResource() {
        editText?.background = currentBackground
    }

    private val initialBackground: Drawable?
        get() {
            return initialBackgroundResId.let {
                AppCompatResources.getDrawable(context, it)
            }
        }

    private val errorBackground: Drawable?
        get() {
            return errorBackgroundResId.let {
                AppCompatResources.getDrawable(context, it)
            }
        }
}
