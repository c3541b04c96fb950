package com.oblevel.okusuri.ui.medicineNotebook.register.manualInput.medicine

import com.oblevel.okusuri.ui.base.BaseViewModel

/**
 * View model variable of activity_manual_input_prescription_medicine (ManualInputMedicineBindingBase).
 * The binding reads no member of it; it only holds the screen's variable.
 */
class ManualInputPrescriptionMedicineViewModel : BaseViewModel()
