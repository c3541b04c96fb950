package q1;

import app.database.AnnouncementDao;

import com.oblevel.okusuri.local.db.CacheDatabase;

import dagger.internal.Preconditions;

/**
 * Provides the AnnouncementDao of the cache database (the database module's factory for it).
 */
public final class DatabaseModule_ProvideAnnouncementDaoFactory {
    private DatabaseModule_ProvideAnnouncementDaoFactory() {
    }

    public static AnnouncementDao provideAnnouncementDao(CacheDatabase database) {
        return Preconditions.checkNotNullFromProvides(database.announcementDao());
    }
}
