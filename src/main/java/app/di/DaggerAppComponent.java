package app.di;

import I1.B0_2;
import I1.C0_2;
import I1.D0_2;
import I1.E0_2;
import I1.F_2;
import I1.G0_2;
import I1.G_2;
import I1.H_2;
import I1.I0_2;
import I1.I_2;
import I1.J0_2;
import I1.J_2;
import I1.K0_2;
import I1.K_2;
import I1.M0_2;
import I1.M_2;
import I1.N0_2;
import I1.N_2;
import I1.O0_2;
import I1.P_2;
import I1.Q_2;
import I1.S_2;
import I1.T_2;
import I1.V_2;
import I1.W_2;
import I1.X_2;
import I1.Y_2;
import I1.Z_2;
import I1.c0_2;
import I1.d0_2;
import I1.e0_2;
import I1.f0_2;
import I1.g0_2;
import I1.h0_2;
import I1.i0_2;
import I1.k0_2;
import I1.l0_2;
import I1.n0_2;
import I1.o0_2;
import I1.p0_2;
import I1.r0_2;
import I1.u0_2;
import I1.v0_2;
import I1.w0_2;
import I1.x0_2;
import I1.z0_2;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;

import com.oblevel.okusuri.BaseApplication;
import com.oblevel.okusuri.local.db.CacheDatabase;
import com.oblevel.okusuri.service.alarm.AlarmBroadcastReceiver;
import com.oblevel.okusuri.service.alarm.AlarmSetBroadcastReceiver;
import com.oblevel.okusuri.service.notification.FcmService;
import com.oblevel.okusuri.ui.authentication.AuthenticationCodeInputActivity;
import com.oblevel.okusuri.ui.authentication.AuthenticationCodeInputViewModel;
import com.oblevel.okusuri.ui.chat.ChatActivity;
import com.oblevel.okusuri.ui.chat.ChatViewModel;
import com.oblevel.okusuri.ui.chat.announcement.AnnouncementListActivity;
import com.oblevel.okusuri.ui.chat.announcement.AnnouncementListViewModel;
import com.oblevel.okusuri.ui.chat.announcement.detail.AnnouncementDetailActivity;
import com.oblevel.okusuri.ui.chat.announcement.detail.AnnouncementDetailViewModel;
import com.oblevel.okusuri.ui.chat.dysphagia.DysphagiaEnqueteActivity;
import com.oblevel.okusuri.ui.chat.dysphagia.DysphagiaViewModel;
import com.oblevel.okusuri.ui.chat.followUp.FollowUpEnqueteActivity;
import com.oblevel.okusuri.ui.chat.followUp.FollowUpEnqueteViewModel;
import com.oblevel.okusuri.ui.chat.payment.PaymentActivity;
import com.oblevel.okusuri.ui.chat.payment.PaymentViewModel;
import com.oblevel.okusuri.ui.chat.videoChat.VideoChatActivity;
import com.oblevel.okusuri.ui.chat.videoChat.VideoChatViewModel;
import com.oblevel.okusuri.ui.home.HomeActivity;
import com.oblevel.okusuri.ui.home.HomeViewModel;
import com.oblevel.okusuri.ui.home.medicineAlarmList.MedicineAlarmViewModel;
import com.oblevel.okusuri.ui.home.medicineNotebook.MedicineNotebookListViewModel;
import com.oblevel.okusuri.ui.home.myPage.MyPageViewModel;
import com.oblevel.okusuri.ui.home.pharmacyList.PharmacyListViewModel;
import com.oblevel.okusuri.ui.login.LoginActivity;
import com.oblevel.okusuri.ui.login.LoginViewModel;
import com.oblevel.okusuri.ui.login.reset.PasswordResetActivity;
import com.oblevel.okusuri.ui.login.reset.PasswordResetViewModel;
import com.oblevel.okusuri.ui.medicineAlarm.MedicineAlarmSettingActivity;
import com.oblevel.okusuri.ui.medicineAlarm.MedicineAlarmSettingViewModel;
import com.oblevel.okusuri.ui.medicineAlarm.register.MedicineAlarmRegisterActivity;
import com.oblevel.okusuri.ui.medicineAlarm.register.MedicineAlarmRegisterViewModel;
import com.oblevel.okusuri.ui.medicineNotebook.autoRegistration.MedicineNotebookAutoRegistrationRequestActivity;
import com.oblevel.okusuri.ui.medicineNotebook.autoRegistration.MedicineNotebookAutoRegistrationRequestViewModel;
import com.oblevel.okusuri.ui.medicineNotebook.detail.MedicineNotebookDetailActivity;
import com.oblevel.okusuri.ui.medicineNotebook.detail.MedicineNotebookDetailViewModel;
import com.oblevel.okusuri.ui.medicineNotebook.detail.fragment.MedicineNotebookDetailPageViewModel;
import com.oblevel.okusuri.ui.medicineNotebook.edit.OtcMedicineEditActivity;
import com.oblevel.okusuri.ui.medicineNotebook.edit.OtcMedicineEditViewModel;
import com.oblevel.okusuri.ui.medicineNotebook.edit.OtcMedicineStartDateEditActivity;
import com.oblevel.okusuri.ui.medicineNotebook.edit.OtcMedicineStartDateEditViewModel;
import com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionDoctorEditActivity;
import com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionDoctorEditViewModel;
import com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionMedicineEditActivity;
import com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionMedicineEditViewModel;
import com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionPharmacyEditActivity;
import com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionPharmacyEditViewModel;
import com.oblevel.okusuri.ui.medicineNotebook.memo.MedicineNotebookMemoActivity;
import com.oblevel.okusuri.ui.medicineNotebook.memo.MedicineNotebookMemoViewModel;
import com.oblevel.okusuri.ui.medicineNotebook.register.MedicineNotebookRegisterActivity;
import com.oblevel.okusuri.ui.medicineNotebook.register.MedicineNotebookRegisterViewModel;
import com.oblevel.okusuri.ui.medicineNotebook.register.PrescriptionMedicineRegisterActivity;
import com.oblevel.okusuri.ui.medicineNotebook.register.PrescriptionMedicineRegisterViewModel;
import com.oblevel.okusuri.ui.medicineNotebook.register.barCode.BarCodeCameraActivity;
import com.oblevel.okusuri.ui.medicineNotebook.register.barCode.BarCodeCameraViewModel;
import com.oblevel.okusuri.ui.medicineNotebook.register.mynaportal.MynaportalConfirmRegistrationActivity;
import com.oblevel.okusuri.ui.medicineNotebook.register.mynaportal.MynaportalConfirmRegistrationViewModel;
import com.oblevel.okusuri.ui.medicineNotebook.register.mynaportal.MynaportalPatientSelectActivity;
import com.oblevel.okusuri.ui.medicineNotebook.register.mynaportal.MynaportalPatientSelectViewModel;
import com.oblevel.okusuri.ui.medicineNotebook.register.otcMedicine.OtcMedicineRegisterActivity;
import com.oblevel.okusuri.ui.medicineNotebook.register.otcMedicine.OtcMedicineRegisterViewModel;
import com.oblevel.okusuri.ui.medicineNotebook.show.MedicineNotebookShowActivity;
import com.oblevel.okusuri.ui.medicineNotebook.show.MedicineNotebookShowViewModel;
import com.oblevel.okusuri.ui.medicineNotebook.show.medicineHistoryList.MedicineHistoryListActivity;
import com.oblevel.okusuri.ui.medicineNotebook.show.medicineHistoryList.MedicineHistoryListViewModel;
import com.oblevel.okusuri.ui.medicineSearch.MedicineSearchActivity;
import com.oblevel.okusuri.ui.medicineSearch.MedicineSearchViewModel;
import com.oblevel.okusuri.ui.medicineSearch.SioriMedicineSearchActivity;
import com.oblevel.okusuri.ui.medicineSearch.SioriMedicineSearchViewModel;
import com.oblevel.okusuri.ui.myPage.account.AuthedAccountManageActivity;
import com.oblevel.okusuri.ui.myPage.account.AuthedAccountManageViewModel;
import com.oblevel.okusuri.ui.myPage.account.UnauthedAccountManageActivity;
import com.oblevel.okusuri.ui.myPage.account.UnauthedAccountManageViewModel;
import com.oblevel.okusuri.ui.myPage.account.delete.AuthedAccountDeleteActivity;
import com.oblevel.okusuri.ui.myPage.account.delete.AuthedAccountDeleteViewModel;
import com.oblevel.okusuri.ui.myPage.account.delete.UnauthedAccountDeleteActivity;
import com.oblevel.okusuri.ui.myPage.account.delete.UnauthedAccountDeleteViewModel;
import com.oblevel.okusuri.ui.myPage.account.mail.MailEditActivity;
import com.oblevel.okusuri.ui.myPage.account.mail.MailEditViewModel;
import com.oblevel.okusuri.ui.myPage.account.password.PasswordEditActivity;
import com.oblevel.okusuri.ui.myPage.account.password.PasswordEditViewModel;
import com.oblevel.okusuri.ui.myPage.account.register.RegisterAccountActivity;
import com.oblevel.okusuri.ui.myPage.account.register.RegisterAccountViewModel;
import com.oblevel.okusuri.ui.myPage.contact.ContactFormActivity;
import com.oblevel.okusuri.ui.myPage.contact.ContactFormViewModel;
import com.oblevel.okusuri.ui.myPage.contact.complete.ContactFormCompleteActivity;
import com.oblevel.okusuri.ui.myPage.contact.complete.ContactFormCompleteViewModel;
import com.oblevel.okusuri.ui.myPage.medicineAlarm.MedicineAlarmDefaultTimeEditActivity;
import com.oblevel.okusuri.ui.myPage.medicineAlarm.MedicineAlarmDefaultTimeEditViewModel;
import com.oblevel.okusuri.ui.myPage.medicineNotebookExport.MedicineNotebookExportActivity;
import com.oblevel.okusuri.ui.myPage.medicineNotebookExport.MedicineNotebookExportViewModel;
import com.oblevel.okusuri.ui.myPage.medicineNotebookImport.MedicineNotebookImportActivity;
import com.oblevel.okusuri.ui.myPage.medicineNotebookImport.MedicineNotebookImportViewModel;
import com.oblevel.okusuri.ui.myPage.mynaportalNotebookExport.MynaportalNotebookExportActivity;
import com.oblevel.okusuri.ui.myPage.mynaportalNotebookExport.MynaportalNotebookExportViewModel;
import com.oblevel.okusuri.ui.myPage.mynaportalNotebookExport.MynaportalSelectExportNotebookActivity;
import com.oblevel.okusuri.ui.myPage.mynaportalNotebookExport.MynaportalSelectExportNotebookViewModel;
import com.oblevel.okusuri.ui.myPage.mynaportalNotebookImport.MynaportalNotebookImportActivity;
import com.oblevel.okusuri.ui.myPage.mynaportalNotebookImport.MynaportalNotebookImportViewModel;
import com.oblevel.okusuri.ui.myPage.patient.PatientEditActivity;
import com.oblevel.okusuri.ui.myPage.patient.PatientEditViewModel;
import com.oblevel.okusuri.ui.myPage.patient.PatientRegisterActivity;
import com.oblevel.okusuri.ui.myPage.patient.PatientRegisterViewModel;
import com.oblevel.okusuri.ui.myPage.patient.medicalChart.MedicalChartActivity;
import com.oblevel.okusuri.ui.myPage.patient.medicalChart.MedicalChartViewModel;
import com.oblevel.okusuri.ui.myPage.paymentHistory.PaymentHistoryActivity;
import com.oblevel.okusuri.ui.myPage.paymentHistory.PaymentHistoryViewModel;
import com.oblevel.okusuri.ui.myPage.pharmacy.PharmacyManageActivity;
import com.oblevel.okusuri.ui.myPage.pharmacy.PharmacyManageViewModel;
import com.oblevel.okusuri.ui.myPage.prescriptionHistory.PrescriptionHistoryActivity;
import com.oblevel.okusuri.ui.myPage.prescriptionHistory.PrescriptionHistoryDetailActivity;
import com.oblevel.okusuri.ui.myPage.prescriptionHistory.PrescriptionHistoryDetailViewModel;
import com.oblevel.okusuri.ui.myPage.prescriptionHistory.PrescriptionHistoryViewModel;
import com.oblevel.okusuri.ui.prequestionnaire.PrequestionnaireActivity;
import com.oblevel.okusuri.ui.prequestionnaire.PrequestionnaireViewModel;
import com.oblevel.okusuri.ui.prequestionnaire.confirm.PrequestionnaireConfirmActivity;
import com.oblevel.okusuri.ui.prequestionnaire.confirm.PrequestionnaireConfirmViewModel;
import com.oblevel.okusuri.ui.prequestionnaire.description.PrequestionnaireDescriptionActivity;
import com.oblevel.okusuri.ui.prequestionnaire.description.PrequestionnaireDescriptionViewModel;
import com.oblevel.okusuri.ui.prequestionnaire.patientStart.PrequestionnairePatientStartActivity;
import com.oblevel.okusuri.ui.prequestionnaire.patientStart.PrequestionnairePatientStartViewModel;
import com.oblevel.okusuri.ui.prequestionnaire.typeSelect.PrequestionnaireTypeSelectActivity;
import com.oblevel.okusuri.ui.prequestionnaire.typeSelect.PrequestionnaireTypeSelectViewModel;
import com.oblevel.okusuri.ui.prescriptionSend.complete.PrescriptionSendCompleteActivity;
import com.oblevel.okusuri.ui.prescriptionSend.complete.PrescriptionSendCompleteViewModel;
import com.oblevel.okusuri.ui.prescriptionSend.detail.PrescriptionSendDetailActivity;
import com.oblevel.okusuri.ui.prescriptionSend.detail.PrescriptionSendDetailViewModel;
import com.oblevel.okusuri.ui.prescriptionSend.imageList.PrescriptionImageListActivity;
import com.oblevel.okusuri.ui.prescriptionSend.imageList.PrescriptionImageListViewModel;
import com.oblevel.okusuri.ui.prescriptionSend.patientSelect.PrescriptionSendPatientSelectActivity;
import com.oblevel.okusuri.ui.prescriptionSend.patientSelect.PrescriptionSendPatientSelectViewModel;
import com.oblevel.okusuri.ui.prescriptionSend.top.PrescriptionSendTopActivity;
import com.oblevel.okusuri.ui.prescriptionSend.top.PrescriptionSendTopViewModel;
import com.oblevel.okusuri.ui.register.RegisterPharmacyActivity;
import com.oblevel.okusuri.ui.register.RegisterPharmacyViewModel;
import com.oblevel.okusuri.ui.register.account.RegisterMainPatientActivity;
import com.oblevel.okusuri.ui.register.account.RegisterMainPatientViewModel;
import com.oblevel.okusuri.ui.register.account.confirmation.RegisterAccountConfirmationActivity;
import com.oblevel.okusuri.ui.register.account.confirmation.RegisterAccountConfirmationViewModel;
import com.oblevel.okusuri.ui.register.mail.RegisterMailActivity;
import com.oblevel.okusuri.ui.register.mail.RegisterMailViewModel;
import com.oblevel.okusuri.ui.splash.SplashActivity;
import com.oblevel.okusuri.ui.splash.SplashViewModel;
import com.oblevel.okusuri.ui.tutorial.TutorialActivity;
import com.oblevel.okusuri.ui.tutorial.TutorialViewModel;
import com.oblevel.okusuri.ui.waitList.PharmacyWaitListActivity;
import com.oblevel.okusuri.ui.waitList.PharmacyWaitListViewModel;
import com.oblevel.okusuri.ui.webView.ImagePreviewActivity;
import com.oblevel.okusuri.ui.webView.WebImageViewActivity;
import com.oblevel.okusuri.ui.webView.WebImageViewViewModel;

import java.util.Map;
import java.util.Set;

import app.chain.accessors.A0_2;
import app.chain.accessors.F0_2;
import app.chain.accessors.H0_2;
import app.chain.accessors.L0_2;
import app.chain.accessors.L_2;
import app.chain.accessors.O_2;
import app.chain.accessors.P0_2;
import app.chain.accessors.U_2;
import app.chain.accessors.a0_2;
import app.chain.accessors.b0_2;
import app.chain.accessors.j0_2;
import app.chain.accessors.m0_2;
import app.chain.accessors.q0_2;
import app.chain.accessors.s0_2;
import app.chain.accessors.t0_2;
import app.chain.accessors.y0_2;

/**
 * Nothing in this file constructs DaggerAppComponent itself. builder() is the way in, and every
 * other component here is made either by a builder or by a factory method on its parent. Each
 * child therefore holds the same AppComponentImpl that its parent was built from, and reaches
 * every application-level provider through that single object.
 */
public abstract class DaggerAppComponent {
  /**
   * Each call returns a new Builder with no modules set. Builders are never shared between
   * callers, so setting a module on one builder does not affect any other.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the five modules that build() passes to AppComponentImpl. Only contextModule has a
   * setter, so on a new builder the other four fields are always null, and build() fills each of
   * them with a default instance.
   */
  public static final class Builder {
    private t1.a_2 useCaseModule;

    private W7.a_2 contextModule;

    private L1.f_2 networkModule;

    private r1.a_2 repositoryModule;

    private s1.a_2 dataModule;

    /**
     * Private, so the only way to get a Builder is through builder().
     */
    private Builder() {
    }

    /**
     * This module is required: build() has no fallback for it. The argument goes through Y7.e_2.b
     * and the result is stored. A second call replaces the first value. The method returns this so
     * calls can be chained.
     */
    public Builder contextModule(W7.a_2 contextModule) {
      this.contextModule = (W7.a_2) Y7.e_2.b(contextModule);
      return this;
    }

    /**
     * Builds one application-level component. The four null checks only create a module when its
     * field is empty. Calling build() twice on the same builder therefore reuses the module
     * objects from the first call, and the two components share those four defaults and the
     * context module.
     */
    public m1.f_2 build() {
      // The defaults are created lazily, on the first build() of this builder, and never overwrite
      // a module that is already set.
      if (useCaseModule == null) {
        this.useCaseModule = new t1.a_2();
      }
      // contextModule is the only module with no fallback. It is handed to Y7.e_2.a together with
      // its class before the component is made. If the setter was never called, the value handed
      // on is null.
      Y7.e_2.a(contextModule, W7.a_2.class);
      if (networkModule == null) {
        this.networkModule = new L1.f_2();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new r1.a_2();
      }
      if (dataModule == null) {
        this.dataModule = new s1.a_2();
      }
      // The argument order follows the AppComponentImpl constructor: use case, context, network,
      // repository, data. This differs from the field order here. The five module types are all
      // distinct, so a reordering mistake fails to compile instead of wiring the wrong module.
      return new AppComponentImpl(useCaseModule, contextModule, networkModule, repositoryModule, dataModule);
    }
  }

  /**
   * Builder for the activity-retained component. holder must be supplied through a() before
   * build(). Every build() makes a new ActivityRetainedCImpl, and all of them share
   * appComponentImpl.
   */
  private static final class ActivityRetainedCBuilder implements U7.b_2 {
    private final AppComponentImpl appComponentImpl;

    private dagger.hilt.android.internal.managers.h_2 holder;

    /**
     * Private; instances come only from AppComponentImpl.f(), which fixes the application
     * component for the builder's lifetime.
     */
    private ActivityRetainedCBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Stores the holder after passing it through Y7.e_2.b. A later call replaces the earlier
     * holder. Returns this for chaining.
     */
    @Override
    public ActivityRetainedCBuilder a(dagger.hilt.android.internal.managers.h_2 holder) {
      this.holder = (dagger.hilt.android.internal.managers.h_2) Y7.e_2.b(holder);
      return this;
    }

    /**
     * holder is handed to Y7.e_2.a with its class and then to the new component. If a() was never
     * called, the value handed on is null.
     */
    @Override
    public m1.c_2 build() {
      Y7.e_2.a(holder, dagger.hilt.android.internal.managers.h_2.class);
      return new ActivityRetainedCImpl(appComponentImpl, holder);
    }
  }

  /**
   * Builds ActivityCImpl. The retained component is fixed when this builder is created, so every
   * activity component from one builder hangs off the same ActivityRetainedCImpl and shares its
   * providers.
   */
  private static final class ActivityCBuilder implements U7.a_2 {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Stores the activity after passing it through Y7.e_2.b. A second call replaces the first.
     * Returns this for chaining.
     */
    @Override
    public ActivityCBuilder a(Activity activity) {
      this.activity = (Activity) Y7.e_2.b(activity);
      return this;
    }

    /**
     * The activity is handed to Y7.e_2.a with its class before the component is made. Calling
     * build() twice gives two separate ActivityCImpl objects for the same activity.
     */
    @Override
    public m1.b_2 build() {
      Y7.e_2.a(activity, Activity.class);
      return new ActivityCImpl(appComponentImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Fragment builder. All three parent components are fixed when it is created, and only the
   * fragment is supplied later. Fragments built here therefore share the activity component that
   * created this builder.
   */
  private static final class FragmentCBuilder implements U7.c_2 {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Stores the fragment after passing it through Y7.e_2.b. A later call replaces it. Returns
     * this for chaining.
     */
    @Override
    public FragmentCBuilder a(Fragment fragment) {
      this.fragment = (Fragment) Y7.e_2.b(fragment);
      return this;
    }

    /**
     * The fragment is handed to Y7.e_2.a with its class, then the component is built from the
     * three fixed parents.
     */
    @Override
    public m1.d_2 build() {
      Y7.e_2.a(fragment, Fragment.class);
      return new FragmentCImpl(appComponentImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for the view model component. Both savedStateHandle and owner must be set before
   * build(). The retained parent is fixed at construction, so view models from one builder share
   * its application component.
   */
  private static final class ViewModelCBuilder implements U7.e_2 {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private androidx.lifecycle.A_2 savedStateHandle;

    private Q7.c_2 owner;

    private ViewModelCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Stores the handle after passing it through Y7.e_2.b. Every view model built by the resulting
     * component receives this same handle object.
     */
    @Override
    public ViewModelCBuilder a(androidx.lifecycle.A_2 handle) {
      this.savedStateHandle = (androidx.lifecycle.A_2) Y7.e_2.b(handle);
      return this;
    }

    /**
     * Stores the owner after passing it through Y7.e_2.b. A second call replaces it. Returns this
     * for chaining.
     */
    @Override
    public ViewModelCBuilder b(Q7.c_2 owner) {
      this.owner = (Q7.c_2) Y7.e_2.b(owner);
      return this;
    }

    /**
     * Checks savedStateHandle first and owner second. Both values are passed to ViewModelCImpl
     * even though only the handle is kept there as a field.
     */
    @Override
    public m1.g_2 build() {
      Y7.e_2.a(savedStateHandle, androidx.lifecycle.A_2.class);
      Y7.e_2.a(owner, Q7.c_2.class);
      return new ViewModelCImpl(appComponentImpl, activityRetainedCImpl, savedStateHandle, owner);
    }
  }

  /**
   * Service builder. It hangs directly off the application component; services get no retained or
   * activity parent.
   */
  private static final class ServiceCBuilder implements U7.d_2 {
    private final AppComponentImpl appComponentImpl;

    private Service service;

    private ServiceCBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Stores the service after passing it through Y7.e_2.b. Returns this for chaining.
     */
    @Override
    public ServiceCBuilder a(Service service) {
      this.service = (Service) Y7.e_2.b(service);
      return this;
    }

    /**
     * The service is handed to Y7.e_2.a with its class before ServiceCImpl is built.
     */
    @Override
    public m1.e_2 build() {
      Y7.e_2.a(service, Service.class);
      return new ServiceCImpl(appComponentImpl, service);
    }
  }

  /**
   * One instance per retained scope. It holds a single provider, id 0, and hands out
   * ActivityCBuilders tied to itself. Every activity component created through b() shares that
   * provider.
   */
  private static final class ActivityRetainedCImpl extends m1.c_2 {
    private final AppComponentImpl appComponentImpl;

    /**
     * A self reference under the same name the other components use, so child builders and
     * providers can be given it uniformly.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned only in initialize(). a() reads it, so initialize() has to run inside the
     * constructor before anything can call a().
     */
    private Y7.f_2 lifecycleProvider;

    private ActivityRetainedCImpl(AppComponentImpl appComponentImpl,
        dagger.hilt.android.internal.managers.h_2 holderParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(holderParam);
    }

    private void initialize(final dagger.hilt.android.internal.managers.h_2 holderParam) {
      // Only id 0 exists for this provider; the SwitchingProvider below throws for any other id.
      // The provider is passed through Y7.a_2.a, and the result is what gets stored.
      this.lifecycleProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, activityRetainedCImpl, 0));
    }

    /**
     * The provider result is cast to Q7.a_2. If case 0 ever produced another type, the failure
     * would be a ClassCastException here rather than where the value is created.
     */
    @Override
    public Q7.a_2 a() {
      return (Q7.a_2) lifecycleProvider.get();
    }

    /**
     * A new builder on every call. Each one is tied to this retained component, so the activities
     * it builds share this scope's lifecycle provider.
     */
    @Override
    public U7.a_2 b() {
      return new ActivityCBuilder(appComponentImpl, activityRetainedCImpl);
    }

    /**
     * Dispatches on id. This scope has a single binding, so exactly one id is valid.
     */
    private static final class SwitchingProvider implements Y7.f_2 {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      /**
       * Any id other than 0 fails with an AssertionError whose message is the id. AssertionError
       * is an Error, so catch (Exception) blocks do not stop it.
       */
      @Override
      public Object get() {
        if (id != 0) {
          throw new AssertionError(id);
        }
        return dagger.hilt.android.internal.managers.c_2.a();
      }
    }
  }

  /**
   * One instance per view model request. It holds 76 providers, ids 0 to 75, one per view model
   * class, plus the savedStateHandle that every view model built here receives.
   */
  private static final class ViewModelCImpl extends m1.g_2 {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Shared by every view model this instance builds. Two view models created from the same
     * ViewModelCImpl get the same handle object.
     */
    private final androidx.lifecycle.A_2 savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each field below holds the provider for one view model. The id given to it in initialize()
     * selects the case in SwitchingProvider.get() that constructs that class.
     */
    private Y7.f_2 announcementDetailViewModelProvider;

    private Y7.f_2 announcementListViewModelProvider;

    private Y7.f_2 authedAccountDeleteViewModelProvider;

    private Y7.f_2 authedAccountManageViewModelProvider;

    private Y7.f_2 authenticationCodeInputViewModelProvider;

    private Y7.f_2 barCodeCameraViewModelProvider;

    private Y7.f_2 chatViewModelProvider;

    private Y7.f_2 contactFormCompleteViewModelProvider;

    private Y7.f_2 contactFormViewModelProvider;

    private Y7.f_2 dysphagiaViewModelProvider;

    private Y7.f_2 followUpEnqueteViewModelProvider;

    private Y7.f_2 homeViewModelProvider;

    private Y7.f_2 loginViewModelProvider;

    private Y7.f_2 mailEditViewModelProvider;

    private Y7.f_2 medicalChartViewModelProvider;

    private Y7.f_2 medicineAlarmDefaultTimeEditViewModelProvider;

    private Y7.f_2 medicineAlarmRegisterViewModelProvider;

    private Y7.f_2 medicineAlarmSettingViewModelProvider;

    private Y7.f_2 medicineAlarmViewModelProvider;

    private Y7.f_2 medicineHistoryListViewModelProvider;

    private Y7.f_2 medicineNotebookAutoRegistrationRequestViewModelProvider;

    private Y7.f_2 medicineNotebookDetailPageViewModelProvider;

    private Y7.f_2 medicineNotebookDetailViewModelProvider;

    private Y7.f_2 medicineNotebookExportViewModelProvider;

    private Y7.f_2 medicineNotebookImportViewModelProvider;

    private Y7.f_2 medicineNotebookListViewModelProvider;

    private Y7.f_2 medicineNotebookMemoViewModelProvider;

    private Y7.f_2 medicineNotebookRegisterViewModelProvider;

    private Y7.f_2 medicineNotebookShowViewModelProvider;

    private Y7.f_2 medicineSearchViewModelProvider;

    private Y7.f_2 myPageViewModelProvider;

    private Y7.f_2 mynaportalConfirmRegistrationViewModelProvider;

    private Y7.f_2 mynaportalNotebookExportViewModelProvider;

    private Y7.f_2 mynaportalNotebookImportViewModelProvider;

    private Y7.f_2 mynaportalPatientSelectViewModelProvider;

    private Y7.f_2 mynaportalSelectExportNotebookViewModelProvider;

    private Y7.f_2 otcMedicineEditViewModelProvider;

    private Y7.f_2 otcMedicineRegisterViewModelProvider;

    private Y7.f_2 otcMedicineStartDateEditViewModelProvider;

    private Y7.f_2 passwordEditViewModelProvider;

    private Y7.f_2 passwordResetViewModelProvider;

    private Y7.f_2 patientEditViewModelProvider;

    private Y7.f_2 patientRegisterViewModelProvider;

    private Y7.f_2 paymentHistoryViewModelProvider;

    private Y7.f_2 paymentViewModelProvider;

    private Y7.f_2 pharmacyListViewModelProvider;

    private Y7.f_2 pharmacyManageViewModelProvider;

    private Y7.f_2 pharmacyWaitListViewModelProvider;

    private Y7.f_2 prequestionnaireConfirmViewModelProvider;

    private Y7.f_2 prequestionnaireDescriptionViewModelProvider;

    private Y7.f_2 prequestionnairePatientStartViewModelProvider;

    private Y7.f_2 prequestionnaireTypeSelectViewModelProvider;

    private Y7.f_2 prequestionnaireViewModelProvider;

    private Y7.f_2 prescriptionDoctorEditViewModelProvider;

    private Y7.f_2 prescriptionHistoryDetailViewModelProvider;

    private Y7.f_2 prescriptionHistoryViewModelProvider;

    private Y7.f_2 prescriptionImageListViewModelProvider;

    private Y7.f_2 prescriptionMedicineEditViewModelProvider;

    private Y7.f_2 prescriptionMedicineRegisterViewModelProvider;

    private Y7.f_2 prescriptionPharmacyEditViewModelProvider;

    private Y7.f_2 prescriptionSendCompleteViewModelProvider;

    private Y7.f_2 prescriptionSendDetailViewModelProvider;

    private Y7.f_2 prescriptionSendPatientSelectViewModelProvider;

    private Y7.f_2 prescriptionSendTopViewModelProvider;

    private Y7.f_2 registerAccountConfirmationViewModelProvider;

    private Y7.f_2 registerAccountViewModelProvider;

    private Y7.f_2 registerMailViewModelProvider;

    private Y7.f_2 registerMainPatientViewModelProvider;

    private Y7.f_2 registerPharmacyViewModelProvider;

    private Y7.f_2 sioriMedicineSearchViewModelProvider;

    private Y7.f_2 splashViewModelProvider;

    private Y7.f_2 tutorialViewModelProvider;

    private Y7.f_2 unauthedAccountDeleteViewModelProvider;

    private Y7.f_2 unauthedAccountManageViewModelProvider;

    private Y7.f_2 videoChatViewModelProvider;

    private Y7.f_2 webImageViewViewModelProvider;

    /**
     * savedStateHandle is final and is assigned before initialize(), so it is already set by the
     * time any provider's get() reads viewModelCImpl.savedStateHandle.
     */
    private ViewModelCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, androidx.lifecycle.A_2 savedStateHandleParam,
        Q7.c_2 ownerParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;

      initialize(savedStateHandleParam, ownerParam);

    }

    /**
     * Ids follow the alphabetical order of the view model simple names:
     * AnnouncementDetailViewModel is 0 and WebImageViewViewModel is 75. Each id must equal the
     * case label that builds the same class in SwitchingProvider.get(). If two ids were swapped,
     * the map in a() would hand out the wrong view model under a key. These providers are stored
     * without Y7.a_2.a, unlike those in AppComponentImpl, so every get() runs a constructor again
     * and returns a new view model.
     */
    private void initialize(final androidx.lifecycle.A_2 savedStateHandleParam,
        final Q7.c_2 ownerParam) {
      this.announcementDetailViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.announcementListViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.authedAccountDeleteViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.authedAccountManageViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.authenticationCodeInputViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.barCodeCameraViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.chatViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.contactFormCompleteViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.contactFormViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.dysphagiaViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.followUpEnqueteViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.homeViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.loginViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.mailEditViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.medicalChartViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.medicineAlarmDefaultTimeEditViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.medicineAlarmRegisterViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.medicineAlarmSettingViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.medicineAlarmViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.medicineHistoryListViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.medicineNotebookAutoRegistrationRequestViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.medicineNotebookDetailPageViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.medicineNotebookDetailViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.medicineNotebookExportViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.medicineNotebookImportViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.medicineNotebookListViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.medicineNotebookMemoViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.medicineNotebookRegisterViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.medicineNotebookShowViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.medicineSearchViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.myPageViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.mynaportalConfirmRegistrationViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.mynaportalNotebookExportViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.mynaportalNotebookImportViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.mynaportalPatientSelectViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.mynaportalSelectExportNotebookViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.otcMedicineEditViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.otcMedicineRegisterViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.otcMedicineStartDateEditViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.passwordEditViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.passwordResetViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.patientEditViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.patientRegisterViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.paymentHistoryViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.paymentViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.pharmacyListViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.pharmacyManageViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.pharmacyWaitListViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.prequestionnaireConfirmViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.prequestionnaireDescriptionViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.prequestionnairePatientStartViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.prequestionnaireTypeSelectViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.prequestionnaireViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.prescriptionDoctorEditViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.prescriptionHistoryDetailViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.prescriptionHistoryViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.prescriptionImageListViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.prescriptionMedicineEditViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.prescriptionMedicineRegisterViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.prescriptionPharmacyEditViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.prescriptionSendCompleteViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.prescriptionSendDetailViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.prescriptionSendPatientSelectViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.prescriptionSendTopViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.registerAccountConfirmationViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.registerAccountViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.registerMailViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.registerMainPatientViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 67);
      this.registerPharmacyViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 68);
      this.sioriMedicineSearchViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 69);
      this.splashViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 70);
      this.tutorialViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 71);
      this.unauthedAccountDeleteViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 72);
      this.unauthedAccountManageViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 73);
      this.videoChatViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 74);
      this.webImageViewViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 75);
    }

    /**
     * Builds a new map on every call. The 76 given to c5.o.d equals the number of f(...) entries
     * in the chain, so adding a view model means raising that number and adding a provider field,
     * an id, a case and a key. Keys are the strings in ViewModelClassNames and values are the
     * providers themselves. Nothing is constructed until a provider's get() runs.
     */
    @Override
    public Map a() {
      return Y7.d_2.d(c5.o.d(76).f(ViewModelClassNames.announcementDetailViewModel, announcementDetailViewModelProvider).f(ViewModelClassNames.announcementListViewModel, announcementListViewModelProvider).f(ViewModelClassNames.authedAccountDeleteViewModel, authedAccountDeleteViewModelProvider).f(ViewModelClassNames.authedAccountManageViewModel, authedAccountManageViewModelProvider).f(ViewModelClassNames.authenticationCodeInputViewModel, authenticationCodeInputViewModelProvider).f(ViewModelClassNames.barCodeCameraViewModel, barCodeCameraViewModelProvider).f(ViewModelClassNames.chatViewModel, chatViewModelProvider).f(ViewModelClassNames.contactFormCompleteViewModel, contactFormCompleteViewModelProvider).f(ViewModelClassNames.contactFormViewModel, contactFormViewModelProvider).f(ViewModelClassNames.dysphagiaViewModel, dysphagiaViewModelProvider).f(ViewModelClassNames.followUpEnqueteViewModel, followUpEnqueteViewModelProvider).f(ViewModelClassNames.homeViewModel, homeViewModelProvider).f(ViewModelClassNames.loginViewModel, loginViewModelProvider).f(ViewModelClassNames.mailEditViewModel, mailEditViewModelProvider).f(ViewModelClassNames.medicalChartViewModel, medicalChartViewModelProvider).f(ViewModelClassNames.medicineAlarmDefaultTimeEditViewModel, medicineAlarmDefaultTimeEditViewModelProvider).f(ViewModelClassNames.medicineAlarmRegisterViewModel, medicineAlarmRegisterViewModelProvider).f(ViewModelClassNames.medicineAlarmSettingViewModel, medicineAlarmSettingViewModelProvider).f(ViewModelClassNames.medicineAlarmViewModel, medicineAlarmViewModelProvider).f(ViewModelClassNames.medicineHistoryListViewModel, medicineHistoryListViewModelProvider).f(ViewModelClassNames.medicineNotebookAutoRegistrationRequestViewModel, medicineNotebookAutoRegistrationRequestViewModelProvider).f(ViewModelClassNames.medicineNotebookDetailPageViewModel, medicineNotebookDetailPageViewModelProvider).f(ViewModelClassNames.medicineNotebookDetailViewModel, medicineNotebookDetailViewModelProvider).f(ViewModelClassNames.medicineNotebookExportViewModel, medicineNotebookExportViewModelProvider).f(ViewModelClassNames.medicineNotebookImportViewModel, medicineNotebookImportViewModelProvider).f(ViewModelClassNames.medicineNotebookListViewModel, medicineNotebookListViewModelProvider).f(ViewModelClassNames.medicineNotebookMemoViewModel, medicineNotebookMemoViewModelProvider).f(ViewModelClassNames.medicineNotebookRegisterViewModel, medicineNotebookRegisterViewModelProvider).f(ViewModelClassNames.medicineNotebookShowViewModel, medicineNotebookShowViewModelProvider).f(ViewModelClassNames.medicineSearchViewModel, medicineSearchViewModelProvider).f(ViewModelClassNames.myPageViewModel, myPageViewModelProvider).f(ViewModelClassNames.mynaportalConfirmRegistrationViewModel, mynaportalConfirmRegistrationViewModelProvider).f(ViewModelClassNames.mynaportalNotebookExportViewModel, mynaportalNotebookExportViewModelProvider).f(ViewModelClassNames.mynaportalNotebookImportViewModel, mynaportalNotebookImportViewModelProvider).f(ViewModelClassNames.mynaportalPatientSelectViewModel, mynaportalPatientSelectViewModelProvider).f(ViewModelClassNames.mynaportalSelectExportNotebookViewModel, mynaportalSelectExportNotebookViewModelProvider).f(ViewModelClassNames.otcMedicineEditViewModel, otcMedicineEditViewModelProvider).f(ViewModelClassNames.otcMedicineRegisterViewModel, otcMedicineRegisterViewModelProvider).f(ViewModelClassNames.otcMedicineStartDateEditViewModel, otcMedicineStartDateEditViewModelProvider).f(ViewModelClassNames.passwordEditViewModel, passwordEditViewModelProvider).f(ViewModelClassNames.passwordResetViewModel, passwordResetViewModelProvider).f(ViewModelClassNames.patientEditViewModel, patientEditViewModelProvider).f(ViewModelClassNames.patientRegisterViewModel, patientRegisterViewModelProvider).f(ViewModelClassNames.paymentHistoryViewModel, paymentHistoryViewModelProvider).f(ViewModelClassNames.paymentViewModel, paymentViewModelProvider).f(ViewModelClassNames.pharmacyListViewModel, pharmacyListViewModelProvider).f(ViewModelClassNames.pharmacyManageViewModel, pharmacyManageViewModelProvider).f(ViewModelClassNames.pharmacyWaitListViewModel, pharmacyWaitListViewModelProvider).f(ViewModelClassNames.prequestionnaireConfirmViewModel, prequestionnaireConfirmViewModelProvider).f(ViewModelClassNames.prequestionnaireDescriptionViewModel, prequestionnaireDescriptionViewModelProvider).f(ViewModelClassNames.prequestionnairePatientStartViewModel, prequestionnairePatientStartViewModelProvider).f(ViewModelClassNames.prequestionnaireTypeSelectViewModel, prequestionnaireTypeSelectViewModelProvider).f(ViewModelClassNames.prequestionnaireViewModel, prequestionnaireViewModelProvider).f(ViewModelClassNames.prescriptionDoctorEditViewModel, prescriptionDoctorEditViewModelProvider).f(ViewModelClassNames.prescriptionHistoryDetailViewModel, prescriptionHistoryDetailViewModelProvider).f(ViewModelClassNames.prescriptionHistoryViewModel, prescriptionHistoryViewModelProvider).f(ViewModelClassNames.prescriptionImageListViewModel, prescriptionImageListViewModelProvider).f(ViewModelClassNames.prescriptionMedicineEditViewModel, prescriptionMedicineEditViewModelProvider).f(ViewModelClassNames.prescriptionMedicineRegisterViewModel, prescriptionMedicineRegisterViewModelProvider).f(ViewModelClassNames.prescriptionPharmacyEditViewModel, prescriptionPharmacyEditViewModelProvider).f(ViewModelClassNames.prescriptionSendCompleteViewModel, prescriptionSendCompleteViewModelProvider).f(ViewModelClassNames.prescriptionSendDetailViewModel, prescriptionSendDetailViewModelProvider).f(ViewModelClassNames.prescriptionSendPatientSelectViewModel, prescriptionSendPatientSelectViewModelProvider).f(ViewModelClassNames.prescriptionSendTopViewModel, prescriptionSendTopViewModelProvider).f(ViewModelClassNames.registerAccountConfirmationViewModel, registerAccountConfirmationViewModelProvider).f(ViewModelClassNames.registerAccountViewModel, registerAccountViewModelProvider).f(ViewModelClassNames.registerMailViewModel, registerMailViewModelProvider).f(ViewModelClassNames.registerMainPatientViewModel, registerMainPatientViewModelProvider).f(ViewModelClassNames.registerPharmacyViewModel, registerPharmacyViewModelProvider).f(ViewModelClassNames.sioriMedicineSearchViewModel, sioriMedicineSearchViewModelProvider).f(ViewModelClassNames.splashViewModel, splashViewModelProvider).f(ViewModelClassNames.tutorialViewModel, tutorialViewModelProvider).f(ViewModelClassNames.unauthedAccountDeleteViewModel, unauthedAccountDeleteViewModelProvider).f(ViewModelClassNames.unauthedAccountManageViewModel, unauthedAccountManageViewModelProvider).f(ViewModelClassNames.videoChatViewModel, videoChatViewModelProvider).f(ViewModelClassNames.webImageViewViewModel, webImageViewViewModelProvider).a());
    }

    /**
     * No view model entries are added here; the result comes straight from c5.o.j().
     */
    @Override
    public Map b() {
      return c5.o.j();
    }

    /**
     * Per-view-model dispatcher. It holds the three component references so each case can reach
     * the application-level repositories and this scope's savedStateHandle.
     */
    private static final class SwitchingProvider implements Y7.f_2 {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Each case constructs a new view model. Repositories come from appComponentImpl, so all
       * view models share whatever those providers return. Argument order must match each view
       * model's constructor. The casts to F1 and L1 types throw ClassCastException if a provider
       * field was wired to the wrong id.
       */
      @Override
      public Object get() {
        switch (id) {
          case 0: // com.oblevel.okusuri.ui.chat.announcement.detail.AnnouncementDetailViewModel 
          // Uses the same chat repository as cases 1, 6, 9, 10 and 74.
          return new AnnouncementDetailViewModel(viewModelCImpl.savedStateHandle, (F1.n_2) appComponentImpl.chatRepositoryProvider.get());

          case 1: // com.oblevel.okusuri.ui.chat.announcement.AnnouncementListViewModel 
          return new AnnouncementListViewModel(viewModelCImpl.savedStateHandle, (F1.n_2) appComponentImpl.chatRepositoryProvider.get(), (F1.b_2) appComponentImpl.userRepositoryProvider.get());

          case 2: // com.oblevel.okusuri.ui.myPage.account.delete.AuthedAccountDeleteViewModel 
          // Takes the same two repositories as UnauthedAccountDeleteViewModel in case 72, and no
          // saved state handle.
          return new AuthedAccountDeleteViewModel((F1.o) appComponentImpl.accountRepositoryProvider.get(), (F1.a_2) appComponentImpl.alarmScheduleRepositoryProvider.get());

          case 3: // com.oblevel.okusuri.ui.myPage.account.AuthedAccountManageViewModel 
          // The authed manage screen gets the handle plus the account and alarm schedule
          // repositories. The unauthed one in case 73 gets only the handle and the account
          // repository.
          return new AuthedAccountManageViewModel(viewModelCImpl.savedStateHandle, (F1.o) appComponentImpl.accountRepositoryProvider.get(), (F1.a_2) appComponentImpl.alarmScheduleRepositoryProvider.get());

          case 4: // com.oblevel.okusuri.ui.authentication.AuthenticationCodeInputViewModel 
          // No saved state handle. Takes four application-level dependencies. App settings are
          // shared with the login, password reset, registration and tutorial view models.
          return new AuthenticationCodeInputViewModel((F1.g_2) appComponentImpl.loginRepositoryProvider.get(), (F1.e_2) appComponentImpl.notificationRepositoryProvider.get(), (F1.a_2) appComponentImpl.alarmScheduleRepositoryProvider.get(), (L1.c_2) appComponentImpl.appSettingsProvider.get());

          case 5: // com.oblevel.okusuri.ui.medicineNotebook.register.barCode.BarCodeCameraViewModel 
          return new BarCodeCameraViewModel(viewModelCImpl.savedStateHandle, (F1.m_2) appComponentImpl.medicineSearchRepositoryProvider.get());

          case 6: // com.oblevel.okusuri.ui.chat.ChatViewModel 
          // Takes the handle and four repositories; the medicine notebook repository here is the
          // same one the notebook screens use.
          return new ChatViewModel(viewModelCImpl.savedStateHandle, (F1.b_2) appComponentImpl.userRepositoryProvider.get(), (F1.n_2) appComponentImpl.chatRepositoryProvider.get(), (F1.l_2) appComponentImpl.medicineNotebookRepositoryProvider.get(), (F1.v_2) appComponentImpl.pharmacyRepositoryProvider.get());

          case 7: // com.oblevel.okusuri.ui.myPage.contact.complete.ContactFormCompleteViewModel 
          return new ContactFormCompleteViewModel((F1.d_2) appComponentImpl.contactRepositoryProvider.get());

          case 8: // com.oblevel.okusuri.ui.myPage.contact.ContactFormViewModel 
          return new ContactFormViewModel(viewModelCImpl.savedStateHandle, (F1.b_2) appComponentImpl.userRepositoryProvider.get());

          case 9: // com.oblevel.okusuri.ui.chat.dysphagia.DysphagiaViewModel 
          return new DysphagiaViewModel(viewModelCImpl.savedStateHandle, (F1.n_2) appComponentImpl.chatRepositoryProvider.get());

          case 10: // com.oblevel.okusuri.ui.chat.followUp.FollowUpEnqueteViewModel 
          return new FollowUpEnqueteViewModel(viewModelCImpl.savedStateHandle, (F1.n_2) appComponentImpl.chatRepositoryProvider.get());

          case 11: // com.oblevel.okusuri.ui.home.HomeViewModel 
          // Home gets the home repository, which is built only from the repository module and a
          // preference data source (id 65), together with the alarm schedule repository.
          return new HomeViewModel(viewModelCImpl.savedStateHandle, (F1.y_2) appComponentImpl.homeRepositoryProvider.get(), (F1.a_2) appComponentImpl.alarmScheduleRepositoryProvider.get());

          case 12: // com.oblevel.okusuri.ui.login.LoginViewModel 
          return new LoginViewModel((F1.g_2) appComponentImpl.loginRepositoryProvider.get(), (L1.c_2) appComponentImpl.appSettingsProvider.get());

          case 13: // com.oblevel.okusuri.ui.myPage.account.mail.MailEditViewModel 
          return new MailEditViewModel(viewModelCImpl.savedStateHandle, (F1.o) appComponentImpl.accountRepositoryProvider.get());

          case 14: // com.oblevel.okusuri.ui.myPage.patient.medicalChart.MedicalChartViewModel 
          return new MedicalChartViewModel(viewModelCImpl.savedStateHandle, (F1.h_2) appComponentImpl.medicalChartRepositoryProvider.get(), (F1.b_2) appComponentImpl.userRepositoryProvider.get());

          case 15: // com.oblevel.okusuri.ui.myPage.medicineAlarm.MedicineAlarmDefaultTimeEditViewModel 
          return new MedicineAlarmDefaultTimeEditViewModel(viewModelCImpl.savedStateHandle, (F1.j_2) appComponentImpl.alarmDefaultTimeRepositoryProvider.get());

          case 16: // com.oblevel.okusuri.ui.medicineAlarm.register.MedicineAlarmRegisterViewModel 
          return new MedicineAlarmRegisterViewModel(viewModelCImpl.savedStateHandle, (F1.k_2) appComponentImpl.medicineAlarmRepositoryProvider.get());

          case 17: // com.oblevel.okusuri.ui.medicineAlarm.MedicineAlarmSettingViewModel 
          return new MedicineAlarmSettingViewModel(viewModelCImpl.savedStateHandle, (F1.k_2) appComponentImpl.medicineAlarmRepositoryProvider.get(), (F1.b_2) appComponentImpl.userRepositoryProvider.get());

          case 18: // com.oblevel.okusuri.ui.home.medicineAlarmList.MedicineAlarmViewModel 
          // Takes three repositories. Both the alarm list repository and the medicine alarm
          // repository are involved, and the latter is shared with cases 16 and 17.
          return new MedicineAlarmViewModel(viewModelCImpl.savedStateHandle, (F1.x_2) appComponentImpl.medicineAlarmListRepositoryProvider.get(), (F1.b_2) appComponentImpl.userRepositoryProvider.get(), (F1.k_2) appComponentImpl.medicineAlarmRepositoryProvider.get());

          case 19: // com.oblevel.okusuri.ui.medicineNotebook.show.medicineHistoryList.MedicineHistoryListViewModel 
          return new MedicineHistoryListViewModel(viewModelCImpl.savedStateHandle, (F1.l_2) appComponentImpl.medicineNotebookRepositoryProvider.get());

          case 20: // com.oblevel.okusuri.ui.medicineNotebook.autoRegistration.MedicineNotebookAutoRegistrationRequestViewModel 
          return new MedicineNotebookAutoRegistrationRequestViewModel(viewModelCImpl.savedStateHandle, (F1.i_2) appComponentImpl.autoRegistrationRepositoryProvider.get());

          case 21: // com.oblevel.okusuri.ui.medicineNotebook.detail.fragment.MedicineNotebookDetailPageViewModel 
          return new MedicineNotebookDetailPageViewModel(viewModelCImpl.savedStateHandle, (F1.l_2) appComponentImpl.medicineNotebookRepositoryProvider.get());

          case 22: // com.oblevel.okusuri.ui.medicineNotebook.detail.MedicineNotebookDetailViewModel 
          return new MedicineNotebookDetailViewModel(viewModelCImpl.savedStateHandle, (F1.l_2) appComponentImpl.medicineNotebookRepositoryProvider.get());

          case 23: // com.oblevel.okusuri.ui.myPage.medicineNotebookExport.MedicineNotebookExportViewModel 
          // Export takes the medical chart repository as well as the notebook and user
          // repositories, and no handle.
          return new MedicineNotebookExportViewModel((F1.l_2) appComponentImpl.medicineNotebookRepositoryProvider.get(), (F1.h_2) appComponentImpl.medicalChartRepositoryProvider.get(), (F1.b_2) appComponentImpl.userRepositoryProvider.get());

          case 24: // com.oblevel.okusuri.ui.myPage.medicineNotebookImport.MedicineNotebookImportViewModel 
          return new MedicineNotebookImportViewModel((F1.l_2) appComponentImpl.medicineNotebookRepositoryProvider.get(), (F1.b_2) appComponentImpl.userRepositoryProvider.get());

          case 25: // com.oblevel.okusuri.ui.home.medicineNotebook.MedicineNotebookListViewModel 
          return new MedicineNotebookListViewModel(viewModelCImpl.savedStateHandle, (F1.l_2) appComponentImpl.medicineNotebookRepositoryProvider.get(), (F1.b_2) appComponentImpl.userRepositoryProvider.get());

          case 26: // com.oblevel.okusuri.ui.medicineNotebook.memo.MedicineNotebookMemoViewModel 
          return new MedicineNotebookMemoViewModel(viewModelCImpl.savedStateHandle, (F1.l_2) appComponentImpl.medicineNotebookRepositoryProvider.get());

          case 27: // com.oblevel.okusuri.ui.medicineNotebook.register.MedicineNotebookRegisterViewModel 
          return new MedicineNotebookRegisterViewModel(viewModelCImpl.savedStateHandle, (F1.b_2) appComponentImpl.userRepositoryProvider.get(), (F1.i_2) appComponentImpl.autoRegistrationRepositoryProvider.get());

          case 28: // com.oblevel.okusuri.ui.medicineNotebook.show.MedicineNotebookShowViewModel 
          return new MedicineNotebookShowViewModel(viewModelCImpl.savedStateHandle, (F1.l_2) appComponentImpl.medicineNotebookRepositoryProvider.get(), (F1.b_2) appComponentImpl.userRepositoryProvider.get());

          case 29: // com.oblevel.okusuri.ui.medicineSearch.MedicineSearchViewModel 
          return new MedicineSearchViewModel(viewModelCImpl.savedStateHandle, (F1.m_2) appComponentImpl.medicineSearchRepositoryProvider.get());

          case 30: // com.oblevel.okusuri.ui.home.myPage.MyPageViewModel 
          // My page takes the account, user and alarm default time repositories, and no handle.
          return new MyPageViewModel((F1.o) appComponentImpl.accountRepositoryProvider.get(), (F1.b_2) appComponentImpl.userRepositoryProvider.get(), (F1.j_2) appComponentImpl.alarmDefaultTimeRepositoryProvider.get());

          case 31: // com.oblevel.okusuri.ui.medicineNotebook.register.mynaportal.MynaportalConfirmRegistrationViewModel 
          return new MynaportalConfirmRegistrationViewModel(viewModelCImpl.savedStateHandle, (F1.p_2) appComponentImpl.mynaportalRepositoryProvider.get());

          case 32: // com.oblevel.okusuri.ui.myPage.mynaportalNotebookExport.MynaportalNotebookExportViewModel 
          return new MynaportalNotebookExportViewModel((F1.p_2) appComponentImpl.mynaportalRepositoryProvider.get(), (F1.b_2) appComponentImpl.userRepositoryProvider.get());

          case 33: // com.oblevel.okusuri.ui.myPage.mynaportalNotebookImport.MynaportalNotebookImportViewModel 
          return new MynaportalNotebookImportViewModel((F1.p_2) appComponentImpl.mynaportalRepositoryProvider.get(), (F1.b_2) appComponentImpl.userRepositoryProvider.get());

          case 34: // com.oblevel.okusuri.ui.medicineNotebook.register.mynaportal.MynaportalPatientSelectViewModel 
          return new MynaportalPatientSelectViewModel(viewModelCImpl.savedStateHandle, (F1.b_2) appComponentImpl.userRepositoryProvider.get(), (F1.p_2) appComponentImpl.mynaportalRepositoryProvider.get());

          case 35: // com.oblevel.okusuri.ui.myPage.mynaportalNotebookExport.MynaportalSelectExportNotebookViewModel 
          return new MynaportalSelectExportNotebookViewModel(viewModelCImpl.savedStateHandle, (F1.p_2) appComponentImpl.mynaportalRepositoryProvider.get());

          case 36: // com.oblevel.okusuri.ui.medicineNotebook.edit.OtcMedicineEditViewModel 
          return new OtcMedicineEditViewModel(viewModelCImpl.savedStateHandle, (F1.l_2) appComponentImpl.medicineNotebookRepositoryProvider.get());

          case 37: // com.oblevel.okusuri.ui.medicineNotebook.register.otcMedicine.OtcMedicineRegisterViewModel 
          return new OtcMedicineRegisterViewModel(viewModelCImpl.savedStateHandle, (F1.l_2) appComponentImpl.medicineNotebookRepositoryProvider.get());

          case 38: // com.oblevel.okusuri.ui.medicineNotebook.edit.OtcMedicineStartDateEditViewModel 
          return new OtcMedicineStartDateEditViewModel(viewModelCImpl.savedStateHandle, (F1.l_2) appComponentImpl.medicineNotebookRepositoryProvider.get());

          case 39: // com.oblevel.okusuri.ui.myPage.account.password.PasswordEditViewModel 
          return new PasswordEditViewModel(viewModelCImpl.savedStateHandle, (F1.o) appComponentImpl.accountRepositoryProvider.get());

          case 40: // com.oblevel.okusuri.ui.login.reset.PasswordResetViewModel 
          return new PasswordResetViewModel((F1.u_2) appComponentImpl.registrationRepositoryProvider.get(), (L1.c_2) appComponentImpl.appSettingsProvider.get());

          case 41: // com.oblevel.okusuri.ui.myPage.patient.PatientEditViewModel 
          return new PatientEditViewModel(viewModelCImpl.savedStateHandle, (F1.o) appComponentImpl.accountRepositoryProvider.get(), (F1.a_2) appComponentImpl.alarmScheduleRepositoryProvider.get(), (F1.b_2) appComponentImpl.userRepositoryProvider.get());

          case 42: // com.oblevel.okusuri.ui.myPage.patient.PatientRegisterViewModel 
          return new PatientRegisterViewModel(viewModelCImpl.savedStateHandle, (F1.o) appComponentImpl.accountRepositoryProvider.get());

          case 43: // com.oblevel.okusuri.ui.myPage.paymentHistory.PaymentHistoryViewModel 
          return new PaymentHistoryViewModel((F1.r_2) appComponentImpl.paymentRepositoryProvider.get());

          case 44: // com.oblevel.okusuri.ui.chat.payment.PaymentViewModel 
          return new PaymentViewModel(viewModelCImpl.savedStateHandle, (F1.r_2) appComponentImpl.paymentRepositoryProvider.get());

          case 45: // com.oblevel.okusuri.ui.home.pharmacyList.PharmacyListViewModel 
          // Takes five repositories and no handle. This is the largest argument list among the
          // view models that have no saved state.
          return new PharmacyListViewModel((F1.v_2) appComponentImpl.pharmacyRepositoryProvider.get(), (F1.t_2) appComponentImpl.prescriptionSendRepositoryProvider.get(), (F1.u_2) appComponentImpl.registrationRepositoryProvider.get(), (F1.b_2) appComponentImpl.userRepositoryProvider.get(), (F1.e_2) appComponentImpl.notificationRepositoryProvider.get());

          case 46: // com.oblevel.okusuri.ui.myPage.pharmacy.PharmacyManageViewModel 
          // Pharmacy management combines the account, notebook and auto registration repositories
          // with the handle.
          return new PharmacyManageViewModel(viewModelCImpl.savedStateHandle, (F1.o) appComponentImpl.accountRepositoryProvider.get(), (F1.l_2) appComponentImpl.medicineNotebookRepositoryProvider.get(), (F1.i_2) appComponentImpl.autoRegistrationRepositoryProvider.get());

          case 47: // com.oblevel.okusuri.ui.waitList.PharmacyWaitListViewModel 
          return new PharmacyWaitListViewModel(viewModelCImpl.savedStateHandle, (F1.q_2) appComponentImpl.waitListRepositoryProvider.get());

          case 48: // com.oblevel.okusuri.ui.prequestionnaire.confirm.PrequestionnaireConfirmViewModel 
          // Takes three repositories. The send status repository is shared with cases 49, 50 and
          // 60.
          return new PrequestionnaireConfirmViewModel(viewModelCImpl.savedStateHandle, (F1.c_2) appComponentImpl.prequestionnaireRepositoryProvider.get(), (F1.t_2) appComponentImpl.prescriptionSendRepositoryProvider.get(), (F1.f_2) appComponentImpl.sendStatusRepositoryProvider.get());

          case 49: // com.oblevel.okusuri.ui.prequestionnaire.description.PrequestionnaireDescriptionViewModel 
          return new PrequestionnaireDescriptionViewModel(viewModelCImpl.savedStateHandle, (F1.t_2) appComponentImpl.prescriptionSendRepositoryProvider.get(), (F1.f_2) appComponentImpl.sendStatusRepositoryProvider.get());

          case 50: // com.oblevel.okusuri.ui.prequestionnaire.patientStart.PrequestionnairePatientStartViewModel 
          return new PrequestionnairePatientStartViewModel(viewModelCImpl.savedStateHandle, (F1.t_2) appComponentImpl.prescriptionSendRepositoryProvider.get(), (F1.f_2) appComponentImpl.sendStatusRepositoryProvider.get());

          case 51: // com.oblevel.okusuri.ui.prequestionnaire.typeSelect.PrequestionnaireTypeSelectViewModel 
          return new PrequestionnaireTypeSelectViewModel(viewModelCImpl.savedStateHandle, (F1.t_2) appComponentImpl.prescriptionSendRepositoryProvider.get());

          case 52: // com.oblevel.okusuri.ui.prequestionnaire.PrequestionnaireViewModel 
          return new PrequestionnaireViewModel(viewModelCImpl.savedStateHandle, (F1.c_2) appComponentImpl.prequestionnaireRepositoryProvider.get(), (F1.t_2) appComponentImpl.prescriptionSendRepositoryProvider.get());

          case 53: // com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionDoctorEditViewModel 
          return new PrescriptionDoctorEditViewModel(viewModelCImpl.savedStateHandle, (F1.l_2) appComponentImpl.medicineNotebookRepositoryProvider.get());

          case 54: // com.oblevel.okusuri.ui.myPage.prescriptionHistory.PrescriptionHistoryDetailViewModel 
          return new PrescriptionHistoryDetailViewModel(viewModelCImpl.savedStateHandle, (F1.s_2) appComponentImpl.prescriptionHistoryRepositoryProvider.get());

          case 55: // com.oblevel.okusuri.ui.myPage.prescriptionHistory.PrescriptionHistoryViewModel 
          return new PrescriptionHistoryViewModel(viewModelCImpl.savedStateHandle, (F1.s_2) appComponentImpl.prescriptionHistoryRepositoryProvider.get(), (F1.b_2) appComponentImpl.userRepositoryProvider.get());

          case 56: // com.oblevel.okusuri.ui.prescriptionSend.imageList.PrescriptionImageListViewModel 
          return new PrescriptionImageListViewModel(viewModelCImpl.savedStateHandle, (F1.t_2) appComponentImpl.prescriptionSendRepositoryProvider.get());

          case 57: // com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionMedicineEditViewModel 
          return new PrescriptionMedicineEditViewModel(viewModelCImpl.savedStateHandle, (F1.l_2) appComponentImpl.medicineNotebookRepositoryProvider.get());

          case 58: // com.oblevel.okusuri.ui.medicineNotebook.register.PrescriptionMedicineRegisterViewModel 
          return new PrescriptionMedicineRegisterViewModel(viewModelCImpl.savedStateHandle, (F1.l_2) appComponentImpl.medicineNotebookRepositoryProvider.get(), (F1.b_2) appComponentImpl.userRepositoryProvider.get());

          case 59: // com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionPharmacyEditViewModel 
          return new PrescriptionPharmacyEditViewModel(viewModelCImpl.savedStateHandle, (F1.l_2) appComponentImpl.medicineNotebookRepositoryProvider.get());

          case 60: // com.oblevel.okusuri.ui.prescriptionSend.complete.PrescriptionSendCompleteViewModel 
          return new PrescriptionSendCompleteViewModel(viewModelCImpl.savedStateHandle, (F1.f_2) appComponentImpl.sendStatusRepositoryProvider.get());

          case 61: // com.oblevel.okusuri.ui.prescriptionSend.detail.PrescriptionSendDetailViewModel 
          // Takes the handle, the prescription send repository, the medicine notebook repository
          // and the user repository.
          return new PrescriptionSendDetailViewModel(viewModelCImpl.savedStateHandle, (F1.t_2) appComponentImpl.prescriptionSendRepositoryProvider.get(), (F1.l_2) appComponentImpl.medicineNotebookRepositoryProvider.get(), (F1.b_2) appComponentImpl.userRepositoryProvider.get());

          case 62: // com.oblevel.okusuri.ui.prescriptionSend.patientSelect.PrescriptionSendPatientSelectViewModel 
          return new PrescriptionSendPatientSelectViewModel(viewModelCImpl.savedStateHandle, (F1.t_2) appComponentImpl.prescriptionSendRepositoryProvider.get(), (F1.b_2) appComponentImpl.userRepositoryProvider.get());

          case 63: // com.oblevel.okusuri.ui.prescriptionSend.top.PrescriptionSendTopViewModel 
          return new PrescriptionSendTopViewModel((F1.t_2) appComponentImpl.prescriptionSendRepositoryProvider.get());

          case 64: // com.oblevel.okusuri.ui.register.account.confirmation.RegisterAccountConfirmationViewModel 
          return new RegisterAccountConfirmationViewModel(viewModelCImpl.savedStateHandle, (F1.u_2) appComponentImpl.registrationRepositoryProvider.get(), (L1.c_2) appComponentImpl.appSettingsProvider.get());

          case 65: // com.oblevel.okusuri.ui.myPage.account.register.RegisterAccountViewModel 
          return new RegisterAccountViewModel((F1.u_2) appComponentImpl.registrationRepositoryProvider.get());

          case 66: // com.oblevel.okusuri.ui.register.mail.RegisterMailViewModel 
          return new RegisterMailViewModel((F1.u_2) appComponentImpl.registrationRepositoryProvider.get(), (L1.c_2) appComponentImpl.appSettingsProvider.get());

          case 67: // com.oblevel.okusuri.ui.register.account.RegisterMainPatientViewModel 
          return new RegisterMainPatientViewModel(viewModelCImpl.savedStateHandle, (F1.u_2) appComponentImpl.registrationRepositoryProvider.get(), (L1.c_2) appComponentImpl.appSettingsProvider.get());

          case 68: // com.oblevel.okusuri.ui.register.RegisterPharmacyViewModel 
          return new RegisterPharmacyViewModel(viewModelCImpl.savedStateHandle, (F1.u_2) appComponentImpl.registrationRepositoryProvider.get());

          case 69: // com.oblevel.okusuri.ui.medicineSearch.SioriMedicineSearchViewModel 
          return new SioriMedicineSearchViewModel(viewModelCImpl.savedStateHandle, (F1.m_2) appComponentImpl.medicineSearchRepositoryProvider.get());

          case 70: // com.oblevel.okusuri.ui.splash.SplashViewModel 
          // Splash takes the splash, user and alarm schedule repositories. The alarm schedule
          // repository is also injected into both alarm receivers, so they all share the object
          // its provider returns.
          return new SplashViewModel(viewModelCImpl.savedStateHandle, (F1.w_2) appComponentImpl.splashRepositoryProvider.get(), (F1.b_2) appComponentImpl.userRepositoryProvider.get(), (F1.a_2) appComponentImpl.alarmScheduleRepositoryProvider.get());

          case 71: // com.oblevel.okusuri.ui.tutorial.TutorialViewModel 
          return new TutorialViewModel((L1.c_2) appComponentImpl.appSettingsProvider.get());

          case 72: // com.oblevel.okusuri.ui.myPage.account.delete.UnauthedAccountDeleteViewModel 
          return new UnauthedAccountDeleteViewModel((F1.o) appComponentImpl.accountRepositoryProvider.get(), (F1.a_2) appComponentImpl.alarmScheduleRepositoryProvider.get());

          case 73: // com.oblevel.okusuri.ui.myPage.account.UnauthedAccountManageViewModel 
          return new UnauthedAccountManageViewModel(viewModelCImpl.savedStateHandle, (F1.o) appComponentImpl.accountRepositoryProvider.get());

          case 74: // com.oblevel.okusuri.ui.chat.videoChat.VideoChatViewModel 
          return new VideoChatViewModel(viewModelCImpl.savedStateHandle, (F1.n_2) appComponentImpl.chatRepositoryProvider.get());

          case 75: // com.oblevel.okusuri.ui.webView.WebImageViewViewModel 
          return new WebImageViewViewModel((F1.z_2) appComponentImpl.webImageRepositoryProvider.get());

          // Any id outside 0 to 75 fails with an AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }

    // Fully qualified view model class names used as map keys.
    private abstract static class ViewModelClassNames {

      /**
       * The field order here is unrelated to the provider ids; a() looks fields up by name. Each
       * string must spell its class's fully-qualified name exactly, because nothing ties it to the
       * class at compile time. Moving or renaming a view model leaves the old name here and in
       * ActivityClassNames until both are edited.
       */
      static String registerMailViewModel = "com.oblevel.okusuri.ui.register.mail.RegisterMailViewModel";

      static String medicineNotebookRegisterViewModel = "com.oblevel.okusuri.ui.medicineNotebook.register.MedicineNotebookRegisterViewModel";

      static String prequestionnairePatientStartViewModel = "com.oblevel.okusuri.ui.prequestionnaire.patientStart.PrequestionnairePatientStartViewModel";

      static String announcementListViewModel = "com.oblevel.okusuri.ui.chat.announcement.AnnouncementListViewModel";

      static String medicalChartViewModel = "com.oblevel.okusuri.ui.myPage.patient.medicalChart.MedicalChartViewModel";

      static String otcMedicineRegisterViewModel = "com.oblevel.okusuri.ui.medicineNotebook.register.otcMedicine.OtcMedicineRegisterViewModel";

      static String contactFormViewModel = "com.oblevel.okusuri.ui.myPage.contact.ContactFormViewModel";

      static String medicineAlarmRegisterViewModel = "com.oblevel.okusuri.ui.medicineAlarm.register.MedicineAlarmRegisterViewModel";

      static String dysphagiaViewModel = "com.oblevel.okusuri.ui.chat.dysphagia.DysphagiaViewModel";

      static String mynaportalConfirmRegistrationViewModel = "com.oblevel.okusuri.ui.medicineNotebook.register.mynaportal.MynaportalConfirmRegistrationViewModel";

      static String paymentViewModel = "com.oblevel.okusuri.ui.chat.payment.PaymentViewModel";

      static String unauthedAccountManageViewModel = "com.oblevel.okusuri.ui.myPage.account.UnauthedAccountManageViewModel";

      static String medicineHistoryListViewModel = "com.oblevel.okusuri.ui.medicineNotebook.show.medicineHistoryList.MedicineHistoryListViewModel";

      static String prequestionnaireViewModel = "com.oblevel.okusuri.ui.prequestionnaire.PrequestionnaireViewModel";

      static String authenticationCodeInputViewModel = "com.oblevel.okusuri.ui.authentication.AuthenticationCodeInputViewModel";

      static String prescriptionPharmacyEditViewModel = "com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionPharmacyEditViewModel";

      static String medicineNotebookDetailPageViewModel = "com.oblevel.okusuri.ui.medicineNotebook.detail.fragment.MedicineNotebookDetailPageViewModel";

      static String prescriptionDoctorEditViewModel = "com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionDoctorEditViewModel";

      static String medicineNotebookImportViewModel = "com.oblevel.okusuri.ui.myPage.medicineNotebookImport.MedicineNotebookImportViewModel";

      static String sioriMedicineSearchViewModel = "com.oblevel.okusuri.ui.medicineSearch.SioriMedicineSearchViewModel";

      static String otcMedicineStartDateEditViewModel = "com.oblevel.okusuri.ui.medicineNotebook.edit.OtcMedicineStartDateEditViewModel";

      static String prescriptionSendPatientSelectViewModel = "com.oblevel.okusuri.ui.prescriptionSend.patientSelect.PrescriptionSendPatientSelectViewModel";

      static String splashViewModel = "com.oblevel.okusuri.ui.splash.SplashViewModel";

      static String barCodeCameraViewModel = "com.oblevel.okusuri.ui.medicineNotebook.register.barCode.BarCodeCameraViewModel";

      static String homeViewModel = "com.oblevel.okusuri.ui.home.HomeViewModel";

      static String mailEditViewModel = "com.oblevel.okusuri.ui.myPage.account.mail.MailEditViewModel";

      static String pharmacyWaitListViewModel = "com.oblevel.okusuri.ui.waitList.PharmacyWaitListViewModel";

      static String mynaportalNotebookImportViewModel = "com.oblevel.okusuri.ui.myPage.mynaportalNotebookImport.MynaportalNotebookImportViewModel";

      static String authedAccountDeleteViewModel = "com.oblevel.okusuri.ui.myPage.account.delete.AuthedAccountDeleteViewModel";

      static String webImageViewViewModel = "com.oblevel.okusuri.ui.webView.WebImageViewViewModel";

      static String mynaportalPatientSelectViewModel = "com.oblevel.okusuri.ui.medicineNotebook.register.mynaportal.MynaportalPatientSelectViewModel";

      static String prescriptionSendCompleteViewModel = "com.oblevel.okusuri.ui.prescriptionSend.complete.PrescriptionSendCompleteViewModel";

      static String patientEditViewModel = "com.oblevel.okusuri.ui.myPage.patient.PatientEditViewModel";

      static String medicineNotebookMemoViewModel = "com.oblevel.okusuri.ui.medicineNotebook.memo.MedicineNotebookMemoViewModel";

      static String patientRegisterViewModel = "com.oblevel.okusuri.ui.myPage.patient.PatientRegisterViewModel";

      static String prequestionnaireTypeSelectViewModel = "com.oblevel.okusuri.ui.prequestionnaire.typeSelect.PrequestionnaireTypeSelectViewModel";

      static String prescriptionHistoryDetailViewModel = "com.oblevel.okusuri.ui.myPage.prescriptionHistory.PrescriptionHistoryDetailViewModel";

      static String contactFormCompleteViewModel = "com.oblevel.okusuri.ui.myPage.contact.complete.ContactFormCompleteViewModel";

      static String tutorialViewModel = "com.oblevel.okusuri.ui.tutorial.TutorialViewModel";

      static String announcementDetailViewModel = "com.oblevel.okusuri.ui.chat.announcement.detail.AnnouncementDetailViewModel";

      static String prescriptionMedicineEditViewModel = "com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionMedicineEditViewModel";

      static String medicineNotebookAutoRegistrationRequestViewModel = "com.oblevel.okusuri.ui.medicineNotebook.autoRegistration.MedicineNotebookAutoRegistrationRequestViewModel";

      static String paymentHistoryViewModel = "com.oblevel.okusuri.ui.myPage.paymentHistory.PaymentHistoryViewModel";

      static String otcMedicineEditViewModel = "com.oblevel.okusuri.ui.medicineNotebook.edit.OtcMedicineEditViewModel";

      static String registerMainPatientViewModel = "com.oblevel.okusuri.ui.register.account.RegisterMainPatientViewModel";

      static String registerAccountConfirmationViewModel = "com.oblevel.okusuri.ui.register.account.confirmation.RegisterAccountConfirmationViewModel";

      static String medicineSearchViewModel = "com.oblevel.okusuri.ui.medicineSearch.MedicineSearchViewModel";

      static String medicineNotebookListViewModel = "com.oblevel.okusuri.ui.home.medicineNotebook.MedicineNotebookListViewModel";

      static String prescriptionSendTopViewModel = "com.oblevel.okusuri.ui.prescriptionSend.top.PrescriptionSendTopViewModel";

      static String mynaportalSelectExportNotebookViewModel = "com.oblevel.okusuri.ui.myPage.mynaportalNotebookExport.MynaportalSelectExportNotebookViewModel";

      static String pharmacyListViewModel = "com.oblevel.okusuri.ui.home.pharmacyList.PharmacyListViewModel";

      static String prescriptionMedicineRegisterViewModel = "com.oblevel.okusuri.ui.medicineNotebook.register.PrescriptionMedicineRegisterViewModel";

      static String pharmacyManageViewModel = "com.oblevel.okusuri.ui.myPage.pharmacy.PharmacyManageViewModel";

      static String chatViewModel = "com.oblevel.okusuri.ui.chat.ChatViewModel";

      static String medicineNotebookDetailViewModel = "com.oblevel.okusuri.ui.medicineNotebook.detail.MedicineNotebookDetailViewModel";

      static String prequestionnaireDescriptionViewModel = "com.oblevel.okusuri.ui.prequestionnaire.description.PrequestionnaireDescriptionViewModel";

      static String loginViewModel = "com.oblevel.okusuri.ui.login.LoginViewModel";

      static String videoChatViewModel = "com.oblevel.okusuri.ui.chat.videoChat.VideoChatViewModel";

      static String passwordEditViewModel = "com.oblevel.okusuri.ui.myPage.account.password.PasswordEditViewModel";

      static String registerAccountViewModel = "com.oblevel.okusuri.ui.myPage.account.register.RegisterAccountViewModel";

      static String mynaportalNotebookExportViewModel = "com.oblevel.okusuri.ui.myPage.mynaportalNotebookExport.MynaportalNotebookExportViewModel";

      static String followUpEnqueteViewModel = "com.oblevel.okusuri.ui.chat.followUp.FollowUpEnqueteViewModel";

      static String medicineNotebookShowViewModel = "com.oblevel.okusuri.ui.medicineNotebook.show.MedicineNotebookShowViewModel";

      static String passwordResetViewModel = "com.oblevel.okusuri.ui.login.reset.PasswordResetViewModel";

      static String prescriptionImageListViewModel = "com.oblevel.okusuri.ui.prescriptionSend.imageList.PrescriptionImageListViewModel";

      static String prescriptionSendDetailViewModel = "com.oblevel.okusuri.ui.prescriptionSend.detail.PrescriptionSendDetailViewModel";

      static String medicineAlarmSettingViewModel = "com.oblevel.okusuri.ui.medicineAlarm.MedicineAlarmSettingViewModel";

      static String medicineNotebookExportViewModel = "com.oblevel.okusuri.ui.myPage.medicineNotebookExport.MedicineNotebookExportViewModel";

      static String medicineAlarmViewModel = "com.oblevel.okusuri.ui.home.medicineAlarmList.MedicineAlarmViewModel";

      static String myPageViewModel = "com.oblevel.okusuri.ui.home.myPage.MyPageViewModel";

      static String registerPharmacyViewModel = "com.oblevel.okusuri.ui.register.RegisterPharmacyViewModel";

      static String prequestionnaireConfirmViewModel = "com.oblevel.okusuri.ui.prequestionnaire.confirm.PrequestionnaireConfirmViewModel";

      static String authedAccountManageViewModel = "com.oblevel.okusuri.ui.myPage.account.AuthedAccountManageViewModel";

      static String unauthedAccountDeleteViewModel = "com.oblevel.okusuri.ui.myPage.account.delete.UnauthedAccountDeleteViewModel";

      static String medicineAlarmDefaultTimeEditViewModel = "com.oblevel.okusuri.ui.myPage.medicineAlarm.MedicineAlarmDefaultTimeEditViewModel";

      static String prescriptionHistoryViewModel = "com.oblevel.okusuri.ui.myPage.prescriptionHistory.PrescriptionHistoryViewModel";
    }
  }

  /**
   * Activity-scoped component. Every member-injection method for an activity has an empty body, so
   * the activities listed here receive no field injection from it. What they get is the view model
   * factory from a().
   */
  private static final class ActivityCImpl extends m1.b_2 {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Only the parents are kept; the activity passed in is not stored.
     */
    private ActivityCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Empty body: this component injects no fields into RegisterPharmacyActivity. The same holds
     * for every activity method below.
     */
    @Override
    public void A(RegisterPharmacyActivity activity) {
    }

    @Override
    public void B(UnauthedAccountManageActivity activity) {
    }

    @Override
    public void C(PrequestionnaireDescriptionActivity activity) {
    }

    @Override
    public void D(MedicineNotebookAutoRegistrationRequestActivity activity) {
    }

    @Override
    public void E(MedicineAlarmDefaultTimeEditActivity activity) {
    }

    @Override
    public void F(PrescriptionMedicineEditActivity activity) {
    }

    @Override
    public void G(PharmacyManageActivity activity) {
    }

    @Override
    public void H(PrescriptionHistoryDetailActivity activity) {
    }

    @Override
    public void I(SioriMedicineSearchActivity activity) {
    }

    @Override
    public void J(MedicineNotebookRegisterActivity activity) {
    }

    @Override
    public void K(PasswordResetActivity activity) {
    }

    @Override
    public void L(MynaportalConfirmRegistrationActivity activity) {
    }

    @Override
    public void M(HomeActivity activity) {
    }

    @Override
    public void N(MailEditActivity activity) {
    }

    @Override
    public void O(MedicineSearchActivity activity) {
    }

    @Override
    public void P(MedicineNotebookImportActivity activity) {
    }

    @Override
    public void Q(UnauthedAccountDeleteActivity activity) {
    }

    @Override
    public void R(PrescriptionSendDetailActivity activity) {
    }

    @Override
    public void S(OtcMedicineEditActivity activity) {
    }

    @Override
    public void T(ImagePreviewActivity activity) {
    }

    @Override
    public void U(LoginActivity activity) {
    }

    @Override
    public void V(MedicineNotebookDetailActivity activity) {
    }

    @Override
    public void W(PrequestionnaireTypeSelectActivity activity) {
    }

    @Override
    public void X(PrescriptionDoctorEditActivity activity) {
    }

    @Override
    public void Y(PasswordEditActivity activity) {
    }

    @Override
    public void Z(PrequestionnairePatientStartActivity activity) {
    }

    /**
     * Each call builds a new factory map and a new ViewModelCBuilder. The builder shares this
     * component's application and retained parents, so view models created through it see the same
     * repositories as the rest of the activity.
     */
    @Override
    public V7.a_2.c_2 a() {
      return V7.b_2.a(viewModelFactories(), new ViewModelCBuilder(appComponentImpl, activityRetainedCImpl));
    }

    @Override
    public void a0(MynaportalPatientSelectActivity activity) {
    }

    @Override
    public void b(TutorialActivity activity) {
    }

    @Override
    public void b0(DysphagiaEnqueteActivity activity) {
    }

    @Override
    public void c(AuthedAccountDeleteActivity activity) {
    }

    @Override
    public void c0(MedicineAlarmRegisterActivity activity) {
    }

    @Override
    public void d(PatientEditActivity activity) {
    }

    @Override
    public void d0(WebImageViewActivity activity) {
    }

    @Override
    public void e(AnnouncementDetailActivity activity) {
    }

    @Override
    public void e0(AuthenticationCodeInputActivity activity) {
    }

    @Override
    public void f(BarCodeCameraActivity activity) {
    }

    @Override
    public void f0(PrescriptionHistoryActivity activity) {
    }

    @Override
    public void g(MynaportalNotebookImportActivity activity) {
    }

    @Override
    public void g0(PrescriptionSendCompleteActivity activity) {
    }

    @Override
    public void h(RegisterAccountActivity activity) {
    }

    @Override
    public void h0(PrescriptionMedicineRegisterActivity activity) {
    }

    @Override
    public void i(PrescriptionSendTopActivity activity) {
    }

    @Override
    public void i0(MedicineNotebookExportActivity activity) {
    }

    @Override
    public void j(MedicineNotebookShowActivity activity) {
    }

    @Override
    public void j0(MynaportalNotebookExportActivity activity) {
    }

    @Override
    public void k(SplashActivity activity) {
    }

    @Override
    public void k0(OtcMedicineRegisterActivity activity) {
    }

    @Override
    public void l(RegisterMailActivity activity) {
    }

    @Override
    public void l0(RegisterMainPatientActivity activity) {
    }

    @Override
    public void m(PaymentHistoryActivity activity) {
    }

    @Override
    public void m0(PrequestionnaireActivity activity) {
    }

    @Override
    public void n(VideoChatActivity activity) {
    }

    @Override
    public void n0(AuthedAccountManageActivity activity) {
    }

    @Override
    public void o(PharmacyWaitListActivity activity) {
    }

    @Override
    public void o0(AnnouncementListActivity activity) {
    }

    @Override
    public void p(PaymentActivity activity) {
    }

    @Override
    public void p0(PatientRegisterActivity activity) {
    }

    @Override
    public void q(MedicineAlarmSettingActivity activity) {
    }

    @Override
    public void q0(ContactFormActivity activity) {
    }

    @Override
    public void r(PrescriptionPharmacyEditActivity activity) {
    }

    @Override
    public void r0(MedicalChartActivity activity) {
    }

    @Override
    public void s(ContactFormCompleteActivity activity) {
    }

    @Override
    public void s0(ChatActivity activity) {
    }

    @Override
    public void t(PrescriptionImageListActivity activity) {
    }

    /**
     * A new fragment builder per call, tied to this activity component and its parents.
     */
    @Override
    public U7.c_2 t0() {
      return new FragmentCBuilder(appComponentImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void u(MedicineNotebookMemoActivity activity) {
    }

    @Override
    public void u0(MedicineHistoryListActivity activity) {
    }

    @Override
    public void v(MynaportalSelectExportNotebookActivity activity) {
    }

    @Override
    public void v0(PrequestionnaireConfirmActivity activity) {
    }

    @Override
    public void w(OtcMedicineStartDateEditActivity activity) {
    }

    /**
     * Maps each view model class name to the value returned by that class's own a() call. The key
     * set must stay equal to the 76 keys in ViewModelCImpl.a(), so adding a view model means
     * adding it to both maps. The 76 here equals the number of entries. The map is rebuilt on
     * every call.
     */
    public Map viewModelFactories() {
      return Y7.d_2.d(c5.o.d(76).f(ActivityClassNames.announcementDetailViewModel, W1.c_2.a()).f(ActivityClassNames.announcementListViewModel, V1.e_2.a()).f(ActivityClassNames.authedAccountDeleteViewModel, D2.d_2.a()).f(ActivityClassNames.authedAccountManageViewModel, C2.f_2.a()).f(ActivityClassNames.authenticationCodeInputViewModel, P1.d_2.a()).f(ActivityClassNames.barCodeCameraViewModel, r2.f_2.a()).f(ActivityClassNames.chatViewModel, U1.n_2.a()).f(ActivityClassNames.contactFormCompleteViewModel, K2.c_2.a()).f(ActivityClassNames.contactFormViewModel, J2.e_2.a()).f(ActivityClassNames.dysphagiaViewModel, X1.c_2.a()).f(ActivityClassNames.followUpEnqueteViewModel, Y1.c_2.a()).f(ActivityClassNames.homeViewModel, b2.h_2.a()).f(ActivityClassNames.loginViewModel, g2.d_2.a()).f(ActivityClassNames.mailEditViewModel, E2.e_2.a()).f(ActivityClassNames.medicalChartViewModel, R2.d_2.a()).f(ActivityClassNames.medicineAlarmDefaultTimeEditViewModel, L2.f_2.a()).f(ActivityClassNames.medicineAlarmRegisterViewModel, k2.l_2.a()).f(ActivityClassNames.medicineAlarmSettingViewModel, j2.f_2.a()).f(ActivityClassNames.medicineAlarmViewModel, c2.f_2.a()).f(ActivityClassNames.medicineHistoryListViewModel, z2.d_2.a()).f(ActivityClassNames.medicineNotebookAutoRegistrationRequestViewModel, l2.d_2.a()).f(ActivityClassNames.medicineNotebookDetailPageViewModel, n2.d_2.a()).f(ActivityClassNames.medicineNotebookDetailViewModel, m2.d_2.a()).f(ActivityClassNames.medicineNotebookExportViewModel, M2.f_2.a()).f(ActivityClassNames.medicineNotebookImportViewModel, N2.f_2.a()).f(ActivityClassNames.medicineNotebookListViewModel, d2.d_2.a()).f(ActivityClassNames.medicineNotebookMemoViewModel, p2.d_2.a()).f(ActivityClassNames.medicineNotebookRegisterViewModel, q2.g_2.a()).f(ActivityClassNames.medicineNotebookShowViewModel, y2.f_2.a()).f(ActivityClassNames.medicineSearchViewModel, B2.f_2.a()).f(ActivityClassNames.myPageViewModel, e2.n_2.a()).f(ActivityClassNames.mynaportalConfirmRegistrationViewModel, u2.c_2.a()).f(ActivityClassNames.mynaportalNotebookExportViewModel, O2.f_2.a()).f(ActivityClassNames.mynaportalNotebookImportViewModel, P2.f_2.a()).f(ActivityClassNames.mynaportalPatientSelectViewModel, u2.i_2.a()).f(ActivityClassNames.mynaportalSelectExportNotebookViewModel, O2.k_2.a()).f(ActivityClassNames.otcMedicineEditViewModel, o2.d_2.a()).f(ActivityClassNames.otcMedicineRegisterViewModel, v2.g_2.a()).f(ActivityClassNames.otcMedicineStartDateEditViewModel, o2.j_2.a()).f(ActivityClassNames.passwordEditViewModel, G2.d_2.a()).f(ActivityClassNames.passwordResetViewModel, h2.d_2.a()).f(ActivityClassNames.patientEditViewModel, Q2.i_2.a()).f(ActivityClassNames.patientRegisterViewModel, Q2.p_2.a()).f(ActivityClassNames.paymentHistoryViewModel, S2.d_2.a()).f(ActivityClassNames.paymentViewModel, Z1.d_2.a()).f(ActivityClassNames.pharmacyListViewModel, f2.c_2.a()).f(ActivityClassNames.pharmacyManageViewModel, T2.f_2.a()).f(ActivityClassNames.pharmacyWaitListViewModel, o3.f_2.a()).f(ActivityClassNames.prequestionnaireConfirmViewModel, W2.c_2.a()).f(ActivityClassNames.prequestionnaireDescriptionViewModel, X2.e_2.a()).f(ActivityClassNames.prequestionnairePatientStartViewModel, Y2.c_2.a()).f(ActivityClassNames.prequestionnaireTypeSelectViewModel, Z2.c_2.a()).f(ActivityClassNames.prequestionnaireViewModel, V2.c_2.a()).f(ActivityClassNames.prescriptionDoctorEditViewModel, o2.n_2.a()).f(ActivityClassNames.prescriptionHistoryDetailViewModel, U2.f_2.a()).f(ActivityClassNames.prescriptionHistoryViewModel, U2.i_2.a()).f(ActivityClassNames.prescriptionImageListViewModel, c3.h_2.a()).f(ActivityClassNames.prescriptionMedicineEditViewModel, o2.v_2.a()).f(ActivityClassNames.prescriptionMedicineRegisterViewModel, q2.l_2.a()).f(ActivityClassNames.prescriptionPharmacyEditViewModel, o2.A_2.a()).f(ActivityClassNames.prescriptionSendCompleteViewModel, a3.e_2.a()).f(ActivityClassNames.prescriptionSendDetailViewModel, b3.i_2.a()).f(ActivityClassNames.prescriptionSendPatientSelectViewModel, d3.h_2.a()).f(ActivityClassNames.prescriptionSendTopViewModel, f3.c_2.a()).f(ActivityClassNames.registerAccountConfirmationViewModel, i3.c_2.a()).f(ActivityClassNames.registerAccountViewModel, H2.e_2.a()).f(ActivityClassNames.registerMailViewModel, k3.e_2.a()).f(ActivityClassNames.registerMainPatientViewModel, h3.f_2.a()).f(ActivityClassNames.registerPharmacyViewModel, g3.n_2.a()).f(ActivityClassNames.sioriMedicineSearchViewModel, B2.i_2.a()).f(ActivityClassNames.splashViewModel, l3.c_2.a()).f(ActivityClassNames.tutorialViewModel, m3.d_2.a()).f(ActivityClassNames.unauthedAccountDeleteViewModel, D2.h_2.a()).f(ActivityClassNames.unauthedAccountManageViewModel, C2.l_2.a()).f(ActivityClassNames.videoChatViewModel, a2.g_2.a()).f(ActivityClassNames.webImageViewViewModel, p3.e_2.a()).a());
    }

    @Override
    public void x(FollowUpEnqueteActivity activity) {
    }

    @Override
    public void y(PrescriptionSendPatientSelectActivity activity) {
    }

    @Override
    public void z(RegisterAccountConfirmationActivity activity) {
    }

    // Fully qualified view model class names used as map keys.
    private abstract static class ActivityClassNames {

      /**
       * Holds the same 76 strings as ViewModelCImpl.ViewModelClassNames, in a different order. The
       * two copies are independent and have to be edited together.
       */
      static String tutorialViewModel = "com.oblevel.okusuri.ui.tutorial.TutorialViewModel";

      static String contactFormCompleteViewModel = "com.oblevel.okusuri.ui.myPage.contact.complete.ContactFormCompleteViewModel";

      static String pharmacyWaitListViewModel = "com.oblevel.okusuri.ui.waitList.PharmacyWaitListViewModel";

      static String prescriptionSendPatientSelectViewModel = "com.oblevel.okusuri.ui.prescriptionSend.patientSelect.PrescriptionSendPatientSelectViewModel";

      static String prequestionnaireTypeSelectViewModel = "com.oblevel.okusuri.ui.prequestionnaire.typeSelect.PrequestionnaireTypeSelectViewModel";

      static String unauthedAccountDeleteViewModel = "com.oblevel.okusuri.ui.myPage.account.delete.UnauthedAccountDeleteViewModel";

      static String mynaportalPatientSelectViewModel = "com.oblevel.okusuri.ui.medicineNotebook.register.mynaportal.MynaportalPatientSelectViewModel";

      static String prescriptionMedicineRegisterViewModel = "com.oblevel.okusuri.ui.medicineNotebook.register.PrescriptionMedicineRegisterViewModel";

      static String dysphagiaViewModel = "com.oblevel.okusuri.ui.chat.dysphagia.DysphagiaViewModel";

      static String webImageViewViewModel = "com.oblevel.okusuri.ui.webView.WebImageViewViewModel";

      static String paymentViewModel = "com.oblevel.okusuri.ui.chat.payment.PaymentViewModel";

      static String medicineNotebookListViewModel = "com.oblevel.okusuri.ui.home.medicineNotebook.MedicineNotebookListViewModel";

      static String otcMedicineEditViewModel = "com.oblevel.okusuri.ui.medicineNotebook.edit.OtcMedicineEditViewModel";

      static String medicineNotebookExportViewModel = "com.oblevel.okusuri.ui.myPage.medicineNotebookExport.MedicineNotebookExportViewModel";

      static String prescriptionHistoryDetailViewModel = "com.oblevel.okusuri.ui.myPage.prescriptionHistory.PrescriptionHistoryDetailViewModel";

      static String prescriptionSendCompleteViewModel = "com.oblevel.okusuri.ui.prescriptionSend.complete.PrescriptionSendCompleteViewModel";

      static String announcementListViewModel = "com.oblevel.okusuri.ui.chat.announcement.AnnouncementListViewModel";

      static String otcMedicineStartDateEditViewModel = "com.oblevel.okusuri.ui.medicineNotebook.edit.OtcMedicineStartDateEditViewModel";

      static String registerAccountViewModel = "com.oblevel.okusuri.ui.myPage.account.register.RegisterAccountViewModel";

      static String loginViewModel = "com.oblevel.okusuri.ui.login.LoginViewModel";

      static String prescriptionMedicineEditViewModel = "com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionMedicineEditViewModel";

      static String registerMailViewModel = "com.oblevel.okusuri.ui.register.mail.RegisterMailViewModel";

      static String unauthedAccountManageViewModel = "com.oblevel.okusuri.ui.myPage.account.UnauthedAccountManageViewModel";

      static String homeViewModel = "com.oblevel.okusuri.ui.home.HomeViewModel";

      static String otcMedicineRegisterViewModel = "com.oblevel.okusuri.ui.medicineNotebook.register.otcMedicine.OtcMedicineRegisterViewModel";

      static String passwordResetViewModel = "com.oblevel.okusuri.ui.login.reset.PasswordResetViewModel";

      static String sioriMedicineSearchViewModel = "com.oblevel.okusuri.ui.medicineSearch.SioriMedicineSearchViewModel";

      static String prescriptionSendTopViewModel = "com.oblevel.okusuri.ui.prescriptionSend.top.PrescriptionSendTopViewModel";

      static String medicineAlarmViewModel = "com.oblevel.okusuri.ui.home.medicineAlarmList.MedicineAlarmViewModel";

      static String medicineNotebookShowViewModel = "com.oblevel.okusuri.ui.medicineNotebook.show.MedicineNotebookShowViewModel";

      static String chatViewModel = "com.oblevel.okusuri.ui.chat.ChatViewModel";

      static String passwordEditViewModel = "com.oblevel.okusuri.ui.myPage.account.password.PasswordEditViewModel";

      static String registerAccountConfirmationViewModel = "com.oblevel.okusuri.ui.register.account.confirmation.RegisterAccountConfirmationViewModel";

      static String medicineNotebookAutoRegistrationRequestViewModel = "com.oblevel.okusuri.ui.medicineNotebook.autoRegistration.MedicineNotebookAutoRegistrationRequestViewModel";

      static String medicalChartViewModel = "com.oblevel.okusuri.ui.myPage.patient.medicalChart.MedicalChartViewModel";

      static String mailEditViewModel = "com.oblevel.okusuri.ui.myPage.account.mail.MailEditViewModel";

      static String myPageViewModel = "com.oblevel.okusuri.ui.home.myPage.MyPageViewModel";

      static String medicineNotebookImportViewModel = "com.oblevel.okusuri.ui.myPage.medicineNotebookImport.MedicineNotebookImportViewModel";

      static String barCodeCameraViewModel = "com.oblevel.okusuri.ui.medicineNotebook.register.barCode.BarCodeCameraViewModel";

      static String pharmacyManageViewModel = "com.oblevel.okusuri.ui.myPage.pharmacy.PharmacyManageViewModel";

      static String authedAccountDeleteViewModel = "com.oblevel.okusuri.ui.myPage.account.delete.AuthedAccountDeleteViewModel";

      static String prequestionnaireDescriptionViewModel = "com.oblevel.okusuri.ui.prequestionnaire.description.PrequestionnaireDescriptionViewModel";

      static String medicineHistoryListViewModel = "com.oblevel.okusuri.ui.medicineNotebook.show.medicineHistoryList.MedicineHistoryListViewModel";

      static String medicineAlarmRegisterViewModel = "com.oblevel.okusuri.ui.medicineAlarm.register.MedicineAlarmRegisterViewModel";

      static String mynaportalSelectExportNotebookViewModel = "com.oblevel.okusuri.ui.myPage.mynaportalNotebookExport.MynaportalSelectExportNotebookViewModel";

      static String medicineNotebookMemoViewModel = "com.oblevel.okusuri.ui.medicineNotebook.memo.MedicineNotebookMemoViewModel";

      static String prescriptionImageListViewModel = "com.oblevel.okusuri.ui.prescriptionSend.imageList.PrescriptionImageListViewModel";

      static String pharmacyListViewModel = "com.oblevel.okusuri.ui.home.pharmacyList.PharmacyListViewModel";

      static String medicineNotebookDetailViewModel = "com.oblevel.okusuri.ui.medicineNotebook.detail.MedicineNotebookDetailViewModel";

      static String followUpEnqueteViewModel = "com.oblevel.okusuri.ui.chat.followUp.FollowUpEnqueteViewModel";

      static String splashViewModel = "com.oblevel.okusuri.ui.splash.SplashViewModel";

      static String prescriptionSendDetailViewModel = "com.oblevel.okusuri.ui.prescriptionSend.detail.PrescriptionSendDetailViewModel";

      static String medicineNotebookDetailPageViewModel = "com.oblevel.okusuri.ui.medicineNotebook.detail.fragment.MedicineNotebookDetailPageViewModel";

      static String medicineAlarmSettingViewModel = "com.oblevel.okusuri.ui.medicineAlarm.MedicineAlarmSettingViewModel";

      static String mynaportalConfirmRegistrationViewModel = "com.oblevel.okusuri.ui.medicineNotebook.register.mynaportal.MynaportalConfirmRegistrationViewModel";

      static String videoChatViewModel = "com.oblevel.okusuri.ui.chat.videoChat.VideoChatViewModel";

      static String medicineAlarmDefaultTimeEditViewModel = "com.oblevel.okusuri.ui.myPage.medicineAlarm.MedicineAlarmDefaultTimeEditViewModel";

      static String medicineSearchViewModel = "com.oblevel.okusuri.ui.medicineSearch.MedicineSearchViewModel";

      static String registerMainPatientViewModel = "com.oblevel.okusuri.ui.register.account.RegisterMainPatientViewModel";

      static String authedAccountManageViewModel = "com.oblevel.okusuri.ui.myPage.account.AuthedAccountManageViewModel";

      static String registerPharmacyViewModel = "com.oblevel.okusuri.ui.register.RegisterPharmacyViewModel";

      static String mynaportalNotebookImportViewModel = "com.oblevel.okusuri.ui.myPage.mynaportalNotebookImport.MynaportalNotebookImportViewModel";

      static String prescriptionHistoryViewModel = "com.oblevel.okusuri.ui.myPage.prescriptionHistory.PrescriptionHistoryViewModel";

      static String prescriptionPharmacyEditViewModel = "com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionPharmacyEditViewModel";

      static String medicineNotebookRegisterViewModel = "com.oblevel.okusuri.ui.medicineNotebook.register.MedicineNotebookRegisterViewModel";

      static String contactFormViewModel = "com.oblevel.okusuri.ui.myPage.contact.ContactFormViewModel";

      static String prescriptionDoctorEditViewModel = "com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionDoctorEditViewModel";

      static String paymentHistoryViewModel = "com.oblevel.okusuri.ui.myPage.paymentHistory.PaymentHistoryViewModel";

      static String announcementDetailViewModel = "com.oblevel.okusuri.ui.chat.announcement.detail.AnnouncementDetailViewModel";

      static String prequestionnaireConfirmViewModel = "com.oblevel.okusuri.ui.prequestionnaire.confirm.PrequestionnaireConfirmViewModel";

      static String authenticationCodeInputViewModel = "com.oblevel.okusuri.ui.authentication.AuthenticationCodeInputViewModel";

      static String mynaportalNotebookExportViewModel = "com.oblevel.okusuri.ui.myPage.mynaportalNotebookExport.MynaportalNotebookExportViewModel";

      static String patientEditViewModel = "com.oblevel.okusuri.ui.myPage.patient.PatientEditViewModel";

      static String prequestionnairePatientStartViewModel = "com.oblevel.okusuri.ui.prequestionnaire.patientStart.PrequestionnairePatientStartViewModel";

      static String patientRegisterViewModel = "com.oblevel.okusuri.ui.myPage.patient.PatientRegisterViewModel";

      static String prequestionnaireViewModel = "com.oblevel.okusuri.ui.prequestionnaire.PrequestionnaireViewModel";
    }
  }

  /**
   * Fragment component. It keeps its three parents but not the fragment itself.
   */
  private static final class FragmentCImpl extends m1.d_2 {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Delegates to the host activity component, so a fragment uses the same 76-entry factory as
     * its activity. The map is rebuilt on each call.
     */
    @Override
    public V7.a_2.c_2 a() {
      return activityCImpl.a();
    }

    /**
     * Empty body: none of the five fragment types handled here gets field injection from this
     * component.
     */
    @Override
    public void b(com.oblevel.okusuri.ui.medicineNotebook.detail.fragment.b_2 fragment) {
    }

    @Override
    public void c(com.oblevel.okusuri.ui.home.pharmacyList.b_2 fragment) {
    }

    @Override
    public void d(com.oblevel.okusuri.ui.home.medicineAlarmList.b_2 fragment) {
    }

    @Override
    public void e(com.oblevel.okusuri.ui.home.medicineNotebook.b_2 fragment) {
    }

    @Override
    public void f(e2.c_2 fragment) {
    }
  }

  /**
   * Service component. FcmService is the only service with an injection entry.
   */
  private static final class ServiceCImpl extends m1.e_2 {
    private final AppComponentImpl appComponentImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * Only the application component is kept; the service passed in is not stored.
     */
    private ServiceCImpl(AppComponentImpl appComponentImpl, Service serviceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Routes to injectFcmService. No other service type has an entry here.
     */
    @Override
    public void a(FcmService service) {
      injectFcmService(service);
    }

    /**
     * Passes the notification repository and the instance to M1.i_2.a, then returns the same
     * instance. The repository comes from the application-level provider, so it is the same one
     * that view models 4 and 45 receive.
     */
    private FcmService injectFcmService(FcmService instance) {
      M1.i_2.a(instance, (F1.e_2) appComponentImpl.notificationRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Application-level component. It holds the five modules and 124 providers with ids 0 to 123.
   * Repositories and APIs come from these providers, and every other component reaches them
   * through appComponentImpl.
   */
  private static final class AppComponentImpl extends m1.f_2 {
    private final r1.a_2 repositoryModule;

    private final t1.a_2 useCaseModule;

    private final W7.a_2 contextModule;

    private final s1.a_2 dataModule;

    private final L1.f_2 networkModule;

    /**
     * Self reference handed to the providers and child builders.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Each provider field is assigned exactly once, in initialize or initialize2, with one id. The
     * SwitchingProvider case with that id builds its value.
     */
    private Y7.f_2 alarmScheduleRepositoryProvider;

    private Y7.f_2 alarmApiProvider;

    private Y7.f_2 cacheDatabaseProvider;

    private Y7.f_2 dataStoreProvider;

    private Y7.f_2 chatRepositoryProvider;

    private Y7.f_2 chatMessageApiProvider;

    private Y7.f_2 chatRoomApiProvider;

    private Y7.f_2 chatImageApiProvider;

    private Y7.f_2 chatReadApiProvider;

    private Y7.f_2 chatVideoApiProvider;

    private Y7.f_2 chatEnqueteApiProvider;

    private Y7.f_2 chatDysphagiaApiProvider;

    private Y7.f_2 chatFollowUpApiProvider;

    private Y7.f_2 chatPaymentApiProvider;

    private Y7.f_2 chatPaymentStatusApiProvider;

    private Y7.f_2 chatAnnouncementApiProvider;

    private Y7.f_2 chatAnnouncementDetailApiProvider;

    private Y7.f_2 chatUploadApiProvider;

    private Y7.f_2 chatStampApiProvider;

    private Y7.f_2 userRepositoryProvider;

    private Y7.f_2 userApiProvider;

    private Y7.f_2 dispatcherProvider;

    private Y7.f_2 accountRepositoryProvider;

    private Y7.f_2 patientApiProvider;

    private Y7.f_2 patientDetailApiProvider;

    private Y7.f_2 mailApiProvider;

    private Y7.f_2 passwordApiProvider;

    private Y7.f_2 accountApiProvider;

    private Y7.f_2 accountDeleteApiProvider;

    private Y7.f_2 patientRegisterApiProvider;

    private Y7.f_2 pharmacyLinkApiProvider;

    private Y7.f_2 pharmacyUnlinkApiProvider;

    private Y7.f_2 pharmacyFavoriteApiProvider;

    private Y7.f_2 patientImageApiProvider;

    private Y7.f_2 responseHandlerProvider;

    private Y7.f_2 pushNotificationProvider;

    private Y7.f_2 loginRepositoryProvider;

    private Y7.f_2 loginApiProvider;

    private Y7.f_2 authenticationApiProvider;

    private Y7.f_2 tokenApiProvider;

    private Y7.f_2 notificationRepositoryProvider;

    private Y7.f_2 deviceTokenApiProvider;

    private Y7.f_2 appSettingsProvider;

    private Y7.f_2 medicineSearchRepositoryProvider;

    private Y7.f_2 medicineSearchApiProvider;

    private Y7.f_2 barCodeApiProvider;

    private Y7.f_2 sioriMedicineApiProvider;

    private Y7.f_2 medicineNotebookRepositoryProvider;

    private Y7.f_2 notebookApiProvider;

    private Y7.f_2 notebookDetailApiProvider;

    private Y7.f_2 notebookMemoApiProvider;

    private Y7.f_2 otcMedicineApiProvider;

    private Y7.f_2 prescriptionMedicineApiProvider;

    private Y7.f_2 prescriptionDoctorApiProvider;

    private Y7.f_2 prescriptionPharmacyApiProvider;

    private Y7.f_2 medicineHistoryApiProvider;

    private Y7.f_2 notebookExportApiProvider;

    private Y7.f_2 notebookImportApiProvider;

    private Y7.f_2 notebookRegisterApiProvider;

    private Y7.f_2 pharmacyRepositoryProvider;

    private Y7.f_2 pharmacyApiProvider;

    private Y7.f_2 pharmacySearchApiProvider;

    private Y7.f_2 pharmacyDetailApiProvider;

    private Y7.f_2 pharmacyChatApiProvider;

    private Y7.f_2 contactRepositoryProvider;

    private Y7.f_2 homeRepositoryProvider;

    private Y7.f_2 medicalChartRepositoryProvider;

    private Y7.f_2 medicalChartApiProvider;

    private Y7.f_2 medicalChartExportApiProvider;

    private Y7.f_2 alarmDefaultTimeRepositoryProvider;

    private Y7.f_2 alarmDefaultTimeApiProvider;

    private Y7.f_2 alarmTimeSettingApiProvider;

    private Y7.f_2 medicineAlarmRepositoryProvider;

    private Y7.f_2 medicineAlarmApiProvider;

    private Y7.f_2 medicineAlarmRegisterApiProvider;

    private Y7.f_2 medicineAlarmSettingApiProvider;

    private Y7.f_2 medicineAlarmTimeApiProvider;

    private Y7.f_2 medicineAlarmHistoryApiProvider;

    private Y7.f_2 medicineAlarmNotifyApiProvider;

    private Y7.f_2 medicineAlarmListRepositoryProvider;

    private Y7.f_2 alarmListApiProvider;

    private Y7.f_2 alarmListDetailApiProvider;

    private Y7.f_2 alarmListStatusApiProvider;

    private Y7.f_2 alarmListTakenApiProvider;

    private Y7.f_2 autoRegistrationRepositoryProvider;

    private Y7.f_2 autoRegistrationApiProvider;

    private Y7.f_2 autoRegistrationStatusApiProvider;

    private Y7.f_2 autoRegistrationRequestApiProvider;

    private Y7.f_2 mynaportalRepositoryProvider;

    private Y7.f_2 mynaportalApiProvider;

    private Y7.f_2 mynaportalPatientApiProvider;

    private Y7.f_2 mynaportalConfirmApiProvider;

    private Y7.f_2 mynaportalExportApiProvider;

    private Y7.f_2 mynaportalImportApiProvider;

    private Y7.f_2 mynaportalNotebookApiProvider;

    private Y7.f_2 registrationRepositoryProvider;

    private Y7.f_2 registerApiProvider;

    private Y7.f_2 registerMailApiProvider;

    private Y7.f_2 registerPatientApiProvider;

    private Y7.f_2 registerPharmacyApiProvider;

    private Y7.f_2 passwordResetApiProvider;

    private Y7.f_2 registerConfirmationApiProvider;

    private Y7.f_2 termsApiProvider;

    private Y7.f_2 pharmacyListApiProvider;

    private Y7.f_2 paymentRepositoryProvider;

    private Y7.f_2 paymentApiProvider;

    private Y7.f_2 paymentHistoryApiProvider;

    private Y7.f_2 prescriptionSendRepositoryProvider;

    private Y7.f_2 prescriptionSendApiProvider;

    private Y7.f_2 waitListRepositoryProvider;

    private Y7.f_2 waitListApiProvider;

    private Y7.f_2 waitListStatusApiProvider;

    private Y7.f_2 waitListCancelApiProvider;

    private Y7.f_2 prequestionnaireRepositoryProvider;

    private Y7.f_2 prequestionnaireApiProvider;

    private Y7.f_2 sendStatusRepositoryProvider;

    private Y7.f_2 sendStatusApiProvider;

    private Y7.f_2 prescriptionHistoryRepositoryProvider;

    private Y7.f_2 prescriptionHistoryApiProvider;

    private Y7.f_2 prescriptionHistoryDetailApiProvider;

    private Y7.f_2 splashRepositoryProvider;

    private Y7.f_2 splashApiProvider;

    private Y7.f_2 webImageRepositoryProvider;

    private Y7.f_2 webImageApiProvider;

    /**
     * The modules are stored before initialize runs. SwitchingProvider cases read them through
     * appComponentImpl, so they are already set if any provider runs during construction.
     */
    private AppComponentImpl(t1.a_2 useCaseModuleParam, W7.a_2 contextModuleParam,
        L1.f_2 networkModuleParam, r1.a_2 repositoryModuleParam, s1.a_2 dataModuleParam) {
      this.repositoryModule = repositoryModuleParam;
      this.useCaseModule = useCaseModuleParam;
      this.contextModule = contextModuleParam;
      this.dataModule = dataModuleParam;
      this.networkModule = networkModuleParam;

      // initialize assigns ids 0 to 94 and 96 to 100. initialize2 assigns 95 and 101 to 123. A
      // get() on registrationRepositoryProvider before initialize2 finishes would read fields that
      // are not yet set.
      initialize(useCaseModuleParam, contextModuleParam, networkModuleParam, repositoryModuleParam, dataModuleParam);
      initialize2(useCaseModuleParam, contextModuleParam, networkModuleParam, repositoryModuleParam, dataModuleParam);
    }

    /**
     * The DAO methods cache nothing. Each call fetches the database from cacheDatabaseProvider and
     * runs the q1 factory again.
     */
    private A1.a_2 announcementDao() {
      return q1.b_2.a((CacheDatabase) cacheDatabaseProvider.get());
    }

    private A1.c_2 chatDao() {
      return q1.c_2.a((CacheDatabase) cacheDatabaseProvider.get());
    }

    private A1.e_2 medicineDao() {
      return q1.d_2.a((CacheDatabase) cacheDatabaseProvider.get());
    }

    /**
     * Builds a new local data source on every call, from the database and eleven DAOs. One call
     * means 12 cacheDatabaseProvider.get() calls (one direct, one per DAO) and 11 DAO factory
     * calls. The user repository (id 19) calls this 7 times, so it receives 7 distinct data source
     * objects and triggers 84 database lookups. The DAO argument order is fixed by the z1.d_2
     * constructor, not by the order of the helper methods in this class.
     */
    private z1.d_2 localDataSource() {
      return new z1.d_2((CacheDatabase) cacheDatabaseProvider.get(), accountDao(), patientDao(), medicineDao(), alarmTimeDao(), pharmacyDao(), prescriptionDao(), notebookDao(), chatDao(), imageDao(), announcementDao(), alarmDao());
    }

    private A1.g_2 notebookDao() {
      return q1.e_2.a((CacheDatabase) cacheDatabaseProvider.get());
    }

    /**
     * A new wrapper on each call around the data store object from dataStoreProvider (id 3). The
     * cast assumes case 3 produces an m0.g_2.
     */
    private y1.b_2 preferenceDataSource() {
      return new y1.b_2((m0.g_2) dataStoreProvider.get());
    }

    private A1.i_2 patientDao() {
      return q1.f_2.a((CacheDatabase) cacheDatabaseProvider.get());
    }

    /**
     * Within each group, the APIs are assigned before the repository that uses them, and each
     * repository's id is one below its first API's id; for example, the chat repository is 4 and
     * its APIs are 5 to 18. A SwitchingProvider reads provider fields only when get() runs, not
     * when it is constructed. Assignment order therefore matters only if a get() runs before the
     * fields it reads are set.
     */
    private void initialize(final t1.a_2 useCaseModuleParam, final W7.a_2 contextModuleParam,
        final L1.f_2 networkModuleParam, final r1.a_2 repositoryModuleParam,
        final s1.a_2 dataModuleParam) {
      this.alarmApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 1));
      this.cacheDatabaseProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 2));
      this.dataStoreProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 3));
      // The alarm schedule repository (id 0) reads alarmApi (1), cacheDatabase (2, through
      // localDataSource) and dataStore (3, through preferenceDataSource), so those three are
      // assigned first.
      this.alarmScheduleRepositoryProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 0));
      this.chatMessageApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 5));
      this.chatRoomApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 6));
      this.chatImageApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 7));
      this.chatReadApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 8));
      this.chatVideoApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 9));
      this.chatEnqueteApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 10));
      this.chatDysphagiaApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 11));
      this.chatFollowUpApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 12));
      this.chatPaymentApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 13));
      this.chatPaymentStatusApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 14));
      this.chatAnnouncementApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 15));
      this.chatAnnouncementDetailApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 16));
      this.chatUploadApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 17));
      this.chatStampApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 18));
      // Assigned after all fourteen chat APIs it reads, ids 5 to 18.
      this.chatRepositoryProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 4));
      this.userApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 20));
      this.dispatcherProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 21));
      // The user repository reads userApi (20) and dispatcher (21), both assigned on the lines
      // above.
      this.userRepositoryProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 19));
      this.patientApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 23));
      this.patientDetailApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 24));
      this.mailApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 25));
      this.passwordApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 26));
      this.accountApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 27));
      this.accountDeleteApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 28));
      this.patientRegisterApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 29));
      this.pharmacyLinkApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 30));
      this.pharmacyUnlinkApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 31));
      this.pharmacyFavoriteApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 32));
      this.patientImageApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 33));
      this.responseHandlerProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 34));
      this.pushNotificationProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 35));
      // The account repository also reads userApi (20), dispatcher (21), responseHandler (34) and
      // pushNotification (35), all assigned earlier in this method.
      this.accountRepositoryProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 22));
      this.loginApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 37));
      this.authenticationApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 38));
      this.tokenApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 39));
      this.loginRepositoryProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 36));
      this.deviceTokenApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 41));
      // The notification repository reads deviceTokenApi (41) as well as pushNotification (35) and
      // responseHandler (34).
      this.notificationRepositoryProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 40));
      // App settings (id 42) is the only provider built from networkModule.
      this.appSettingsProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 42));
      this.medicineSearchApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 44));
      this.barCodeApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 45));
      this.sioriMedicineApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 46));
      this.medicineSearchRepositoryProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 43));
      this.notebookApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 48));
      this.notebookDetailApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 49));
      this.notebookMemoApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 50));
      this.otcMedicineApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 51));
      this.prescriptionMedicineApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 52));
      this.prescriptionDoctorApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 53));
      this.prescriptionPharmacyApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 54));
      this.medicineHistoryApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 55));
      this.notebookExportApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 56));
      this.notebookImportApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 57));
      this.notebookRegisterApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 58));
      this.medicineNotebookRepositoryProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 47));
      this.pharmacyApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 60));
      this.pharmacySearchApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 61));
      this.pharmacyDetailApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 62));
      this.pharmacyChatApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 63));
      this.pharmacyRepositoryProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 59));
      this.contactRepositoryProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 64));
      this.homeRepositoryProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 65));
      this.medicalChartApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 67));
      this.medicalChartExportApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 68));
      this.medicalChartRepositoryProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 66));
      this.alarmDefaultTimeApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 70));
      this.alarmTimeSettingApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 71));
      this.alarmDefaultTimeRepositoryProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 69));
      this.medicineAlarmApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 73));
      this.medicineAlarmRegisterApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 74));
      this.medicineAlarmSettingApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 75));
      this.medicineAlarmTimeApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 76));
      this.medicineAlarmHistoryApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 77));
      this.medicineAlarmNotifyApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 78));
      this.medicineAlarmRepositoryProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 72));
      this.alarmListApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 80));
      this.alarmListDetailApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 81));
      this.alarmListStatusApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 82));
      this.alarmListTakenApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 83));
      this.medicineAlarmListRepositoryProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 79));
      this.autoRegistrationApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 85));
      this.autoRegistrationStatusApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 86));
      this.autoRegistrationRequestApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 87));
      this.autoRegistrationRepositoryProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 84));
      this.mynaportalApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 89));
      this.mynaportalPatientApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 90));
      this.mynaportalConfirmApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 91));
      this.mynaportalExportApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 92));
      this.mynaportalImportApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 93));
      this.mynaportalNotebookApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 94));
      this.mynaportalRepositoryProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 88));
      this.registerApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 96));
      this.registerMailApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 97));
      this.registerPatientApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 98));
      this.registerPharmacyApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 99));
      this.passwordResetApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 100));
    }

    /**
     * Assigns id 95 and ids 101 to 123. The registration repository (95) reads three fields set
     * here (101 to 103) and five from initialize (96 to 100), so it is assigned after all of them.
     */
    private void initialize2(final t1.a_2 useCaseModuleParam, final W7.a_2 contextModuleParam,
        final L1.f_2 networkModuleParam, final r1.a_2 repositoryModuleParam,
        final s1.a_2 dataModuleParam) {
      this.registerConfirmationApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 101));
      this.termsApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 102));
      this.pharmacyListApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 103));
      this.registrationRepositoryProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 95));
      this.paymentApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 105));
      this.paymentHistoryApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 106));
      this.paymentRepositoryProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 104));
      this.prescriptionSendApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 108));
      // The prescription send repository also reads pharmacyDetailApi (62), which initialize has
      // already set.
      this.prescriptionSendRepositoryProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 107));
      this.waitListApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 110));
      this.waitListStatusApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 111));
      this.waitListCancelApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 112));
      this.waitListRepositoryProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 109));
      this.prequestionnaireApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 114));
      this.prequestionnaireRepositoryProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 113));
      this.sendStatusApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 116));
      this.sendStatusRepositoryProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 115));
      this.prescriptionHistoryApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 118));
      this.prescriptionHistoryDetailApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 119));
      this.prescriptionHistoryRepositoryProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 117));
      this.splashApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 121));
      this.splashRepositoryProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 120));
      this.webImageApiProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 123));
      this.webImageRepositoryProvider = Y7.a_2.a(new SwitchingProvider(appComponentImpl, 122));
    }

    /**
     * Gives the receiver, through K1.c_2.a, the same alarm schedule repository that the splash,
     * home and account view models receive. Returns the same instance.
     */
    private AlarmBroadcastReceiver injectAlarmBroadcastReceiver(AlarmBroadcastReceiver instance) {
      K1.c_2.a(instance, (F1.a_2) alarmScheduleRepositoryProvider.get());
      return instance;
    }

    /**
     * Same repository as the other receiver, passed through K1.k_2.a. Returns the same instance.
     */
    private AlarmSetBroadcastReceiver injectAlarmSetBroadcastReceiver(
        AlarmSetBroadcastReceiver instance) {
      K1.k_2.a(instance, (F1.a_2) alarmScheduleRepositoryProvider.get());
      return instance;
    }

    private A1.l_2 pharmacyDao() {
      return q1.g_2.a((CacheDatabase) cacheDatabaseProvider.get());
    }

    private A1.p_2 prescriptionDao() {
      return q1.h_2.a((CacheDatabase) cacheDatabaseProvider.get());
    }

    private A1.s_2 alarmDao() {
      return q1.i_2.a((CacheDatabase) cacheDatabaseProvider.get());
    }

    private A1.u_2 alarmTimeDao() {
      return q1.j_2.a((CacheDatabase) cacheDatabaseProvider.get());
    }

    private A1.x_2 accountDao() {
      return q1.k_2.a((CacheDatabase) cacheDatabaseProvider.get());
    }

    private A1.z_2 imageDao() {
      return q1.l_2.a((CacheDatabase) cacheDatabaseProvider.get());
    }

    /**
     * Empty body: the application gets no field injection from this component.
     */
    @Override
    public void a(BaseApplication application) {
    }

    /**
     * A new service builder on every call, tied to this component.
     */
    @Override
    public U7.d_2 b() {
      return new ServiceCBuilder(appComponentImpl);
    }

    /**
     * Routes to injectAlarmSetBroadcastReceiver.
     */
    @Override
    public void c(AlarmSetBroadcastReceiver receiver) {
      injectAlarmSetBroadcastReceiver(receiver);
    }

    /**
     * Nothing is added here; the set comes straight from c5.q_2.B().
     */
    @Override
    public Set d() {
      return c5.q_2.B();
    }

    /**
     * Routes to injectAlarmBroadcastReceiver.
     */
    @Override
    public void e(AlarmBroadcastReceiver receiver) {
      injectAlarmBroadcastReceiver(receiver);
    }

    /**
     * A new retained builder per call. Each ActivityRetainedCImpl it builds gets its own provider
     * for id 0.
     */
    @Override
    public U7.b_2 f() {
      return new ActivityRetainedCBuilder(appComponentImpl);
    }

    /**
     * Dispatcher for the 124 application-level bindings. get() picks one of two switches by id /
     * 100. Each case constructs the value for its id and reads the modules and other provider
     * fields of appComponentImpl only at call time.
     */
    private static final class SwitchingProvider implements Y7.f_2 {
      private final AppComponentImpl appComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      /**
       * Handles ids 0 to 99, and also -99 to -1, because integer division sends them here.
       * Repository cases take the repository module plus their dependencies, and API cases take
       * only useCaseModule. Cases 2 and 3 are the only ones that read contextModule, and case 21
       * is the only one that reads dataModule.
       */
      private Object createBelow100() {
        switch (id) {
          case 0:
          // Casts the value from alarmApiProvider to T_2. Case 72 casts the same provider the same
          // way. Uses one local and one preference data source.
          return r1.b_2.a(appComponentImpl.repositoryModule, (T_2) appComponentImpl.alarmApiProvider.get(), appComponentImpl.localDataSource(), appComponentImpl.preferenceDataSource());

          case 1:
          return U_2.a(appComponentImpl.useCaseModule);

          case 2:
          // Every DAO method and localDataSource() casts this result to CacheDatabase, so this
          // case has to produce that type or they throw ClassCastException at first use.
          return q1.n_2.a(W7.b_2.a(appComponentImpl.contextModule));

          case 3:
          // preferenceDataSource() casts this result to m0.g_2.
          return p1.b_2.a(W7.b_2.a(appComponentImpl.contextModule));

          case 4:
          // Passes the fourteen chat APIs in id order, 5 to 18, and then three separate
          // localDataSource() results. That is 3 data source objects and 36 database lookups per
          // construction.
          return r1.q_2.a(appComponentImpl.repositoryModule, (I1.m_2) appComponentImpl.chatMessageApiProvider.get(), (Y_2) appComponentImpl.chatRoomApiProvider.get(), (Z_2) appComponentImpl.chatImageApiProvider.get(),
              (X_2) appComponentImpl.chatReadApiProvider.get(), (x0_2) appComponentImpl.chatVideoApiProvider.get(), (I1.i_2) appComponentImpl.chatEnqueteApiProvider.get(),
              (I1.g_2) appComponentImpl.chatDysphagiaApiProvider.get(), (I1.h_2) appComponentImpl.chatFollowUpApiProvider.get(), (I1.u_2) appComponentImpl.chatPaymentApiProvider.get(),
              (I1.t_2) appComponentImpl.chatPaymentStatusApiProvider.get(), (I1.o) appComponentImpl.chatAnnouncementApiProvider.get(), (I1.p_2) appComponentImpl.chatAnnouncementDetailApiProvider.get(),
              (O0_2) appComponentImpl.chatUploadApiProvider.get(), (W_2) appComponentImpl.chatStampApiProvider.get(), appComponentImpl.localDataSource(), appComponentImpl.localDataSource(), appComponentImpl.localDataSource());

          case 5:
          return t1.n_2.a(appComponentImpl.useCaseModule);

          case 6:
          return app.chain.accessors.Z_2.a(appComponentImpl.useCaseModule);

          case 7:
          return a0_2.a(appComponentImpl.useCaseModule);

          case 8:
          return app.chain.accessors.Y_2.a(appComponentImpl.useCaseModule);

          case 9:
          return y0_2.a(appComponentImpl.useCaseModule);

          case 10:
          return t1.j_2.a(appComponentImpl.useCaseModule);

          case 11:
          return t1.h_2.a(appComponentImpl.useCaseModule);

          case 12:
          return t1.i_2.a(appComponentImpl.useCaseModule);

          case 13:
          return t1.v_2.a(appComponentImpl.useCaseModule);

          case 14:
          return t1.u_2.a(appComponentImpl.useCaseModule);

          case 15:
          return t1.p_2.a(appComponentImpl.useCaseModule);

          case 16:
          return t1.q_2.a(appComponentImpl.useCaseModule);

          case 17:
          return P0_2.a(appComponentImpl.useCaseModule);

          case 18:
          return app.chain.accessors.X_2.a(appComponentImpl.useCaseModule);

          case 19:
          // Seven local data sources, one preference data source and the dispatcher (21).
          return r1.c_2.a(appComponentImpl.repositoryModule, (N0_2) appComponentImpl.userApiProvider.get(), appComponentImpl.localDataSource(), appComponentImpl.localDataSource(), appComponentImpl.localDataSource(), appComponentImpl.localDataSource(),
              appComponentImpl.localDataSource(), appComponentImpl.localDataSource(), appComponentImpl.localDataSource(), appComponentImpl.preferenceDataSource(), (E1.b_2) appComponentImpl.dispatcherProvider.get());

          case 20:
          return app.chain.accessors.O0_2.a(appComponentImpl.useCaseModule);

          case 21:
          // The only case that reads dataModule. The result is shared by ids 19, 22, 36, 59, 64,
          // 95, 120 and 122.
          return s1.b_2.a(appComponentImpl.dataModule);

          case 22:
          // The user API (20) plus eleven account-related APIs, eight local data sources (96
          // database lookups), responseHandler (34), pushNotification (35) and the dispatcher. The
          // patient image API sits between the sixth and seventh local data source, so the
          // argument positions are not grouped by kind.
          return r1.r_2.a(appComponentImpl.repositoryModule, (N0_2) appComponentImpl.userApiProvider.get(), (n0_2) appComponentImpl.patientApiProvider.get(),
              (p0_2) appComponentImpl.patientDetailApiProvider.get(), (E0_2) appComponentImpl.mailApiProvider.get(), (l0_2) appComponentImpl.passwordApiProvider.get(),
              (I1.b_2) appComponentImpl.accountApiProvider.get(), (z0_2) appComponentImpl.accountDeleteApiProvider.get(), (o0_2) appComponentImpl.patientRegisterApiProvider.get(),
              (I1.d_2) appComponentImpl.pharmacyLinkApiProvider.get(), (I1.e_2) appComponentImpl.pharmacyUnlinkApiProvider.get(), (I1.f_2) appComponentImpl.pharmacyFavoriteApiProvider.get(), appComponentImpl.localDataSource(),
              appComponentImpl.localDataSource(), appComponentImpl.localDataSource(), appComponentImpl.localDataSource(), appComponentImpl.localDataSource(), appComponentImpl.localDataSource(), (i0_2) appComponentImpl.patientImageApiProvider.get(),
              appComponentImpl.localDataSource(), appComponentImpl.preferenceDataSource(), (L1.e_2) appComponentImpl.responseHandlerProvider.get(), (M1.a_2) appComponentImpl.pushNotificationProvider.get(),
              (E1.b_2) appComponentImpl.dispatcherProvider.get());

          case 23:
          return t1.o0_2.a(appComponentImpl.useCaseModule);

          case 24:
          return q0_2.a(appComponentImpl.useCaseModule);

          case 25:
          return F0_2.a(appComponentImpl.useCaseModule);

          case 26:
          return m0_2.a(appComponentImpl.useCaseModule);

          case 27:
          return t1.c_2.a(appComponentImpl.useCaseModule);

          case 28:
          return A0_2.a(appComponentImpl.useCaseModule);

          case 29:
          return t1.p0_2.a(appComponentImpl.useCaseModule);

          case 30:
          return t1.e_2.a(appComponentImpl.useCaseModule);

          case 31:
          return t1.f_2.a(appComponentImpl.useCaseModule);

          case 32:
          return t1.g_2.a(appComponentImpl.useCaseModule);

          case 33:
          return j0_2.a(appComponentImpl.useCaseModule);

          case 34:
          // Built from the repository module alone and shared by ids 22, 36, 40, 47 and 95.
          return r1.h_2.a(appComponentImpl.repositoryModule);

          case 35:
          // Built from the repository module alone and shared by ids 22, 40 and 95.
          return r1.f_2.a(appComponentImpl.repositoryModule);

          case 36:
          // The login repository also reads userApi (20), which it shares with the user, account,
          // pharmacy and registration repositories.
          return r1.j_2.a(appComponentImpl.repositoryModule, (I1.k_2) appComponentImpl.loginApiProvider.get(), (I1.j_2) appComponentImpl.authenticationApiProvider.get(),
              (I1.l_2) appComponentImpl.tokenApiProvider.get(), (N0_2) appComponentImpl.userApiProvider.get(), appComponentImpl.localDataSource(), (L1.e_2) appComponentImpl.responseHandlerProvider.get(),
              (E1.b_2) appComponentImpl.dispatcherProvider.get(), appComponentImpl.preferenceDataSource());

          case 37:
          return t1.l_2.a(appComponentImpl.useCaseModule);

          case 38:
          return t1.k_2.a(appComponentImpl.useCaseModule);

          case 39:
          return t1.m_2.a(appComponentImpl.useCaseModule);

          case 40:
          // deviceTokenApi (41) is read here and by the registration repository (95).
          return r1.g_2.a(appComponentImpl.repositoryModule, (I1.s_2) appComponentImpl.deviceTokenApiProvider.get(), (M1.a_2) appComponentImpl.pushNotificationProvider.get(),
              (L1.e_2) appComponentImpl.responseHandlerProvider.get(), appComponentImpl.preferenceDataSource());

          case 41:
          return t1.t_2.a(appComponentImpl.useCaseModule);

          case 42:
          // The only case that reads networkModule.
          return L1.g_2.a(appComponentImpl.networkModule);

          case 43:
          // Reads the three search APIs, 44 to 46; there are no local or preference sources.
          return r1.p_2.a(appComponentImpl.repositoryModule, (V_2) appComponentImpl.medicineSearchApiProvider.get(), (k0_2) appComponentImpl.barCodeApiProvider.get(), (G0_2) appComponentImpl.sioriMedicineApiProvider.get());

          case 44:
          return app.chain.accessors.W_2.a(appComponentImpl.useCaseModule);

          case 45:
          return t1.l0_2.a(appComponentImpl.useCaseModule);

          case 46:
          return H0_2.a(appComponentImpl.useCaseModule);

          case 47:
          // Eleven APIs, 48 to 58, and four local data sources, which means 48 database lookups.
          return r1.o.a(appComponentImpl.repositoryModule, (J_2) appComponentImpl.notebookApiProvider.get(), (F_2) appComponentImpl.notebookDetailApiProvider.get(), (G_2) appComponentImpl.notebookMemoApiProvider.get(),
              (K_2) appComponentImpl.otcMedicineApiProvider.get(), (I_2) appComponentImpl.prescriptionMedicineApiProvider.get(), (H_2) appComponentImpl.prescriptionDoctorApiProvider.get(),
              (v0_2) appComponentImpl.prescriptionPharmacyApiProvider.get(), (w0_2) appComponentImpl.medicineHistoryApiProvider.get(), (I1.E_2) appComponentImpl.notebookExportApiProvider.get(),
              (I1.A_2) appComponentImpl.notebookImportApiProvider.get(), (I1.a0_2) appComponentImpl.notebookRegisterApiProvider.get(), appComponentImpl.localDataSource(), appComponentImpl.localDataSource(), appComponentImpl.localDataSource(),
              appComponentImpl.localDataSource(), appComponentImpl.preferenceDataSource(), (L1.e_2) appComponentImpl.responseHandlerProvider.get());

          case 48:
          return app.chain.accessors.K_2.a(appComponentImpl.useCaseModule);

          case 49:
          return app.chain.accessors.G_2.a(appComponentImpl.useCaseModule);

          case 50:
          return app.chain.accessors.H_2.a(appComponentImpl.useCaseModule);

          case 51:
          return L_2.a(appComponentImpl.useCaseModule);

          case 52:
          return app.chain.accessors.J_2.a(appComponentImpl.useCaseModule);

          case 53:
          return app.chain.accessors.I_2.a(appComponentImpl.useCaseModule);

          case 54:
          return t1.w0_2.a(appComponentImpl.useCaseModule);

          case 55:
          return t1.x0_2.a(appComponentImpl.useCaseModule);

          case 56:
          return app.chain.accessors.F_2.a(appComponentImpl.useCaseModule);

          case 57:
          return app.chain.accessors.B_2.a(appComponentImpl.useCaseModule);

          case 58:
          return b0_2.a(appComponentImpl.useCaseModule);

          case 59:
          // pharmacyDetailApi (62) is also read by the prescription send repository (107), so both
          // repositories share whatever that provider returns.
          return r1.y_2.a(appComponentImpl.repositoryModule, (N0_2) appComponentImpl.userApiProvider.get(), (h0_2) appComponentImpl.pharmacyApiProvider.get(),
              (D0_2) appComponentImpl.pharmacySearchApiProvider.get(), (I1.j0_2) appComponentImpl.pharmacyDetailApiProvider.get(), (I1.x_2) appComponentImpl.pharmacyChatApiProvider.get(), appComponentImpl.localDataSource(),
              (E1.b_2) appComponentImpl.dispatcherProvider.get(), appComponentImpl.preferenceDataSource());

          case 60:
          return t1.i0_2.a(appComponentImpl.useCaseModule);

          case 61:
          return app.chain.accessors.E0_2.a(appComponentImpl.useCaseModule);

          case 62:
          return t1.k0_2.a(appComponentImpl.useCaseModule);

          case 63:
          return t1.y_2.a(appComponentImpl.useCaseModule);

          case 64:
          // The contact repository takes only the dispatcher.
          return r1.e_2.a(appComponentImpl.repositoryModule, (E1.b_2) appComponentImpl.dispatcherProvider.get());

          case 65:
          // The home repository is built by adapters.B_2 from the repository module and a
          // preference data source, with no API provider.
          return adapters.B_2.a(appComponentImpl.repositoryModule, appComponentImpl.preferenceDataSource());

          case 66:
          // Two APIs (67, 68) and one local data source.
          return r1.k_2.a(appComponentImpl.repositoryModule, (I1.y_2) appComponentImpl.medicalChartApiProvider.get(), (I1.z_2) appComponentImpl.medicalChartExportApiProvider.get(), appComponentImpl.localDataSource());

          case 67:
          return t1.z_2.a(appComponentImpl.useCaseModule);

          case 68:
          return app.chain.accessors.A_2.a(appComponentImpl.useCaseModule);

          case 69:
          // Two APIs, 70 and 71, with no local or preference source.
          return r1.m_2.a(appComponentImpl.repositoryModule, (M_2) appComponentImpl.alarmDefaultTimeApiProvider.get(), (N_2) appComponentImpl.alarmTimeSettingApiProvider.get());

          case 70:
          return app.chain.accessors.N_2.a(appComponentImpl.useCaseModule);

          case 71:
          return O_2.a(appComponentImpl.useCaseModule);

          case 72:
          // Reuses alarmApi (1), the same one id 0 reads, and adds APIs 73 to 78.
          return r1.n_2.a(appComponentImpl.repositoryModule, (T_2) appComponentImpl.alarmApiProvider.get(), (I1.U_2) appComponentImpl.medicineAlarmApiProvider.get(),
              (I1.L_2) appComponentImpl.medicineAlarmRegisterApiProvider.get(), (S_2) appComponentImpl.medicineAlarmSettingApiProvider.get(), (P_2) appComponentImpl.medicineAlarmTimeApiProvider.get(),
              (Q_2) appComponentImpl.medicineAlarmHistoryApiProvider.get(), (I1.O_2) appComponentImpl.medicineAlarmNotifyApiProvider.get(), appComponentImpl.localDataSource(), appComponentImpl.preferenceDataSource());

          case 73:
          return app.chain.accessors.V_2.a(appComponentImpl.useCaseModule);

          case 74:
          return app.chain.accessors.M_2.a(appComponentImpl.useCaseModule);

          case 75:
          return app.chain.accessors.T_2.a(appComponentImpl.useCaseModule);

          case 76:
          return app.chain.accessors.Q_2.a(appComponentImpl.useCaseModule);

          case 77:
          return app.chain.accessors.S_2.a(appComponentImpl.useCaseModule);

          case 78:
          return app.chain.accessors.P_2.a(appComponentImpl.useCaseModule);

          case 79:
          // Built by adapters.A_2 from four APIs, 80 to 83.
          return adapters.A_2.a(appComponentImpl.repositoryModule, (K0_2) appComponentImpl.alarmListApiProvider.get(), (I1.H0_2) appComponentImpl.alarmListDetailApiProvider.get(),
              (I0_2) appComponentImpl.alarmListStatusApiProvider.get(), (J0_2) appComponentImpl.alarmListTakenApiProvider.get());

          case 80:
          return L0_2.a(appComponentImpl.useCaseModule);

          case 81:
          return app.chain.accessors.I0_2.a(appComponentImpl.useCaseModule);

          case 82:
          return app.chain.accessors.J0_2.a(appComponentImpl.useCaseModule);

          case 83:
          return app.chain.accessors.K0_2.a(appComponentImpl.useCaseModule);

          case 84:
          // Three APIs, 85 to 87.
          return r1.l_2.a(appComponentImpl.repositoryModule, (I1.C_2) appComponentImpl.autoRegistrationApiProvider.get(), (I1.D_2) appComponentImpl.autoRegistrationStatusApiProvider.get(),
              (I1.B_2) appComponentImpl.autoRegistrationRequestApiProvider.get());

          case 85:
          return app.chain.accessors.D_2.a(appComponentImpl.useCaseModule);

          case 86:
          return app.chain.accessors.E_2.a(appComponentImpl.useCaseModule);

          case 87:
          return app.chain.accessors.C_2.a(appComponentImpl.useCaseModule);

          case 88:
          // Six APIs, 89 to 94.
          return r1.s_2.a(appComponentImpl.repositoryModule, (d0_2) appComponentImpl.mynaportalApiProvider.get(), (g0_2) appComponentImpl.mynaportalPatientApiProvider.get(),
              (e0_2) appComponentImpl.mynaportalConfirmApiProvider.get(), (c0_2) appComponentImpl.mynaportalExportApiProvider.get(), (I1.b0_2) appComponentImpl.mynaportalImportApiProvider.get(),
              (f0_2) appComponentImpl.mynaportalNotebookApiProvider.get());

          case 89:
          return t1.e0_2.a(appComponentImpl.useCaseModule);

          case 90:
          return t1.h0_2.a(appComponentImpl.useCaseModule);

          case 91:
          return t1.f0_2.a(appComponentImpl.useCaseModule);

          case 92:
          return t1.d0_2.a(appComponentImpl.useCaseModule);

          case 93:
          return t1.c0_2.a(appComponentImpl.useCaseModule);

          case 94:
          return t1.g0_2.a(appComponentImpl.useCaseModule);

          case 95:
          // Registration repository, with fifteen arguments after the module. It reads ids 96 to
          // 103 across both initialize methods, and also userApi, pushNotification,
          // deviceTokenApi, responseHandler and the dispatcher.
          return r1.w_2.a(appComponentImpl.repositoryModule, (C0_2) appComponentImpl.registerApiProvider.get(), (B0_2) appComponentImpl.registerMailApiProvider.get(),
              (I1.c_2) appComponentImpl.registerPatientApiProvider.get(), (I1.a_2) appComponentImpl.registerPharmacyApiProvider.get(), (I1.r_2) appComponentImpl.passwordResetApiProvider.get(),
              (I1.m0_2) appComponentImpl.registerConfirmationApiProvider.get(), (N0_2) appComponentImpl.userApiProvider.get(), (M1.a_2) appComponentImpl.pushNotificationProvider.get(),
              (I1.s_2) appComponentImpl.deviceTokenApiProvider.get(), (I1.w_2) appComponentImpl.termsApiProvider.get(), appComponentImpl.localDataSource(), (L1.e_2) appComponentImpl.responseHandlerProvider.get(),
              (I1.n_2) appComponentImpl.pharmacyListApiProvider.get(), (E1.b_2) appComponentImpl.dispatcherProvider.get(), appComponentImpl.preferenceDataSource());

          case 96:
          return app.chain.accessors.D0_2.a(appComponentImpl.useCaseModule);

          case 97:
          return app.chain.accessors.C0_2.a(appComponentImpl.useCaseModule);

          case 98:
          return t1.d_2.a(appComponentImpl.useCaseModule);

          case 99:
          return t1.b_2.a(appComponentImpl.useCaseModule);

          // Every id from 0 to 99 has a case, so only negative ids above -100 reach this default.
          default: throw new AssertionError(id);
        }
      }

      /**
       * Handles ids 100 to 199, but only 100 to 123 have cases.
       */
      private Object createFrom100() {
        switch (id) {
          case 100:
          return t1.s_2.a(appComponentImpl.useCaseModule);

          case 101:
          return t1.n0_2.a(appComponentImpl.useCaseModule);

          case 102:
          return t1.x_2.a(appComponentImpl.useCaseModule);

          case 103:
          return t1.o.a(appComponentImpl.useCaseModule);

          case 104:
          // Two APIs, 105 and 106.
          return r1.u_2.a(appComponentImpl.repositoryModule, (r0_2) appComponentImpl.paymentApiProvider.get(), (I1.q0_2) appComponentImpl.paymentHistoryApiProvider.get());

          case 105:
          return s0_2.a(appComponentImpl.useCaseModule);

          case 106:
          return t1.r0_2.a(appComponentImpl.useCaseModule);

          case 107:
          // Reads pharmacyDetailApi (62) from the first switch, plus two local data sources, which
          // means 24 database lookups.
          return r1.x_2.a(appComponentImpl.repositoryModule, (I1.s0_2) appComponentImpl.prescriptionSendApiProvider.get(), (I1.j0_2) appComponentImpl.pharmacyDetailApiProvider.get(), appComponentImpl.localDataSource(),
              appComponentImpl.localDataSource(), appComponentImpl.preferenceDataSource());

          case 108:
          return t0_2.a(appComponentImpl.useCaseModule);

          case 109:
          // Three APIs, 110 to 112.
          return r1.t_2.a(appComponentImpl.repositoryModule, (I1.F0_2) appComponentImpl.waitListApiProvider.get(), (M0_2) appComponentImpl.waitListStatusApiProvider.get(),
              (I1.L0_2) appComponentImpl.waitListCancelApiProvider.get());

          case 110:
          return app.chain.accessors.G0_2.a(appComponentImpl.useCaseModule);

          case 111:
          return app.chain.accessors.N0_2.a(appComponentImpl.useCaseModule);

          case 112:
          return app.chain.accessors.M0_2.a(appComponentImpl.useCaseModule);

          case 113:
          return r1.d_2.a(appComponentImpl.repositoryModule, (I1.q_2) appComponentImpl.prequestionnaireApiProvider.get());

          case 114:
          return t1.r_2.a(appComponentImpl.useCaseModule);

          case 115:
          // Reads one API (116) and a preference data source.
          return r1.i_2.a(appComponentImpl.repositoryModule, (I1.v_2) appComponentImpl.sendStatusApiProvider.get(), appComponentImpl.preferenceDataSource());

          case 116:
          return t1.w_2.a(appComponentImpl.useCaseModule);

          case 117:
          return r1.v_2.a(appComponentImpl.repositoryModule, (I1.t0_2) appComponentImpl.prescriptionHistoryApiProvider.get(), (u0_2) appComponentImpl.prescriptionHistoryDetailApiProvider.get());

          case 118:
          return t1.u0_2.a(appComponentImpl.useCaseModule);

          case 119:
          return t1.v0_2.a(appComponentImpl.useCaseModule);

          case 120:
          // Reads one API, the dispatcher and a preference data source.
          return r1.z_2.a(appComponentImpl.repositoryModule, (I1.A0_2) appComponentImpl.splashApiProvider.get(), (E1.b_2) appComponentImpl.dispatcherProvider.get(), appComponentImpl.preferenceDataSource());

          case 121:
          return app.chain.accessors.B0_2.a(appComponentImpl.useCaseModule);

          case 122:
          // Built by adapters.C_2 from one API (123) and the dispatcher.
          return adapters.C_2.a(appComponentImpl.repositoryModule, (I1.y0_2) appComponentImpl.webImageApiProvider.get(), (E1.b_2) appComponentImpl.dispatcherProvider.get());

          case 123:
          return t1.z0_2.a(appComponentImpl.useCaseModule);

          // Ids 124 to 199 reach this default.
          default: throw new AssertionError(id);
        }
      }

      /**
       * For example, id 57 gives 57 / 100 = 0 and goes to createBelow100; id 123 gives 1 and goes
       * to createFrom100; id 250 gives 2 and throws here. Java integer division truncates toward
       * zero, so -40 / 100 = 0 reaches the default in createBelow100, while -150 / 100 = -1 throws
       * here. A new id from 124 to 199 needs a case in createFrom100, and ids from 200 up need
       * another branch.
       */
      @Override
      public Object get() {
        // Ids are split across two switch methods by hundreds.
        int hundreds = id / 100;
        if (hundreds != 0) {
          // Only the hundreds value 1 is handled; every other nonzero value throws an
          // AssertionError carrying the id.
          if (hundreds != 1) {
            throw new AssertionError(id);
          }
          return createFrom100();
        }
        return createBelow100();
      }
    }
  }
}
