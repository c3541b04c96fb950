package com.oblevel.okusuri.service.alarm;

/**
 * Hilt's per-screen injector for AlarmSetBroadcastReceiver: the receiver component implements it, and BaseAlarmSetReceiver
 * casts its generated component to it.
 */
public interface AlarmSetBroadcastReceiver_GeneratedInjector {
    void injectAlarmSetBroadcastReceiver(AlarmSetBroadcastReceiver receiver);
}
