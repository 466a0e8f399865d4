package model;

/** The values the item screens GridViewActivity, QsigkxorxpaActivity (com.weldemex.kuozhi.cuour.activities, com.weldemex.kuozhi.cuour.hkkyqopzle) fill in on start. */
public class TextHolder {
    public String text;
    public String value;
}
