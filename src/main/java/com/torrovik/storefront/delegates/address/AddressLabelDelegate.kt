/*
 * Keeps the Home, Work and Custom address labels and tracks which one is selected, whether the
 * custom-label input shows and what text it holds. Each selection change posts a rebuilt copy of
 * the whole list, rather than editing items in place. UI callbacks from the label items and
 * data-binding adapters come in as overrides, and one-off UI requests go out through actions.
 * Because every change uses postValue, it reaches value later on the main thread, so a read right
 * after a set may still see the old state.
 */
package com.torrovik.storefront.delegates.address

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.models.AddressLabel
import com.torrovik.storefront.models.AddressLabelItem
import com.torrovik.storefront.models.deepCopy
import com.torrovik.storefront.util.extension.default_
import com.torrovik.storefront.viewmodels.util.DataBindingAdapters

class AddressLabelDelegate(
    application: StorefrontApplication
) : AddressLabelItem.EventDelegate, DataBindingAdapters.AnimationListener,
    DataBindingAdapters.TextFieldFocusChange, DataBindingAdapters.OnViewClickListener {

    /**
     * Each item gets this delegate as its event delegate, which is how a label click comes back to
     * onAddressLabelClick.
     */
    private val mAddressLabels = MutableLiveData<List<AddressLabelItem>>()
    val customAddressLabel: MutableLiveData<String> = MutableLiveData()
    val customAddressLabelVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default_(false)
    private val mActions = MutableLiveData<Action>()

    init {
        // load address labels
        val home = application.getString(R.string.address_label_home)
        val work = application.getString(R.string.address_label_work)
        val custom = application.getString(R.string.address_label_custom)
        // The list order is Home, Work, Custom, and the ids come from the companion constants
        // rather than from positions.
        mAddressLabels.value = listOf(
            AddressLabelItem(ADDRESS_LABEL_HOME, home, this),
            AddressLabelItem(ADDRESS_LABEL_WORK, work, this),
            AddressLabelItem(ADDRESS_LABEL_CUSTOM, custom, this)
        )
    }

    val addressLabels: LiveData<List<AddressLabelItem>>
        get() = mAddressLabels

    val actions: LiveData<Action>
        get() = mActions

    /**
     * Returns the custom text only when Custom is selected and that text is not blank; otherwise
     * it returns the selected label's title. For example, with Custom selected and the text "  ",
     * it returns the Custom title. It returns null when there is no list or no item is selected.
     */
    fun getSelectedLabel(): String? =
        mAddressLabels.value?.let { labels ->
            labels.firstOrNull { it.data.isSelected }?.let { selected ->
                selected.data?.let { label ->
                    if (label.id == ADDRESS_LABEL_CUSTOM && customAddressLabel.value.isNullOrBlank().not()) {
                        customAddressLabel.value
                    } else {
                        label.title
                    }
                }
            }
        }

    override fun onAddressLabelClick(addressLabel: AddressLabel) {
        customAddressLabelVisible.postValue(addressLabel.id == ADDRESS_LABEL_CUSTOM)
        setSelectedLabel(addressLabel.id)
    }

    /**
     * The hidden action is sent only when the label_layout animation ends and the custom input is
     * not visible; a null visibility counts as not visible.
     */
    override fun onAnimationEnd(view: View) {
        if (view.id == R.id.label_layout && customAddressLabelVisible.value != true) {
            mActions.postValue(Action.AddressLabelInputHidden)
        }
    }

    /**
     * Only a gain of focus sends an action; losing focus is ignored.
     */
    override fun onTextFieldFocusChange(hasFocus: Boolean) {
        hasFocus.takeIf { it == true }?.let {
            mActions.postValue(Action.AddressLabelInputFocused)
        }
    }

    override fun onViewClick() {
        mActions.postValue(Action.AddressLabelInputClicked)
    }

    /**
     * Maps a stored title back to a label by exact title match, and any unmatched title becomes
     * Custom. For example, "Cottage" selects id 3, shows the input and fills it with "Cottage". A
     * null title selects Home but leaves the input visibility as it was.
     */
    fun setSelectedLabel(title: String?) {
        if (title == null) {
            setSelectedLabel(ADDRESS_LABEL_HOME)
        } else {
            val id = mAddressLabels.value?.firstOrNull {
                it.data.title == title
            }?.data?.id ?: ADDRESS_LABEL_CUSTOM
            setSelectedLabel(id)
            customAddressLabelVisible.postValue(id == ADDRESS_LABEL_CUSTOM)
            if (id == ADDRESS_LABEL_CUSTOM) {
                customAddressLabel.postValue(title)
            }
        }
    }

    /**
     * Rebuilds every item, passing true only for the item whose id matches. If the list is missing
     * it posts an empty list, and an id that matches nothing leaves no item selected.
     */
    private fun setSelectedLabel(addressLabelId: Int) {
        mAddressLabels.postValue(addressLabels.value?.map { label ->
            label.deepCopy(label.data.id == addressLabelId)
        } ?: listOf())
    }

    /**
     * Actions are single objects with no data, so an observer tells them apart only by type.
     */
    sealed class Action {
        object AddressLabelInputClicked : Action()
        object AddressLabelInputFocused : Action()
        object AddressLabelInputHidden : Action()
    }

    companion object {
        const val ADDRESS_LABEL_HOME: Int = 1
        const val ADDRESS_LABEL_WORK: Int = 2
        const val ADDRESS_LABEL_CUSTOM: Int = 3
    }
}
