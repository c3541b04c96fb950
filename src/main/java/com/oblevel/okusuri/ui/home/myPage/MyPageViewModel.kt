/*
 * ViewModel for the my-page screen: it loads patients, favorite shops and the notification flag
 * from the repositories into observable lists, and turns taps into events that the screen
 * observes. loadHomeData runs on every resume. It tries a remote sync and falls back to cached
 * data if that fails, then fills each object list together with a matching list of display names.
 * The two load methods guard on the local loading LiveData, while the click handlers guard through
 * isLoading and setLoading from BaseViewModel. Most handlers return early while loading, set the
 * flag, and post one event.
 */
package com.oblevel.okusuri.ui.home.myPage

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import callback.ResultCallback
import com.oblevel.okusuri.BaseApplication
import com.oblevel.okusuri.rest.dto.base.FavoriteShop
import com.oblevel.okusuri.rest.dto.base.MedicineAlarmDefaultTime
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.rest.dto.response.Account
import com.oblevel.okusuri.rest.dto.response.Top
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import app.repository.AccountRepository
import app.repository.MedicineAlarmDefaultTimeRepository
import app.repository.TopRepository
import app.bindingadapters.ui.requireValue
import app.bindingadapters.ui.ListExtensionsKt.syncObservableList

class MyPageViewModel(
    private val myPageModel: AccountRepository,
    private val cacheModel: TopRepository,
    private val medicineAlarmDefaultTimeModel: MedicineAlarmDefaultTimeRepository,
) : BaseViewModel() {

    /**
     * Patients in the order last synced; onPatientClicked indexes into this list by position.
     */
    private val patients = ObservableList<Patient>()
    /**
     * Display names built in the same order as patients, so a position in this list selects the
     * same entry in patients.
     */
    val patientNames = ObservableList<String>()
    /**
     * Favorite shops in synced order; onFavoriteShopClicked indexes into this list and
     * onAddFavoriteShopClicked counts it against the limit of 10.
     */
    private val favoriteShops = ObservableList<FavoriteShop>()
    val favoriteShopNames = ObservableList<String>()
    // async load
    private val loading = MutableLiveData<Boolean>()
    /**
     * Set by loadHomeData from the stored preferences and by setNotificationEnabled after a
     * successful update; onNotificationToggled reads it, so one of those must have posted first.
     */
    val notificationEnabled = MutableLiveData<Boolean>()
    val userToken = BaseApplication.userToken

    /**
     * Each event pairs a private writable source with a public read-only LiveData view, so only
     * this ViewModel can emit.
     */
    private val selectedPatient = SingleEventLiveData<Patient>()
    val selectedPatientLive: LiveData<Patient> = selectedPatient
    private val selectedFavoriteShop = SingleEventLiveData<FavoriteShop>()
    val selectedFavoriteShopLive: LiveData<FavoriteShop> = selectedFavoriteShop

    private val patientEditRequest = SingleEventLiveData<BaseEvent>()
    val patientEditRequestLive: LiveData<BaseEvent> = patientEditRequest

    private val patientLimitReached = SingleEventLiveData<BaseEvent>()
    val patientLimitReachedLive: LiveData<BaseEvent> = patientLimitReached

    private val addPatientRequest = SingleEventLiveData<BaseEvent>()
    val addPatientRequestLive: LiveData<BaseEvent> = addPatientRequest

    private val favoriteShopsRequest = SingleEventLiveData<Account>()
    val favoriteShopsRequestLive: LiveData<Account> = favoriteShopsRequest
    private val favoriteShopLimitReached = SingleEventLiveData<BaseEvent>()
    val favoriteShopLimitReachedLive: LiveData<BaseEvent> = favoriteShopLimitReached
    private val addFavoriteShopRequest = SingleEventLiveData<BaseEvent>()
    val addFavoriteShopRequestLive: LiveData<BaseEvent> = addFavoriteShopRequest

    private val patientSettingsRequest = SingleEventLiveData<BaseEvent>()
    val patientSettingsRequestLive: LiveData<BaseEvent> = patientSettingsRequest
    private val helpRequest = SingleEventLiveData<BaseEvent>()
    val helpRequestLive: LiveData<BaseEvent> = helpRequest

    private val historyRequest = SingleEventLiveData<BaseEvent>()
    val historyRequestLive: LiveData<BaseEvent> = historyRequest

    private val notificationPermissionGrantedMutable = SingleEventLiveData<BaseEvent>()
    val notificationPermissionGranted: LiveData<BaseEvent> = notificationPermissionGrantedMutable
    /**
     * Carries a callback rather than a value; the screen calls it with the permission result, and
     * onNotificationToggled decides what that result does.
     */
    private val notificationPermissionRequestMutable = SingleEventLiveData<ResultCallback<Boolean>>()
    val notificationPermissionRequest: LiveData<ResultCallback<Boolean>> = notificationPermissionRequestMutable

    private val sendMedicineRequest = SingleEventLiveData<BaseEvent>()
    val sendMedicineRequestLive: LiveData<BaseEvent> = sendMedicineRequest
    private val defaultAlarmTime = SingleEventLiveData<MedicineAlarmDefaultTime>()
    val defaultAlarmTimeLive: LiveData<MedicineAlarmDefaultTime> = defaultAlarmTime
    private val reminderRequest = SingleEventLiveData<BaseEvent>()
    val reminderRequestLive: LiveData<BaseEvent> = reminderRequest
    private val logoutRequest = SingleEventLiveData<BaseEvent>()
    val logoutRequestLive: LiveData<BaseEvent> = logoutRequest
    private val settingsRequest = SingleEventLiveData<BaseEvent>()
    val settingsRequestLive: LiveData<BaseEvent> = settingsRequest
    private val medicineAlarmRequest = SingleEventLiveData<BaseEvent>()
    val medicineAlarmRequestLive: LiveData<BaseEvent> = medicineAlarmRequest

    private val accountDeleted = SingleEventLiveData<BaseEvent>()
    val accountDeletedLive: LiveData<BaseEvent> = accountDeleted

    private val termsRequestMutable = SingleEventLiveData<BaseEvent>()
    /**
     * Exposed with the writable SingleEventLiveData type; onTermsClicked posts to it.
     */
    val termsRequestEvent: SingleEventLiveData<BaseEvent> = termsRequestMutable

    private val accountDeletedEvent = SingleEventLiveData<BaseEvent>()
    /**
     * Backed by accountDeletedEvent, so observers of termsRequest are notified when deleteAccount
     * finishes clearing preferences.
     */
    val termsRequest: SingleEventLiveData<BaseEvent> = accountDeletedEvent

    private val accountLoaded = SingleEventLiveData<Account>()
    val accountLoadedLive : LiveData<Account> = accountLoaded

    /**
     * The flag is set synchronously before launching, so a second call made before the coroutine
     * clears it returns at once; onResume relies on this to avoid overlapping loads.
     */
    fun loadHomeData() {
        if (loading.value == true) {
            return
        }
        loading.value = true
        // Failures rethrown inside this coroutine go to the handler passed to launch.
        viewModelScope.launch(exceptionHandler()) {
            var top: Top? = null
            try {
                top = myPageModel.syncTopData()
            } catch (e: Exception) {
                // fall back to the cached data when it exists
                val cache = cacheModel.getCurrentPatient()
                // The sync failure is rethrown only when no current patient is cached; otherwise
                // top stays null and the lists are rebuilt from the cache.
                if (cache == null) {
                    loading.postValue(false)
                    throw e
                }
            }
            // The elvis picks the cache only when the sync failed. For example, if the sync throws
            // but a current patient is cached, patients come from fetchPatients and shops from
            // getFavoriteShops.
            val patients = top?.patients ?: cacheModel.fetchPatients()
            val favoriteShops = top?.favoriteShops ?: cacheModel.getFavoriteShops()
            syncObservableList(
                this@MyPageViewModel.patients,
                patients
            )
            // The object list is synced first and the name list second, both from the same
            // patients value, so positions stay aligned.
            this@MyPageViewModel.patientNames.also { livePatientNames ->
                val patientNameList = ArrayList<String>()
                // Each display name is the patient name followed directly by the relationship
                // detail, with no separator.
                patients.forEach { patient ->
                    patientNameList.add("${patient.name}${patient.relationshipCode.detail}")
                }
                syncObservableList(
                    livePatientNames,
                    patientNameList
                )
            }
            syncObservableList(
                this@MyPageViewModel.favoriteShops,
                favoriteShops
            )
            this@MyPageViewModel.favoriteShopNames.also { liveFavoriteShopNames ->
                val favoriteShopNameList = ArrayList<String>()
                favoriteShops.forEach { shop ->
                    favoriteShopNameList.add(shop.name)
                }
                syncObservableList(
                    liveFavoriteShopNames,
                    favoriteShopNameList
                )
            }

            // Read on both the remote and the cached path, after the lists are updated and before
            // loading is cleared.
            notificationEnabled.postValue(
                myPageModel.collectPreferences()
            )

            loading.postValue(false)
        }
    }

    /**
     * Has no cache fallback: any sync failure clears the flag and is rethrown, leaving the lists
     * as they were.
     */
    fun loadTopData() {
        if (loading.value == true) {
            return
        }
        loading.value = true
        viewModelScope.launch(exceptionHandler()) {
            val top = try {
                myPageModel.syncTopData()
            } catch (e: Exception) {
                // The flag is cleared before rethrowing so a later call can retry.
                loading.postValue(false)
                throw e
            }
            // Loading is cleared right after the sync succeeds, before the lists are rebuilt.
            loading.postValue(false)
            val patients = top.patients
            syncObservableList(
                this@MyPageViewModel.patients,
                patients
            )
            this@MyPageViewModel.patientNames.also { livePatientNames ->
                val patientNameList = ArrayList<String>()
                patients.forEach { patient ->
                    patientNameList.add("${patient.name}${patient.relationshipCode.detail}")
                }
                syncObservableList(
                    livePatientNames,
                    patientNameList
                )
            }
            val favoriteShops = top.favoriteShops
            syncObservableList(
                this@MyPageViewModel.favoriteShops,
                favoriteShops
            )
            this@MyPageViewModel.favoriteShopNames.also { liveFavoriteShopNames ->
                val favoriteShopNameList = ArrayList<String>()
                favoriteShops.forEach { shop ->
                    favoriteShopNameList.add(shop.name)
                }
                syncObservableList(
                    liveFavoriteShopNames,
                    favoriteShopNameList
                )
            }
        }
    }

    /**
     * The fetched account is delivered through favoriteShopsRequest, not accountLoaded.
     */
    fun loadAccount() {
        if (isLoading()) {
            return
        }
        setLoading(true)
        viewModelScope.launch(exceptionHandler()) {
            val account = myPageModel.fetchAccount()
            favoriteShopsRequest.postValue(account)
        }
    }

    fun onAddFavoriteShopClicked() {
        if (isLoading()) {
            return
        }
        setLoading(true)
        // Capped at 10 shops: with 10 already present, the limit event is posted, loading is
        // cleared and no add request is emitted.
        val isLimitReached = favoriteShops.count() >= 10
        if (isLimitReached) {
            favoriteShopLimitReached.postValue(BaseEvent)
            setLoading(false)
            return
        }
        addFavoriteShopRequest.postValue(BaseEvent)
    }

    fun onMedicineAlarmClicked() {
        if (isLoading()) {
            return
        }
        setLoading(true)
        medicineAlarmRequest.postValue(BaseEvent)
    }

    fun loadDefaultAlarmTime() {
        if (isLoading()) {
            return
        }
        setLoading(true)
        viewModelScope.launch(exceptionHandler()) {
            // If the repository returns something that is not a MedicineAlarmDefaultTime, the cast
            // throws and the failure goes to the coroutine's handler.
            val time = medicineAlarmDefaultTimeModel.getDefaultTime() as MedicineAlarmDefaultTime
            defaultAlarmTime.postValue(time)
        }

    }

    fun onHelpClicked() {
        if (isLoading()) {
            return
        }
        setLoading(true)
        helpRequest.postValue(BaseEvent)
    }

    fun onFavoriteShopClicked(position: Int) {
        if (isLoading()) {
            return
        }
        setLoading(true)
        // Position must be a valid index into favoriteShops; it comes from the aligned
        // favoriteShopNames list.
        val selected = favoriteShops[position]
        selectedFavoriteShop.postValue(selected)
    }

    fun onSettingsClicked() {
        if (isLoading()) {
            return
        }
        setLoading(true)
        settingsRequest.postValue(BaseEvent)
    }

    fun onHistoryClicked() {
        if (isLoading()) {
            return
        }
        setLoading(true)
        historyRequest.postValue(BaseEvent)
    }

    fun onLogoutClicked() {
        if (isLoading()) {
            return
        }
        setLoading(true)
        logoutRequest.postValue(BaseEvent)
    }

    fun onPatientSettingsClicked() {
        if (isLoading()) {
            return
        }
        setLoading(true)
        patientSettingsRequest.postValue(BaseEvent)
    }

    fun onDeleteAccountClicked() {
        if (isLoading()) {
            return
        }
        setLoading(true)
        accountDeleted.postValue(BaseEvent)
    }

    fun onNotificationToggled() {
        // When the flag is on, only the granted event is posted. When it is off, a permission
        // callback is posted, and the flag is enabled only if the screen reports true.
        val isCurrentlyEnabled = notificationEnabled.requireValue()
        if (isCurrentlyEnabled) {
            notificationPermissionGrantedMutable.postValue(BaseEvent)
        } else {
            notificationPermissionRequestMutable.postValue {
                if (it) {
                    // Persists the change and then updates notificationEnabled; a false result
                    // leaves everything unchanged.
                    setNotificationEnabled(true)
                }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Reloads on every resume; the loading guard in loadHomeData skips the call if a load is
        // still running.
        loadHomeData()
    }

    fun onPatientClicked(position: Int) {
        if (isLoading()) {
            return
        }
        setLoading(true)
        val selected = patients[position]
        selectedPatient.postValue(selected)
    }

    fun onSendMedicineClicked() {
        if (isLoading()) {
            return
        }
        setLoading(true)
        sendMedicineRequest.postValue(BaseEvent)
    }

    fun onPatientEditClicked() {
        if (isLoading()) {
            return
        }
        setLoading(true)
        patientEditRequest.postValue(BaseEvent)
    }

    fun onAddPatientClicked() {
        if (isLoading()) {
            return
        }
        setLoading(true)
        // Counts the name list, which is the same size as patients after a sync. Up to 11 patients
        // are allowed: with 11 present, the limit event is posted and no add request is emitted.
        val isLimitReached = patientNames.count() >= 11
        if (isLimitReached) {
            patientLimitReached.postValue(BaseEvent)
            setLoading(false)
            return
        }
        addPatientRequest.postValue(BaseEvent)
    }

    fun onReminderClicked() {
        if (isLoading()) {
            return
        }
        setLoading(true)
        reminderRequest.postValue(BaseEvent)
    }

    /**
     * The repository update runs first, so notificationEnabled changes only if
     * updateNotificationFlag returns without throwing.
     */
    fun setNotificationEnabled(isEnable: Boolean) {
        viewModelScope.launch(exceptionHandler()) {
            myPageModel.updateNotificationFlag(isEnable)
            notificationEnabled.postValue(isEnable)
        }
    }

    /** The PHR check-sheet row: the sheet opens once the account has loaded. */
    fun onPhrCheckSheetClicked() {
        // No loading guard here; each tap starts its own fetch and posts the result to
        // accountLoaded.
        viewModelScope.launch(exceptionHandler()) {
            accountLoaded.postValue(myPageModel.fetchAccount())
        }
    }

    /**
     * Posts without any loading check, so it works even while another request holds the flag.
     */
    fun onTermsClicked() {
        termsRequestMutable.postValue(BaseEvent)
    }

    fun deleteAccount() {
        if (isLoading()) {
            return
        }
        setLoading(true)
        viewModelScope.launch(exceptionHandler()) {
            // The event is posted and loading is cleared only after the preferences are cleared;
            // if clearing throws, neither happens.
            myPageModel.clearDataStorePreferences()
            accountDeletedEvent.postValue(BaseEvent)
            setLoading(false)
        }
    }
}
