package com.torrovik.storefront.viewmodels

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.databinding.BaseObservable
import com.torrovik.storefront.util.ObservableField
import io.reactivex.disposables.CompositeDisposable

/**
 * Base for form view models. Each field gets a validator; submit is enabled only while every
 * field passes, and a click on submit shows the failing fields' errors or calls [onSubmitted].
 * The constructor flag is the submit button's enabled state until the first validation.
 */
abstract class EditFormViewModel(enabled: Boolean) : BaseObservable(), ViewModel {

    private class FieldValidator(
        val field: EditText,
        val errorTextId: Int,
        val validator: ((String) -> Boolean)?,
        val required: Boolean,
        val doOnValidationCompleted: ((Boolean) -> Unit)?,
        val errorTextIdProvider: ((String) -> Int)?,
        val watcher: TextWatcher,
    ) {
        fun isValid(): Boolean {
            val text = field.text?.toString().orEmpty()
            if (required && text.isBlank()) return false
            return validator?.invoke(text) ?: text.isNotBlank()
        }
    }

    private val validators = mutableListOf<FieldValidator>()

    protected abstract val context: Context

    val submitEnabled = ObservableField(enabled)

    protected val onDestroyDisposable = CompositeDisposable()

    fun addValidator(
        field: EditText,
        errorTextId: Int,
        validator: ((String) -> Boolean)? = null,
        validateOnTextChange: Boolean = false,
        required: Boolean = false,
        doOnValidationCompleted: ((Boolean) -> Unit)? = null,
        errorTextIdProvider: ((String) -> Int)? = null,
    ) {
        lateinit var fieldValidator: FieldValidator
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (validateOnTextChange) showResult(fieldValidator)
                updateEnabledState()
            }
        }
        fieldValidator = FieldValidator(
            field, errorTextId, validator, required, doOnValidationCompleted, errorTextIdProvider, watcher,
        )
        validators.add(fieldValidator)
        field.addTextChangedListener(watcher)
        field.setOnFocusChangeListener { _, hasFocus ->
            // A field is judged when the user leaves it.
            if (!hasFocus) showResult(fieldValidator)
            updateEnabledState(onPersonalInfoFocusChanged = true)
        }
    }

    /** Shows or clears the field's error and returns whether it passed. */
    private fun showResult(fieldValidator: FieldValidator): Boolean {
        val valid = fieldValidator.isValid()
        fieldValidator.field.error = if (valid) {
            null
        } else {
            val text = fieldValidator.field.text?.toString().orEmpty()
            context.getString(fieldValidator.errorTextIdProvider?.invoke(text) ?: fieldValidator.errorTextId)
        }
        fieldValidator.doOnValidationCompleted?.invoke(valid)
        return valid
    }

    /** True when every field passes its validator; no error is shown. */
    fun areAllValidatorsValid(): Boolean = validators.all { it.isValid() }

    /** Sets [submitEnabled] from all validators, without showing errors. */
    open fun validate() {
        submitEnabled.set(validators.all { it.isValid() })
    }

    open fun updateEnabledState(onPersonalInfoFocusChanged: Boolean = false) {
        validate()
    }

    fun onClickSubmit(view: View) {
        // Every field shows its result, not just the first failing one.
        val allValid = validators.map { showResult(it) }.all { it }
        validate()
        if (allValid && submitEnabled.get()) {
            onSubmitted()
        }
    }

    protected abstract fun onSubmitted()

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit

    open fun saveState(outState: Bundle) {
        outState.putBoolean(SUBMIT_ENABLED_KEY, submitEnabled.get())
    }

    open fun restoreState(outState: Bundle) {
        submitEnabled.set(outState.getBoolean(SUBMIT_ENABLED_KEY, submitEnabled.get()))
    }

    override fun onDestroy() {
        validators.forEach {
            it.field.removeTextChangedListener(it.watcher)
            it.field.onFocusChangeListener = null
        }
        validators.clear()
        onDestroyDisposable.clear()
    }

    private companion object {
        const val SUBMIT_ENABLED_KEY = "EditFormViewModel.submitEnabled"
    }
}
