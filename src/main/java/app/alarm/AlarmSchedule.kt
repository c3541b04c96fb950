package app.alarm

import app.medicine.model.MedicineMeasure

/**
 * What AlarmScheduler.reschedule works from: the alarm times to set, and how many alarms were
 * registered before (their request codes are cancelled first). A count never stored reads as 0.
 */
class AlarmSchedule(
    val alarms: List<MedicineMeasure>,
    previousCount: Int?
) {
    val previousCount: Int = previousCount ?: 0
}
