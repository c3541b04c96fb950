package com.oblevel.okusuri.ui.register.mail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.util.Consumer
import androidx.databinding.DataBindingUtil
import app.bindingadapters.ui.EmailUtilsKt
import app.bindingadapters.ui.observeNonNull
import app.databinding.RegisterMailBindingBase
import com.oblevel.okusuri.R
import com.oblevel.okusuri.ui.register.complete.RegisterCompleteActivity

/**
 * Sign-up, last step: registers a backup mail address, or skips it, then shows the completion.
 */
class RegisterMailActivity : RegisterMailBaseActivity() {
    private val viewModel by viewModels<RegisterMailViewModel>()
    private lateinit var binding: RegisterMailBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_mail)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        lifecycle.addObserver(viewModel)
        setSupportActionBar(binding.toolbar)
        // Asks for confirmation when the address is a carrier mail address; the answer goes back
        // to the view model.
        viewModel.events.observeNonNull(this) { event ->
            EmailUtilsKt.confirmEmailDomain(this, event.email, Consumer<Any?> { confirmed ->
                event.result.onResult(confirmed as Boolean)
            })
        }
        // true: the backup mail was registered, false: skipped
        viewModel.completedEvents.observeNonNull(this) {
            RegisterCompleteActivity.start(this, it)
            finish()
        }
    }

    companion object {
        /**
         * Opens the mail step as the only screen of a new task: the account exists now, so the
         * sign-up screens behind are closed.
         */
        fun start(activity: Context) {
            activity.startActivity(Intent(activity, RegisterMailActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }
}
