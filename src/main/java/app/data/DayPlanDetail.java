/*
 * Holds the text fields of a day-plan entry, such as dates, content, color and status, all as
 * unchecked strings.
 */
package app.data;

public class DayPlanDetail {
    public String id;
    public String title;
    public String coverUrl;
    public String description;
    public String startDate;
    public String endDate;
    public String content;
    public String type;
    public String date;
    public String color;
    public String status;
}
