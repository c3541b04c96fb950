package q1;

import app.database.PatientDao;

import com.oblevel.okusuri.local.db.CacheDatabase;

import dagger.internal.Preconditions;

/**
 * Provides the PatientDao of the cache database (the database module's factory for it).
 */
public final class DatabaseModule_ProvidePatientDaoFactory {
    private DatabaseModule_ProvidePatientDaoFactory() {
    }

    public static PatientDao providePatientDao(CacheDatabase database) {
        return Preconditions.checkNotNullFromProvides(database.patientDao());
    }
}
