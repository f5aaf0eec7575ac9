package small.function.lib.model.event;

/** Posted when the shared location values in app.flashlight.e_2 change. */
public class UpdateEvent {
}
