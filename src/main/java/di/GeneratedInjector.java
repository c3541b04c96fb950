package di;

import com.oblevel.okusuri.ui.chat.dysphagia.DysphagiaEnqueteActivity;

/**
 * Hilt's per-screen injector for DysphagiaEnqueteActivity (the generated DysphagiaEnqueteActivity_GeneratedInjector): the
 * activity component implements it, and HiltDysphagiaEnqueteActivity casts its generated component to it.
 */
public interface GeneratedInjector {
    void injectDysphagiaEnqueteActivity(DysphagiaEnqueteActivity activity);
}
