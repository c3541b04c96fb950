package event

/** Posted on the EventBus when a view model starts or stops loading. */
class LoadingEvent(val loading: Boolean)
