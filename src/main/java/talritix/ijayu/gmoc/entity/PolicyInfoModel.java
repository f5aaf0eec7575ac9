package talritix.ijayu.gmoc.entity;

/** Answer of api/getPolicyInfo: code 200 names the page in obj.pageUrl. */
public class PolicyInfoModel {

    private int code;
    private Obj obj;

    public int getCode() {
        return code;
    }

    public Obj getObj() {
        return obj;
    }

    public static class Obj {
        private String pageUrl;

        public String getPageUrl() {
            return pageUrl;
        }
    }
}
