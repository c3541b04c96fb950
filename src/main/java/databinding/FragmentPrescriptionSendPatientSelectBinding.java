/*
 * Abstract data-binding base for a patient-selection layout. It exposes the app bar, image view,
 * progress bar and toolbar, and holds a PrescriptionSendPatientSelectViewModel variable.
 * Subclasses implement setViewModel, and the four view fields are fixed once the constructor runs.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.prescriptionSend.patientSelect.PrescriptionSendPatientSelectViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentPrescriptionSendPatientSelectBinding extends ViewDataBinding {
    protected PrescriptionSendPatientSelectViewModel viewModel;
    public final AppBarLayout appBarLayout;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;

    /**
     * bindingComponent, root and localFieldCount pass unchanged to ViewDataBinding. The four view
     * arguments are only stored for direct access by callers.
     */
    protected FragmentPrescriptionSendPatientSelectBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, ImageView imageView, ProgressBar progressBar, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(PrescriptionSendPatientSelectViewModel viewModel);
}
