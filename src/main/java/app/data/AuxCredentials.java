/*
 * A plain holder of nineteen public String fields, each null until a caller sets it, with no
 * methods or checks.
 */
package app.data;

/** The values the item screen JvitinxbwvnActivity (com.weldemex.kuozhi.cuour.vsyrshulhd) fills in on start. */
public class AuxCredentials {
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
    /**
     * sierra is the one field beyond the eighteen that ApiCredentials also has.
     */
    public String sierra;
}
