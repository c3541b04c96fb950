package q1;

import app.database.AlarmTimeDao;

import com.oblevel.okusuri.local.db.CacheDatabase;

import dagger.internal.Preconditions;

/**
 * Provides the AlarmTimeDao of the cache database (the database module's factory for it).
 */
public final class DatabaseModule_ProvideAlarmTimeDaoFactory {
    private DatabaseModule_ProvideAlarmTimeDaoFactory() {
    }

    public static AlarmTimeDao provideAlarmTimeDao(CacheDatabase database) {
        return Preconditions.checkNotNullFromProvides(database.alarmTimeDao());
    }
}
