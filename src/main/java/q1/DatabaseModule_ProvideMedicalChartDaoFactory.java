package q1;

import app.database.MedicalChartDao;

import com.oblevel.okusuri.local.db.CacheDatabase;

import dagger.internal.Preconditions;

/**
 * Provides the MedicalChartDao of the cache database (the database module's factory for it).
 */
public final class DatabaseModule_ProvideMedicalChartDaoFactory {
    private DatabaseModule_ProvideMedicalChartDaoFactory() {
    }

    public static MedicalChartDao provideMedicalChartDao(CacheDatabase database) {
        return Preconditions.checkNotNullFromProvides(database.medicalChartDao());
    }
}
