package pharmacyinject;

import com.oblevel.okusuri.ui.home.pharmacyList.PharmacyListFragment;

/**
 * Hilt's per-screen injector for PharmacyListFragment (the generated PharmacyListFragment_GeneratedInjector): the
 * fragment component implements it, and PharmacyListBaseFragment casts its generated component to it.
 */
public interface FragmentComponentBuilder {
    void fragment(PharmacyListFragment fragment);
}
