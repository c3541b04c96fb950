/*
 * Rebuilds the alarm schedule after the time or timezone changes, after boot, after the
 * exact-alarm permission state changes, or when an intent is flagged as a date-change alarm. Every
 * trigger goes through resetAlarmsInBackground. It checks exact-alarm permission, then runs the
 * load, reschedule and save sequence on a one-off HandlerThread. This path only reschedules and
 * never shows a notification.
 */
package com.oblevel.okusuri.service.alarm

import app.alarm.AlarmSchedule
import app.alarm.AlarmScheduler
import app.alarm.BaseAlarmSetReceiver
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import app.repository.MedicineAlarmScheduleRepository

class AlarmSetBroadcastReceiver : BaseAlarmSetReceiver() {
    @Inject
    lateinit var alarmModel: MedicineAlarmScheduleRepository

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        context ?: return
        intent ?: return

        // Each listed action returns after starting the reset, so the date-change extra is read
        // only for intents with other actions.
        when (intent.action) {
            Intent.ACTION_TIME_CHANGED -> {
                // アラームはリセットする
                resetAlarmsInBackground(context)
                return
            }

            Intent.ACTION_TIMEZONE_CHANGED -> {
                // 同上
                resetAlarmsInBackground(context)
                return
            }

            Intent.ACTION_BOOT_COMPLETED -> {
                // 同上
                resetAlarmsInBackground(context)
                return
            }

            AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED -> {
                // 同上
                resetAlarmsInBackground(context)
                return
            }
        }

        // A missing extra or a null extras bundle yields false, so an unflagged intent with an
        // unlisted action does nothing.
        val isDateChangeDetect: Boolean = intent.extras?.getBoolean(KEY_DATE_CHANGE_ALARM) ?: false
        if (isDateChangeDetect) {
            // 同上
            resetAlarmsInBackground(context)
        }
    }

    private fun resetAlarmsInBackground(context: Context) {
        val medicineAlarmHelper = AlarmScheduler(context)

        // This check runs on the calling thread before any thread is created, so without
        // permission nothing is reset.
        if (!medicineAlarmHelper.canScheduleExactAlarms()) {
            // 必要な権限が無いので何もしない
            return
        }

        val handlerThread = HandlerThread(
            "alarm_thread"
        ).also { thread -> thread.start() }

        val handler = Handler(handlerThread.looper)

        // The task is given the receiver so that alarmModel is read on the worker thread;
        // quitSafely stops the looper after this one task.
        handler.post {
            runResetBlocking(this@AlarmSetBroadcastReceiver, medicineAlarmHelper)
            handlerThread.quitSafely()
        }
    }

    companion object {
        const val KEY_DATE_CHANGE_ALARM = "KEY_DATE_CHANGE_ALARM"

        private fun runResetBlocking(
            receiver: AlarmSetBroadcastReceiver,
            medicineAlarmHelper: AlarmScheduler
        ) {
            // Any exception from loading, rescheduling or saving is swallowed; a failure before
            // saveDataStoreValue means this call writes nothing.
            try {
                runBlocking {
                    val alarmSchedule = receiver.alarmModel.let {
                        val medicineAlarmScheduleList = it.getAlarmTime()
                        val medicineAlarmScheduleDataStoreValue = it.loadDataStoreValue()

                        AlarmSchedule(
                            medicineAlarmScheduleList,
                            medicineAlarmScheduleDataStoreValue
                        )
                    }
                    medicineAlarmHelper.reschedule(
                        alarmSchedule
                    ).also {
                        receiver.alarmModel.saveDataStoreValue(it)
                    }
                }
            } catch (e: Exception) {
                // 失敗しても何もしない
            }
        }
    }
}
