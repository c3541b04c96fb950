package event

/** Posted on the EventBus when a request fails for want of a network; [shouldFinish] closes the screen after the dialog. */
class NetworkErrorEvent(val shouldFinish: Boolean)
