/*
 * A memo row stored through LitePal, with its date, lunar date and text as strings. It is
 * Serializable so the edit page can receive it in an intent extra, and its id has no setter.
 */
package talritix.ijayu.gmoc.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/** A memo of one date. */
public class RecordModel extends LitePalSupport implements Serializable {

    private long id;
    private String date;
    private String lunarDate;
    private String text;

    public long getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLunarDate() {
        return lunarDate;
    }

    public void setLunarDate(String lunarDate) {
        this.lunarDate = lunarDate;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
