/*
 * Declares the activity-scope Dagger component. Dagger's generated subclass supplies the body of
 * every abstract inject method here and of each injector interface listed, and each one fills the
 * @Inject members of the one activity type it names. ActivityRetainedC builds one per activity
 * instance. Through its two entry points it supplies the default view model factory and the
 * builder that FragmentC instances come from. Supertypes are written with their packages because
 * several share simple names, such as the two ActivityInjector interfaces, and
 * activityinjection.ActivityComponent beside the imported Hilt ActivityComponent.
 */
package m1;

import com.oblevel.okusuri.ui.chat.followUp.FollowUpEnqueteActivity;
import com.oblevel.okusuri.ui.medicineAlarm.register.MedicineAlarmRegisterActivity;
import com.oblevel.okusuri.ui.medicineNotebook.autoRegistration.MedicineNotebookAutoRegistrationRequestActivity;
import com.oblevel.okusuri.ui.medicineNotebook.register.MedicineNotebookRegisterActivity;
import com.oblevel.okusuri.ui.medicineNotebook.register.PrescriptionMedicineRegisterActivity;
import com.oblevel.okusuri.ui.medicineNotebook.register.mynaportal.MynaportalConfirmRegistrationActivity;
import com.oblevel.okusuri.ui.medicineNotebook.register.mynaportal.MynaportalPatientSelectActivity;
import com.oblevel.okusuri.ui.medicineNotebook.register.otcMedicine.OtcMedicineRegisterActivity;
import com.oblevel.okusuri.ui.medicineNotebook.show.MedicineNotebookShowActivity;
import com.oblevel.okusuri.ui.medicineNotebook.show.medicineHistoryList.MedicineHistoryListActivity;
import com.oblevel.okusuri.ui.myPage.contact.ContactFormActivity;
import com.oblevel.okusuri.ui.myPage.contact.complete.ContactFormCompleteActivity;
import com.oblevel.okusuri.ui.myPage.medicineNotebookExport.MedicineNotebookExportActivity;
import com.oblevel.okusuri.ui.myPage.medicineNotebookImport.MedicineNotebookImportActivity;
import com.oblevel.okusuri.ui.myPage.mynaportalNotebookExport.MynaportalNotebookExportActivity;
import com.oblevel.okusuri.ui.myPage.mynaportalNotebookImport.MynaportalNotebookImportActivity;
import com.oblevel.okusuri.ui.myPage.patient.medicalChart.MedicalChartActivity;
import com.oblevel.okusuri.ui.myPage.prescriptionHistory.PrescriptionHistoryDetailActivity;
import com.oblevel.okusuri.ui.prescriptionSend.detail.PrescriptionSendDetailActivity;
import com.oblevel.okusuri.ui.prescriptionSend.imageList.PrescriptionImageListActivity;
import com.oblevel.okusuri.ui.prescriptionSend.patientSelect.PrescriptionSendPatientSelectActivity;
import com.oblevel.okusuri.ui.prescriptionSend.top.PrescriptionSendTopActivity;
import com.oblevel.okusuri.ui.register.RegisterPharmacyActivity;
import com.oblevel.okusuri.ui.register.account.RegisterMainPatientActivity;
import com.oblevel.okusuri.ui.register.account.confirmation.RegisterAccountConfirmationActivity;
import com.oblevel.okusuri.ui.register.mail.RegisterMailActivity;
import com.oblevel.okusuri.ui.splash.SplashActivity;
import com.oblevel.okusuri.ui.tutorial.TutorialActivity;
import com.oblevel.okusuri.ui.waitList.PharmacyWaitListActivity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity-level Hilt component (what Hilt generates as BaseApplication_HiltComponents.ActivityC).
 * It is every screen's injector: the per-screen interfaces the Hilt bases cast to, plus an inject
 * method for each activity that has no such interface. It also hands out the view model factory and
 * the fragment component builder.
 */
public abstract class ActivityC implements
        app.account.manage.AuthedAccountManageCallback,
        app.account.manage.UnauthedAccountManageCallback,
        app.alarm2.DefaultTimeEditInjector,
        app.barcode.BarCodeCameraAttacher,
        app.medicine.search.MedicineSearchListener,
        app.medicine.search.SioriMedicineSearchListener,
        activityinjection.ActivityComponent,
        announcementinjection.AnnouncementListActivityInjector,
        app.di.OtcMedicineEditActivityComponent,
        app.di.OtcMedicineStartDateEditActivityComponent,
        app.di.PrescriptionDoctorEditActivityComponent,
        app.di.PrescriptionMedicineEditActivityComponent,
        app.di.PrescriptionPharmacyEditActivityComponent,
        app.hilt.PrequestionnaireInjector,
        app.hilt.confirm.PrequestionnaireConfirmInjector,
        app.injection.ActivityInjector,
        app.injection.AuthedAccountDeleteActivityInjector,
        app.injection.UnauthedAccountDeleteActivityInjector,
        chatinjection.ChatActivityInjector,
        com.oblevel.okusuri.ui.chat.payment.PaymentActivity_GeneratedInjector,
        com.oblevel.okusuri.ui.myPage.mynaportalNotebookExport.MynaportalSelectExportNotebookActivity_GeneratedInjector,
        com.oblevel.okusuri.ui.myPage.prescriptionHistory.PrescriptionHistoryActivity_GeneratedInjector,
        components.PrescriptionSendCompleteActivityInjector,
        detailinjection.AnnouncementDetailActivityInjector,
        di.GeneratedInjector,
        di.ImagePreviewActivityComponent,
        di.MedicineAlarmSettingActivityInjector,
        di.MedicineNotebookMemoActivity_GeneratedInjector,
        di.PrequestionnaireDescriptionActivity_GeneratedInjector,
        di.PrequestionnaireTypeSelectActivityInjector,
        di.WebImageViewActivityComponent,
        homeinjector.HomeActivityInjector,
        injection.ActivityInjector,
        injection.PatientEditActivityComponent,
        injection.PatientRegisterActivityComponent,
        injection.PrequestionnairePatientStartActivity_GeneratedInjector,
        logininject.LoginActivityComponentBuilder,
        passwordedit.PasswordEditComponent,
        paymenthistorydi.PaymentHistoryInjector,
        pharmacydi.PharmacyManageInjector,
        registeraccount.RegisterAccountComponent,
        resetinject.PasswordResetActivityComponentBuilder,
        videochatinjector.VideoChatActivityInjector,
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {
    // Dagger injects by the declared parameter type, so the caller must pass a
    // RegisterPharmacyActivity itself. A subclass passed here gets only this class's @Inject
    // members set, and the subclass's own members stay unset.
    public abstract void injectRegisterPharmacyActivity(RegisterPharmacyActivity activity);

    // The system, not Dagger, constructs activities, so constructor injection is not open to any
    // of these types. Members injection into an activity that already exists is the only way in.
    public abstract void injectMedicineNotebookAutoRegistrationRequestActivity(MedicineNotebookAutoRegistrationRequestActivity activity);

    public abstract void injectPrescriptionHistoryDetailActivity(PrescriptionHistoryDetailActivity activity);

    // Each method here must keep one exact activity class as its only parameter and return void or
    // that class. Dagger rejects any other shape when it builds the component.
    public abstract void injectMedicineNotebookRegisterActivity(MedicineNotebookRegisterActivity activity);

    public abstract void injectMynaportalConfirmRegistrationActivity(MynaportalConfirmRegistrationActivity activity);

    public abstract void injectMedicineNotebookImportActivity(MedicineNotebookImportActivity activity);

    // The generated body takes bindings from this component and its parents (ActivityRetainedC,
    // SingletonC). A type bound only in FragmentC or ViewModelC cannot be injected into an
    // activity through this method.
    public abstract void injectPrescriptionSendDetailActivity(PrescriptionSendDetailActivity activity);

    public abstract void injectMynaportalPatientSelectActivity(MynaportalPatientSelectActivity activity);

    public abstract void injectTutorialActivity(TutorialActivity activity);

    // Activity-scoped objects given to this screen live only as long as this one component. A
    // configuration change builds a new ActivityC, so they are made again, unlike retained-scoped
    // ones from ActivityRetainedC.
    public abstract void injectMedicineAlarmRegisterActivity(MedicineAlarmRegisterActivity activity);

    public abstract void injectMynaportalNotebookImportActivity(MynaportalNotebookImportActivity activity);

    public abstract void injectPrescriptionMedicineRegisterActivity(PrescriptionMedicineRegisterActivity activity);

    public abstract void injectPrescriptionSendTopActivity(PrescriptionSendTopActivity activity);

    // Calling this twice on the same instance assigns every field again, possibly with new
    // unscoped objects. BaseFragment.inject guards its own call against this with an injected
    // flag.
    public abstract void injectMedicineNotebookExportActivity(MedicineNotebookExportActivity activity);

    public abstract void injectMedicineNotebookShowActivity(MedicineNotebookShowActivity activity);

    public abstract void injectMynaportalNotebookExportActivity(MynaportalNotebookExportActivity activity);

    // Hilt view models, such as the ones the keys in this code mark true, are never set by these
    // methods. Screens get them from the factory behind
    // DefaultViewModelFactories.ActivityEntryPoint, and ViewModelC scopes them.
    public abstract void injectSplashActivity(SplashActivity activity);

    public abstract void injectOtcMedicineRegisterActivity(OtcMedicineRegisterActivity activity);

    public abstract void injectRegisterMailActivity(RegisterMailActivity activity);

    public abstract void injectRegisterMainPatientActivity(RegisterMainPatientActivity activity);

    // Dagger reports at build time any @Inject member of PharmacyWaitListActivity that has no
    // binding reachable from here. A missing provider therefore fails the build rather than this
    // call.
    public abstract void injectPharmacyWaitListActivity(PharmacyWaitListActivity activity);

    public abstract void injectContactFormActivity(ContactFormActivity activity);

    public abstract void injectMedicalChartActivity(MedicalChartActivity activity);

    public abstract void injectContactFormCompleteActivity(ContactFormCompleteActivity activity);

    public abstract void injectPrescriptionImageListActivity(PrescriptionImageListActivity activity);

    public abstract void injectMedicineHistoryListActivity(MedicineHistoryListActivity activity);

    public abstract void injectFollowUpEnqueteActivity(FollowUpEnqueteActivity activity);

    public abstract void injectPrescriptionSendPatientSelectActivity(PrescriptionSendPatientSelectActivity activity);

    // Adding a Hilt screen needs either a method like this one or an injector interface in the
    // implements list. If a base casts generatedComponent() to an interface missing from that
    // list, the cast throws ClassCastException when it injects.
    public abstract void injectRegisterAccountConfirmationActivity(RegisterAccountConfirmationActivity activity);
}
