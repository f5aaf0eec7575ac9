package talritix.ijayu.gmoc.ad;

/**
 * EventBus message for a closed ad.
 */
public class AdCloseEvent {
}
