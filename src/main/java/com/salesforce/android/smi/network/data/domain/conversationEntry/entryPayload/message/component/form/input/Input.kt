/*
 * Models the inputs of a form as a sealed interface with one data class per kind, each fixing
 * inputType to its matching constant. Every input carries the shared id, title, hint and required
 * flag from its constructor. It also has a mutable value declared in the class body that holds
 * what the end user entered. Because value sits outside the constructor, equals, hashCode and copy
 * ignore it, so a copy starts again from the default value. Refusals are typed through
 * ValidationError, which the general error enum and the per-kind error enums implement.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

/**
 * One input of a form; inputType names its kind.
 */
sealed interface Input {
    val id: String
    val title: TitleItem
    val hintText: String?
    val required: Boolean?
    val inputType: InputType

    enum class InputType {
        TextInput,
        SelectInput,
        DatePickerInput,
        OptionPickerInput,
    }

    /**
     * Why an entered value was refused.
     */
    sealed interface ValidationError

    /**
     * Applies to any kind of input, while the text and select enums below add errors specific to
     * those kinds. All of them share the ValidationError type, so one result can hold any of them.
     */
    enum class InputValidationError : ValidationError {
        Required,
    }

    /**
     * required is nullable but defaults to false, so an input built without it reports false,
     * while null stays possible.
     */
    data class TextInput(
        override val id: String,
        override val title: TitleItem,
        override val hintText: String? = null,
        override val required: Boolean? = false,
        val textInputType: TextInputType? = null,
        val placeholder: String? = null,
        val prefixText: String? = null,
        val maximumCharacterCount: Int? = null,
        val textContentType: TextContentType? = null,
        val keyboardType: TextKeyboardType? = null,
    ) : Input {
        override val inputType = InputType.TextInput

        /** The text the end user entered. */
        var value: String = ""

        enum class TextInputType {
            Singleline,
            Multiline,
        }

        enum class TextContentType {
            AddressCity, AddressCityAndState, AddressState, CountryName, CreditCardNumber, EmailAddress,
            FamilyName, FullStreetAddress, GivenName, JobTitle, Location, MiddleName, Name, NamePrefix,
            NameSuffix, NewPassword, Nickname, OneTimeCode, OrganizationName, Password, PostalCode,
            StreetAddressLine1, StreetAddressLine2, Sublocality, TelephoneNumber, URL, Username,
        }

        enum class TextKeyboardType {
            AsciiCapable, DecimalPad, Default, EmailAddress, NamePhonePad, NumberPad, NumbersAndPunctuation,
            PhonePad, Twitter, URL, WebSearch,
        }

        enum class TextInputValidationError : ValidationError {
            EmailAddress,
            URL,
            MaxCharacters,
        }
    }

    /**
     * Dates, including the minimum and maximum, are kept as plain strings and are not parsed or
     * compared here.
     */
    data class DatePickerInput(
        override val id: String,
        override val title: TitleItem,
        override val hintText: String? = null,
        override val required: Boolean? = false,
        val dateFormat: String? = null,
        val startDate: String? = null,
        val minimumDate: String? = null,
        val maximumDate: String? = null,
    ) : Input {
        override val inputType = InputType.DatePickerInput

        /** The date the end user chose, in dateFormat. */
        var value: String? = null
    }

    /**
     * The initial value comes from selectedOptionIndex through getOrNull. With three options,
     * index 1 gives a one-item list, while null, -1 or 5 give an empty list instead of failing.
     */
    data class SelectInput(
        override val id: String,
        override val title: TitleItem,
        override val hintText: String? = null,
        override val required: Boolean? = false,
        val multipleSelection: Boolean = false,
        val optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem> = emptyList(),
        val selectedOptionIndex: Int? = null,
    ) : Input {
        override val inputType = InputType.SelectInput

        /** The options the end user selected; the preselected one at first. */
        var value: List<OptionItem.TypedOptionItem.TitleOptionItem> =
            listOfNotNull(selectedOptionIndex?.let { optionItems.getOrNull(it) })

        /**
         * Adds the select-specific refusal alongside InputValidationError.Required.
         */
        enum class SelectInputValidationError : ValidationError {
            RequiredOneOrMore,
        }
    }

    /**
     * Unlike SelectInput, holds at most one picked option and has no preselection, so value starts
     * null.
     */
    data class OptionPickerInput(
        override val id: String,
        override val title: TitleItem,
        override val hintText: String? = null,
        override val required: Boolean? = false,
        val optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem> = emptyList(),
    ) : Input {
        override val inputType = InputType.OptionPickerInput

        /** The option the end user picked, if any. */
        var value: OptionItem.TypedOptionItem.TitleOptionItem? = null
    }
}
