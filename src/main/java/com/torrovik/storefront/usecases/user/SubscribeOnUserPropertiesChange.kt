/*
 * Turns the user manager's optional-user publisher into a stream of users only, dropping empty
 * values.
 */
package com.torrovik.storefront.usecases.user

import com.torrovik.remote.models.user.User
import com.torrovik.storefront.managers.UserManager
import io.reactivex.Observable

class SubscribeOnUserPropertiesChange(
    private val userManager: UserManager
) : () -> Observable<User> {

    override fun invoke(): Observable<User> {
        return userManager.userPublisher
            .toObservable()
            .filter { it.isPresent }
            .flatMap { user -> Observable.just(user.get()) }
            .distinctUntilChanged()
    }
}
