/*
 * Holds the onboarding state in a BehaviorSubject seeded with a default State and keeps a stack of
 * earlier states for going back. Events drive every change: selecting a shipping type pushes the
 * current state and emits a copy with the new type, while back pressed pops and re-emits the
 * previous one.
 */
package com.torrovik.storefront.delegates.onboarding

import com.torrovik.remote.models.shop.ShippingType
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.EmptyStackException
import java.util.Stack

class OnboardingStateDelegate {

    val stateStack = Stack<State>()
    val stateSubject = BehaviorSubject.createDefault<State>(State())

    private val state
        get() = stateSubject.value ?: State()

    val stateObservable: Observable<State>
        get() = stateSubject

    fun onEvent(event: Event) {
        when (event) {
            Event.BackPressed -> restorePreviousState()
            is Event.ShippingTypeSelected -> updateState(state.copy(shippingType = event.shippingType))
        }
    }

    private fun updateState(newState: State) {
        // Pushing before emitting is what lets back restore this state: after one selection from
        // the default, back re-emits State() with no shipping type.
        stateStack.push(state)
        stateSubject.onNext(newState)
    }

    // With no earlier state left, going back exits the flow
    private fun restorePreviousState() {
        val previous = try {
            stateStack.pop()
        } catch (e: EmptyStackException) {
            State(isExited = true)
        }
        stateSubject.onNext(previous)
    }

    data class State(
        val isExited: Boolean = false,
        val shippingType: ShippingType? = null,
    ) {
        val isComplete: Boolean
            get() = shippingType != null
    }

    sealed class Event {
        object BackPressed : Event()
        data class ShippingTypeSelected(val shippingType: ShippingType) : Event()
    }
}
