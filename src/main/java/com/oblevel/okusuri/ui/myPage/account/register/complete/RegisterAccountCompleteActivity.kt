/*
 * Shows the finished account backup and turns view-model events into navigation. The toolbar's
 * navigation button posts the home event, which opens HomeActivity. An error event opens
 * ContactFormActivity. Both are observed with this activity as the lifecycle owner.
 */
package com.oblevel.okusuri.ui.myPage.account.register.complete

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.bindingadapters.ui.observeNonNull
import app.databinding.RegisterAccountCompleteBindingBase
import app.ui.base.BaseActivity
import com.oblevel.okusuri.R
import com.oblevel.okusuri.ui.home.HomeActivity
import com.oblevel.okusuri.ui.myPage.contact.ContactFormActivity

/**
 * Shown after a guest account was backed up with an email and password. Started by
 * RegisterAccountActivity through STARTER.
 */
class RegisterAccountCompleteActivity : BaseActivity() {
	/**
	 * Created lazily by the default view-model factory on first access, which is
	 * binding.setViewModel in onCreate.
	 */
	private val viewModel by viewModels<RegisterAccountCompleteViewModel>()
	private lateinit var binding: RegisterAccountCompleteBindingBase

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_register_account_complete)
		setScrollView(binding.scrollView)
		binding.setViewModel(viewModel)
		binding.lifecycleOwner = this
		setSupportActionBar(binding.toolbar)
		// The toolbar's navigation button goes home through the view model's event instead of
		// simply closing the screen.
		binding.toolbar.setNavigationOnClickListener { viewModel.postHomeEvent() }
		viewModel.home.observeNonNull(this) { HomeActivity.start(this) }
		viewModel.error.observeNonNull(this) { ContactFormActivity.start(this) }
	}

	class Starter {
		fun start(context: Context) {
			context.startActivity(Intent(context, RegisterAccountCompleteActivity::class.java))
		}
	}

	companion object {
		@JvmField
		val STARTER = Starter()
	}
}
