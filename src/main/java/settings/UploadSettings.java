/*
 * Nineteen public String fields, alpha to sierra, with no methods; the class only carries values,
 * and each field stays null until assigned.
 */
package settings;

/** The values the item screen NhjbjuksfofActivity (com.weldemex.kuozhi.cuour.armftyfmfy) fills in on start. */
public class UploadSettings {
    /**
     * Nothing here checks or defaults a value, so null passes through.
     */
    public String alpha;
    public String bravo;
    public String charlie;
    public String delta;
    public String echo;
    public String foxtrot;
    public String golf;
    public String hotel;
    public String india;
    public String juliet;
    public String kilo;
    public String lima;
    public String mike;
    public String november;
    public String oscar;
    public String papa;
    public String quebec;
    public String romeo;
    public String sierra;
}
