/*
 * Holds integer display settings plus an optional integer list, and lets Android pass them between
 * components through a Parcel. writeToParcel writes the fields in a fixed order and CREATOR reads
 * them back in that same order, so the two must always change together. The list is framed by a
 * presence flag and a count.
 */
package small.function.lib.model

import android.os.Parcel
import android.os.Parcelable

data class SettingsBean(var duration: Int, var size: Int, var textcolor: Int, var bgcolor: Int, var px: Int, var texttype: ArrayList<Int>?, var bgpic: Int, var face: Int) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, texttype [3, 5] is written between px and bgpic as the ints 1, 2, 3, 5.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(duration)
        out.writeInt(size)
        out.writeInt(textcolor)
        out.writeInt(bgcolor)
        out.writeInt(px)
        // 0 marks a null list; 1 is followed by the size and the elements
        if (texttype == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(texttype!!.size)
            texttype!!.forEach { i ->
                out.writeInt(i)
            }
        }
        out.writeInt(bgpic)
        out.writeInt(face)
    }

    companion object {
        @JvmField
         val CREATOR: Parcelable.Creator<SettingsBean> = object : Parcelable.Creator<SettingsBean> {
            override fun createFromParcel(parcel: Parcel): SettingsBean {

                val duration: Int = parcel.readInt()
                val size: Int = parcel.readInt()
                val textcolor: Int = parcel.readInt()
                val bgcolor: Int = parcel.readInt()
                val px: Int = parcel.readInt()


                var texttype: ArrayList<Int>? = null
                // Any nonzero flag, not just 1, counts as a present list.
                var isnull: Int = parcel.readInt()
                if (isnull != 0) {
                    var length: Int = parcel.readInt()
                    texttype = ArrayList<Int>(length)
                    // A length of 0 makes the range 0..-1 empty, so an empty list comes back as
                    // empty, not null.
                    for (i: Int in 0..length - 1)
                        texttype.add(parcel.readInt())
                }
                var bgpic: Int = parcel.readInt()
                var face: Int = parcel.readInt()
                return SettingsBean(duration, size, textcolor,
                        bgcolor, px, texttype, bgpic, face)
            }

            // Returns an array of nulls for the framework to fill.
            override fun newArray(size: Int): Array<SettingsBean?> {
                return arrayOfNulls(size)
            }
        }

    }

}
