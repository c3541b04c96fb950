package q1;

import app.database.FavoriteShopDao;

import com.oblevel.okusuri.local.db.CacheDatabase;

import dagger.internal.Preconditions;

/**
 * Provides the FavoriteShopDao of the cache database (the database module's factory for it).
 */
public final class f_2 {
    private f_2() {
    }

    public static FavoriteShopDao a(CacheDatabase database) {
        return Preconditions.checkNotNullFromProvides(database.favoriteShopDao());
    }
}
