/*
 * Abstract binding that declares no view fields and holds only an AnnouncementItem, with no setter
 * declared here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.AnnouncementItem;

public abstract class ModelStateBinding extends ViewDataBinding {

    protected AnnouncementItem model;

    protected ModelStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
