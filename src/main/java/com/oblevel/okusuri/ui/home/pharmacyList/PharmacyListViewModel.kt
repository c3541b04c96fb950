/*
 * Backs a screen that lists the user's favourite pharmacies and turns each row's actions into
 * one-shot events for the fragment. Rows are ShopViewModel objects built from favourite shops,
 * each paired with its new-arrivals record, and kept in the shared `shops` list that every load
 * rebuilds. A full reload goes to the server and falls back to cached shops on failure. A light
 * refresh reads only the cache. `onStart` picks between the two by comparing today's midnight with
 * the one stored on BaseApplication, and a Timer repeats that choice at each following midnight
 * until `onStop` cancels it.
 */
package com.oblevel.okusuri.ui.home.pharmacyList

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import app.repository.FcmConnectionRepository
import app.repository.PrescriptionsRepository
import app.repository.RegisterModel
import app.repository.NewArrivalsRepository as ShopRepository
import app.repository.TopRepository
import app.viewmodel2.ShopViewModel
import com.oblevel.okusuri.BaseApplication
import com.oblevel.okusuri.model.base.ApiException
import com.oblevel.okusuri.rest.dto.base.FavoriteShop
import com.oblevel.okusuri.rest.dto.response.ConnectionAdditionalShop
import com.oblevel.okusuri.rest.dto.response.NewArrivalsShop
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

/**
 * Registers itself as the listener of every row it creates, so row taps come back through the
 * ShopListener overrides below.
 */
class PharmacyListViewModel(
    private val shopModel: ShopRepository,
    private val prescriptionSendModel: PrescriptionsRepository,
    private val registerModel: RegisterModel,
    private val cacheModel: TopRepository,
    private val fcmModel: FcmConnectionRepository
) : BaseViewModel(), ShopViewModel.ShopListener {
    /**
     * Replaced rather than reused after each cancel, because a cancelled java.util.Timer throws
     * IllegalStateException on any later schedule call.
     */
    private var timer: Timer = Timer()

    /**
     * Cleared and refilled by both refreshShops and reloadShops; its size is the count that the
     * 10-shop limit checks.
     */
    private val shops = ObservableList<ShopViewModel>()

    /**
     * The coordinates are nullable because they are copied straight from FavoriteShop.
     */
    class MapEvent(val latitude: String?, val longitude: String?, val name: String)

    class MessageEvent(
        val shop: FavoriteShop,
        val description: String,
        val isPrescriptionRequired: Boolean
    )

    class OpeningTimesState(
        val isEmpty2: Boolean,
        val isClosedToday: Boolean,
        val shop: FavoriteShop
    )

    class OpenUrlEvent(val shopName: String, val url: String)
    class WaitListEvent(val shopName: String, val shopId: Int)
    data class MoveToPharmacyWaitListEvent(
        val shopId: Int,
        val shopName: String
    )

    val loading = MutableLiveData(false)

    /**
     * Each event keeps a private SingleEventLiveData for posting and exposes it as read-only
     * LiveData.
     */
    private val addShopEvent = SingleEventLiveData<ConnectionAdditionalShop>()
    val addShop: LiveData<ConnectionAdditionalShop> = addShopEvent

    /**
     * Offers a connected shop to the user only when the list has fewer than 10 shops and no row
     * has the same id. For example, with 10 rows nothing is posted even for a new id.
     */
    private fun addConnectionShop(shopResponse: ConnectionAdditionalShop) {
        if (shops.size >= 10) {
            return
        }

        val existing = shops.firstOrNull { vm -> vm.shop.id == shopResponse.id }
        if (existing != null) {
            return
        }

        addShopEvent.postValue(shopResponse)
    }

    private val limitReachedEvent = SingleEventLiveData<Boolean>()
    val limitReached: LiveData<Boolean> = limitReachedEvent

    private val openUrlEvent = SingleEventLiveData<OpenUrlEvent>()
    val openUrl: LiveData<OpenUrlEvent> = openUrlEvent

    private val telEvent = SingleEventLiveData<String>()
    val tel: LiveData<String> = telEvent

    private val mapEvent = SingleEventLiveData<MapEvent>()
    val map: LiveData<MapEvent> = mapEvent

    private val favoriteShopEvent = SingleEventLiveData<FavoriteShop>()
    val favoriteShop: LiveData<FavoriteShop> = favoriteShopEvent

    private val openingTimesEvent = SingleEventLiveData<OpeningTimesState>()
    val openingTimes: LiveData<OpeningTimesState> = openingTimesEvent

    private val prescriptionRequestEvent = SingleEventLiveData<FavoriteShop>()
    val prescriptionRequest: LiveData<FavoriteShop> = prescriptionRequestEvent

    private val shopIdEvent = SingleEventLiveData<Int>()
    val shopId: LiveData<Int> = shopIdEvent

    private val checkInEvent = SingleEventLiveData<Int>()
    val checkIn: LiveData<Int> = checkInEvent

    private val arrivalEvent = SingleEventLiveData<BaseViewModel.BaseEvent>()
    val arrival: LiveData<BaseViewModel.BaseEvent> = arrivalEvent

    private val messageDetailEvent = SingleEventLiveData<MessageEvent>()
    val messageDetail: LiveData<MessageEvent> = messageDetailEvent

    private val waitListEvent = SingleEventLiveData<WaitListEvent>()
    val waitList: LiveData<WaitListEvent> = waitListEvent

    private val newMessageEvent = SingleEventLiveData<BaseViewModel.BaseEvent>()
    val newMessage: LiveData<BaseViewModel.BaseEvent> = newMessageEvent

    private val moveToWaitListEvent = SingleEventLiveData<MoveToPharmacyWaitListEvent>()
    val moveToWaitList: LiveData<MoveToPharmacyWaitListEvent> = moveToWaitListEvent

    /**
     * Resets the prescription-sending state and its fetch time before the fragment acts on the
     * chosen shop, so it starts from a clean state.
     */
    fun requestPrescription(shop: FavoriteShop) {
        viewModelScope.launch(launchContext()) {
            prescriptionSendModel.clearState()
            prescriptionSendModel.updateLastFetchTime()

            prescriptionRequestEvent.postValue(shop)
        }
    }

    fun scheduleRefresh() {
        viewModelScope.launch(launchContext()) {
            refreshShops()
        }
    }

    /**
     * When the request fails with ApiException, reuses the arrival records still held by the
     * current rows. Callers must call this before `shops.clear()`, or that fallback would find no
     * rows.
     */
    private suspend fun fetchNewArrivalShops(): List<NewArrivalsShop> {
        return try {
            val newArrivals = shopModel.getNewArrivals()
            newArrivals.favoriteShops
        } catch (e: ApiException) {
            shops.mapNotNull { vm -> vm.arrivals }
        }
    }

    private fun notifyNewMessages(arrivals: List<NewArrivalsShop>) {
        if (arrivals.any { arrivals -> arrivals.newMessageArrived }) {
            return
        }

        newMessageEvent.postValue(BaseViewModel.BaseEvent)
    }

    /**
     * Light refresh: builds rows from the cached favourite shops only, without a server round trip
     * for the shop list.
     */
    private fun refreshShops() {
        viewModelScope.launch(launchContext()) {
            val favoriteShops = cacheModel.getFavoriteShops()
            val arrivals = fetchNewArrivalShops()
            notifyNewMessages(arrivals)

            shops.clear()
            if (favoriteShops.isNotEmpty()) {
                // Each row is matched to the arrival with the same id. A shop with no matching
                // arrival gets a null arrival.
                shops.addAll(favoriteShops.map { shop ->
                    ShopViewModel(
                        this@PharmacyListViewModel,
                        shop,
                        arrivals.firstOrNull { vm -> vm.id == shop.id }
                    )
                })
            }

            // Both connection lookups are separate launches on viewModelScope, so they run on
            // their own and the loading post below does not wait for them.
            fetchKfcConnection()
            // The shop of a saved shop code is offered once the list shows whether it is already there.
            fetchCurrentShop()

            loading.postValue(shops.isEmpty())
        }
    }

    /**
     * Full reload: fetches the top data, unlinks its first patient and syncs the FCM token before
     * using the server's favourite shops.
     */
    fun reloadShops() {
        viewModelScope.launch(launchContext()) {
            var favoriteShops: List<FavoriteShop>
            var genericException: Exception? = null
            // An empty patients list makes `first()` throw, which lands in the same cache fallback
            // as a network failure.
            try {
                val top = shopModel.getTop()
                registerModel.unlinkPatient(top.patients.first())
                fcmModel.syncFcmToken()
                favoriteShops = top.favoriteShops
            } catch (e: Exception) {
                // Fall back to the cached shops when the request fails
                favoriteShops = cacheModel.getFavoriteShops()
                genericException = e
            }

            val arrivals = fetchNewArrivalShops()
            notifyNewMessages(arrivals)

            shops.clear()
            val list =
                favoriteShops.map { shop ->
                    ShopViewModel(
                        this@PharmacyListViewModel,
                        shop,
                        arrivals.firstOrNull { vm -> vm.id == shop.id }
                    )
                }
            shops.addAll(list)

            // A failure is rethrown only after the rows are filled from cache, and only when no
            // cached patients exist; otherwise the cached list is shown and the error is dropped.
            if (genericException != null && cacheModel.isPatientListEmpty()) {
                throw genericException
            }

            fetchKfcConnection()
            // The shop of a saved shop code is offered once the list shows whether it is already there.
            fetchCurrentShop()

            loading.postValue(shops.isEmpty())
        }
    }

    /**
     * Uses the same threshold of 10 as addConnectionShop, so the prompt and the add check agree.
     */
    fun updateLimitReached() {
        limitReachedEvent.postValue(shops.size >= 10)
    }

    /**
     * Any pending midnight task is dropped along with the old Timer.
     */
    private fun cancelTimer() {
        timer.cancel()
        timer = Timer()
    }

    /**
     * Decides between a light and a full load, then arms a one-shot task that calls this method
     * again at the next midnight.
     */
    fun scheduleMidnightRefresh() {
        cancelTimer()

        // Today's date at 00:00:00.000 is the key for "already loaded today". For example, at
        // 15:30 on any day it is that same day's 00:00.
        val midnight = Calendar.getInstance()
        midnight[Calendar.HOUR_OF_DAY] = 0
        midnight.clear(Calendar.MINUTE)
        midnight.clear(Calendar.SECOND)
        midnight.clear(Calendar.MILLISECOND)

        // Reload the shop when the date change
        val available = midnight.clone() as Calendar
        val lastRefresh = BaseApplication.calendar
        // Equal keys mean a full reload already happened today, so only the cached list is
        // refreshed. On a new day, or on the first run when no key is stored, it reloads and
        // stores the new key.
        if (lastRefresh != null &&
            available.compareTo(lastRefresh) == 0) {
            refreshShops()
        } else {
            reloadShops()
            BaseApplication.calendar = available
        }

        // The task re-enters scheduleMidnightRefresh, which cancels the Timer running it, starts a
        // new one and schedules the day after.
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                scheduleMidnightRefresh()
            }
        }

        // Moves the key from today's 00:00 to tomorrow's 00:00. A key taken at 15:30 therefore
        // fires about 8.5 hours later.
        midnight.add(Calendar.DATE, 1)
        timer.schedule(task, midnight.time)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        scheduleMidnightRefresh()
        registerDynamicToken()
    }

    /**
     * Stops midnight reloads while the screen is not visible; the next `onStart` reschedules them.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        cancelTimer()
    }

    override fun onCheckIn(shop: FavoriteShop) {
        checkInEvent.postValue(shop.id)
    }

    /**
     * Message taps and follow-ups share shopIdEvent, so the fragment handles both as the same chat
     * navigation.
     */
    override fun onMessage(shop: FavoriteShop) {
        shopIdEvent.postValue(shop.id)
    }

    override fun onFollowUp(shopId: Int) {
        shopIdEvent.postValue(shopId)
    }

    override fun onPhone(tel: String) {
        telEvent.postValue(tel)
    }

    /**
     * Shops without electronic prescription support, and any shop while prescriptions are blocked,
     * go to favoriteShopEvent instead of the prescription message dialog.
     */
    override fun onSend(shop: FavoriteShop) {
        viewModelScope.launch(launchContext()) {
            if (!shop.supportElectronicPrescription) {
                favoriteShopEvent.postValue(shop)
                return@launch
            }

            if (shopModel.isPrescriptionBlocked()) {
                favoriteShopEvent.postValue(shop)
                return@launch
            }

            // Reaching here posts the description with isPrescriptionRequired set to true;
            // onDetail posts the same event with false.
            val description = shopModel.getDescription()
            messageDetailEvent.postValue(
                MessageEvent(
                    shop,
                    description,
                    true
                )
            )
        }
    }

    override fun onNumbering(shop: FavoriteShop) {
        moveToWaitListEvent.postValue(
            MoveToPharmacyWaitListEvent(
                shop.id,
                shop.name
            )
        )
    }

    override fun onDetail(shop: FavoriteShop) {
        viewModelScope.launch(launchContext()) {
            val description = shopModel.getDescription()
            messageDetailEvent.postValue(
                MessageEvent(
                    shop,
                    description,
                    false
                )
            )
        }
    }

    override fun onWebsite(shopName: String, url: String) {
        openUrlEvent.postValue(
            OpenUrlEvent(
                shopName,
                url

            )
        )
    }

    override fun onAnnouncement(shopName: String, shopId: Int) {
        waitListEvent.postValue(
            WaitListEvent(
                shopName,
                shopId
            )
        )
    }

    override fun onAsk(shop: FavoriteShop) {
        mapEvent.postValue(
            MapEvent(
                shop.latitude,
                shop.longitude,
                shop.name
            )
        )
    }

    /**
     * Does nothing when canUpdate is false. The favourite is synced with the server only for a new
     * favourite, and the shop is posted in either case.
     */
    fun updateFavorite(shop: FavoriteShop, canUpdate: Boolean, isNewFavorite: Boolean = false) {
        viewModelScope.launch(launchContext()) {
            if (!canUpdate) {
                return@launch
            }
            if (isNewFavorite) {
                shopModel.syncFavorite()
            }
            favoriteShopEvent.postValue(shop)
        }
    }

    /**
     * Reloads from the server after adding, so the new shop shows up as a row.
     */
    fun addFavoriteShop(shopId: Int) {
        viewModelScope.launch(launchContext()) {
            registerModel.addFavoriteShop(shopId)
            reloadShops()
        }
    }

    /**
     * setLoading2 runs before the coroutine starts, so it applies before the opening times arrive.
     */
    fun fetchOpeningTimes(shop: FavoriteShop) {
        setLoading2(true)
        viewModelScope.launch(launchContext()) {
            val openingTimes = shopModel.getOpeningTimes(shop.id)

            // isEmpty2 is true when no entry is marked opened. isClosedToday is read from the
            // first entry only.
            val openingTimesState = OpeningTimesState(
                openingTimes.data.filter { time -> time.opened }.isEmpty(),
                !(openingTimes.data[0].opened),
                shop
            )

            openingTimesEvent.postValue(openingTimesState)
        }
    }

    fun markArrival(shopId: Int) {
        viewModelScope.launch(launchContext()) {
            shopModel.markArrival(shopId)

            arrivalEvent.postValue(BaseViewModel.BaseEvent)
        }
    }

    /**
     * Clears the register session both after offering the saved shop and after a ServerException.
     * A null current shop returns before any clearing.
     */
    private fun fetchCurrentShop() {
        viewModelScope.launch(launchContext()) {
            val currentShop = try {
                registerModel.getCurrentShop() ?: return@launch
            } catch (e: ApiException.ServerException) {
                registerModel.clearSession()
                return@launch
            }

            try {
                addConnectionShop(
                    ConnectionAdditionalShop(
                        currentShop.id,
                        currentShop.name
                    )
                )
            } catch (e: ApiException.ServerException) {
            }
            registerModel.clearSession()
        }
    }

    /**
     * The saved token is cleared whether registration succeeds or fails with ServerException.
     */
    private fun registerDynamicToken() {
        viewModelScope.launch(launchContext()) {
            try {
                registerModel.registerDynamicLinkToken()
            } catch (e: ApiException.ServerException) {
            }
            registerModel.clearSavedToken()
        }
    }

    /**
     * hideLoading runs on the ServerException path and after offering a shop. A null token result
     * or a null shop returns before it runs.
     */
    private fun fetchKfcConnection() {
        viewModelScope.launch(launchContext()) {
            val kfcShop = try {
                shopModel.getKfcConnectionTokens() ?: return@launch
            } catch (e: ApiException.ServerException) {
                shopModel.hideLoading()
                return@launch
            }

            try {
                val shop = kfcShop.shop ?: return@launch
                addConnectionShop(shop)
            } catch (e: ApiException.ServerException) {
            }

            shopModel.hideLoading()
        }
    }

    /**
     * Hands out the live list itself, so observers see every clear and addAll the loads make.
     */
    fun getShopList(): ObservableList<ShopViewModel> = shops

    // The events and actions under the names PharmacyListFragment uses.
    val primaryCarePharmacies: LiveData<List<ShopViewModel>> get() = shops
    val phoneEvents: LiveData<String> get() = tel
    val mapEvents: LiveData<MapEvent> get() = map
    val cancelNotificationEvents: LiveData<BaseViewModel.BaseEvent> get() = newMessage
    val checkInEvents: LiveData<Int> get() = checkIn
    val toastEvents: LiveData<BaseViewModel.BaseEvent> get() = arrival
    val registerPromptEvents: LiveData<Boolean> get() = limitReached
    val announcementEvents: LiveData<WaitListEvent> get() = waitList
    val chatEvents: LiveData<Int> get() = shopId
    val waitListEvents: LiveData<MoveToPharmacyWaitListEvent> get() = moveToWaitList
    val cameraPermissionEvents: LiveData<FavoriteShop> get() = favoriteShop
    val openingTimesEvents: LiveData<OpeningTimesState> get() = openingTimes
    val shopSelectEvents: LiveData<FavoriteShop> get() = prescriptionRequest
    val webLinkEvents: LiveData<OpenUrlEvent> get() = openUrl
    val connectionEvents: LiveData<ConnectionAdditionalShop> get() = addShop
    val prescriptionEvents: LiveData<MessageEvent> get() = messageDetail

    /**
     * A property named checkIn also exists; Kotlin keeps functions and properties apart, so both
     * names compile.
     */
    fun checkIn(shopId: Int) = markArrival(shopId)

    /**
     * Starts an opening-times lookup; the result is delivered through openingTimesEvents.
     */
    fun checkInShop(shop: FavoriteShop) = fetchOpeningTimes(shop)

    /**
     * Runs the prescription reset above; the chosen shop is then delivered through
     * shopSelectEvents.
     */
    fun selectShop(shop: FavoriteShop) = requestPrescription(shop)

    /** The prompt offers the shop of a saved shop code (or a KFC link) that isn't in the list yet: its OK adds it. */
    fun disconnectShop(shopId: Int) = addFavoriteShop(shopId)

    /**
     * isPrescriptionRequired becomes canUpdate and checked becomes isNewFavorite in
     * updateFavorite.
     */
    fun sendPrescription(shopData: FavoriteShop, isPrescriptionRequired: Boolean, checked: Boolean = false) =
        updateFavorite(shopData, isPrescriptionRequired, checked)

    /**
     * Takes the full path: server first, then the cache if that fails.
     */
    fun loadShops() = reloadShops()

    /**
     * Takes the light path and reads only the cached favourite shops.
     */
    fun refresh() = scheduleRefresh()
}
