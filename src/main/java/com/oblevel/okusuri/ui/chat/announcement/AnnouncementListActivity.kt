/*
 * Shows a shop's announcements in a scrolling list, loads more as the user scrolls and opens a
 * detail screen when an item is tapped. onCreate binds the layout and registers the view model as
 * a lifecycle observer, so the view model loads on start. It then wires the adapter and the
 * observers. A tap goes to the view model, which sends back a navigation event that launches the
 * detail screen. A returned id clears that item's new flag. Network errors from the view model
 * show a dialog.
 */
package com.oblevel.okusuri.ui.chat.announcement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblevel.okusuri.ui.chat.announcement.detail.AnnouncementDetailActivity
import contract.ResultContract
import app.databinding.AnnouncementListBinding
import app.dialog.DialogHelper2
import app.bindingadapters.ui.observeNonNull
import com.oblevel.okusuri.extension.updateListItem as updateListItems
import app.viewmodel2.AnnouncementItem
import ui.recycler.BindingListAdapter
import recycler.EndlessScrollListener
import com.oblevel.okusuri.R

class AnnouncementListActivity : AnnouncementListBaseActivity() {
  private val viewModel by viewModels<AnnouncementListViewModel>()
  private lateinit var binding: AnnouncementListBinding

  private fun setupAdapter() {
    // The adapter and the updates in observeViewModel share viewModel.announcementCache, so items
    // the view model adds appear here.
    binding.announceList.adapter = BindingListAdapter(
      this, viewModel.announcementCache,
      21, R.layout.item_announcement_list,
      ::onItemClick)
    val manager = binding.announceList.layoutManager as LinearLayoutManager
    binding.announceList.addOnScrollListener(
      object :EndlessScrollListener(manager) {
       override fun onLoadMore(page: Int) {
         // The page number is not used. refresh ignores calls while a load or its wait is pending,
         // so repeated triggers start at most one fetch.
         viewModel.refresh()
       }
      })
  }


  private fun onItemClick(item: Pair<*, *>) {
    // Clicks arrive as pairs whose second element must be an AnnouncementItem, or the cast throws.
    val info = item.second as AnnouncementItem
    viewModel.selectAnnouncement(info.info.id)
  }

  @Suppress("UNUSED_PARAMETER")
  private fun onNavigationClick(v: View) {
    onBackPressedDispatcher.onBackPressed()
  }

  private fun observeViewModel() {
    viewModel.announcementCache.observeNonNull(this) {
      binding.announceList.updateListItems(it)
    }
    viewModel.navigationEventsView.observeNonNull(this) {
      val intent = AnnouncementDetailActivity.createIntent(this, it.shopName, it.announcementId)
      // Launched through resultLauncher so that the detail screen's result reaches onItemRead.
      resultLauncher.launch(intent)
    }
    viewModel.messageEventsView.observeNonNull(this) {
      DialogHelper2.INSTANCE.showPositiveDialog(this, getString(R.string.alert),
        getString(R.string.msg_network_error),
        getString(R.string.close)) {
      }
    }
  }

  /**
   * Created as a field initializer, before the activity starts, as registerForActivityResult
   * requires.
   */
  private val resultLauncher = registerForActivityResult(ResultContract()) {
    onItemRead(it)
  }

  private fun onItemRead(id: Int?) {
    // A null id leaves every flag unchanged.
    if (id != null) {
      viewModel.clearNewFlag(id)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Missing extras give an empty title.
    val shopName = intent.extras?.getString("KEY_SHOP_NAME", "") ?:""
    binding = DataBindingUtil.setContentView(this, R.layout.activity_announcement_list)
    binding.viewModel = viewModel
    binding.lifecycleOwner = this
    // Without this the view model's onStart never runs and the first load never starts.
    lifecycle.addObserver(viewModel)
    setTitle(shopName)
    setSupportActionBar(binding.toolbar)
    binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
    setupAdapter()
    observeViewModel()
  }


  companion object {
    /**
     * AnnouncementListViewModel reads these same keys from its SavedStateHandle.
     */
    fun start(activity: Context, shopId: Int, shopName: String) {
      val intent = Intent(activity, AnnouncementListActivity::class.java)
      intent.putExtra("KEY_SHOP_ID", shopId)
      intent.putExtra("KEY_SHOP_NAME", shopName)
      activity.startActivity(intent)
    }

  }
}
