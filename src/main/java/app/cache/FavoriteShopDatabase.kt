package app.cache

import app.clinic.entity.FavoriteShop2
import com.oblevel.okusuri.rest.dto.base.FavoriteShop
import com.oblevel.okusuri.rest.dto.base.Patient

/**
 * The cached favorite shops (CacheRepository implements it).
 */
interface FavoriteShopDatabase {
    suspend fun getFavoriteShops(): List<*>
    /** The shop with the given id, or null when it is not cached. */
    suspend fun countFavoriteShops(id: Int): FavoriteShop2?
    suspend fun deleteFavoriteShop(id: Int)
    suspend fun insert(item: FavoriteShop)
    /** Sets the shop's alwaysPresentMedicalNotebook flag. */
    suspend fun updateItem(id: Int, value: Boolean)
    suspend fun saveFavoritesAndPatients(favoriteShops: List<FavoriteShop>, patients: List<Patient>)
}
