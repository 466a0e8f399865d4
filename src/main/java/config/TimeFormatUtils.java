package config;

/** The values the item screens TableLayoutPanelActivity, WaaitvbehlpActivity (com.weldemex.kuozhi.cuour.bowtnejxhz, com.weldemex.kuozhi.cuour.panels) fill in on start. */
public class TimeFormatUtils {
    public String segment1;
    public String firstFormat;
    public String secondFormat;
    public String thirdFormat;
    public String fourthFormat;
}
