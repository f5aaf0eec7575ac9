package small.function.lib.model.event;

/** Posted when the shared location values in app.flashlight.LastLocation change. */
public class UpdateEvent {
}
