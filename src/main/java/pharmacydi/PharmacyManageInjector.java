package pharmacydi;

import com.oblevel.okusuri.ui.myPage.pharmacy.PharmacyManageActivity;

/**
 * Hilt's per-screen injector for PharmacyManageActivity (the generated PharmacyManageActivity_GeneratedInjector): the
 * activity component implements it, and HiltPharmacyManageActivity casts its generated component to it.
 */
public interface PharmacyManageInjector {
    void injectPharmacyManageActivity(PharmacyManageActivity activity);
}
