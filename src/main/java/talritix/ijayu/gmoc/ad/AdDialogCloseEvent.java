/*
 * An empty EventBus message; when it arrives, registered ad pages clear their adDialogShown flag.
 */
package talritix.ijayu.gmoc.ad;

public class AdDialogCloseEvent {
}
