package com.oblevel.okusuri.ui.register.complete

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.bindingadapters.ui.observeNonNull
import app.databinding.RegisterCompleteBinding
import app.ui.base.BaseActivity
import com.oblevel.okusuri.R
import com.oblevel.okusuri.ui.home.HomeActivity
import com.oblevel.okusuri.ui.register.mail.RegisterMailActivity

/**
 * End of the sign-up: goes on to home, or back to the mail registration from the subtitle link.
 */
class RegisterCompleteActivity : BaseActivity() {
    private val viewModel by viewModels<RegisterCompleteViewModel>()
    private lateinit var binding: RegisterCompleteBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_complete)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        lifecycle.addObserver(viewModel)
        setSupportActionBar(binding.toolbar)
        viewModel.completeEvents.observeNonNull(this) {
            HomeActivity.start(this)
            finish()
        }
        viewModel.mailEvents.observeNonNull(this) {
            RegisterMailActivity.start(this)
            finish()
        }
    }

    companion object {
        /**
         * @param registeredEmail true when a backup mail was registered, false when it was skipped
         */
        fun start(activity: Context, registeredEmail: Boolean) {
            val intent = Intent(activity, RegisterCompleteActivity::class.java)
            // Read by RegisterCompleteViewModel from its SavedStateHandle.
            intent.putExtra(RegisterCompleteViewModel.KEY_IS_REGISTERED_EMAIL, registeredEmail)
            activity.startActivity(intent)
        }
    }
}
