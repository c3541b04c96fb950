/*
 * Holds the wait-list screen state for one shop, reading the shop's id and name from saved state.
 * Each server call goes through the repository in viewModelScope: fetch, subscribe or unsubscribe.
 * The returned ShopsTickets goes to applyTickets, which posts the shop name, the subscribed number
 * and the formatted time, and rebuilds both ticket lists. The click handlers do not call the
 * server directly; they post single-shot events carrying a callback that the observer invokes to
 * continue. Tickets reload on every onStart.
 */
package com.oblevel.okusuri.ui.waitList

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import callback.ResultCallback
import com.oblevel.okusuri.rest.dto.request.TicketsSubscriptionParam
import com.oblevel.okusuri.rest.dto.response.ShopsTickets
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import app.viewmodel2.TicketListItem
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import app.repository.ShopsTicketsRepository
import app.bindingadapters.ui.reformatDate

class PharmacyWaitListViewModel(savedState: SavedStateHandle, private val numberingModel: ShopsTicketsRepository) : BaseViewModel() {
    /**
     * Required argument; the bang throws if the key is absent. It is read as Number so any numeric
     * type stored there is accepted and truncated to Int.
     */
    val shopId = savedState.get<Number>("KEY_SHOP_ID")!!.toInt()
    val shopNameLiveData = savedState.getLiveData<String>("KEY_SHOP_NAME")
    val currentTimeLiveData = MutableLiveData<String>()
    val loadingLiveData = MutableLiveData(false)
    val patientNumberLiveData = MutableLiveData<String?>(null)
    val readyTickets = ObservableList<TicketListItem>()
    val waitingTickets = ObservableList<TicketListItem>()

    private val unsubscribeEvent = SingleEventLiveData<ResultCallback<String>>()
    private val showEvent = SingleEventLiveData<ShowUnSubscribeNumberEvent>()

    val unsubscribeEventLiveData: LiveData<ResultCallback<String>> = unsubscribeEvent
    val showEventLiveData: LiveData<ShowUnSubscribeNumberEvent> = showEvent

    data class ShowUnSubscribeNumberEvent(val number: String, val result: ResultCallback<Boolean>)

    private fun subscribeNumber(number: String) {
        setLoading(true)
        viewModelScope.launch(coroutineContext) {
            val tickets = numberingModel.subscribeTickets(shopId, TicketsSubscriptionParam(number))
            applyTickets(tickets as ShopsTickets)
            setLoading(false)
        }
    }

    private fun applyTickets(tickets: ShopsTickets) {
        shopNameLiveData.postValue(tickets.shopName)
        patientNumberLiveData.postValue(tickets.patientSubscribedNumber)
        // Each ticket number becomes an item flagged when it equals the subscribed number, e.g.
        // ready "12","15" with subscribed "15" gives (12,false),(15,true); a null subscribed
        // number flags nothing.
        readyTickets.replaceItems(tickets.readyTicketNumbers.map {
            TicketListItem(it,
                it == tickets.patientSubscribedNumber)
        })
        waitingTickets.replaceItems(tickets.waitingTicketNumbers.map {
            TicketListItem(it,
                it == tickets.patientSubscribedNumber)
        })
        currentTimeLiveData.postValue(
            tickets.currentTime.reformatDate(
                "MM/dd (E) HH:mm"
            )
        )
    }

    fun loadTickets() {
        // Ignores repeat calls while isLoading is set, so onStart and manual reloads do not stack
        // fetches.
        if (isLoading) return
        setLoading(true)
        viewModelScope.launch(coroutineContext) {
            val tickets = numberingModel.getShopsTickets(shopId)
            applyTickets(tickets as ShopsTickets)
            // Set to true only after a fetched result has been applied; onCreate resets it.
            loadingLiveData.postValue(true)
            setLoading(false)
        }
    }

    fun onUnsubscribeClick() {
        if (isLoading) return
        // The observer supplies a number and invokes the callback, which then subscribes that
        // number.
        unsubscribeEvent.postValue(ResultCallback { number ->
            subscribeNumber(number)
        })
    }

    fun onSubscribeClick() {
        if (isLoading) return
        val patientNumber = patientNumberLiveData.value ?: return
        // Needs a known patient number. The observer shows it and reports true to confirm, which
        // unsubscribes from the shop; false does nothing.
        showEvent.postValue(ShowUnSubscribeNumberEvent(patientNumber, ResultCallback {
            if (!it) return@ResultCallback
            setLoading(true)
            viewModelScope.launch(coroutineContext) {
                val tickets = numberingModel.unsubscribeTickets(shopId)
                applyTickets(tickets as ShopsTickets)
                setLoading(false)
            }
        }))
    }

    // Clears the loaded flag
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        loadingLiveData.postValue(false)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        loadTickets()
    }
}
