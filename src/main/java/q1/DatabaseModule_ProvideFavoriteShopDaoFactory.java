package q1;

import app.database.FavoriteShopDao;

import com.oblevel.okusuri.local.db.CacheDatabase;

import dagger.internal.Preconditions;

/**
 * Provides the FavoriteShopDao of the cache database (the database module's factory for it).
 */
public final class DatabaseModule_ProvideFavoriteShopDaoFactory {
    private DatabaseModule_ProvideFavoriteShopDaoFactory() {
    }

    public static FavoriteShopDao provideFavoriteShopDao(CacheDatabase database) {
        return Preconditions.checkNotNullFromProvides(database.favoriteShopDao());
    }
}
