package q1;

import app.database.MessageDao;

import com.oblevel.okusuri.local.db.CacheDatabase;

import dagger.internal.Preconditions;

/**
 * Provides the MessageDao of the cache database (the database module's factory for it).
 */
public final class DatabaseModule_ProvideMessageDaoFactory {
    private DatabaseModule_ProvideMessageDaoFactory() {
    }

    public static MessageDao provideMessageDao(CacheDatabase database) {
        return Preconditions.checkNotNullFromProvides(database.messageDao());
    }
}
