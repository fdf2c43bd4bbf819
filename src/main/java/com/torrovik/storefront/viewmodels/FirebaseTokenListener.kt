/*
 * Bridges a Play Services token task to a coroutine continuation. It resumes with the token, or
 * logs and resumes with null when the task fails or returns a null or empty string.
 */
package com.torrovik.storefront.viewmodels

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.torrovik.utils.logger.core.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class FirebaseTokenListener(
    private val continuation: Continuation<String?>
) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            // Null and empty results are treated alike, so the caller receives either a non-empty
            // token or null.
            if (task.result.isNullOrEmpty()) {
                Logger.log(LogEmptyFirebaseToken)
                continuation.resume(null)
            } else {
                continuation.resume(task.result)
            }
        } else {
            Logger.log(LogFirebaseRegistrationFailure(task))
            continuation.resume(null)
        }
    }
}
