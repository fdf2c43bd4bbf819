/*
 * Binding adapters that turn layout attributes into view setup: image loading, text spans and
 * styles, listeners, constraints and animations. Most image adapters share one path. An empty URL
 * either returns or shows a fallback, `normalizeUrl` adds a scheme to protocol-relative URLs,
 * `ImgixUtils.customizeImgixUrl` receives the view's measured size, and Glide loads the result. A
 * `CustomImageView` also gets a placeholder and its own error drawable. Sizes are read at bind
 * time, so a view that has not been measured yet passes 0 for both. The only shared state is the
 * phone-formatter map, which lets a rebinding replace a watcher instead of adding a second one.
 */
package com.torrovik.storefront.viewmodels.util

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.textfield.TextInputLayout
import com.torrovik.storefront.R
import com.torrovik.storefront.util.CustomClickableSpan
import com.torrovik.storefront.util.ImgixUtils
import com.torrovik.storefront.util.PhoneNumberFormattingTextWatcher
import com.torrovik.storefront.util.ViewUtils
import com.torrovik.storefront.widget.CustomImageView
import com.torrovik.storefront.widget.ExpirationDateEditText
import com.torrovik.storefront.widget.NetworkErrorCardView
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout
import com.torrovik.storefront.widget.feed.FeedModuleHeaderView
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import java.net.MalformedURLException
import java.util.WeakHashMap

object DataBindingAdapters {

    /**
     * Remembers which watcher was attached to each `TextView`, so `addPhoneFormatter` can detach
     * it later. Weak keys let a discarded view and its watcher be collected without explicit
     * cleanup.
     */
    private val phoneFormatters = WeakHashMap<TextView, PhoneNumberFormattingTextWatcher>()

    @BindingAdapter("url")
    @JvmStatic
    fun setImageUrl(imageView: ImageView, nullableUrl: String?) {
        // A blank URL returns before anything is touched, so the view keeps whatever image it
        // showed before.
        if (nullableUrl.isNullOrBlank()) return
        val normalizedUrl = normalizeUrl(nullableUrl)
        val resizedUrl =
            ImgixUtils.customizeImgixUrl(normalizedUrl, imageView.measuredHeight, imageView.measuredWidth, null)
        val context = imageView.context
        // Only `CustomImageView` gets the cardboard placeholder and its per-view error drawable; a
        // plain `ImageView` gets Glide's default request.
        if (imageView is CustomImageView) {
            val requestOptions = RequestOptions()
                .placeholder(context.getDrawable(R.drawable.cardboard_placeholder))
            requestOptions.error(imageView.getFallbackDrawable())

            Glide.with(context)
                .load(resizedUrl)
                .apply(requestOptions)
                .into(imageView)

        } else {
            Glide.with(context)
                .load(resizedUrl)
                .into(imageView)
        }
    }


    @BindingAdapter(value = ["productImageUrl"])
    @JvmStatic
    fun setProductImageUrl(imageView: ImageView, nullableUrl: String?) {
        val context = imageView.context
        // Unlike `setImageUrl`, a null or empty URL shows the fork-and-plate fallback at once, so
        // a recycled view never keeps a previous product's photo.
        if (nullableUrl.isNullOrEmpty()) {
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_fork_plate_knife_fallback))
            return
        }
        val normalizedUrl = normalizeUrl(nullableUrl)
        // The "crop" argument is passed here, while the other URL adapters pass null.
        val resizedUrl =
            ImgixUtils.customizeImgixUrl(
                normalizedUrl, imageView.measuredHeight,
                imageView.measuredWidth, "crop"
            )

        if (imageView is CustomImageView) {
            val requestOptions = RequestOptions()
                .centerCrop()
                .placeholder(context.getDrawable(R.drawable.ic_fork_plate_knife_fallback))
            requestOptions.error(imageView.getFallbackDrawable())

            Glide.with(context)
                .load(resizedUrl)
                .apply(requestOptions)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE)
                        return false
                    }
                })
                .into(imageView)
        } else {
            Glide.with(context)
                .load(resizedUrl)
                .into(imageView)
        }
    }

    @BindingAdapter(value = ["url", "foregroundDrawable"])
    @JvmStatic
    fun setShopHeroImage(imageView: ImageView, nullableUrl: String?, @DrawableRes foregroundDrawable: Int?) {
        if (nullableUrl.isNullOrEmpty()) {
            return
        }
        val normalizedUrl = normalizeUrl(nullableUrl)
        val resizedUrl =
            ImgixUtils.customizeImgixUrl(normalizedUrl, imageView.measuredHeight, imageView.measuredWidth, null)
        val context = imageView.context

        if (imageView is CustomImageView) {
            val requestOptions = RequestOptions().centerCrop()
            requestOptions.error(imageView.getFallbackDrawable())

            Glide.with(context)
                .load(resizedUrl)
                .apply(requestOptions)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The overlay is applied only after a successful load, so it never sits
                        // over an empty or failed image. A null `foregroundDrawable` leaves any
                        // existing foreground in place.
                        foregroundDrawable?.let {
                            imageView.foreground = context.getDrawable(it)
                        }
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // On failure the overlay is removed. If the view also has no fallback
                        // drawable, it is collapsed with GONE instead of showing an empty box.
                        imageView.foreground = null

                        if (imageView.getFallbackDrawable() == null) {
                            imageView.visibility = View.GONE
                        }

                        return false
                    }
                })
                .into(imageView)
        } else {
            Glide.with(context)
                .load(resizedUrl)
                .into(imageView)
        }
    }

    /**
     * The redesigned feed cards pass the shop's open state: the foreground filter is the open
     * shop's, so a closed shop's hero image is shown without it.
     */
    @BindingAdapter(value = ["url", "isOpen", "foregroundDrawable"])
    @JvmStatic
    fun setShopHeroImage(imageView: ImageView, nullableUrl: String?, isOpen: Boolean, @DrawableRes foregroundDrawable: Int?) {
        // This clear is needed because the three-argument overload never clears the foreground on
        // success. A view that was bound earlier to an open shop would otherwise keep that shop's
        // filter. The clear also runs when the URL is empty.
        if (!isOpen) imageView.foreground = null
        setShopHeroImage(imageView, nullableUrl, if (isOpen) foregroundDrawable else null)
    }

    @BindingAdapter(value = ["url", "shopLogoReadyListener"])
    @JvmStatic
    fun setShopImageLogo(imageView: ImageView, nullableUrl: String?, shopLogoReadyListener: OnShopLogoImageReady?) {
        // The logo path applies to any `ImageView`, with fitCenter and no placeholder. The
        // listener is optional and is told true once the image loads or false when loading fails.
        if (nullableUrl.isNullOrEmpty())
            return

        val normalizedUrl = normalizeUrl(nullableUrl)
        val imgixUrl =
            ImgixUtils.customizeImgixUrl(normalizedUrl, imageView.measuredHeight, imageView.measuredWidth, null)
        val context = imageView.context
        val requestOptions = RequestOptions().fitCenter()

        Glide.with(context).load(imgixUrl).apply(requestOptions)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    shopLogoReadyListener?.onShopLogoImageReady(true)
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    shopLogoReadyListener?.onShopLogoImageReady(false)
                    return false
                }

            }).into(imageView)
    }

    @BindingAdapter("reorderUrl")
    @JvmStatic
    fun setReorderHeroImage(imageView: ImageView, nullableUrl: String?) {
        // This adapter has no early return: a null URL becomes an empty string and still goes
        // through normalizing, customizing and Glide.
        val normalizedUrl = normalizeUrl(nullableUrl ?: "")
        val resizedUrl =
            ImgixUtils.customizeImgixUrl(normalizedUrl, imageView.measuredHeight, imageView.measuredWidth, null)
        val context = imageView.context

        if (imageView is CustomImageView) {
            val requestOptions = RequestOptions()
                .placeholder(context.getDrawable(R.drawable.ic_reorder_placeholder))
            requestOptions.error(imageView.getFallbackDrawable())

            Glide.with(context)
                .load(resizedUrl)
                .apply(requestOptions)
                .into(imageView)
        } else {
            Glide.with(context)
                .load(resizedUrl)
                .into(imageView)
        }
    }

    @BindingAdapter("srcDrawable")
    @JvmStatic
    fun setImageDrawable(imageView: ImageView, imageResource: Int) {
        imageView.setImageResource(imageResource)
    }

    @BindingAdapter("imgixUrl")
    @JvmStatic
    fun setImgixUrl(imageView: ImageView, url: String?) {
        // A null or empty URL leaves the view untouched.
        if (url.isNullOrEmpty()) return
        try {
            val width = imageView.measuredWidth
            val crop: String?
            val height: Int?
            if (imageView.scaleType == ImageView.ScaleType.CENTER_CROP) {
                crop = "crop"
                height = imageView.measuredHeight
            } else {
                crop = null
                height = null
            }

            // The customized URL then goes through `setImageUrl`, which normalizes it and calls
            // `customizeImgixUrl` again with both measured sizes.
            setImageUrl(imageView, ImgixUtils.customizeImgixUrl(url, height, width, crop))
        } catch (malformedURLException: MalformedURLException) {
            // A `MalformedURLException` from this path is logged at ERROR level, and the view is
            // left as it was.
            Logger.log {
                setLevel(Level.ERROR)
                message = getMessageWithLogSource("Error parsing image url")
                throwable = malformedURLException
            }
        }
    }

    @BindingAdapter("addPhoneFormatter")
    @JvmStatic
    fun addPhoneFormatter(view: TextView, enable: Boolean) {
        // Any previous watcher is detached first, so rebinding with true never stacks two
        // formatters. Binding false simply leaves the field without one.
        phoneFormatters.remove(view)?.let { view.removeTextChangedListener(it) }
        if (enable) {
            val watcher = PhoneNumberFormattingTextWatcher(view)
            view.addTextChangedListener(watcher)
            phoneFormatters[view] = watcher
        }
    }

    @BindingAdapter("onKeyboardPressDone")
    @JvmStatic
    fun onKeyboardPressDone(editText: EditText, onKeyPressedSearchListener: OnKeyboardPressedSearch) {
        // Only IME_ACTION_SEARCH reaches the callback. Returning false reports the action as
        // unhandled, so the system's default handling for it still runs.
        editText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onKeyPressedSearchListener.onKeyPressedSearch()
            }
            false
        }
    }

    /**
     * Used to setShowPassword(false) to mask the password and other related actions to allow editing the password field
     */
    @BindingAdapter("showPassword")
    @JvmStatic
    fun showReadablePassword(passwordEditTextField: AppCompatEditText, showPassword: Boolean) {
        // The caret position is saved and restored so it does not jump when the transformation
        // method is swapped.
        val selectionEnd = passwordEditTextField.selectionEnd
        passwordEditTextField.transformationMethod =
            if (showPassword) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        passwordEditTextField.setSelection(selectionEnd)
    }

    /**
     * Sets the listener invoked when the user taps the retry button.
     */
    @BindingAdapter("onRetryClick")
    @JvmStatic
    fun onRetryClick(
        networkErrorCardView: NetworkErrorCardView,
        retryListener: NetworkErrorCardView.OnRetryListener
    ) {
        networkErrorCardView.setOnRetryListener(retryListener)
    }

    @BindingAdapter("onDisplayFirstTime")
    @JvmStatic
    fun onDisplayedFirstTime(recyclerView: RecyclerView, displayedListener: OnItemViewDisplayedListener) {
        // Positions already reported are kept per binding, so each position is reported once until
        // the adapter runs again with a fresh list.
        val itemDisplayed = arrayListOf<Int>()
        // This removes every scroll listener on the `RecyclerView`, including ones added
        // elsewhere, not just the one from an earlier binding.
        recyclerView.clearOnScrollListeners()
        val layoutManager = recyclerView.layoutManager
        // With any layout manager other than `LinearLayoutManager`, the first position below is
        // always -1 and the callback never fires.
        val linearLayoutManager: LinearLayoutManager? = when (layoutManager) {
            is LinearLayoutManager -> layoutManager
            else -> null
        }
        val scrollListener: RecyclerView.OnScrollListener =
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val firstPosition =
                        linearLayoutManager?.findFirstCompletelyVisibleItemPosition() ?: -1

                    // Only the first fully visible item is checked on each scroll event. For
                    // example, if position 3 becomes first, it is reported once; scrolling away
                    // and back to 3 reports nothing more.
                    if (firstPosition >= 0 && !itemDisplayed.contains(firstPosition)) {
                        itemDisplayed.add(firstPosition)
                        displayedListener.onItemDisplayed(firstPosition)
                    }
                }
            }

        recyclerView.addOnScrollListener(scrollListener)
    }

    @BindingAdapter("onErrorReloadClick")
    @JvmStatic
    fun onErrorReloadClicked(
        reloadableNetworkErrorView: ReloadableNetworkErrorView,
        onReloadClickListener: ReloadableNetworkErrorView.OnReloadClickListener?
    ) {
        reloadableNetworkErrorView.onReloadClickListener = onReloadClickListener
    }

    @BindingAdapter("onClickListener", "headerTitle", "subTitle", "isVisible", requireAll = false)
    @JvmStatic
    fun moduleHeaderAttributes(
        feedModuleHeaderView: FeedModuleHeaderView,
        onClickListener: OnViewClickListener?,
        title: String?,
        subtitle: String?,
        viewAllVisible: Boolean?
    ) {
        // With requireAll = false, an attribute left out of the layout arrives as null. Each null
        // value is skipped, so only the attributes actually bound change the header.
        if (feedModuleHeaderView.viewAllClickListener != onClickListener) {
            feedModuleHeaderView.viewAllClickListener = onClickListener
        }

        title?.let {
            // `postValue` delivers the title to observers asynchronously on the main thread, not
            // during this call.
            feedModuleHeaderView.viewModel.title.postValue(it)
        }
        subtitle?.let {
            feedModuleHeaderView.viewModel.setSubtitle(it)
        }

        viewAllVisible?.let {
            feedModuleHeaderView.viewModel.viewAllButtonVisible.postValue(it)
        }
    }


    @BindingAdapter("setStyle")
    @JvmStatic
    fun setStyle(textView: TextView, @StyleRes styleResId: Int) {
        // The `TextView` overload goes through `TextViewCompat`; for an `EditText`, data binding
        // selects the more specific overload below, which calls the platform method directly.
        TextViewCompat.setTextAppearance(textView, styleResId)
    }

    @BindingAdapter("setStyle")
    @JvmStatic
    fun setStyle(editText: EditText, @StyleRes styleResId: Int) {
        editText.setTextAppearance(styleResId)
    }

    @BindingAdapter("onFocusChange")
    @JvmStatic
    fun onFocusChange(editText: EditText, listener: TextFieldFocusChange) {
        // The wrapper passes on only the focus flag and drops the view argument.
        editText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            listener.onTextFieldFocusChange(hasFocus)
        }
    }

    @BindingAdapter(
        "firstClickableText",
        "secondClickableText",
        "firstOnClickListener",
        "secondOnClickListener",
        "clickableAreBold",
        "clickableAreUnderlined"
    )
    @JvmStatic
    fun enableIncludedLink(
        textView: TextView,
        clickableContent: String?,
        secondClickableContent: String?,
        clickableContentOnClick: OnLinkClickListener?,
        secondClickableContentOnClick: OnLinkClickListener?,
        clickableContentBold: Boolean = false,
        clickableContentUnderline: Boolean = false
    ) {
        // Spans are built over whatever text the view holds when this runs. Nothing happens if
        // that text is blank or the first link text or listener is missing, and in that case the
        // second link is skipped too.
        val newValue = textView.text.toString()

        if (newValue.isBlank() || clickableContent.isNullOrBlank() || clickableContentOnClick == null) {
            return
        }

        val innerTCsSpannable = SpannableString(newValue)
        // Only the first occurrence is linked. For example, in "Accept Terms and Privacy" with
        // "Terms", the span covers indexes 7 to 12.
        val firstIndex = newValue.indexOf(clickableContent)
        val firstLastIndex = firstIndex + clickableContent.length
        if (firstIndex > -1 && firstLastIndex <= innerTCsSpannable.length) {
            innerTCsSpannable.setSpan(
                CustomClickableSpan(clickableContentOnClick, clickableContentBold, clickableContentUnderline),
                firstIndex,
                firstLastIndex,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        if (!secondClickableContent.isNullOrBlank() && secondClickableContentOnClick != null) {
            val secondIndex = newValue.indexOf(secondClickableContent)
            val secondLastIndex = secondIndex + secondClickableContent.length
            if (secondIndex > -1 && secondLastIndex <= innerTCsSpannable.length) {
                innerTCsSpannable.setSpan(
                    CustomClickableSpan(secondClickableContentOnClick, clickableContentBold, clickableContentUnderline),
                    secondIndex,
                    secondLastIndex,
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        textView.text = innerTCsSpannable
        // Without `LinkMovementMethod`, taps would not reach the clickable spans.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    @BindingAdapter("errorMessage")
    @JvmStatic
    fun TextInputLayout.setErrorMessage(errorMessage: String?) {
        if (errorMessage.isNullOrBlank()) {
            isErrorEnabled = false
        } else {
            isErrorEnabled = true
            error = errorMessage
        }
    }

    @BindingAdapter("onDateChanged")
    @JvmStatic
    fun onDateChanged(
        expirationDateEditText: ExpirationDateEditText,
        onDateChangedListener: ExpirationDateEditText.OnDateChangedListener
    ) {
        expirationDateEditText.dateChangedListener = onDateChangedListener
    }

    @BindingAdapter(
        value = ["drawableStartRes", "drawableTopRes", "drawableEndRes", "drawableBottomRes"],
        requireAll = false
    )
    @JvmStatic
    fun setCompoundDrawable(
        textView: TextView,
        @DrawableRes drawableStartResId: Int?,
        @DrawableRes drawableTopResId: Int?,
        @DrawableRes drawableEndResId: Int?,
        @DrawableRes drawableBottomResId: Int?
    ) {
        // Each call sets all four drawables at once, so a side whose resource id is null or 0 is
        // cleared. The relative variant maps start and end to left or right according to layout
        // direction.
        textView.context?.apply {
            val drawableStart = if (drawableStartResId != null && drawableStartResId != 0) {
                getDrawable(drawableStartResId)
            } else {
                null
            }

            val drawableTop = if (drawableTopResId != null && drawableTopResId != 0) {
                getDrawable(drawableTopResId)
            } else {
                null
            }

            val drawableEnd = if (drawableEndResId != null && drawableEndResId != 0) {
                getDrawable(drawableEndResId)
            } else {
                null
            }

            val drawableBottom = if (drawableBottomResId != null && drawableBottomResId != 0) {
                getDrawable(drawableBottomResId)
            } else {
                null
            }

            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                drawableStart,
                drawableTop,
                drawableEnd,
                drawableBottom
            )
        }
    }

    @BindingAdapter("lottieFilePath")
    @JvmStatic
    fun loadLottieAnimation(view: LottieAnimationView, srcPath: String?) {
        // A null path leaves the current animation alone. Otherwise any running animation is
        // cancelled before the new one is set and played from the start.
        if (srcPath != null) {
            if (view.isAnimating) {
                view.cancelAnimation()
            }
            view.setAnimation(srcPath)
            view.playAnimation()
        }
    }

    @BindingAdapter("bgColor")
    @JvmStatic
    fun viewBackgroundColor(view: View, @ColorInt bgrColor: Int) {
        view.setBackgroundColor(bgrColor)
    }

    fun normalizeUrl(url: String): String {
        return if (url.startsWith("//")) "https:${url}" else url
    }

    @BindingAdapter("accessibilityOn", "accessibilityOnStateOff", "accessibilityOnStateOn", requireAll = false)
    @JvmStatic
    fun accessibilityOnTwoStatesComponent(
        view: View,
        accessibilityOnTwoStatesComponent: Boolean,
        textToPutStateOff: String?,
        textToPutStateOn: String?
    ) {
        // `with(ViewUtils)` brings that object's `View` extension into scope so it can be called
        // on `view`.
        with(ViewUtils) { view.setAccessibilityOnTwoStatesComponent(
            accessibilityOnTwoStatesComponent,
            textToPutStateOff,
            textToPutStateOn
        ) }
    }

    @BindingAdapter("postOrderShopLogoUrl")
    @JvmStatic
    fun setPostOrderShopImageLogo(imageView: ImageView, nullableUrl: String?) {
        // This reuses the logo path without a ready listener.
        setShopImageLogo(imageView, nullableUrl, null)
    }

    @BindingAdapter("isExpanded")
    @JvmStatic
    fun isExpanded(layout: ExpandableLinearLayout, expanded: Boolean?) {
        // A null value is treated the same as false and collapses the layout.
        if (expanded == true) layout.expand() else layout.collapse()
    }

    @BindingAdapter("animatedVisibility", "animatedTranslationY", "onAnimationEnd", requireAll = false)
    @JvmStatic
    fun setAnimatedVisibility(view: View, visibility: Int, translationY: Float, listener: AnimationListener?) {
        // Attributes left unset arrive as Java defaults: visibility 0, which equals VISIBLE, and
        // translation 0f.
        val show = visibility == View.VISIBLE
        // Showing starts from transparent at the offset, for example alpha 0 and y = 50, then
        // animates to alpha 1 at y = 0. Hiding runs in reverse, toward the offset.
        if (show) {
            view.alpha = 0f
            view.translationY = translationY
            view.visibility = View.VISIBLE
        }
        view.animate()
            .alpha(if (show) 1f else 0f)
            .translationY(if (show) 0f else translationY)
            .withEndAction {
                // The final visibility is applied only after the animation, so a view being hidden
                // stays visible while it fades out.
                view.visibility = visibility
                listener?.onAnimationEnd(view)
            }
            .start()
    }

    @BindingAdapter("centerPositionTo")
    @JvmStatic
    fun setConstraints(view: View, anchorViewId: Int) {
        // Views outside a `ConstraintLayout` are ignored. Tying both the top and bottom edges to
        // the anchor's bottom centers this view vertically on the anchor's bottom edge.
        // Reassigning `layoutParams` makes the change take effect.
        val params = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
        params.topToBottom = anchorViewId
        params.bottomToBottom = anchorViewId
        view.layoutParams = params
    }

    @BindingAdapter("topConstraintViewId", "topConstraintMargin")
    @JvmStatic
    fun setTopConstraint(view: View, topViewId: Int, margin: Float) {
        val params = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
        // An id of 0 pins the view to the parent's top. Each branch unsets the other top
        // constraint, so the two top rules never conflict.
        if (topViewId == 0) {
            params.topToBottom = ConstraintLayout.LayoutParams.UNSET
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        } else {
            params.topToTop = ConstraintLayout.LayoutParams.UNSET
            params.topToBottom = topViewId
        }
        // The margin is truncated, so 12.7 becomes 12 pixels.
        params.topMargin = margin.toInt()
        view.layoutParams = params
    }

    @BindingAdapter("backgroundDrawable")
    @JvmStatic
    fun setDrawable(view: View, @DrawableRes drawableRes: Int) {
        view.setBackgroundResource(drawableRes)
    }

    @BindingAdapter("textViewDrawable")
    @JvmStatic
    fun setTextViewDrawable(textView: TextView, @DrawableRes drawableRes: Int) {
        textView.setBackgroundResource(drawableRes)
    }

    @BindingAdapter("endIcon")
    @JvmStatic
    fun setEndIcon(textInputLayout: TextInputLayout, drawable: Drawable?) {
        textInputLayout.endIconDrawable = drawable
    }

    @BindingAdapter("foregroundResourceId")
    @JvmStatic
    fun setForegroundResourceId(view: View, @DrawableRes drawableRes: Int) {
        // A resource id of 0 removes the foreground.
        view.foreground = if (drawableRes == 0) null else ContextCompat.getDrawable(view.context, drawableRes)
    }

    interface OnShopLogoImageReady {
        /**
         * Called with true when the logo has loaded and false when loading failed.
         */
        fun onShopLogoImageReady(isReady: Boolean)
    }

    interface OnViewClickListener {
        fun onViewClick()
    }

    interface OnItemViewDisplayedListener {
        /**
         * Receives the adapter position of the first item that becomes fully visible, once per
         * position per binding.
         */
        fun onItemDisplayed(position: Int)
    }

    interface OnLinkClickListener {
        fun onLinkClick()
    }

    interface OnKeyboardPressedSearch {
        fun onKeyPressedSearch()
    }

    interface TextFieldFocusChange {
        fun onTextFieldFocusChange(hasFocus: Boolean)
    }

    interface AnimationListener {
        fun onAnimationEnd(view: View)
    }
}
