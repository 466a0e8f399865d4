/*
 * Twenty-five public String fields in two groups and no logic; each is null until assigned, and
 * nothing copies or checks them.
 */
package config;

/** The values the item screens SevenViewsActivity, WhecdgvzgsvActivity (com.weldemex.kuozhi.cuour.activities, com.weldemex.kuozhi.cuour.bowtnejxhz) fill in on start. */
public class ConfigHolderOne {
    public String part1;
    public String part2;
    public String part3;
    public String part4;
    public String part5;
    public String part6;
    public String part7;
    public String part8;
    /**
     * segment1 to segment17 are a group apart from part1 to part8; their counts differ, so
     * segments do not pair with parts.
     */
    public String segment1;
    public String segment2;
    public String segment3;
    public String segment4;
    public String segment5;
    public String segment6;
    public String segment7;
    public String segment8;
    public String segment9;
    public String segment10;
    public String segment11;
    public String segment12;
    public String segment13;
    public String segment14;
    public String segment15;
    public String segment16;
    public String segment17;
}
