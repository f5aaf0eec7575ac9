package talritix.ijayu.gmoc.entity;

import org.litepal.crud.LitePalSupport;

/** A private album; its photos live in a folder of the same name. */
public class AlbumModel extends LitePalSupport {

    private long id;
    private String folderName;
    private String time;

    public long getId() {
        return id;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
