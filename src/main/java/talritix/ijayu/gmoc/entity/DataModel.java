/*
 * A scenic spot's city, title and text, read from spots.json by Gson; it is Serializable so it can
 * travel in an intent extra.
 */
package talritix.ijayu.gmoc.entity;

import java.io.Serializable;

/** A scenic spot of the guide. */
public class DataModel implements Serializable {

    private String city;
    private String title;
    private String text;

    public String getCity() {
        return city;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
