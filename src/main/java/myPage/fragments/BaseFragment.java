/*
 * Hilt plumbing for MyPageFragment. It creates its FragmentComponentManager lazily, wraps the host
 * context in one that leads to that component, injects the fragment on attach and routes view
 * model creation through Hilt's factory. Both onAttach overloads build the context wrapper before
 * injecting. The manager, the wrapper and the injected flag are each set once and kept for the
 * fragment's life.
 */
package myPage.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MyPageFragment (what Hilt generates as Hilt_MyPageFragment): it owns the fragment
 * component, wraps the host context, injects once on first attach and makes view models through
 * Hilt's factory.
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    private final Object lock = new Object();
    /**
     * volatile together with lock makes the double-checked creation in getComponentManager give
     * every thread the same single manager.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper contextWrapper;
    private boolean disableGetContextFix;
    private boolean injected = false;

    BaseFragment() {
        super();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must be to the same activity, because the kept component would still be
        // tied to the first one. Otherwise checkState throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When detached, with no base context, this returns null like Fragment.getContext does. If
        // the fix is disabled, it returns the first wrapper even after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapper gives the views this fragment inflates a context
        // that leads to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected void inject() {
        // Both overloads can run on one attach, because Fragment.onAttach(Context) calls
        // onAttach(Activity) when the host is an activity, so this flag keeps it to one injection.
        // The flag is never reset.
        if (!injected) {
            injected = true;
            ((MyPageFragment_GeneratedInjector) generatedComponent()).injectMyPageFragment(UnsafeCasts.<MyPageFragment>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
