/*
 * Lets the user search for a place and returns the chosen one to the caller. The view model
 * receives a Places client and session token, publishes its predictions into the recycler, and
 * emits a place event when one is picked; that event sets the result and closes the screen.
 */
package com.oblevel.okusuri.ui.register

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.bindingadapters.ui.observeNonNull
import app.databinding.PlaceSearchBinding
import app.ui.base.BaseActivity
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.oblevel.okusuri.R
import ui.recycler.RecyclerViewHelper

/**
 * Place search of the pharmacy registration: the chosen place goes back to the caller as
 * KEY_PLACE_DATA (a PlaceSearchViewModel.PlaceData).
 */
class PlaceSearchActivity : BaseActivity() {
    private val viewModel by viewModels<PlaceSearchViewModel>()
    private lateinit var binding: PlaceSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_place_search)
        setScrollView(binding.scrollView)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        lifecycle.addObserver(viewModel)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Places.createClient needs Places to be initialized beforehand. A new client and token
        // are passed on every onCreate, so a recreated activity starts a new autocomplete session
        // while the retained view model keeps its other state.
        viewModel.initPlacesClient(Places.createClient(this), AutocompleteSessionToken.newInstance())
        viewModel.predictions.observeNonNull(this) {
            // The list is rebuilt from the full predictions each time they change.
            RecyclerViewHelper.setItems(binding.recyclerView, it, R.layout.item_search_place, 21)
        }
        viewModel.placeEventsLive.observeNonNull(this) {
            setResult(Activity.RESULT_OK, Intent().putExtra(KEY_PLACE_DATA, it))
            // If the user leaves with back instead, the default RESULT_CANCELED reaches the
            // caller.
            finish()
        }
    }

    companion object {
        /**
         * RegisterPharmacyActivity reads the result under this key.
         */
        const val KEY_PLACE_DATA = "KEY_PLACE_DATA"

        /**
         * @param searchWord the current place name, shown as the initial search word
         */
        fun createIntent(context: Context, searchWord: String?): Intent =
            Intent(context, PlaceSearchActivity::class.java).apply {
                // Read by PlaceSearchViewModel from its SavedStateHandle.
                putExtra("KEY_SEARCH_WORD", searchWord)
            }
    }
}
