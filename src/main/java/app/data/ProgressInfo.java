/*
 * Holds progress figures as strings, so totals and percentages are neither parsed nor checked
 * here.
 */
package app.data;

public class ProgressInfo {
    public String total;
    public String percent;
    public String completed;
    public String firstValue;
    public String secondValue;
    public String thirdValue;
}
