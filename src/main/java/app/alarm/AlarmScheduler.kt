/*
 * Turns a list of medicine measures into exact wake-up alarms, and posts the alarm notification
 * when one fires. reschedule is the entry point. It cancels the previous batch by count and has
 * upcomingAlarms compute future trigger times. It then registers one broadcast per time with
 * request codes 0 to n-1, and adds a date-change broadcast at code n when no time falls on the
 * next-day boundary. Callers must keep the returned count and pass it back as the next
 * previousCount.
 */
package app.alarm

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.bindingadapters.ui.getStartOfNextDayMillis
import com.oblevel.okusuri.R
import app.medicine.model.MedicineMeasure
import com.oblevel.okusuri.enums.NotificationTypeEnum
import com.oblevel.okusuri.service.alarm.AlarmBroadcastReceiver
import com.oblevel.okusuri.service.alarm.AlarmSetBroadcastReceiver
import java.util.Calendar
import java.util.GregorianCalendar

class AlarmScheduler(private val context: Context) {
    val alarmManager: AlarmManager = context.getSystemService(
        Context.ALARM_SERVICE
    ) as AlarmManager

    /**
     * Builds one (days, trigger time, date-change flag) entry for each measure with no
     * maxTimestamp or a future one. Entries are unique by trigger time, so a later measure with
     * the same time is dropped. mutableSetOf keeps insertion order, so request codes follow input
     * order.
     */
    private fun upcomingAlarms(alarms: List<MedicineMeasure>
    ): Set<Triple<Int, Long, Boolean>> {
        val result = mutableSetOf<Triple<Int, Long, Boolean>>()
        val today = GregorianCalendar()
        val next = GregorianCalendar()

        val startOfNextDay = GregorianCalendar().getStartOfNextDayMillis()
        alarms.forEach { alarms ->
            if (alarms.maxTimestamp == null || alarms.maxTimestamp > today.timeInMillis) {
                next.timeInMillis = alarms.timestamp
                if (next.timeInMillis > today.timeInMillis) {
                    val existing = result.firstOrNull { it.second == next.timeInMillis }

                    if (null == existing) {
                        // True only when the trigger time equals the next-day start exactly;
                        // reschedule then adds no separate date-change alarm.
                        val dateChange = startOfNextDay == next.timeInMillis
                        result.add(Triple(alarms.days, next.timeInMillis, dateChange))
                    }
                } else {
                    // Advance the date day by day until it is no longer in the past
                    while (next.timeInMillis < today.timeInMillis) {
                        // Example: timestamp yesterday 08:00 with now at today 10:00 gives today
                        // 08:00, which is still earlier, and then tomorrow 08:00, which ends the
                        // loop. A time equal to now also ends the loop and is kept.
                        next.add(Calendar.DATE, 1)
                    }

                    val existing = result.firstOrNull { it.second == next.timeInMillis }

                    if (null == existing) {
                        val dateChange = startOfNextDay == next.timeInMillis
                        result.add(Triple(alarms.days, next.timeInMillis, dateChange))
                    }
                }
            }
        }

        return result
    }

    private fun hasNotificationPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else true
    }

    /**
     * FLAG_CANCEL_CURRENT drops any earlier pending intent with the same request code and
     * receiver, so the new extras take effect.
     */
    private fun scheduleAlarm(id: Int, patientId: Int, alarmTime: Long, dateChange: Boolean) {
        val intent = Intent(context, AlarmBroadcastReceiver::class.java)
        intent.putExtra("KEY_PATIENT_ID", patientId)
        intent.putExtra("KEY_ALARM_TIME", alarmTime)
        intent.putExtra("KEY_DATE_CHANGE", dateChange)

        val pendingIntent = PendingIntent.getBroadcast(
            context,
            id,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // The exact, idle-allowed variant also fires during Doze. From Android 12 this needs the
        // exact-alarm permission that reschedule checks.
        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            alarmTime,
            pendingIntent
        )
    }

    private fun scheduleDateChangeAlarm(id: Int) {
        val intent = Intent(context, AlarmSetBroadcastReceiver::class.java)
        intent.putExtra("KEY_DATE_CHANGE_ALARM", true)

        val pendingIntent = PendingIntent.getBroadcast(
            context,
            id,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Fires at the start of the next day
        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            GregorianCalendar().getStartOfNextDayMillis(),
            pendingIntent
        )
    }

    fun canScheduleExactAlarms(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            alarmManager.canScheduleExactAlarms()
        } else {
            true
        }
    }

    /**
     * Pending intents match by request code and receiver, not by extras, so bare intents find the
     * scheduled ones. Example: previous count 4 cancels regular codes 0 to 3, and cancels the
     * date-change broadcast at code 3, where reschedule placed it for three alarms.
     */
    fun cancelAlarms(previousCount: Int) {
        if (previousCount < 1) {
            return
        }

        for (i in 0 until previousCount) {
            val intent = Intent(context, AlarmBroadcastReceiver::class.java)
            val pIntent = PendingIntent.getBroadcast(
                context,
                i,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            alarmManager.cancel(pIntent)
        }

        // Last alarm is for date change
        val i = Intent(context, AlarmSetBroadcastReceiver::class.java)
        val pIntent = PendingIntent.getBroadcast(
            context,
            previousCount - 1,
            i,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        alarmManager.cancel(pIntent)
    }

    fun showNotification(patientId: Int, time: Long) {
        if (
            hasNotificationPermission() &&
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        ) {
            val notificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager

            val notificationType = NotificationTypeEnum.ALARM
            // Channels exist only from Android 8; re-creating the same channel id on each call
            // adds no second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel = NotificationChannel(
                    notificationType.host,
                    notificationType.channelLabel,
                    NotificationManager.IMPORTANCE_HIGH
                )
                notificationManager.createNotificationChannel(notificationChannel)
            }

            val alarmIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("example-medicine://alarm?id=${patientId}&time=${time}")
            )
            // The fixed request code with FLAG_ONE_SHOT lets the tap intent be sent once; the deep
            // link carries patient id and time as query parameters.
            val requestID = 20
            val alarmPendingIntent = PendingIntent.getActivity(
                context,
                requestID,
                alarmIntent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )

            val alarmNotification = NotificationCompat.Builder(context, notificationType.host)
                .setSmallIcon(R.drawable.tracker_notification_icon_noti)
                .setLargeIcon(BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.tracker_notification_icon_large)
                )
                .setContentTitle(context.getString(R.string.alarm_notification_title))
                .setContentText(context.getString(R.string.alarm_notification_message))
                .setAutoCancel(true)
                .setGroup(notificationType.channelName)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(alarmPendingIntent)
                .build()

            // The id comes from the notification type, so a newer alarm notification replaces one
            // still shown.
            notificationManager.notify(notificationType.code.toInt(), alarmNotification)
        }
    }

    fun hasUpcomingAlarms(alarms: List<MedicineMeasure>): Boolean {
        return !upcomingAlarms(alarms).isNullOrEmpty()
    }

    fun reschedule(refreshAlarms: AlarmSchedule): Int {
        val scheduler = AlarmScheduler(context)
        // This check runs before cancelling, so when exact alarms are not allowed the old alarms
        // stay registered.
        if (!canScheduleExactAlarms()) {
            return 0 // Exact alarms not permitted
        }

        // Cancelling first frees the request codes for the new batch; any later return of 0 means
        // the next call cancels nothing.
        cancelAlarms(refreshAlarms.previousCount)
        if (refreshAlarms.alarms.isEmpty()) {
            return 0 // No alarms set, clear existing ones only
        }

        val list = upcomingAlarms(refreshAlarms.alarms)

        if (list.isEmpty()) {
            return 0 // No replacement alarms available
        }

        // Each entry's index becomes its request code.
        list.forEachIndexed { index, (days, time, dateChange) ->
            scheduler.scheduleAlarm(index, days, time, dateChange)
        }

        val dateChange = list.firstOrNull { (_, _, dateChange) ->
            dateChange
        }

        // The next-day broadcast goes at code list.size, one past the last regular alarm. The
        // returned count includes it, so cancelAlarms' previousCount - 1 reaches it.
        if (dateChange == null) {
            scheduler.scheduleDateChangeAlarm(list.size)

            return list.size + 1 // Non-zero, schedule others worked too (+ date change alarm)
        }

        return list.size // Non-zero, schedule others worked too
    }

    companion object
}
