package com.oblevel.okusuri.ui.tutorial

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.bindingadapters.ui.observeNonNull
import app.databinding.TutorialBinding
import com.oblevel.okusuri.R
import com.oblevel.okusuri.ui.login.LoginActivity
import com.oblevel.okusuri.ui.register.RegisterPharmacyActivity

/**
 * Start screen of a new install (and after the account is deleted): sign in, or sign up from the
 * pharmacy registration once the third-party provision is agreed to.
 */
class TutorialActivity : TutorialBaseActivity() {
    private val viewModel by viewModels<TutorialViewModel>()
    private lateinit var binding: TutorialBinding

    private val provisionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it?.resultCode == Activity.RESULT_OK) {
            RegisterPharmacyActivity.start(this, isRegisterFlow = true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        lifecycle.addObserver(viewModel)
        viewModel.signInEvents.observeNonNull(this) {
            LoginActivity.launcher.start(this)
        }
        viewModel.signUpEvents.observeNonNull(this) {
            provisionLauncher.launch(Intent(this, ConfirmThirdPartyProvisionActivity::class.java))
        }
    }

    companion object {
        /**
         * Opens the tutorial as the only screen of a new task: the screens behind it are closed.
         */
        fun start(activity: Context) {
            activity.startActivity(Intent(activity, TutorialActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }
}
