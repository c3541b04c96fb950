package event

/** Posted on the EventBus when the server answers with an error; [messages] are shown if present, [shouldFinish] closes the screen after the dialog. */
class ServerResponseErrorEvent(val messages: Array<String>?, val shouldFinish: Boolean)
