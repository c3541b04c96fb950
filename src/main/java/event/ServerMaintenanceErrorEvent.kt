package event

/** Posted on the EventBus when the server reports maintenance. */
class ServerMaintenanceErrorEvent
