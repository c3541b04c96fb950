package q1;

import app.database.AlwaysPresentationDao;

import com.oblevel.okusuri.local.db.CacheDatabase;

import dagger.internal.Preconditions;

/**
 * Provides the AlwaysPresentationDao of the cache database (the database module's factory for it).
 */
public final class DatabaseModule_ProvideAlwaysPresentationDaoFactory {
    private DatabaseModule_ProvideAlwaysPresentationDaoFactory() {
    }

    public static AlwaysPresentationDao provideAlwaysPresentationDao(CacheDatabase database) {
        return Preconditions.checkNotNullFromProvides(database.alwaysPresentationDao());
    }
}
