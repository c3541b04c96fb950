package m1;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import myPage.fragments.MyPageFragment_GeneratedInjector;

/**
 * The fragment-level Hilt component (what Hilt generates as BaseApplication_HiltComponents.FragmentC):
 * the injector of the five Hilt fragments and their view model factory.
 */
public abstract class FragmentC implements
        alarmlistinjector.MedicineAlarmFragmentInjector,
        fragmentinjection.FragmentComponent,
        notebookinjector.MedicineNotebookFragmentInjector,
        pharmacyinject.FragmentComponentBuilder,
        MyPageFragment_GeneratedInjector,
        FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {
}
