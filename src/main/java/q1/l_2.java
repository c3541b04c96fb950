package q1;

import app.database.PatientDao2;

import com.oblevel.okusuri.local.db.CacheDatabase;

import dagger.internal.Preconditions;

/**
 * Provides the PatientDao2 of the cache database (the database module's factory for it).
 */
public final class l_2 {
    private l_2() {
    }

    public static PatientDao2 a(CacheDatabase database) {
        return Preconditions.checkNotNullFromProvides(database.patientDao2());
    }
}
