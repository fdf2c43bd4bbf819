/*
 * Builds a time-of-day greeting that uses the user's first name when one is known. setGreeting
 * posts an anonymous greeting at once when no one is logged in; otherwise it loads the user on an
 * IO thread and posts from the main thread. onStop drops any load still pending.
 */
package com.torrovik.storefront.viewmodels

import androidx.lifecycle.MutableLiveData
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.core.utils.optional.Optional
import com.torrovik.remote.models.user.User
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.managers.UserManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

class GreetingViewModel(private val application: StorefrontApplication) {
    var calendar: Calendar
    val greetingText: MutableLiveData<String?>

    val userManager: UserManager
        get() = application.userManager

    private val disposableContainer = CompositeDisposable()

    init {
        // Read once at construction, so the greeting uses the hour from that moment unless
        // calendar is replaced.
        calendar = Calendar.getInstance()
        greetingText = MutableLiveData()
    }

    fun setGreeting() {
        if (!userManager.isLoggedIn()) {
            greetingText.postValue(getGreetingMessage(""))
        } else {
            userManager.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ userOptional: Optional<User> ->
                    if (userOptional.isPresent) {
                        // A present user without a first name falls back to the anonymous greeting
                        // through the empty string.
                        val firstName = userOptional.orNull()?.firstName ?: ""
                        greetingText.postValue(getGreetingMessage(firstName))
                    } else {
                        greetingText.postValue(getGreetingMessage(""))
                    }
                }) {
                    greetingText.postValue(getGreetingMessage(""))
                }.disposedBy(disposableContainer)
        }
    }

    fun getGreetingMessage(firstName: String): String {
        // Hours 6 to 17 pick the morning strings, and 18 to 23 and 0 to 5 the evening ones. For
        // example, hour 20 with a non-blank name gives evening_msg_with_user. A blank or
        // whitespace-only name gets the variant without a name.
        return when (calendar.get(Calendar.HOUR_OF_DAY)) {
            in 6..17 -> {
                if (firstName.isNotBlank()) {
                    application.getString(R.string.morning_msg_with_user, firstName)
                } else {
                    application.getString(R.string.morning_msg)
                }
            }
            in 18..23, in 0..5 -> if (firstName.isNotBlank()) {
                application.getString(R.string.evening_msg_with_user, firstName)
            } else {
                application.getString(R.string.evening_msg)
            }
            else -> application.getString(R.string.hey)
        }
    }

    fun onStop() {
        // clear, not dispose, keeps the container usable, so setGreeting can subscribe again after
        // a stop.
        disposableContainer.clear()
    }
}
