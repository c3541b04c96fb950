package q1;

import app.database.AlarmTimeDao;

import com.oblevel.okusuri.local.db.CacheDatabase;

import dagger.internal.Preconditions;

/**
 * Provides the AlarmTimeDao of the cache database (the database module's factory for it).
 */
public final class b_2 {
    private b_2() {
    }

    public static AlarmTimeDao a(CacheDatabase database) {
        return Preconditions.checkNotNullFromProvides(database.alarmTimeDao());
    }
}
