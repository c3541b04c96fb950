package fcm

import app.task.await
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Reads and removes this device's FCM registration token. It keeps no state: each call asks
 * FirebaseMessaging again.
 */
class FcmManager {

    /** The current registration token; null when FCM gives none. */
    suspend fun getToken(): String? = FirebaseMessaging.getInstance().token.await()

    /** Removes the token, so this device gets no more pushes until a new one is made. */
    suspend fun deleteToken() {
        FirebaseMessaging.getInstance().deleteToken().await()
    }
}
