package talritix.ijayu.gmoc.entity;

import talritix.ijayu.gmoc.App;
import talritix.ijayu.gmoc.R;

/** The build's channel, sent with the policy request. */
public class ChannelIdConfig {

    public static String getValue() {
        return App.getInstance().getString(R.string.channel);
    }
}
