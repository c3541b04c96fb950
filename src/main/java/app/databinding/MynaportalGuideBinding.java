/*
 * Exposes twelve views of the dialog_mynaportal_guide layout and a protected view model field, and
 * inflates that layout into a binding. The views are a title, four step texts, a note, a footer,
 * an image, a confirm checkbox, next and close buttons, and the content layout. The two inflate
 * methods differ only in the binding component, and the shorter one supplies the default.
 * setViewModel is abstract, so storing and binding the model is left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MynaportalGuideBinding extends ViewDataBinding {
        public final androidx.appcompat.widget.AppCompatCheckBox confirmCheckBox;
        public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
        public final android.widget.TextView footerText;
        public final android.widget.ImageView guideImage;
    protected com.oblevel.okusuri.view.dialog.viewModel.MynaportalGuideViewModel mViewModel;
        public final android.widget.TextView noteText;
        public final androidx.appcompat.widget.AppCompatButton nextButton;
        public final androidx.appcompat.widget.AppCompatButton closeButton;
        public final android.widget.TextView step1Text;
        public final android.widget.TextView step2Text;
        public final android.widget.TextView step3Text;
        public final android.widget.TextView step4Text;
        public final android.widget.TextView titleText;
    /**
     * Views must be passed in this positional order, title text first and footer text last, which
     * differs from the field order above. Several neighbouring parameters share the TextView type,
     * so swapping two of them would still compile and bind the wrong view.
     */
    protected MynaportalGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , androidx.appcompat.widget.AppCompatCheckBox confirmCheckBox
        , androidx.appcompat.widget.AppCompatButton nextButton
        , android.widget.TextView step1Text
        , android.widget.TextView step2Text
        , android.widget.TextView step3Text
        , android.widget.TextView step4Text
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.TextView noteText
        , androidx.appcompat.widget.AppCompatButton closeButton
        , android.widget.ImageView guideImage
        , android.widget.TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmCheckBox = confirmCheckBox;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
        this.guideImage = guideImage;
        this.noteText = noteText;
        this.nextButton = nextButton;
        this.closeButton = closeButton;
        this.step1Text = step1Text;
        this.step2Text = step2Text;
        this.step3Text = step3Text;
        this.step4Text = step4Text;
        this.titleText = titleText;
    }
    public abstract void setViewModel(com.oblevel.okusuri.view.dialog.viewModel.MynaportalGuideViewModel ViewModel);

    public static MynaportalGuideBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates dialog_mynaportal_guide through inflateInternal and casts the result. The cast
     * throws if the binding returned for that layout is not a MynaportalGuideBinding.
     */
    public static MynaportalGuideBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (MynaportalGuideBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.oblevel.okusuri.R.layout.dialog_mynaportal_guide, root, attachToRoot, bindingComponent);
    }
}
