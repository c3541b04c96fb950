package q1;

import app.database.MedicalNotebookDao;

import com.oblevel.okusuri.local.db.CacheDatabase;

import dagger.internal.Preconditions;

/**
 * Provides the MedicalNotebookDao of the cache database (the database module's factory for it).
 */
public final class DatabaseModule_ProvideMedicalNotebookDaoFactory {
    private DatabaseModule_ProvideMedicalNotebookDaoFactory() {
    }

    public static MedicalNotebookDao provideMedicalNotebookDao(CacheDatabase database) {
        return Preconditions.checkNotNullFromProvides(database.medicalNotebookDao());
    }
}
