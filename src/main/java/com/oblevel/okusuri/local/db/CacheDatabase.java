/*
 * Declares the Room database for locally cached data, with one abstract accessor per DAO that Room
 * implements in a generated subclass when the database is built. Callers get a CacheDatabase
 * instance from Room and then call these accessors; the class holds no state and adds no logic of
 * its own.
 */
package com.oblevel.okusuri.local.db;

import androidx.room.RoomDatabase;

import app.database.AlarmTimeDao;
import app.database.AlwaysPresentationDao;
import app.database.AnnouncementDao;
import app.database.ChatUpdateTimeDao;
import app.database.FavoriteShopDao;
import app.database.MedicalChartDao;
import app.database.MedicalNotebookDao;
import app.database.MedicineAlarmStampDao;
import app.database.MessageDao;
import app.database.PatientDao;
import app.database.PrescriptionSendParamDao;

public abstract class CacheDatabase extends RoomDatabase {
    public abstract AlarmTimeDao alarmTimeDao();

    public abstract AlwaysPresentationDao alwaysPresentationDao();

    public abstract AnnouncementDao announcementDao();

    public abstract ChatUpdateTimeDao chatUpdateTimeDao();

    public abstract FavoriteShopDao favoriteShopDao();

    public abstract MedicalChartDao medicalChartDao();

    public abstract MedicalNotebookDao medicalNotebookDao();

    public abstract MedicineAlarmStampDao medicineAlarmStampDao();

    public abstract MessageDao messageDao();

    public abstract PatientDao patientDao();

    /**
     * Sits beside patientDao, and both return DAOs bound to this same database.
     */
    public abstract PrescriptionSendParamDao prescriptionSendParamDao();
}
