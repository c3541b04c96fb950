/*
 * Receives Firebase Cloud Messaging pushes and decides whether to show them as system
 * notifications whose tap opens a deep link. handleIntent builds a RemoteMessage from the intent
 * extras and passes it to showNotification only if all of these hold: there is a notification
 * part, the data is not empty, the notification permission is granted, notifications are enabled
 * for the app, and an access token is stored. showNotification also posts an FcmNotificationEvent
 * on the default EventBus. onNewToken sends each refreshed token to FcmConnectionRepository on its
 * own background thread.
 */
package com.oblevel.okusuri.service.notification

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.oblevel.okusuri.R
import event.FcmNotificationEvent
import app.repository.FcmConnectionRepository
import app.storage.TokenStore
import com.oblevel.okusuri.enums.NotificationTypeEnum
import com.oblevel.okusuri.rest.dto.request.FcmConnectionParam
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus

class FcmService : HiltFirebaseMessagingService() {

    @Inject
    lateinit var fcmModel: FcmConnectionRepository

    private fun showNotification(message: RemoteMessage) {
        // Messages with no notification part, no "deeplink" or no "notification_id" are dropped
        // silently; a non-numeric notification_id makes toInt throw.
        val notification = message.notification ?: return
        val data = message.data
        val title = notification.title
        val text = notification.body
        val deeplink = data["deeplink"] ?: return

        val deeplinkUri = Uri.parse(deeplink)
        val notificationId = data["notification_id"]?.toInt() ?: return
        // The deep link's host picks the notification type; a NONE result later sends the tap to
        // the home link instead.
        val nte = NotificationTypeEnum.getEnum(deeplinkUri.host)

        // Notification Managerの生成
        val manager =
            applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Android 8.0以降のみ
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // チャンネルグループを作成
            val channelGroup =
                NotificationChannelGroup(CHANNEL_GROUP_ID, getString(R.string.app_name))
            // This runs for every message; re-creating an existing group or channel with the same
            // ID does not reset the importance or sound the user chose.
            manager.createNotificationChannelGroup(channelGroup)

            // チャンネルを作成
            val channel =
                NotificationChannel(
                    CHANNEL_ID,
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH
                )
            channel.group = channelGroup.id
            manager.createNotificationChannel(channel)
        }

        val homeDeeplink = "example-app://home"

        val targetUrl = Uri.parse(if (nte != NotificationTypeEnum.NONE) deeplink else homeDeeplink)
            .buildUpon()
            .appendQueryParameter("notificationId", notificationId.toString())
            .build()

        val notificationIntent = Intent(Intent.ACTION_VIEW, targetUrl)
        // FLAG_IMMUTABLE is required on Android 12 and later; since the data URI differs per
        // message, the shared request code still gives distinct PendingIntents.
        val contentIntent = PendingIntent.getActivity(
            applicationContext,
            20,
            notificationIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
        builder.setSmallIcon(R.drawable.ic_notification_small)
        val largeIcon = BitmapFactory.decodeResource(resources, R.drawable.icon_notification_large)
        builder.setLargeIcon(largeIcon)
        builder.setContentTitle(title)
        builder.setContentText(text)
        builder.setAutoCancel(true)
        // Notifications of the same type are bundled under the type's channelName.
        builder.setGroup(nte.channelName)
        // Priority and sound only take effect before Android 8.0; from 8.0 the IMPORTANCE_HIGH
        // channel governs them.
        builder.priority = NotificationCompat.PRIORITY_MAX
        val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        builder.setSound(uri)
        builder.setContentIntent(contentIntent)
        // The payload's notification_id is also the system ID, so a repeated ID replaces the
        // earlier notification.
        manager.notify(notificationId, builder.build())

        // This is null when the original deep link has no "id" parameter, and a non-numeric value
        // throws.
        val intentEventId =
            deeplinkUri.getQueryParameter("id")?.toInt()
        EventBus.getDefault().post(FcmNotificationEvent(nte, intentEventId))
    }

    /**
     * runBlocking blocks the calling thread until the token store answers.
     */
    private fun isUserLoggedIn(): Boolean = runBlocking {
        TokenStore().hasAccessToken()
    }

    /**
     * Before Android 13 there is no runtime notification permission, so the check passes.
     */
    private fun hasNotificationPermission(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }

    /**
     * super.handleIntent is never called, so every incoming intent is processed only by the checks
     * below.
     */
    public override fun handleIntent(intent: Intent) {
        intent?.extras?.let {
            val message = RemoteMessage(it)
            message.notification?.let { notification ->
                message.data.let { data ->
                    if (data.isEmpty()) {
                        return
                    }

                    if (!hasNotificationPermission()) {
                        return
                    }

                    if (!NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()) {
                        return
                    }

                    // The login check runs last; it is the only check that blocks on the token
                    // store.
                    if (!isUserLoggedIn()) {
                        return
                    }

                    showNotification(message)
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        // Each token refresh starts a new HandlerThread, and quitSafely at the end of the posted
        // block stops it once the work finishes.
        val thread = HandlerThread("fcm_new_token_thread").apply {
            start()
        }
        Handler(thread.looper).post {
            runBlocking {
                try {
                    val param = FcmConnectionParam(token)
                    fcmModel.registerFcmConnection(param)
                } catch (e: Exception) {
                    // Any registration failure, including one from building the param, clears the
                    // repository's sent flag.
                    fcmModel.resetFcmSentFlag()
                }
            }
            thread.quitSafely()
        }
    }

    companion object {
        /**
         * These fixed IDs identify the channel the user has configured, and a different ID would
         * create a new channel with default settings.
         */
        private const val CHANNEL_GROUP_ID = "OS_7cbd7570-dfd6-40ce-917d-79776afdf707"
        private const val CHANNEL_ID = "OS_9e03e3bc-62c3-48dd-9f23-9c219b03ebec"
    }
}
