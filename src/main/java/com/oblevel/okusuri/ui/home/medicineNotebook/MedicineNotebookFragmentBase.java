/*
 * Gives the medicine notebook fragment its Hilt injection and a context carrying the fragment's
 * component. onAttach builds the context wrapper, then injects; as AndroidX's onAttach(Context)
 * also calls onAttach(Activity), the injected flag stops a second injection. The wrapped context,
 * the cloned layout inflater and generatedComponent all rely on the single
 * FragmentComponentManager from getComponentManager. Injection casts this to
 * MedicineNotebookFragment, and the default factory here is the one that fragment's
 * ViewModelFactoryProvider ends up using.
 */
package com.oblevel.okusuri.ui.home.medicineNotebook;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import notebookinjector.MedicineNotebookFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class MedicineNotebookFragmentBase extends Fragment implements GeneratedComponentManager {
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;
    /**
     * Created on first initContext and never reset, so it outlives detach and is checked against
     * any later host.
     */
    private ContextWrapper contextWrapper;
    /**
     * Decides whether getContext still answers after detach; it is only written together with
     * contextWrapper.
     */
    private boolean contextCheckFlag;

    MedicineNotebookFragmentBase() {
    }

    public final FragmentComponentManager getComponentManager() {
        // The unlocked check keeps later calls cheap; the locked recheck stops two threads each
        // creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public Context getContext() {
        // Example: attached, super.getContext() is non-null and the wrapper is returned; detached
        // with the flag false, null is returned; detached with the flag true, the kept wrapper is
        // returned.
        if (super.getContext() == null && !contextCheckFlag) {
            return null;
        } else {
            initContext();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        this.injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Re-attaching to a different activity than the wrapper's fails here with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.injectFragment();
    }

    protected void injectFragment() {
        if (!this.injected) {
            // Marked before injecting, so the nested onAttach call and any later one skip it.
            this.injected = true;
            ((MedicineNotebookFragmentInjector) this.generatedComponent()).injectMedicineNotebookFragment((MedicineNotebookFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapping this fragment, so they can reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCheckFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }
}
