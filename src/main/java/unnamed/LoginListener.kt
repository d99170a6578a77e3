/*
 * Reports how a sign-in ended: success with a nullable user, failure, or cancellation.
 */
package unnamed

import com.lormevan.consumer.api.model.User

interface LoginListener {
    fun onLoginSuccess(user: User?)
    fun onLoginFailed()
    fun onLoginCancelled()
}
