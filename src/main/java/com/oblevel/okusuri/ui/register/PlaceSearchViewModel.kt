/*
 * Searches places with the Places SDK and turns a chosen result into a name and coordinates.
 * searchPlaces sends the trimmed searchWord as an autocomplete request limited to Japan. It then
 * fills predictions with PlaceItem rows whose listener is this ViewModel. Selecting a row calls
 * onPlaceSelected, which fetches the place's latitude and longitude and emits a PlaceData event.
 * initPlacesClient must run first, because both calls use the lateinit client and token. Every
 * success or failure clears the loading flag and hides the keyboard, and failures also post a
 * network error event.
 */
package com.oblevel.okusuri.ui.register

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import app.viewmodel2.PlaceItem
import com.oblevel.okusuri.ui.base.BaseViewModel
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import event.HideKeyboardEvent
import event.NetworkErrorEvent

/**
 * 場所検索ViewModel
 */
class PlaceSearchViewModel(savedState: SavedStateHandle) : BaseViewModel(), PlaceItem.PlaceListener {
    /**
     * Set only by initPlacesClient. Searching or selecting before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var placesClient: PlacesClient
    private lateinit var autocompleteSessionToken: AutocompleteSessionToken

    /**
     * The value is kept in SavedStateHandle under KEY_SEARCH_WORD, so the typed query is restored
     * when the ViewModel is recreated.
     */
    val searchWord: MutableLiveData<String> = savedState.getLiveData(KEY_SEARCH_WORD)
    /**
     * Holds the query that returned no predictions. Each new search resets it to null.
     */
    val emptyQueryEvent = MutableLiveData<String?>()
    val predictions = ObservableList<PlaceItem>()

    val hasSearchText = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(searchWord) {
            // Example: "  " trims to "" and gives false, while " 東京 " gives true. A null word also
            // gives false.
            value = !it?.trim().isNullOrBlank()
        }
    }

    /** Read by PlaceSearchBinding2 when the list changes (not observed): the result list is hidden while a search runs. */
    val isResultHidden get() = isLoading2()

    private val placeEvents = SingleEventLiveData<PlaceData>()
    val placeEventsLive: LiveData<PlaceData> = placeEvents


    /**
     * ●場所選択
     *
     * @param placeId PlaceのID
     * @param name 名称
     */
    override fun onPlaceSelected(placeId: String, name: String) {
        setLoading2(true)
        viewModelScope.launch(coroutineContext) {
            // APIを呼び出して緯度経度の情報を取得する
            val placeFields = listOf(
                Place.Field.LAT_LNG
            )
            val request = FetchPlaceRequest.newInstance(placeId, placeFields)
            placesClient.fetchPlace(request)
                .addOnSuccessListener { response ->
                    val place = response.place
                    // LAT_LNG is the only field requested, and it is the only one read here.
                    val latLng = place.latLng!!
                    placeEvents.postValue(
                        PlaceData(
                            name,
                            latLng.latitude.toString(),
                            latLng.longitude.toString()
                        )
                    )
                    closeSearchPage()
                }.addOnFailureListener {
                    closeSearchPageAndRefresh()
                }
        }
    }


    /**
     * ●場所検索
     */
    fun searchPlaces() {
        // This returns early only when searchWord was never set. A query that is blank after
        // trimming is still sent to the API.
        val query = searchWord.value?.trim() ?: return
        emptyQueryEvent.postValue(null)

        setLoading2(true)
        resetState()
        viewModelScope.launch(coroutineContext) {
            val request = FindAutocompletePredictionsRequest.builder()
                .setCountries("JP")
                .setSessionToken(autocompleteSessionToken)
                .setQuery(query)
                .build()
            placesClient.findAutocompletePredictions(request)
                .addOnSuccessListener { autocomplete ->
                    val mapTmp = autocomplete.autocompletePredictions.map {
                        PlaceItem(
                            this@PlaceSearchViewModel,
                            it.placeId,
                            it.getPrimaryText(null).toString(),
                            it.getSecondaryText(null).toString()
                        )
                    }.toList()
                    predictions.replaceItems(mapTmp)
                    // Example: if searching "zzz" returns no predictions, the list becomes empty
                    // and observers receive "zzz".
                    if (predictions.isEmpty()) {
                        emptyQueryEvent.postValue(query)
                    }
                    closeSearchPage()
                }.addOnFailureListener {
                    closeSearchPageAndRefresh()
                }
            }.invokeOnCompletion {
                resetState()
            }
    }


    /**
     * ●Placeクライアント初期化
     *
     * @param client クライアント
     * @param token セッショントークン
     */
    fun initPlacesClient(client: PlacesClient, token: AutocompleteSessionToken) {
        this.placesClient = client
        this.autocompleteSessionToken = token
    }

    /**
     * ●ページを閉じる
     */
    private fun closeSearchPage() {
        setLoading2(false)
        EventBus.getDefault().post(HideKeyboardEvent())
    }

    /**
     * ●ページを閉じる
     */
    private fun closeSearchPageAndRefresh() {
        setLoading2(false)
        EventBus.getDefault().post(HideKeyboardEvent())
        // This is the failure-only step that sets it apart from closeSearchPage.
        EventBus.getDefault().post(NetworkErrorEvent(false))
    }

    companion object {
        private const val KEY_SEARCH_WORD = "KEY_SEARCH_WORD"
    }

    /**
     * 場所データ
     */
    data class PlaceData(val name: String, val latitude: String, val longitude: String) : Parcelable {
        /**
         * No file descriptors are written, so 0 is returned.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The write order is name, latitude, longitude, and createFromParcel must read the
            // fields in that same order.
            out.writeString(name)
            out.writeString(latitude)
            out.writeString(longitude)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PlaceData> {
                override fun createFromParcel(parcel: Parcel): PlaceData {
                    // writeToParcel always writes three non-null strings, so each read is expected
                    // to be non-null.
                    return PlaceData(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<PlaceData?> {
                    // This is the Parcelable.Creator array factory. Its slots stay null until they
                    // are filled.
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
