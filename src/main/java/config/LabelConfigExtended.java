/*
 * Carries sixteen public String fields, firstLabel to sixteenthLabel, with no methods or checks;
 * callers read and write them directly.
 */
package config;

/** The values the item screen ToggleButtonPanelActivity (com.weldemex.kuozhi.cuour.panels) fills in on start. */
public class LabelConfigExtended {
    /**
     * None has an initializer, so an unset label reads as null.
     */
    public String firstLabel;
    public String secondLabel;
    public String thirdLabel;
    public String fourthLabel;
    public String fifthLabel;
    public String sixthLabel;
    public String seventhLabel;
    public String eighthLabel;
    public String ninthLabel;
    public String tenthLabel;
    public String eleventhLabel;
    public String twelfthLabel;
    public String thirteenthLabel;
    public String fourteenthLabel;
    public String fifteenthLabel;
    public String sixteenthLabel;
}
