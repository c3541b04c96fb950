package com.oblevel.okusuri.ui.myPage.contact

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.bindingadapters.ui.observeNonNull
import app.databinding.ContactFormBinding
import app.dialog.ContactTypeDialog
import com.oblevel.okusuri.R
import com.oblevel.okusuri.ui.myPage.contact.complete.ContactFormCompleteActivity

/**
 * Contact form (name, email twice, category, text) sent as a support ticket. Opened from My page,
 * from the forbidden-account dialog and from a deep link.
 */
class ContactFormActivity : HiltContactFormBaseActivity() {
	private val viewModel by viewModels<ContactFormViewModel>()
	private lateinit var binding: ContactFormBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_form)
		setScrollView(binding.scrollView)
		binding.setViewModel(viewModel)
		binding.lifecycleOwner = this
		// The ViewModel loads the patient name and starts watching the fields when created.
		lifecycle.addObserver(viewModel)
		setSupportActionBar(binding.toolbar)
		binding.toolbar.setNavigationOnClickListener { viewModel.onNavigateBack() }
		observeViewModel()
	}

	private fun observeViewModel() {
		viewModel.categoryDialog.observeNonNull(this) { event ->
			ContactTypeDialog.companion.newInstance(event.selected) { event.result.onResult(it) }
				.show(supportFragmentManager, ContactTypeDialog::class.java.name)
		}
		// Each email problem becomes a message under the email field.
		viewModel.emailErrors.observeNonNull(this) { errors ->
			viewModel.showEmailErrors(errors.map {
				when (it) {
					ContactFormViewModel.EmailError.MALFORMED -> getString(R.string.invalidInput)
					ContactFormViewModel.EmailError.MISMATCH -> getString(R.string.emailMismatch)
				}
			})
		}
		viewModel.submitSuccess.observeNonNull(this) {
			hideKeyboard()
			ContactFormCompleteActivity.start(this)
			finish()
		}
		viewModel.navigateBack.observeNonNull(this) { finish() }
		viewModel.dismiss.observeNonNull(this) { finish() }
	}

	companion object {
		/** The same entry point, reached as ContactFormActivity.launcher.start(...). */
		val launcher: Companion get() = this

		fun start(context: Context) {
			context.startActivity(Intent(context, ContactFormActivity::class.java))
		}
	}
}
