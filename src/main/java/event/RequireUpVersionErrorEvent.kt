package event

/** Posted on the EventBus when the server requires a newer app version. */
class RequireUpVersionErrorEvent
