/*
 * Holds seven composable lambdas. Each is built once as an object-level value by
 * composableLambdaInstance around a body that takes a Composer and an Int and draws nothing, so
 * callers can reuse one shared instance. The file-wide unchecked-cast suppression covers the cast
 * of each instance to Function2<Composer, Int, Unit>.
 */
@file:Suppress("UNCHECKED_CAST")

package com.torrovik.components.library.buttons.textbutton

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared, non-capturing composable lambdas of SliceTextButton.
object `ComposableSingletons$SliceTextButtonKt` {

    /**
     * The first argument is the key given to composableLambdaInstance, and false is its tracked
     * flag. The body ignores both parameters, so invoking the lambda emits no content.
     */
    internal val `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(2084573901, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

    internal val `lambda-2`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1916187935, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

    internal val `lambda-3`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(629452271, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

    internal val `lambda-4`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-761314707, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

    internal val `lambda-5`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1402000159, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

    internal val `lambda-6`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1937780075, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

    /**
     * Like the six before it, this one differs only in its key; its body is the same empty block.
     */
    internal val `lambda-7`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(872253475, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>
}
