/*
 * Shows a toast-style card from an inflated data-binding layout: an optional title, an
 * HTML-formatted body, an optional icon, a background drawable and two text appearances, all read
 * from one Message. Assigning message, directly or through setMessage, reruns updateUI, which
 * pushes those fields into the bound views. On configuration changes the message is stored in a
 * SavedState parcel and reassigned on restore, which redraws the card.
 */
package com.torrovik.storefront.widget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil

import com.torrovik.core.util.BackwardCompat
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.WidgetToastContentBinding

import kotlinx.parcelize.Parcelize

class ToastContent : FrameLayout {

    var binding: WidgetToastContentBinding? = null
    /**
     * Read only in updateUI, where only false has an effect: it sets the card's elevation to zero,
     * while true leaves whatever elevation the layout gave it.
     */
    var shadowEffect: Boolean = true

    /**
     * The setter redraws at once; assigning null skips the message block in updateUI, so the views
     * keep what they last showed.
     */
    var message: Message? = null
        set(value) {
            field = value
            updateUI()
        }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_toast_content, this, true)
        // At this point message is still null, so only the shadowEffect check can apply.
        updateUI()
    }

    private fun updateUI() {
        // Inside this block unqualified message, title, icon, background and the style names
        // resolve to the Message receiver, so message here is the body string, not the view
        // property.
        message?.run {
            // A null title or icon sets its view to GONE, so a later message without one does not
            // keep showing the earlier title or image.
            binding?.toastContentTitle?.let { titleView ->
                title?.let {
                    titleView.text = it
                    titleView.visibility = View.VISIBLE
                } ?: run { titleView.visibility = View.GONE }
            }

            binding?.toastContentBody?.apply {
                text = BackwardCompat.getHtmlFormattedText(message)
            }

            binding?.toastContentGraphic?.let { graphic ->
                icon?.let {
                    graphic.setImageDrawable(context.getDrawable(it))
                    graphic.visibility = View.VISIBLE
                } ?: run { graphic.visibility = View.GONE }
            }

            binding?.toastContentRoot?.background = context.getDrawable(background)

            binding?.toastContentTitle?.let { TextViewCompat.setTextAppearance(it, titleTextStyle) }
            binding?.toastContentBody?.let { TextViewCompat.setTextAppearance(it, bodyTextStyle) }
        }

        if (!shadowEffect) {
            binding?.rootCardView?.let { ViewCompat.setElevation(it, 0F) }
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val state = SavedState(super.onSaveInstanceState())
        // Only message goes into the parcel; shadowEffect is not saved.
        state.message = this@ToastContent.message
        return state
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            // Assigned through the setter, so restoring also redraws the card.
            this@ToastContent.message = state.message
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    @Parcelize
    data class Message(
        val title: String? = null,
        val message: String,
        val icon: Int?,
        val background: Int = R.drawable.bg_rounded_corner_loyalty_popup,
        val titleTextStyle: Int = R.style.Slice_TextAppearance_H2,
        val bodyTextStyle: Int = R.style.Slice_TextStyle_Body1
    ) : Parcelable

    class SavedState : View.BaseSavedState {
        var message: Message? = null

        constructor(superState: Parcelable?) : super(superState)

        constructor(source: Parcel) : super(source) {
            readState(source)
        }

        constructor(input: Parcel, loader: ClassLoader) : super(input, loader) {
            readState(input)
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // Written after the base state, and readState reads it back in the same position, so
            // the two must stay in this order.
            out.writeParcelable(message, flags)
        }

        private fun readState(source: Parcel) {
            // Uses Message's own class loader, so the loader handed to the ClassLoaderCreator path
            // is not used for the message.
            this.message = source.readParcelable<Message>(Message::class.java.classLoader)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.ClassLoaderCreator<SavedState> {
                override fun createFromParcel(source: Parcel, loader: ClassLoader): SavedState = SavedState(source, loader)

                override fun createFromParcel(source: Parcel): SavedState = SavedState(source)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        /**
         * Applies the shadow effect setting, then shows the message
         */
        @JvmStatic
        fun setMessage(toastContent: ToastContent, message: Message?, hasShadowEffect: Boolean = true) {
            // Set before message because assigning message triggers updateUI, which reads
            // shadowEffect.
            toastContent.shadowEffect = hasShadowEffect
            toastContent.message = message
        }
    }
}
