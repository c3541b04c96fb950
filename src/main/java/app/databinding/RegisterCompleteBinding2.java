/*
 * Binds a completion layout to RegisterCompleteViewModel. isRegisteredEmail() selects one of two
 * titles, subtitles and icons. A link in the subtitle calls triggerMail through the nested
 * CompleteAction, and the action button calls triggerComplete. setViewModel marks the model dirty,
 * and executeBindings reads the flag once per pass and pushes the chosen resources into the views.
 * Button clicks arrive through a callback.ClickListener with source id 1, and the single
 * CompleteAction instance is reused across passes by swapping its model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.oblevel.okusuri.R;
import app.bindingadapters.ui.TextViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.oblevel.okusuri.ui.register.complete.RegisterCompleteViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class RegisterCompleteBinding2 extends RegisterCompleteBinding implements callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        // The app bar and toolbar get slots 5 and 6 by id only and are handed to the base class.
        viewsWithIds.put(R.id.appBar , 5)  ;
        viewsWithIds.put(R.id.toolbar , 6)  ;
    }

    @NonNull
    private final android.widget.ImageView imageView;

    @NonNull
    private final androidx.appcompat.widget.AppCompatButton actionButton;

    @NonNull
    private final android.widget.TextView titleView;

    @NonNull
    private final android.widget.TextView subtitleView;

    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    /**
     * Created on first use and reused. withViewModel swaps its model instead of allocating a new
     * action on each pass.
     */
    @Nullable
    private CompleteAction completeAction;
    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * Bits are 0x1 when the model was replaced and 0x2 for full invalidation. Higher bits are set
     * only in the local copy inside executeBindings.
     */
    private long dirtyFlags;

    public RegisterCompleteBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are: 0 root, 1 title, 2 subtitle, 3 image, 4 button, and 5 and 6 for the app
        // bar and toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private RegisterCompleteBinding2(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // No observable slots are registered. A change to isRegisteredEmail inside the model only
        // shows after setViewModel or invalidateAll.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[5], (Toolbar) bindings[6]);
        dirtyFlags = -1;

        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);

        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);

        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);

        this.imageView = (android.widget.ImageView) bindings[3];
        this.imageView.setTag(null);

        this.actionButton = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.actionButton.setTag(null);

        setRootTag(root);

        // listeners
        clickListener = new callback.ClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone satisfies both the 0x3 check and the 0x2 check, so the first pass sets the
            // texts, the image and the listener.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can cause a rebind.
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        final com.oblevel.okusuri.ui.register.complete.RegisterCompleteViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // The model is checked at click time, so a click with no model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.triggerComplete();
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.oblevel.okusuri.ui.register.complete.RegisterCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.oblevel.okusuri.ui.register.complete.RegisterCompleteViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelRegisteredEmail = false;
        java.lang.String subtitleViewAndroidStringSubtitleRegisteredSubtitleViewAndroidStringSubtitleUnregistered = null;
        com.oblevel.okusuri.ui.register.complete.RegisterCompleteViewModel viewModel = this.viewModel;
        java.lang.String titleViewAndroidStringTitleRegisteredTitleViewAndroidStringTitleUnregistered = null;
        android.graphics.drawable.Drawable imageViewImageBindingUtilResolveBitmapImageViewContextAndroidDrawableRegisteredIconImageViewContextAndroidDrawableUnregisteredIcon = null;
        CompleteAction viewModelTriggerMail = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, viewModelRegisteredEmail stays false and viewModelTriggerMail
                // stays null. The unregistered resources are shown, and the link gets a null
                // action.
                if (viewModel != null) {
                    // read viewModel.isRegisteredEmail()
                    viewModelRegisteredEmail = viewModel.isRegisteredEmail();
                    // read viewModel.triggerMail()
                    if (completeAction == null) {
                        completeAction = new CompleteAction();
                    }
                    viewModelTriggerMail = completeAction.withViewModel(viewModel);
                }
            // Records the chosen branch as extra bits in the local copy: 0xa8 when registered,
            // 0x54 otherwise. Neither value overlaps 0x3 or 0x2, so the checks below still depend
            // only on the model and invalidate bits.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelRegisteredEmail) {
                        dirtyFlags |= 0xa8L;
                }
                else {
                        dirtyFlags |= 0x54L;
                }
            }


                // For example, isRegisteredEmail() true selects subtitle_registered,
                // registered_icon and title_registered, and false selects the _unregistered
                // variants. Each resource is resolved through its own view's resources or context.
                subtitleViewAndroidStringSubtitleRegisteredSubtitleViewAndroidStringSubtitleUnregistered = ((viewModelRegisteredEmail) ? (subtitleView.getResources().getString(R.string.subtitle_registered)) : (subtitleView.getResources().getString(R.string.subtitle_unregistered)));
                imageViewImageBindingUtilResolveBitmapImageViewContextAndroidDrawableRegisteredIconImageViewContextAndroidDrawableUnregisteredIcon = (viewModelRegisteredEmail) ? (AppCompatResources.getDrawable(imageView.getContext(), R.drawable.registered_icon)) : (AppCompatResources.getDrawable(imageView.getContext(), R.drawable.unregistered_icon));
                titleViewAndroidStringTitleRegisteredTitleViewAndroidStringTitleUnregistered = ((viewModelRegisteredEmail) ? (titleView.getResources().getString(R.string.title_registered)) : (titleView.getResources().getString(R.string.title_unregistered)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewAndroidStringTitleRegisteredTitleViewAndroidStringTitleUnregistered);
            TextViewBindingAdapter.setText(this.subtitleView, subtitleViewAndroidStringSubtitleRegisteredSubtitleViewAndroidStringSubtitleUnregistered);
            // Receives the subtitle_link string and the action. The action is null when no model
            // is set.
            TextViewUtils.setClickableText(this.subtitleView, this.subtitleView.getResources().getString(R.string.subtitle_link),viewModelTriggerMail);
            ImageViewBindingAdapter.setImageDrawable(this.imageView, imageViewImageBindingUtilResolveBitmapImageViewContextAndroidDrawableRegisteredIconImageViewContextAndroidDrawableUnregisteredIcon);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on full invalidation; the model is looked up again on each click.
            this.actionButton.setOnClickListener(clickListener);
        }
    }

    /**
     * Wraps the model's triggerMail() as a Kotlin Function0, so it can be handed to
     * TextViewUtils.setClickableText as a callback.
     */
    public static class CompleteAction implements Function0<Unit> {
        private com.oblevel.okusuri.ui.register.complete.RegisterCompleteViewModel viewModel;

        @Override
        public Unit invoke() {
             // Dereferences the stored model, so it depends on withViewModel having received a
             // non-null model. executeBindings only hands the instance out in that case.
             this.viewModel.triggerMail(); return null;
        }

        public CompleteAction withViewModel(com.oblevel.okusuri.ui.register.complete.RegisterCompleteViewModel viewModel) {
            this.viewModel = viewModel;
            // For example, withViewModel(null) returns null, so the caller gets no action, while
            // withViewModel(vm) returns this instance now holding vm.
            return (viewModel == null) ? null : this;
        }

    }
}
