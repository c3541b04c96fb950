package q1;

import android.content.Context;

import androidx.room.Room;

import com.oblevel.okusuri.local.db.CacheDatabase;

import dagger.internal.Preconditions;

/**
 * Provides the app's one Room cache database (the database module's factory for it). The
 * component keeps the single instance. The first commit's DAOs are blocking (not suspend) and its
 * repositories call them from coroutines on the main thread, so main-thread queries are allowed.
 */
public final class DatabaseModule_ProvideCacheDatabaseFactory {
    private DatabaseModule_ProvideCacheDatabaseFactory() {
    }

    public static CacheDatabase provideCacheDatabase(Context context) {
        return Preconditions.checkNotNullFromProvides(Room.databaseBuilder(context, CacheDatabase.class, "cache_database").allowMainThreadQueries().build());
    }
}
