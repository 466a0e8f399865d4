/*
 * Carries four public String fields, all held as text without parsing.
 */
package app.model4;

public class SummaryItem {
    public String businessCode;
    public String count;
    public String runTime;
    public String groupTime;
}
