// Stand-in for LitePal's LitePalSupport: base class of models stored through org.litepal.LitePal.
package org.litepal.crud;

import java.io.Serializable;

import org.litepal.LitePal;

public class LitePalSupport implements Serializable {

    // Id of the saved row, 0 until saved; LitePal reads and sets it by reflection.
    private long baseObjId;

    // Inserts the object when not yet saved, else updates its row.
    public boolean save() {
        return LitePal.save(this);
    }
}
