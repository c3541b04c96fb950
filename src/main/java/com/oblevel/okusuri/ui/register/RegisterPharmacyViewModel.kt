/*
 * Drives a pharmacy search-and-register screen. A location search fills `results` with
 * SearchedShopItem rows, and those rows call back into this view model through the
 * SearchedShopListener methods. Opening a shop's detail, or finding a current shop when the screen
 * starts, posts a confirm-dialog event whose callback picks the next step. On confirmation the
 * view model either posts a move-to-account event carrying the patient loaded at start, or adds
 * the shop as a favourite and posts a signal on singleEvent. Each UI action goes out as a one-shot
 * event on a private SingleEventLiveData that is exposed read-only.
 */
package com.oblevel.okusuri.ui.register

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import callback.ResultCallback
import com.oblevel.okusuri.rest.dto.response.ConnectionRegisterPatient
import com.oblevel.okusuri.rest.dto.response.SearchedShop
import com.oblevel.okusuri.ui.base.BaseViewModel
import app.viewmodel2.SearchedShopItem
import kotlinx.coroutines.launch
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import app.repository.RegisterModel
import app.bindingadapters.ui.requireValue

class RegisterPharmacyViewModel(
    savedState: SavedStateHandle,
    private val registerModel: RegisterModel,
) : BaseViewModel(), SearchedShopItem.SearchedShopListener {
    companion object {
        /**
         * Acts only when the answer is true; declining the dialog posts nothing. It takes the view
         * model as a parameter because it lives in the companion object.
         */
        private fun onRegisterConfirmed(
            model: RegisterPharmacyViewModel,
            shopId: Int,
            shopName: String,
            ok: Boolean
        ) {
            if (ok) {
                // In the registration flow the account step follows; otherwise the shop is registered directly
                if (model.isRegisterFlow.requireValue()) {
                    // patient.value is still null if loadConnectionTokens has not finished or
                    // returned early, which is why connectionPatient is nullable.
                    model.moveToRegisterAccount.postValue(
                        MoveToRegisterAccountMutableEvent(shopId, shopName, model.patient.value)
                    )
                } else {
                    model.registerShopById(shopId)
                }
            }
        }
    }

    /**
     * Backed by SavedStateHandle, so the flag comes from the saved state under this key.
     */
    val isRegisterFlow = savedState.getLiveData<Boolean>("KEY_IS_REGISTER_FLOW")

    /**
     * Set only by loadConnectionTokens, and only when the loaded tokens contain both a shop and a
     * patient.
     */
    private val patient = MutableLiveData<ConnectionRegisterPatient>()

    val results = ObservableList<SearchedShopItem>()
    val shopName = MutableLiveData<String>()

    private val registerConfirmDialog = SingleEventLiveData<ShowRegisterConfirmDialogEvent>()
    val registerConfirmDialogLive: LiveData<ShowRegisterConfirmDialogEvent> = registerConfirmDialog

    private val moveToRegisterAccount = SingleEventLiveData<MoveToRegisterAccountMutableEvent>()
    val moveToRegisterAccountLive: LiveData<MoveToRegisterAccountMutableEvent> =
        moveToRegisterAccount

    private val shopNameUpdate = SingleEventLiveData<String?>()
    val shopNameLive: LiveData<String?> = shopNameUpdate

    private val backEvent = SingleEventLiveData<Any>()
    val backEventLive: LiveData<Any> = backEvent

    private val telEvent = SingleEventLiveData<String>()
    val telEventLive: LiveData<String> = telEvent

    private val mapEvent = SingleEventLiveData<ActionMapEvent>()
    val mapEventLive: LiveData<ActionMapEvent> = mapEvent

    fun selectShop(name: String, latitude: String, longitude: String) {
        shopName.postValue(name)
        searchShops(latitude, longitude)
    }

    /**
     * isCurrentLocation is copied unchanged into every row; selectShop leaves it at false.
     */
    fun searchShops(latitude: String, longitude: String, isCurrentLocation: Boolean = false) {
        // updateLoading runs once before the launch and once in invokeOnCompletion, which fires on
        // success, failure and cancellation alike.
        updateLoading()
        viewModelScope.launch(launchContext()) {
            val shops = registerModel.searchShops(latitude, longitude)
            results.replaceItems(shops.map { shop ->
                SearchedShopItem(
                    this@RegisterPharmacyViewModel,
                    shop,
                    isCurrentLocation,
                )
            })
        }.invokeOnCompletion { updateLoading() }
    }

    fun onBackClicked() = backEvent.postValue(BaseViewModel.Signal)

    fun onShopNameRequested() {
        // Posts the current text, which is null if shopName has never been set.
        shopNameUpdate.postValue(shopName.value)
    }

    data class ShowRegisterConfirmDialogEvent(val shopName: String, val result: ResultCallback<Boolean>)

    data class MoveToRegisterAccountMutableEvent(
        val shopId: Int,
        val shopName: String,
        val connectionPatient: ConnectionRegisterPatient?
    )

    data class ActionMapEvent(val latitude: String?, val longitude: String?, val name: String)

    override fun onCall(tel: String) {
        telEvent.postValue(tel)
    }

    override fun onShopSelected(shop: SearchedShop) {
        mapEvent.postValue(ActionMapEvent(shop.latitude, shop.longitude, shop.name))
    }

    override fun onShopDetail(shop: SearchedShop) {
        // For example, name "A" with branchName "B" gives "A B", while a blank branch gives just
        // "A".
        val shopName = if (shop.branchName.isBlank()) shop.name else "${shop.name} ${shop.branchName}"
        showRegisterConfirmDialog(shopName, shop.id)
    }

    /**
     * onStart runs on every start, so both loads repeat, and so can the confirm dialog for a
     * current shop.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        loadConnectionTokens()
        loadShop()
    }

    private fun loadShop() {
        viewModelScope.launch(launchContext()) {
            val shop = registerModel.getCurrentShop() ?: return@launch
            showRegisterConfirmDialog(shop.name, shop.id)
        }
    }

    private fun loadConnectionTokens() {
        viewModelScope.launch(launchContext()) {
            // Stops without touching patient if there are no tokens, or if the shop or patient
            // token is missing.
            val tokens = registerModel.loadKfcConnectionTokens() ?: return@launch
            tokens.shop ?: return@launch
            val patientToken = tokens.patient ?: return@launch
            patient.postValue(patientToken)
        }
    }

    private fun showRegisterConfirmDialog(shopName: String, shopId: Int) {
        // The callback captures shopId and shopName, so the answer applies to the shop shown in
        // this dialog.
        registerConfirmDialog.postValue(
            ShowRegisterConfirmDialogEvent(shopName) { ok ->
                onRegisterConfirmed(this, shopId, shopName, ok)
            }
        )
    }

    private fun registerShopById(shopId: Int) {
        viewModelScope.launch(launchContext()) {
            registerModel.addFavoriteShop(shopId)
            // Posted only after addFavoriteShop returns; if that call throws, no signal is sent.
            singleEvent.postValue(BaseViewModel.Signal)
        }
    }
}
