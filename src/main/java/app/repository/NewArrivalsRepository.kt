package app.repository

import app.api.CheckInApi
import app.api.KfcShopApi
import app.api.NewArrivalsApi
import app.api.OpeningTimesApi
import app.api.TopApi
import app.cache.FavoriteShopDatabase
import app.settings.DataStorePreferences
import app.storage.TokenStore
import com.oblevel.okusuri.model.base.LoadingGuard
import com.oblevel.okusuri.rest.dto.response.KfcConnectionTokensShop
import com.oblevel.okusuri.rest.dto.response.Top
import kotlinx.coroutines.flow.first

/**
 * The pharmacy tab's and the chat's shop data: new arrivals, the top data (written to the local
 * cache as the other repositories do), check-in, opening times, the shop behind a saved KFC
 * connection token, and the electronic-prescription texts kept in DataStore.
 */
class NewArrivalsRepository(
    private val topApi: TopApi,
    private val newArrivalsApi: NewArrivalsApi,
    private val shopsCheckInApi: CheckInApi,
    private val openingTimesApi: OpeningTimesApi,
    private val kfcConnectionTokensShopApi: KfcShopApi,
    private val favoriteShopDatabase: FavoriteShopDatabase,
    private val preferences: TokenStore,
    private val dataStorePreferences: DataStorePreferences,
) : LoadingGuard() {

    suspend fun getNewArrivals() = newArrivalsApi.fetchNewArrivals()

    /** Fetches the top data and stores its shops, patients, device id and prescription text. */
    suspend fun getTop(): Top {
        val top = topApi.getTop()
        favoriteShopDatabase.saveFavoritesAndPatients(top.favoriteShops, top.patients)
        preferences.saveDeviceId(top.deviceId)
        dataStorePreferences.setElectronPrescriptionDescription(top.electronicPrescriptionDescription)
        return top
    }

    suspend fun syncFavorite() {
        getTop()
    }

    /** Called inside the caller's runWhileLoading, so it does not take the loading guard itself. */
    suspend fun refreshShop() {
        getTop()
    }

    /** True once the electronic-prescription dialog has been hidden. */
    suspend fun isPrescriptionBlocked(): Boolean = dataStorePreferences.observeRecordsReset.first()

    suspend fun getDescription(): String = dataStorePreferences.observeMedicineSettings.first() ?: ""

    suspend fun getOpeningTimes(shopId: Int) = openingTimesApi.fetchOpeningTimes(shopId)

    suspend fun markArrival(shopId: Int) {
        shopsCheckInApi.checkIn(shopId)
    }

    /** Null when no connection token is saved; the token is used once and then cleared. */
    suspend fun getKfcConnectionTokens(): KfcConnectionTokensShop? {
        val token = preferences.getKfcConnectionToken() ?: return null
        val shop = kfcConnectionTokensShopApi.fetchShopByToken(token)
        preferences.clearKfcConnectionToken()
        return shop
    }

    fun hideLoading() {
        setLoading(false)
    }
}
