/*
 * Declares the Room DAO for cached favourite shops and their opening times. DefaultImpls.insertAll
 * supplies a shared body that calls insert once per shop, and FavoriteShopDaoImpl runs that body
 * inside its own transaction.
 */
package app.database;

import app.clinic.entity.FavoriteShop2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface FavoriteShopDao {
    List getAll();

    FavoriteShop2 findById(int id);

    void insert(FavoriteShop2 favoriteShop);

    void insertAll(List favoriteShops);

    void deleteById(int id);

    void updateAlwaysPresentMedicalNotebook(int id, boolean alwaysPresentMedicalNotebook);

    void deleteAll();

    abstract class DefaultImpls {
        /**
         * Saves the shops one by one in list order, each with its opening times.
         */
        public static void insertAll(FavoriteShopDao dao, List favoriteShops) {
            // A null list throws before any shop is written.
            Intrinsics.checkNotNullParameter(favoriteShops, "favoriteShops");
            for (FavoriteShop2 favoriteShop : (Iterable<FavoriteShop2>) favoriteShops) {
                dao.insert(favoriteShop);
            }
        }
    }
}
