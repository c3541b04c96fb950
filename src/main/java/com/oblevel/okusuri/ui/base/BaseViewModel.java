package com.oblevel.okusuri.ui.base;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableMap;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.analytics.CrashReporter;
import event.ForbiddenAccountErrorEvent;
import event.LoadingEvent;
import event.NetworkErrorEvent;
import event.RequireUpVersionErrorEvent;
import event.ScrollViewEvent;
import event.ServerMaintenanceErrorEvent;
import event.ServerResponseErrorEvent;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.livedata.SingleEventLiveData;

import org.greenrobot.eventbus.EventBus;

import static com.oblevel.okusuri.ui.base.BaseViewModel.BaseEvent.INSTANCE;

import com.oblevel.okusuri.model.base.ApiException;
import com.oblevel.okusuri.rest.base.Errors;
import com.oblevel.okusuri.rest.base.ErrorsKt;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

/**
 * Base ViewModel shared by the screens.
 *
 * <p>Provides a coroutine context with a central exception handler, the loading state,
 * field-level error handling and lifecycle observation.</p>
 *
 * Lifecycle:
 * - [resumed] is set to true in [onResume] and false in [onPause].
 * - Use [handleErrors] to expose errors to the View (works only when resumed).
 *
 * Error handling:
 * - All coroutine exceptions are captured by the internal [ErrorHandler].
 * - Exceptions are mapped to field errors or to global events posted on the EventBus.
 *
 * Loading state:
 * - Reset to `false` on pause and after exception handling.
 */
public class BaseViewModel extends ViewModel implements DefaultLifecycleObserver {
    public BaseViewModel() {
        // Registered under CoroutineExceptionHandler.Key, so any coroutine launched with this
        // context sends uncaught exceptions here instead of to the default handler.
        this.exceptionHandler = new ErrorHandler(CoroutineExceptionHandler.Key, this);
        // The Main dispatcher runs these coroutines on the main thread, so handleErrors and
        // setLoading called from the handler run there as well.
        this.coroutineContext = Dispatchers.getMain().plus(this.exceptionHandler);

        this.singleEvent = new SingleEventLiveData();
        // The same object is exposed twice: read-only as LiveData for observers, and through
        // getSingleEvent for subclasses that post events.
        this.singleEventLiveData = this.singleEvent;
    }

    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    /**
     * Always null in this base class.
     */
    public final CreationExtras getExtras() {
        return null;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

    }

    private final CoroutineContext coroutineContext;
    private final CoroutineExceptionHandler exceptionHandler;

    private boolean loading;
    private final SingleEventLiveData singleEvent;
    private final LiveData singleEventLiveData;

    /**
     * Structured validation errors: key = field name, value = error message
     */
    private final ObservableMap errors = new ObservableArrayMap();

    /**
     * 当前 loading 状态（提供 Binding 给 UI）
     */
    private final ObservableBoolean loadingState = new ObservableBoolean(false);

    /**
     * 当页面处于 onResume 状态时为 true，在 onPause 时变为 false
     * 用于 handleErrors() 控制是否处理错误
     */
    private boolean resumed;

    /**
     * UI 错误字段
     */
    public final ObservableMap getErrors() {
        return errors;
    }

    public final LiveData getEvents() {
        return singleEventLiveData;
    }

    protected final SingleEventLiveData getSingleEvent() {
        return singleEvent;
    }

    public final boolean isLoading() {
        return loading;
    }

    public final ObservableBoolean getLoadingState() {
        return loadingState;
    }

    public final boolean isResumed() {
        return resumed;
    }


    /**
     * Handles structured server errors.
     *
     * This function:
     * 1. Clears all previous errors
     * 2. Only operates when the ViewModel is resumed (resumed == true)
     * 3. If the error map contains the key "base" and loadingState is false,
     *    a ServerResponseErrorEvent is posted on the EventBus
     * 4. Otherwise, it populates the field-level error map
     *    and posts a ScrollViewEvent
     *
     * @param error Errors structure parsed from the server response
     */
    public final void handleErrors(@NonNull Errors error) {
        // Stale field errors are cleared before the resumed check, so a paused screen loses its
        // old errors even though the new ones are dropped.
        errors.clear();
        if (!resumed) return;

        // An empty error map posts nothing and leaves the field errors cleared.
        if (error.getErrors().isEmpty()) {
            // nothing to show
        } else if (error.getErrors().containsKey("base") && !loadingState.get()) {
            EventBus.getDefault().post(ErrorsKt.toServerResponseErrorEvent(error));
        } else {
            errors.putAll(error.getErrors());
            EventBus.getDefault().post(new ScrollViewEvent());
        }
    }

    /**
     * 设定 loading 状态
     * 状态变化时透过 EventBus 发送 LoadingEvent
     */
    public final void setLoading(boolean loading) {
        // Posts LoadingEvent only on a real change. Repeated setLoading(false), as from onPause
        // and the error handler, posts nothing.
        if (this.loading == loading) return;

        this.loading = loading;
        EventBus.getDefault().post(new LoadingEvent(this.loading));
    }

    /* -----------------------------------------------------------------------
     * Lifecycle
     * ----------------------------------------------------------------------- */
    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        resumed = true;
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        resumed = false;
        // Pausing ends any loading state. Because resumed is now false, errors that arrive while
        // paused are not shown.
        setLoading(false);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {

    }

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();

        private Companion() { }
    }

    /**
     * The value of an event that carries nothing but its kind. Kotlin callers use the name itself as the
     * value (`postValue(BaseEvent)`, this field) and read the named kinds either off it (`BaseEvent.Finish`:
     * the instance fields of BaseEventKinds) or off the class (`BaseViewModel.BaseEvent.Finish`: the static
     * fields of BaseEvent). Both give the same distinct values, so an observer can tell the kinds apart.
     */
    public static final BaseEvent BaseEvent = INSTANCE;
    public static final BaseEvent Signal = BaseEvent, Done = BaseEvent, Default = BaseEvent,
            Completed = BaseEvent.Completed;
    public static final EmptyEvent EmptyEvent = new EmptyEvent();

    public static class BaseEventKinds {
        // Typed Kind, not BaseEvent: a field read off the value (`BaseEvent.Finish` in Kotlin) then names a field
        // that BaseEvent's static fields of the same name don't match, so the JVM finds these.
        public final Kind INSTANCE, Default, Add, Completed, COMPLETE, Dismiss, EMPTY, Finish, FINISH,
                GOTO_SHOP_HOME, Loaded, NavigateBack, ShowDialog;

        BaseEventKinds(BaseEvent[] k) {
            INSTANCE = Default = k == null ? null : (Kind) this;
            Add = k == null ? null : (Kind) k[0];
            Completed = COMPLETE = k == null ? null : (Kind) k[1];
            Dismiss = k == null ? null : (Kind) k[2];
            EMPTY = k == null ? null : (Kind) k[3];
            Finish = FINISH = k == null ? null : (Kind) k[4];
            GOTO_SHOP_HOME = k == null ? null : (Kind) k[5];
            Loaded = k == null ? null : (Kind) k[6];
            NavigateBack = k == null ? null : (Kind) k[7];
            ShowDialog = k == null ? null : (Kind) k[8];
        }
    }

    public static class BaseEvent extends BaseEventKinds {
        public static final BaseEvent Add = new Kind(null), Completed = new Kind(null),
                Dismiss = new Kind(null), EMPTY = new Kind(null), Finish = new Kind(null),
                GOTO_SHOP_HOME = new Kind(null), Loaded = new Kind(null),
                NavigateBack = new Kind(null), ShowDialog = new Kind(null);
        public static final BaseEvent COMPLETE = Completed, FINISH = Finish;
        public static final BaseEvent INSTANCE = new Kind(new BaseEvent[] {
                Add, Completed, Dismiss, EMPTY, Finish, GOTO_SHOP_HOME, Loaded, NavigateBack, ShowDialog});
        public static final BaseEvent Default = INSTANCE;

        BaseEvent(BaseEvent[] kinds) {
            super(kinds);
        }
    }

    /** Every event value is a Kind. */
    public static final class Kind extends BaseEvent {
        Kind(BaseEvent[] kinds) {
            super(kinds);
        }
    }

    /** An event with no content (Kotlin uses the name as the value, as with BaseEvent). */
    public static final class EmptyEvent {
    }

    public enum Event {
        END
    }

    /** The context the screens launch their coroutines in (main thread, errors to ErrorHandler). */
    public final CoroutineContext getLaunchContext() {
        return coroutineContext;
    }

    public final CoroutineContext launchContext() {
        return coroutineContext;
    }

    public final CoroutineExceptionHandler getExceptionHandler() {
        return exceptionHandler;
    }

    public final CoroutineExceptionHandler exceptionHandler() {
        return exceptionHandler;
    }

    public final CoroutineExceptionHandler getCoroutineExceptionHandler() {
        return exceptionHandler;
    }

    public final CoroutineExceptionHandler getInternalHandler() {
        return exceptionHandler;
    }

    public final CoroutineExceptionHandler getRequestExceptionHandler() {
        return exceptionHandler;
    }

    public final boolean isLoading2() {
        return loading;
    }

    public final void setLoading2(boolean loading) {
        setLoading(loading);
    }

    /** Whether a request started by updateLoading/refreshRequestState is still running. */
    private boolean requesting;

    /**
     * Turns loading on before a request and off again when it ends (the second call of the pair), also
     * when ErrorHandler has already turned it off.
     */
    public final void updateLoading() {
        requesting = !requesting;
        setLoading(requesting);
    }

    public final void refreshRequestState() {
        updateLoading();
    }

    /** Clears the field errors before and after a request. */
    public final void resetState() {
        errors.clear();
    }

    /* -----------------------------------------------------------------------
     * Error Handling
     * ----------------------------------------------------------------------- */

    /**
     * CoroutineExceptionHandler implementation:
     * When a coroutine throws, the exception is converted into a UI error or a global error event:
     *
     * - BadRequestException / ServerException / ConflictException → `handleErrors()`
     * - ForbiddenException → ForbiddenAccountErrorEvent
     * - OnLoadingException → ignored
     * - TimeoutException → NetworkErrorEvent
     * - UndefinedException → ServerResponseErrorEvent
     * - ServerMaintenanceException → ServerMaintenanceErrorEvent
     * - RequireUpVersionException → RequireUpVersionErrorEvent
     * - Other exceptions → logged and ServerResponseErrorEvent
     *
     * After the exception, the loading state is cleared and the context is cancelled.
     */
    public static final class ErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        /**
         * Holds the owning view model, so it can write field errors and loading state back to it.
         */
        final BaseViewModel model;

        public ErrorHandler(CoroutineExceptionHandler.Key key, BaseViewModel model) {
            super(key);
            this.model = model;
        }

        @Override
        public void handleException(@NonNull CoroutineContext context, @NonNull Throwable exception) {
            // For the Errors-carrying cases, a null getErrors() shows nothing, but loading is
            // still cleared below.
            switch (exception) {
                case ApiException.BadRequestException e -> {
                    Errors errors = e.getErrors();
                    if (null != errors) model.handleErrors(errors);
                }
                case ApiException.ServerException e -> {
                    Errors errors = e.getErrors();
                    if (null != errors) model.handleErrors(errors);
                }
                case ApiException.ForbiddenException e ->
                        EventBus.getDefault().post(new ForbiddenAccountErrorEvent());
                case ApiException.ConflictException e -> {
                    Errors errors = e.getErrors();
                    if (null != errors) model.handleErrors(errors);
                }
                case ApiException.OnLoadingException e -> {
                }
                case ApiException.TimeoutException e -> {
                    Errors errors = e.getErrors();
                    // finish is false when the exception carries no Errors.
                    EventBus.getDefault().post(new NetworkErrorEvent(null != errors && errors.getFinish()));
                }
                case ApiException.UndefinedException e ->
                        EventBus.getDefault().post(ErrorsKt.toServerResponseErrorEvent(e.getErrors()));
                case ApiException.ServerMaintenanceException e ->
                        EventBus.getDefault().post(new ServerMaintenanceErrorEvent());
                case ApiException.RequireUpVersionException e ->
                        EventBus.getDefault().post(new RequireUpVersionErrorEvent());
                default -> {
                    (new CrashReporter()).recordException(exception, null);
                    EventBus.getDefault().post(new ServerResponseErrorEvent(null, false));
                }
            }

            // Runs after every branch, including the ignored OnLoadingException.
            model.setLoading(false);
            // Cancels the Job in the failing coroutine's context, so work that shares that job
            // stops after the error.
            JobKt.cancel(context, null);
        }
    }
}
