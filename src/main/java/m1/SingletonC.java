package m1;

import com.oblevel.okusuri.BaseApplication;
import com.oblevel.okusuri.service.alarm.AlarmBroadcastReceiver_GeneratedInjector;
import com.oblevel.okusuri.service.alarm.AlarmSetBroadcastReceiver_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application-level Hilt component (what Hilt generates as
 * BaseApplication_HiltComponents.SingletonC): it injects the application and the two alarm
 * receivers, and builds the retained and service components.
 */
public abstract class SingletonC implements
        AlarmBroadcastReceiver_GeneratedInjector,
        AlarmSetBroadcastReceiver_GeneratedInjector,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        SingletonComponent,
        GeneratedComponent {
    public abstract void injectBaseApplication(BaseApplication application);
}
