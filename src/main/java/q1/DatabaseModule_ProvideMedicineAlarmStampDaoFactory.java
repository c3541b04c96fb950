package q1;

import app.database.MedicineAlarmStampDao;

import com.oblevel.okusuri.local.db.CacheDatabase;

import dagger.internal.Preconditions;

/**
 * Provides the MedicineAlarmStampDao of the cache database (the database module's factory for it).
 */
public final class DatabaseModule_ProvideMedicineAlarmStampDaoFactory {
    private DatabaseModule_ProvideMedicineAlarmStampDaoFactory() {
    }

    public static MedicineAlarmStampDao provideMedicineAlarmStampDao(CacheDatabase database) {
        return Preconditions.checkNotNullFromProvides(database.medicineAlarmStampDao());
    }
}
