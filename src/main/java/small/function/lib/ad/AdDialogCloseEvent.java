/*
 * Empty EventBus event type; ModuleAdActivity and ModuleAdFragment react to its type alone.
 */
package small.function.lib.ad;

public class AdDialogCloseEvent {
}
