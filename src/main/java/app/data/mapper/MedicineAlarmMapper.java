/*
 * Turns medicine alarm schedules into AlarmTimeEntityImpl records that hold a patient id and start
 * and end instants in epoch milliseconds. The date and time strings are joined and parsed
 * together, and parse failures escape unchecked through sneakyThrow.
 */
package app.data.mapper;

import kotlin.collections.CollectionsKt;

import app.clinic.entity.AlarmTimeEntityImpl;

import com.oblevel.okusuri.rest.dto.response.MedicineAlarmSchedule;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class MedicineAlarmMapper {
    private static final long parseDateTime(String dateStr, String timeStr) {
        try {
            // Date and time are joined with one space to fit the pattern, and the JVM default time
            // zone applies because no zone is set.
            Date parsed = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN).parse(dateStr + " " + timeStr);
            Intrinsics.checkNotNull(parsed);
            return parsed.getTime();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public static final List toAlarms(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable iterable = (Iterable) list;
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (MedicineAlarmSchedule schedule : (Iterable<MedicineAlarmSchedule>) iterable) {
            result.add(toAlarm(schedule));
        }
        return result;
    }

    public static final AlarmTimeEntityImpl toAlarm(MedicineAlarmSchedule schedule) {
        Intrinsics.checkNotNullParameter(schedule, "<this>");
        int patientId = schedule.getPatientId();
        long startTime = parseDateTime(schedule.getStartDate(), schedule.getTime());
        // A null end date gives a null end time; otherwise the end uses the same time of day as
        // the start.
        Long endTime = schedule.getEndDate() != null
                ? Long.valueOf(parseDateTime(schedule.getEndDate(), schedule.getTime()))
                : null;
        // The first argument is always 0.
        return new AlarmTimeEntityImpl(0, patientId, startTime, endTime);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
