package q1;

import app.database.MedicalNotebookDao;

import com.oblevel.okusuri.local.db.CacheDatabase;

import dagger.internal.Preconditions;

/**
 * Provides the MedicalNotebookDao of the cache database (the database module's factory for it).
 */
public final class h_2 {
    private h_2() {
    }

    public static MedicalNotebookDao a(CacheDatabase database) {
        return Preconditions.checkNotNullFromProvides(database.medicalNotebookDao());
    }
}
