/*
 * Drives the splash screen's launch routing. On start it reads the launch URI saved in the
 * SavedStateHandle and parses its scheme, host and id. It also asks Firebase Dynamic Links to
 * resolve the same URI and saves any recognized token parameters through the repository. A
 * coroutine then takes one of two paths. If setup is unfinished, it waits for loading and posts
 * setupDoneEvent. Otherwise it posts the saved alarm schedule, waits for the dynamic link lookup
 * to finish, and posts the event that picks the next screen. Results go out as single-event
 * LiveData, and the started and skipped flags keep onStart from routing twice or routing after a
 * skip.
 */
package com.oblevel.okusuri.ui.splash

import app.alarm.AlarmSchedule
import app.analytics.CrashReporter
import app.analytics.DynamicLinkParameter
import app.analytics.LinkTokenType as DynamicLinkTokenType
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.oblevel.okusuri.enums.AppSetupTypeEnum
import com.oblevel.okusuri.enums.LaunchTypeEnum
import com.oblevel.okusuri.enums.NotificationTypeEnum
import com.oblevel.okusuri.ui.base.BaseViewModel
import com.oblevel.okusuri.ui.base.BaseViewModel.BaseEvent
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import app.livedata.SingleEventLiveData
import app.repository.MedicineAlarmScheduleRepository
import app.repository.ServiceRepository as SplashRepository
import app.repository.TopRepository

class SplashViewModel(
    savedState: SavedStateHandle,
    private val splashModel: SplashRepository,
    private val cacheModel: TopRepository,
    private val alarmModel: MedicineAlarmScheduleRepository
) : BaseViewModel() {
    /**
     * Null when the screen starts without a URI; then parsing is skipped and the dynamic link wait
     * completes at once.
     */
    private val intentUri: Uri? = savedState[KEY_INTENT_URI]
    private var parsedIntent: ParsedIntentData? = null
    /**
     * Set to true in the Firebase success listener once one recognized, non-blank token parameter
     * is found; read only after deepLinkResolved completes.
     */
    private var deepLinkHandled = false
    /**
     * Replaced by observeQueryParams on each routing start, before the coroutine that awaits it is
     * launched, so the await always sees the current lookup.
     */
    private var deepLinkResolved = CompletableDeferred<Unit>()
    private var setupType: AppSetupTypeEnum = AppSetupTypeEnum.Normal
    /**
     * Makes a second onStart do nothing while routing is under way; reset to false only when
     * routing is abandoned because of a skip.
     */
    private var started = false
    private var skipped = false

    private val _setupDoneEvent = SingleEventLiveData<BaseEvent>()
    val setupDoneEvent: LiveData<BaseEvent> = _setupDoneEvent

    private val _deepLinkResultEvent = SingleEventLiveData<Boolean>()
    val deepLinkResultEvent: LiveData<Boolean> = _deepLinkResultEvent

    private val _messageEvent = SingleEventLiveData<Int>()
    val messageEvent: LiveData<Int> = _messageEvent

    private val _infoEvent = SingleEventLiveData<BaseEvent>()
    val infoEventLiveData: LiveData<BaseEvent> = _infoEvent

    private val _inquiryEvent = SingleEventLiveData<BaseEvent>()
    val inquiryEventLiveData: LiveData<BaseEvent> = _inquiryEvent

    private val _alarmEvent = SingleEventLiveData<OpenTopMedicineAlarmEvent>()
    val alarmEventLiveData: LiveData<OpenTopMedicineAlarmEvent> = _alarmEvent

    private val _prescriptionListEvent = SingleEventLiveData<AlarmSchedule>()
    val prescriptionListEventLiveData: LiveData<AlarmSchedule> = _prescriptionListEvent

    private val _numberingTicketsEvent = SingleEventLiveData<Int>()
    val numberingTicketsEvent: LiveData<Int> = _numberingTicketsEvent

    /**
     * Checked before routing and again after the alarm reads, so a skip set in between ends
     * routing and lets a later onStart try again.
     */
    var isSkipped: Boolean
        get() = skipped
        set(value) { skipped = value }

    /**
     * Stores the quantity that a later onStart reads back as previousCount of the posted
     * AlarmSchedule.
     */
    fun requestAlarmSave(quantity: Int) {
        viewModelScope.launch(coroutineContext) {
            alarmModel.saveDataStoreValue(quantity)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Runs in its own coroutine, with no ordering against the routing coroutine launched in
        // onStart.
        loadSetupType()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        if (started) return
        started = true
        if (isSkipped) {
            started = false
            return
        }
        // Parsing must run before the coroutine, which reads parsedIntent for the notification
        // type.
        parseIntent()
        observeQueryParams()
        viewModelScope.launch(coroutineContext) {
            // Setup not finished yet: wait for it instead of routing the launch
            if (!splashModel.isSetupDone()) {
                awaitSetupLoad()
                return@launch
            }
            // Failures while reading the alarm times or stored quantity are caught and dropped, so
            // routing still continues; in that case no prescription event is posted.
            try {
                val times = alarmModel.getAlarmTime()
                val dataStoredQuantity = alarmModel.loadDataStoreValue()
                _prescriptionListEvent.postValue(
                    AlarmSchedule(
                        alarms = times,
                        previousCount = dataStoredQuantity
                    )
                )
            } catch (e: Exception) {
            }
            if (isSkipped) {
                started = false
                return@launch
            }
            // Suspends until the dynamic link task finishes, whether it succeeds or fails, so
            // deepLinkHandled holds its final value here.
            deepLinkResolved.await()
            val hasDeepLink = deepLinkHandled
            val notificationType = parsedIntent?.notificationTypeEnum
            // Both values come straight from the launch URI's query. For example, id=12 and
            // time=900 on an ALARM notification post OpenTopMedicineAlarmEvent(12, 900) and skip
            // every other event.
            val topId = intentUri?.getQueryParameter("id")?.toInt()
            val alarmTime = intentUri?.getQueryParameter("time")?.toLong()
            if (notificationType == NotificationTypeEnum.ALARM && topId != null && alarmTime != null) {
                _alarmEvent.postValue(
                    OpenTopMedicineAlarmEvent(patientId = topId, alarmTime = alarmTime)
                )
                return@launch
            }
            _deepLinkResultEvent.postValue(hasDeepLink)
            // With no parsed notification type, as when the URI is null, the generic single event
            // is posted.
            if (notificationType != null) dispatchNotification(notificationType)
            else singleEvent.postValue(BaseEvent)
        }
    }

    /**
     * MESSAGE and NUMBERING_TICKETS need the numeric id query parameter. When it is absent, the
     * missing parameters are reported and the generic event is posted instead, so the screen still
     * moves on. Types without a case here also fall back to the generic event.
     */
    private fun dispatchNotification(nte: NotificationTypeEnum) {
        when (nte) {
            NotificationTypeEnum.MESSAGE -> {
                val queryId = parsedIntent?.notificationParameterId
                if (queryId != null) _messageEvent.postValue(queryId)
                else { reportMissingParams(); singleEvent.postValue(BaseEvent) }
            }
            NotificationTypeEnum.INFO -> _infoEvent.postValue(BaseEvent)
            NotificationTypeEnum.INQUIRY -> _inquiryEvent.postValue(BaseEvent)
            NotificationTypeEnum.NUMBERING_TICKETS -> {
                val epochSeconds = parsedIntent?.notificationParameterId
                if (epochSeconds != null) _numberingTicketsEvent.postValue(epochSeconds)
                else { reportMissingParams(); singleEvent.postValue(BaseEvent) }
            }
            else -> singleEvent.postValue(BaseEvent)
        }
    }

    /**
     * Suspends until the repository reports loading done, then signals the screen; no notification
     * or deep link event is posted on this path.
     */
    private suspend fun awaitSetupLoad() {
        splashModel.awaitLoaded()
        _setupDoneEvent.postValue(BaseEvent)
    }

    private fun observeQueryParams() {
        val resolved = CompletableDeferred<Unit>()
        deepLinkResolved = resolved
        // Without a URI there is nothing to resolve, so the deferred completes immediately and the
        // await in onStart does not block.
        if (intentUri == null) { resolved.complete(Unit); return }
        Firebase.dynamicLinks.getDynamicLink(intentUri).addOnSuccessListener { pendingDynamicLinkData ->
            pendingDynamicLinkData?.link?.let { linkUri ->
                linkUri.queryParameterNames.forEach { key ->
                    val token = DynamicLinkTokenType.fromQueryParameter(key)
                    val param = linkUri.getQueryParameter(key)
                    // Only parameter names that map to a token type and carry a non-blank value
                    // count; an unknown key, or a known key with an empty value, leaves
                    // deepLinkHandled unchanged.
                    if (token != null && param != null && param.isNotBlank()) {
                        deepLinkHandled = true
                        handleLinkParam(DynamicLinkParameter(token, param))
                    }
                }
            }
        }.addOnCompleteListener { resolved.complete(Unit) }
    }

    /**
     * Stores each recognized token through the repository; token types without a case are ignored.
     */
    private fun handleLinkParam(param: DynamicLinkParameter) {
        when (param.type) {
            DynamicLinkTokenType.KfcConnectionToken -> splashModel.saveKfcConnectionToken(tokenValue = param.parameter)
            DynamicLinkTokenType.ShopCode -> splashModel.saveShopCode(shopCode = param.parameter)
            DynamicLinkTokenType.PrescriptionToken -> splashModel.savePrescriptionToken(prescriptionToken = param.parameter)
            else -> { }
        }
    }

    /**
     * Records a non-fatal exception with the URI host and encoded query attached as key-value
     * pairs.
     */
    private fun reportMissingParams() {
        val exception = IllegalArgumentException("deeplinkのクエリパラメータ不足")
        val hostData = "deeplinkのホスト部分" to "${intentUri?.host}"
        val queryData = "deeplinkのクエリ部分" to "${intentUri?.encodedQuery}"
        CrashReporter().recordException(exception, mapOf(hostData, queryData))
    }

    /**
     * Builds parsedIntent from the URI's scheme, host and id query parameter; a missing id leaves
     * notificationParameterId null.
     */
    private fun parseIntent() {
        val uri = intentUri ?: return
        val queryId = uri.getQueryParameter("id")
        parsedIntent = ParsedIntentData(
            launchTypeEnum = LaunchTypeEnum.getEnum(uri.scheme),
            notificationTypeEnum = NotificationTypeEnum.getEnum(uri.host),
            notificationParameterId = queryId?.toInt(),
            dynamicLinkParameter = null
        )
    }

    /**
     * Any setup type other than Normal makes the repository finish setup before setupType is
     * updated.
     */
    private fun loadSetupType() {
        viewModelScope.launch(coroutineContext) {
            val loaded = AppSetupTypeEnum.getEnum(splashModel.loadSetupType())
            if (loaded != AppSetupTypeEnum.Normal) {
                splashModel.ensureSetupComplete()
            }
            setupType = loaded
        }
    }

    /**
     * Snapshot of the launch URI; as built by parseIntent, dynamicLinkParameter is always null.
     */
    private data class ParsedIntentData(
        val launchTypeEnum: LaunchTypeEnum,
        val notificationTypeEnum: NotificationTypeEnum,
        val notificationParameterId: Int?,
        val dynamicLinkParameter: DynamicLinkParameter?
    )

    /**
     * patientId comes from the id query parameter and alarmTime from the time query parameter.
     */
    data class OpenTopMedicineAlarmEvent(val patientId: Int, val alarmTime: Long)

    companion object {
        private const val KEY_INTENT_URI = "KEY_INTENT_URI"
    }
}
