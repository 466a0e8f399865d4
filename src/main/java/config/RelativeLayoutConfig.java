/*
 * Holds nineteen public String fields in three numbered runs, name, appName and appVersion, with
 * no methods; each is null until assigned.
 */
package config;

/** The values the item screen RelativeLayoutDemoActivity (com.weldemex.kuozhi.cuour.iywplqprsb) fills in on start. */
public class RelativeLayoutConfig {
    public String name1;
    public String name2;
    public String name3;
    /**
     * The unnumbered appName comes first in its run, then appName2 to appName7.
     */
    public String appName;
    public String appName2;
    public String appName3;
    public String appName4;
    public String appName5;
    public String appName6;
    public String appName7;
    public String appVersion;
    public String appVersion2;
    public String appVersion3;
    public String appVersion4;
    public String appVersion5;
    public String appVersion6;
    public String appVersion7;
    public String appVersion8;
    public String appVersion9;
}
