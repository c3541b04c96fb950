package com.oblevel.okusuri.service.alarm;

/**
 * Hilt's per-screen injector for AlarmBroadcastReceiver: the receiver component implements it, and BaseAlarmReceiver
 * casts its generated component to it.
 */
public interface AlarmBroadcastReceiver_GeneratedInjector {
    void injectAlarmBroadcastReceiver(AlarmBroadcastReceiver receiver);
}
