package bean;

/** The values the item screens ClickHideSpinnerActivity, VaeqvbvubbnActivity (com.weldemex.kuozhi.cuour.szxzcadrou) fill in on start. */
public class InfoBean {
    public String name;
    public String title;
    public String url;
    public String code;
    public String remark;
    public String extra;
}
