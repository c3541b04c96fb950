package q1;

import app.database.ChatUpdateTimeDao;

import com.oblevel.okusuri.local.db.CacheDatabase;

import dagger.internal.Preconditions;

/**
 * Provides the ChatUpdateTimeDao of the cache database (the database module's factory for it).
 */
public final class DatabaseModule_ProvideChatUpdateTimeDaoFactory {
    private DatabaseModule_ProvideChatUpdateTimeDaoFactory() {
    }

    public static ChatUpdateTimeDao provideChatUpdateTimeDao(CacheDatabase database) {
        return Preconditions.checkNotNullFromProvides(database.chatUpdateTimeDao());
    }
}
