package com.oblevel.okusuri.ui.medicineNotebook.register.barCode

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.barcode.BarCodeCameraCallback
import app.bindingadapters.ui.observeNonNull
import app.databinding.BarCodeCameraBinding
import callback.ResultCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.oblevel.okusuri.R
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.ui.medicineNotebook.register.otcMedicine.OtcMedicineRegisterActivity

/**
 * Scans the JAN bar code of an OTC drug and opens the OTC register screen with the drug found, or
 * with an empty form when the user chooses manual input.
 */
class BarCodeCameraActivity : HiltBarCodeCameraActivity() {

    private val viewModel: BarCodeCameraViewModel by viewModels()

    private lateinit var binding: BarCodeCameraBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bar_code_camera)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        lifecycle.addObserver(viewModel)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Results arrive in handleScanResult until one has been taken.
        binding.barcodeView.decodeContinuous(BarCodeCameraCallback(this))
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // The camera starts only once the permission is granted; without it the screen closes.
        requestPermissionsWithCallback(arrayOf(Manifest.permission.CAMERA), ResultCallback { granted ->
            if (granted) {
                binding.barcodeView.resume()
            } else {
                finish()
            }
        })
    }

    override fun onPause() {
        super.onPause()
        binding.barcodeView.pause()
    }

    private fun observeViewModel() {
        viewModel.otcMedicineEvents.observeNonNull(this) { event ->
            OtcMedicineRegisterActivity.start(this, event.patient, event.otcMedicine)
            finish()
        }
        viewModel.navigationEvents.observeNonNull(this) {
            OtcMedicineRegisterActivity.start(this, viewModel.patient, null)
            finish()
        }
    }

    private fun onScanned(result: BarcodeResult) {
        // Only the first code is searched; later frames are ignored.
        val janCode = result.text ?: return
        if (!viewModel.isScanned) {
            viewModel.searchByJanCode(janCode)
        }
    }

    companion object {
        @JvmStatic
        fun handleScanResult(activity: BarCodeCameraActivity, result: BarcodeResult) {
            activity.onScanned(result)
        }

        fun start(activity: Activity, patient: Patient) {
            val intent = Intent(activity, BarCodeCameraActivity::class.java)
            // Read by BarCodeCameraViewModel from its SavedStateHandle.
            intent.putExtra("KEY_PATIENT", patient)
            activity.startActivity(intent)
        }
    }
}
