/*
 * Shows a patient's medicine notebook list and turns view model events into dialogs, activity
 * launches and list rendering. The constructor sets up a lazily created, fragment-scoped
 * MedicineNotebookListViewModel and registers the patient-registration result launcher.
 * onCreateView inflates the binding, hands it the view model, adds the view model as a lifecycle
 * observer and subscribes the local observer classes against the view lifecycle. Data flows from
 * view model LiveData into those observers, except a registered patient, which returns through
 * onPatientChanged into the view model. The public reload methods let a host call the view model
 * directly.
 */
package com.oblevel.okusuri.ui.home.medicineNotebook;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.bindingadapters.ui.LiveDataExtensionsKt;
import app.databinding.MedicineNotebookListBinding;
import com.oblevel.okusuri.R;
import app.dialog.SelectionFragment;
import ui.linear.MedicineInfoBinder;
import alert.ErrorDialog;
import contract.PatientResultContract;

import com.oblevel.okusuri.rest.dto.base.Patient;
import com.oblevel.okusuri.ui.base.BaseViewModel;
import com.oblevel.okusuri.ui.medicineNotebook.detail.MedicineNotebookDetailActivity;
import com.oblevel.okusuri.ui.medicineNotebook.memo.MedicineNotebookMemoActivity;
import com.oblevel.okusuri.ui.medicineNotebook.register.MedicineNotebookRegisterActivity;
import com.oblevel.okusuri.ui.medicineNotebook.show.MedicineNotebookShowActivity;
import com.oblevel.okusuri.ui.myPage.patient.PatientRegisterActivity;
import com.oblevel.okusuri.ui.myPage.patient.medicalChart.MedicalChartActivity;

import androidx.activity.result.ActivityResultLauncher;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MedicineNotebookFragment extends MedicineNotebookFragmentBase {
    public static final Companion Companion = new Companion(null);

    /**
     * Same as Companion.newInstance, callable as a plain static method from Java.
     */
    public static MedicineNotebookFragment newInstance(Patient patient) {
        return Companion.newInstance(patient);
    }
    /**
     * Set in onCreateView; the medicine list observer reads it and throws
     * UninitializedPropertyAccessException if it is still unset.
     */
    private MedicineNotebookListBinding binding;
    /**
     * Resolved on first getValue rather than in the constructor, so the view model is only created
     * once the fragment can reach its ViewModelStore.
     */
    private final Lazy viewModelLazy;
    /**
     * Starts PatientRegisterActivity and routes its returned Patient to onPatientChanged.
     */
    private final ActivityResultLauncher patientPickerLauncher;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The patient goes into the arguments Bundle under KEY_PATIENT, which the fragment manager
         * restores when the fragment is recreated.
         */
        public final MedicineNotebookFragment newInstance(Patient patient) {
            MedicineNotebookFragment fragment = new MedicineNotebookFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_PATIENT", patient);
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public MedicineNotebookFragment() {
        // FragmentProvider returns this fragment, OwnerProvider casts it to ViewModelStoreOwner,
        // and the NONE-mode lazy caches that owner without any locking.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // Store, extras and factory all come from the same lazyOwner, so the view model is kept in
        // this fragment's store and built by the factory that MedicineNotebookFragmentBase wraps
        // for Hilt; the null extras producer makes CreationExtrasProvider use the fragment's
        // defaults.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MedicineNotebookListViewModel.class), new ViewModelStoreProvider(lazyOwner), new CreationExtrasProvider(null, lazyOwner), new ViewModelFactoryProvider(this, lazyOwner));
        // Registered in the constructor because the Activity Result API needs launchers registered
        // before the fragment is created; onPatientChanged ignores a null result.
        ActivityResultLauncher launcher = registerForActivityResult(new PatientResultContract(), result -> onPatientChanged(this, (Patient) result));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.patientPickerLauncher = launcher;
    }

    private final MedicineNotebookListViewModel getViewModel() {
        // Later calls return the cached instance; the first call fails if the fragment is not
        // attached, because its ViewModelStore is unavailable then.
        return (MedicineNotebookListViewModel) viewModelLazy.getValue();
    }

    /**
     * Shows a single-choice patient dialog whenever the view model asks for one.
     */
    private final void observeDialogEvents() {
        final class SelectRadioObserver extends Lambda implements Function1 {
            /**
             * Sends the chosen Integer option back through the event's own result callback, so the
             * view model gets the choice without another LiveData.
             */
            private static final void selectRadioOption$lambda$0(MedicineNotebookListViewModel.ShowSelectPatientDialogEvent $event, int it) {
                Intrinsics.checkNotNullParameter($event, "$event");
                $event.getResult().onResult(it);
            }

            public final void showRadioDialog(MedicineNotebookListViewModel.ShowSelectPatientDialogEvent event) {
                Intrinsics.checkNotNullParameter(event, "event");
                SelectionFragment.Factory factory = SelectionFragment.factory;
                String string = MedicineNotebookFragment.this.getString(R.string.select_patient);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The dialog receives the preselected value, the localized title and the patient
                // list, and is shown on the parent fragment manager under the tag
                // SelectRadioButtonDialog.
                factory.create(event.getSelected(), string, event.getPatients(), option -> selectRadioOption$lambda$0(event, (Integer) option)).show(MedicineNotebookFragment.this.getParentFragmentManager(), "SelectRadioButtonDialog");
            }

            @Override
            public Object invoke(Object p1) {
                showRadioDialog((MedicineNotebookListViewModel.ShowSelectPatientDialogEvent) p1);
                return Unit.INSTANCE;
            }

            SelectRadioObserver() {
                super(1);
            }
        }
        // Bound to the view lifecycle, so the subscription ends when the view is destroyed and is
        // made again on the next onCreateView.
        LiveDataExtensionsKt.observeNonNull(getViewModel().getSelectPatientDialog(), getViewLifecycleOwner(), new SelectRadioObserver());
    }

    private final void observeNavigationEvents() {
        final class DetailNavigationObserver extends Lambda implements Function1 {
            public final void navigateToDetail(MedicineNotebookListViewModel.MoveToMedicineNotebookDetailEvent event) {
                Intrinsics.checkNotNullParameter(event, "event");
                MedicineNotebookDetailActivity.Launcher launcher = MedicineNotebookDetailActivity.Companion;
                FragmentActivity activity = MedicineNotebookFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // Opens the detail screen for the event's patient and notebook id, started from
                // the host activity.
                launcher.start(activity, event.getPatient(), event.getNotebookId());
            }

            @Override
            public Object invoke(Object p1) {
                navigateToDetail((MedicineNotebookListViewModel.MoveToMedicineNotebookDetailEvent) p1);
                return Unit.INSTANCE;
            }

            DetailNavigationObserver() {
                super(1);
            }
        }
        LiveDataExtensionsKt.observeNonNull(getViewModel().getDetailEvent(), getViewLifecycleOwner(), new DetailNavigationObserver());

        final class PatientRegisterObserver extends Lambda implements Function1 {
            public final void navigateToPatientRegister(BaseViewModel.BaseEvent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Launched through patientPickerLauncher instead of a plain start so the
                // registered Patient comes back to onPatientChanged.
                ActivityResultLauncher patientRegisterLauncher = MedicineNotebookFragment.this.patientPickerLauncher;
                PatientRegisterActivity.Launcher launcher = PatientRegisterActivity.Companion;
                FragmentActivity activity = MedicineNotebookFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                patientRegisterLauncher.launch(launcher.createIntent(activity));
            }

            @Override
            public Object invoke(Object p1) {
                navigateToPatientRegister((BaseViewModel.BaseEvent) p1);
                return Unit.INSTANCE;
            }

            PatientRegisterObserver() {
                super(1);
            }
        }
        LiveDataExtensionsKt.observeNonNull(getViewModel().getNewPatientEvent(), getViewLifecycleOwner(), new PatientRegisterObserver());

        final class MedicalChartObserver extends Lambda implements Function1 {
            public final void navigateToMedicalChart(MedicineNotebookListViewModel.MoveToMyKarteEvent event) {
                MedicalChartActivity.Launcher launcher = MedicalChartActivity.Companion;
                FragmentActivity activity = MedicineNotebookFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                launcher.start(activity, event.getPatientId(), event.getPatientName(), event.getPatientRelationshipType(), event.getPatientSexCodeType());
            }

            @Override
            public Object invoke(Object p1) {
                navigateToMedicalChart((MedicineNotebookListViewModel.MoveToMyKarteEvent) p1);
                return Unit.INSTANCE;
            }

            MedicalChartObserver() {
                super(1);
            }
        }
        LiveDataExtensionsKt.observeNonNull(getViewModel().getMoveToKarteEvent(), getViewLifecycleOwner(), new MedicalChartObserver());

        final class MemoObserver extends Lambda implements Function1 {
            public final void navigateToMemo(MedicineNotebookListViewModel.MoveToMedicineNotebookMemoEvent event) {
                MedicineNotebookMemoActivity.MemoLauncher launcher = MedicineNotebookMemoActivity.Companion;
                FragmentActivity activity = MedicineNotebookFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // The memo screen receives the memo type, patient and text carried by the event.
                launcher.start(activity, event.getMemoType(), event.getPatient(), event.getText());
            }

            @Override
            public Object invoke(Object p1) {
                navigateToMemo((MedicineNotebookListViewModel.MoveToMedicineNotebookMemoEvent) p1);
                return Unit.INSTANCE;
            }

            MemoObserver() {
                super(1);
            }
        }
        LiveDataExtensionsKt.observeNonNull(getViewModel().getMemoEvent(), getViewLifecycleOwner(), new MemoObserver());

        final class RegisterObserver extends Lambda implements Function1 {
            public final void navigateToRegister(Patient patients) {
                Intrinsics.checkNotNullParameter(patients, "patients");
                MedicineNotebookRegisterActivity.Companion companion = MedicineNotebookRegisterActivity.Companion;
                FragmentActivity activity = MedicineNotebookFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // Add-notebook events carry only the Patient, which goes straight to the register
                // screen.
                companion.start(activity, patients);
            }

            @Override
            public Object invoke(Object p1) {
                navigateToRegister((Patient) p1);
                return Unit.INSTANCE;
            }

            RegisterObserver() {
                super(1);
            }
        }
        LiveDataExtensionsKt.observeNonNull(getViewModel().getAddNotebookEvent(), getViewLifecycleOwner(), new RegisterObserver());

        final class ShowObserver extends Lambda implements Function1 {
            public final void navigateToShow(Patient patients) {
                Intrinsics.checkNotNullParameter(patients, "patients");
                MedicineNotebookShowActivity.Companion companion = MedicineNotebookShowActivity.Companion;
                FragmentActivity activity = MedicineNotebookFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // Open-notebook events likewise carry only the Patient, passed on to the show
                // screen.
                companion.start(activity, patients);
            }

            @Override
            public Object invoke(Object p1) {
                navigateToShow((Patient) p1);
                return Unit.INSTANCE;
            }

            ShowObserver() {
                super(1);
            }
        }
        LiveDataExtensionsKt.observeNonNull(getViewModel().getOpenNotebookEvent(), getViewLifecycleOwner(), new ShowObserver());

        final class ErrorObserver extends Lambda implements Function1 {
            public final void showError(BaseViewModel.BaseEvent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // A new ErrorDialog is built on the host activity for every close event, so two
                // events show two dialogs.
                ErrorDialog dialog = new ErrorDialog(requireActivity());
                dialog.show();
            }

            @Override
            public Object invoke(Object p1) {
                showError((BaseViewModel.BaseEvent) p1);
                return Unit.INSTANCE;
            }

            ErrorObserver() {
                super(1);
            }
        }
        LiveDataExtensionsKt.observeNonNull(getViewModel().getCloseEvent(), getViewLifecycleOwner(), new ErrorObserver());
    }

    private final void observeMedicineList() {
        final class MedicineListObserver extends Lambda implements Function1 {
            public final void renderMedicineList(List list) {
                Intrinsics.checkNotNullParameter(list, "list");
                MedicineInfoBinder binder = MedicineInfoBinder.INSTANCE;
                MedicineNotebookListBinding binding = MedicineNotebookFragment.this.binding;
                // binding is assigned in onCreateView before this observer is registered, so the
                // throw is reached only if that order changes.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }
                LinearLayout medicineNotebookList = binding.mListLayout;
                Intrinsics.checkNotNullExpressionValue(medicineNotebookList, "medicineNotebookList");
                // Hands the list layout and the emitted list to MedicineInfoBinder on each
                // emission of getNotebooks.
                binder.bind(medicineNotebookList, list);
            }

            @Override
            public Object invoke(Object p1) {
                renderMedicineList((List) p1);
                return Unit.INSTANCE;
            }

            MedicineListObserver() {
                super(1);
            }
        }
        LiveDataExtensionsKt.observeNonNull(getViewModel().getNotebooks(), getViewLifecycleOwner(), new MedicineListObserver());
    }

    private static final void onPatientChanged(MedicineNotebookFragment this$0, Patient patient) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null result is ignored. Otherwise the patient is set as selected first, so
        // reload(true) runs for the new patient.
        if (patient != null) {
            this$0.getViewModel().getSelectedPatient().setValue(patient);
            this$0.getViewModel().reload(true);
        }
    }

    /**
     * Each observe method calls getViewLifecycleOwner, so this must run from onCreateView or
     * later.
     */
    private final void observeViewModel() {
        observeMedicineList();
        observeNavigationEvents();
        observeDialogEvents();
    }

    /**
     * Same reload(true) call that onPatientChanged makes after a patient change; refresh reaches
     * it too.
     */
    public final void reloadMedicineList() {
        getViewModel().reload(true);
    }

    /**
     * Delegates to the view model's addNotebook; reloadNotebook reaches it too.
     */
    public final void refreshViewModel() {
        getViewModel().addNotebook();
    }

    /**
     * Delegates to the view model's openNotebook; reloadNotebookData reaches it too.
     */
    public final void resetViewModel() {
        getViewModel().openNotebook();
    }

    public final void refresh() {
        reloadMedicineList();
    }

    public final void reloadNotebook() {
        refreshViewModel();
    }

    public final void reloadNotebookData() {
        resetViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching; the fragment manager adds the returned root to the
        // container.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_medicine_notebook_list, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        binding = (MedicineNotebookListBinding) inflated;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        // Setting the view model and the view lifecycle owner lets layout expressions observe its
        // LiveData and stop when the view is destroyed.
        binding.setViewModel(getViewModel());
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Observes the fragment lifecycle, not the view lifecycle; LifecycleRegistry keeps one
        // entry per observer, so repeating this when the view is recreated adds no second copy.
        getLifecycle().addObserver(getViewModel());
        // Observers are registered after the binding exists, because the list observer reads it.
        observeViewModel();
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }
}
