/*
 * Copies the patient id and date from a MedicineAlarmStampDate DTO into a MedicineAlarmStampDate2
 * entity, unchanged.
 */
package app.data.mapper;

import app.clinic.entity.MedicineAlarmStampDate2;

import com.oblevel.okusuri.rest.dto.base.MedicineAlarmStampDate;

import kotlin.jvm.internal.Intrinsics;

public abstract class MedicineStampMapper {
    public static final MedicineAlarmStampDate2 toStampDate(MedicineAlarmStampDate date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        return new MedicineAlarmStampDate2(date.getPatientId(), date.getDate());
    }
}
