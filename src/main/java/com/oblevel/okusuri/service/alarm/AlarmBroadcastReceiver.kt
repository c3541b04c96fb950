/*
 * Handles alarm broadcasts for one patient. An intent carrying a patient id and an alarm time
 * shows a notification at once, unless it is flagged as a date-change alarm. In that case the
 * schedule is first rebuilt on a short-lived HandlerThread, then the notification is shown. The
 * rebuild reads the repository's alarm times and stored DataStore value, passes them to
 * AlarmScheduler.reschedule, and saves the result back, so those calls keep that order.
 */
package com.oblevel.okusuri.service.alarm

import app.alarm.AlarmSchedule
import app.alarm.AlarmScheduler
import app.alarm.BaseAlarmReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import app.repository.MedicineAlarmScheduleRepository

class AlarmBroadcastReceiver : BaseAlarmReceiver() {
    @Inject
    lateinit var alarmModel: MedicineAlarmScheduleRepository

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        context ?: return
        intent ?: return

        // -1 marks a missing extra, and a null extras bundle also gives -1; either missing value
        // makes the receiver stop without notifying.
        val patientId = intent.extras?.getInt(KEY_PATIENT_ID, -1) ?: -1
        val alarmTime = intent.extras?.getLong(KEY_ALARM_TIME, -1L) ?: -1L

        val isDateChange: Boolean = intent.extras?.getBoolean(KEY_DATE_CHANGE, false) ?: false

        if (patientId == -1 || alarmTime == -1L) return

        if (isDateChange) {
            // 日付変更アラーム管理
            val medicineAlarmHelper = AlarmScheduler(context)

            // Without exact-alarm permission, a date-change alarm neither reschedules nor shows
            // its notification.
            if (!medicineAlarmHelper.canScheduleExactAlarms()) {
                return
            }

            val handlerThread = HandlerThread(
                "alarm_thread"
            ).also { thread -> thread.start() }

            val handler = Handler(handlerThread.looper)

            // The blocking repository work runs on the new thread's looper, not the thread that
            // called onReceive; quitSafely ends the thread once this single task finishes.
            handler.post {
                runRescheduleBlocking(this, medicineAlarmHelper, context, patientId, alarmTime)
                handlerThread.quitSafely()
            }
        } else {
            // 通知アラーム管理
            AlarmScheduler(context).showNotification(patientId, alarmTime)
        }
    }

    companion object {
        const val KEY_PATIENT_ID = "KEY_PATIENT_ID"
        const val KEY_ALARM_TIME = "KEY_ALARM_TIME"
        const val KEY_DATE_CHANGE = "KEY_DATE_CHANGE"

        private fun runRescheduleBlocking(
            receiver: AlarmBroadcastReceiver,
            medicineAlarmHelper: AlarmScheduler,
            context: Context,
            patientId: Int,
            alarmTime: Long
        ) {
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
                    // The notification comes only after the new schedule is saved, and an
                    // exception earlier in the block skips it.
                    AlarmScheduler(context).showNotification(patientId, alarmTime)
                }
            } catch (e: Exception) {
                // 失敗しても何もしない
            }
        }
    }
}
