/*
 * Immutable value that holds an alarm id, a patient id, a start time and an optional end time, and
 * hands them to callers through the MedicineMeasure interface. The timestamp getters return the
 * start time and the end time. equals, hashCode and toString all use the four fields in the same
 * order, and a null end time counts as a value of its own.
 */
package app.clinic.entity;

import app.medicine.model.MedicineMeasure;
import kotlin.jvm.internal.Intrinsics;

public final class AlarmTimeEntityImpl implements MedicineMeasure {
    private final int alarmId;
    private final int patientId;
    /**
     * Boxed so that it can be null. Both equals and hashCode treat null as a value of its own.
     */
    private final Long endTime;
    private final long startTime;

    /**
     * The constructor takes startTime before endTime, which is not the order the fields are
     * declared in. endTime is not null-checked.
     */
    public AlarmTimeEntityImpl(int alarmId, int patientId, long startTime, Long endTime) {
        this.alarmId = alarmId;
        this.patientId = patientId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public int getDays() {
        return this.patientId;
    }

    @Override
    public long getTimestamp() {
        return this.startTime;
    }

    @Override
    public Long getMaxTimestamp() {
        return this.endTime;
    }

    public int getAlarmId() {
        return this.alarmId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlarmTimeEntityImpl)) {
            return false;
        }
        AlarmTimeEntityImpl alarmTimeEntityImpl = (AlarmTimeEntityImpl) obj;
        if (this.alarmId != alarmTimeEntityImpl.alarmId) {
            return false;
        }
        if (this.patientId != alarmTimeEntityImpl.patientId) {
            return false;
        }
        if (this.startTime != alarmTimeEntityImpl.startTime) {
            return false;
        }
        // Intrinsics.areEqual is null-safe: two null end times are equal, and a null end time
        // never equals a set one.
        if (Intrinsics.areEqual(this.endTime, alarmTimeEntityImpl.endTime)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields with the 31 multiplier. For example, alarmId 1 and patientId 2 give
        // (1*31+2)*31 = 1023, then startTime's hash is added and the sum is multiplied by 31
        // again.
        int hashCode = ((((this.alarmId * 31) + this.patientId) * 31) + Long.hashCode(this.startTime)) * 31;
        Long endTime = this.endTime;
        // A null end time adds 0. This keeps the hash consistent with equals, where two null end
        // times match.
        return hashCode + (endTime == null ? 0 : endTime.hashCode());
    }

    @Override
    public String toString() {
        int alarmId = this.alarmId;
        int patientId = this.patientId;
        long startTime = this.startTime;
        Long endTime = this.endTime;
        StringBuilder sb = new StringBuilder();
        sb.append("AlarmTimeEntityImpl(alarmId=");
        sb.append(alarmId);
        sb.append(", patientId=");
        sb.append(patientId);
        sb.append(", startTime=");
        sb.append(startTime);
        sb.append(", endTime=");
        sb.append(endTime);
        sb.append(")");
        return sb.toString();
    }
}
