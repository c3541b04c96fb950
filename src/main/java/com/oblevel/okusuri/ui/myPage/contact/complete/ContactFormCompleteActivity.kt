/*
 * Shows the confirmation after a contact form is sent. Both the toolbar's navigation button and
 * the view model's close event finish the activity.
 */
package com.oblevel.okusuri.ui.myPage.contact.complete

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.bindingadapters.ui.observeNonNull
import app.databinding.ContactFormCompleteBinding
import com.oblevel.okusuri.R

/**
 * Shown after the contact form was sent; its button closes it.
 */
class ContactFormCompleteActivity : HiltContactFormCompleteBaseActivity() {
	/**
	 * Built on first access by the factory that HiltContactFormCompleteBaseActivity overrides,
	 * which supplies its constructor arguments.
	 */
	private val viewModel by viewModels<ContactFormCompleteViewModel>()
	private lateinit var binding: ContactFormCompleteBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_form_complete)
		setScrollView(binding.scrollView)
		// Both the activity and the view model are bound, so the layout can reach either one.
		binding.setActivity(this)
		binding.setViewModel(viewModel)
		binding.lifecycleOwner = this
		setSupportActionBar(binding.toolbar)
		binding.toolbar.setNavigationOnClickListener { finish() }
		// close is posted by the view model's submit().
		viewModel.close.observeNonNull(this) { finish() }
	}

	companion object {
		fun start(activity: Activity) {
			activity.startActivity(Intent(activity, ContactFormCompleteActivity::class.java))
		}
	}
}
