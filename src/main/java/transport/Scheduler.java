/*
 * Schedules one event for a transport context, reporting the outcome through the callback rather
 * than a return value.
 */
package transport;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public interface Scheduler {
   void schedule(TransportContext transportContext, EventInternal event, TransportScheduleCallback callback);
}
