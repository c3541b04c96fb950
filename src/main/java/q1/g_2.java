package q1;

import app.database.MedicalChartDao;

import com.oblevel.okusuri.local.db.CacheDatabase;

import dagger.internal.Preconditions;

/**
 * Provides the MedicalChartDao of the cache database (the database module's factory for it).
 */
public final class g_2 {
    private g_2() {
    }

    public static MedicalChartDao a(CacheDatabase database) {
        return Preconditions.checkNotNullFromProvides(database.medicalChartDao());
    }
}
