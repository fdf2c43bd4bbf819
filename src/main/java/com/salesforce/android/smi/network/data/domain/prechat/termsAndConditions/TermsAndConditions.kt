/*
 * A pre-chat checkbox that keeps its checked state as a string in userInput, so it fits the
 * FormField contract it shares with text fields.
 */
package com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions

import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType

/**
 * The terms-and-conditions box of the pre-chat form. Checked means [userInput] is "true"; a
 * required box that is not checked fails validation.
 */
public class TermsAndConditions(
    public val isTermsAndConditionsEnabled: Boolean = true,
    public val isTermsAndConditionsRequired: Boolean? = null,
    public var label: String? = null,
    isChecked: Boolean = false,
    override var errorType: PreChatErrorType = PreChatErrorType.None,
) : FormField {
    override var userInput: String = isChecked.toString()
    override var isHidden: Boolean = false
    override var isEditable: Boolean = true

    /**
     * Exact, case-sensitive match: userInput "true" is checked, while "TRUE", "" and "false" are
     * not.
     */
    public val isChecked: Boolean
        get() = userInput == true.toString()

    /**
     * A null isTermsAndConditionsRequired counts as not required, and isTermsAndConditionsEnabled
     * plays no part here.
     */
    override fun validate(): PreChatErrorType =
        if (isTermsAndConditionsRequired == true && !isChecked) PreChatErrorType.RequiresTermsAccepted else PreChatErrorType.None

    override fun isValid(): Boolean = validate() == PreChatErrorType.None
}
