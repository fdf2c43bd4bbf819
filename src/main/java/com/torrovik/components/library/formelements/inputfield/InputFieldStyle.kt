/*
 * Two visual sizes; InputField gives Onboarding the large text style and Default the normal one.
 */
package com.torrovik.components.library.formelements.inputfield

enum class InputFieldStyle { Default, Onboarding }
