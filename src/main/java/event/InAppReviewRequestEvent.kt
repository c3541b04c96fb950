package event

/**
 * Posted on the EventBus when the prescription send's kept data has run out (isDataStale);
 * BaseActivity.onTimeOutErrorEvent shows the time-out message and goes back to Home.
 */
class InAppReviewRequestEvent
