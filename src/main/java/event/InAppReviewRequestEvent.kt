package event

/** Posted on the EventBus when a finished task is a good moment to ask for an in-app review. */
class InAppReviewRequestEvent
