package q1;

import app.database.PatientDao2;

import com.oblevel.okusuri.local.db.CacheDatabase;

import dagger.internal.Preconditions;

/**
 * Provides the PatientDao2 of the cache database (the database module's factory for it).
 */
public final class DatabaseModule_ProvidePatientDao2Factory {
    private DatabaseModule_ProvidePatientDao2Factory() {
    }

    public static PatientDao2 providePatientDao2(CacheDatabase database) {
        return Preconditions.checkNotNullFromProvides(database.patientDao2());
    }
}
