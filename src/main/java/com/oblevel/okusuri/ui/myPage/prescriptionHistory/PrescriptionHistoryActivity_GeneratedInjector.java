package com.oblevel.okusuri.ui.myPage.prescriptionHistory;

/**
 * Hilt's per-screen injector for PrescriptionHistoryActivity: the activity component implements it, and PrescriptionHistoryActivityBase
 * casts its generated component to it.
 */
public interface PrescriptionHistoryActivity_GeneratedInjector {
    void injectPrescriptionHistoryActivity(PrescriptionHistoryActivity activity);
}
