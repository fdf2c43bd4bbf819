/*
 * Declares a callable contract that turns a name and a quantity into display text.
 */
package com.torrovik.core.domain.usecase

interface GetModifierDisplayNameUseCase {

    operator fun invoke(name: String, quantity: Int): String
}
