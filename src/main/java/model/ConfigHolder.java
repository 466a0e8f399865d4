/*
 * Twenty-two public text slots used by two screens: five numbered values, then seventeen named for
 * place and format settings. No method touches them, so each starts null.
 */
package model;

/** The values the item screens ScrollViewActivity, VwdcxrqzyfdActivity (com.weldemex.kuozhi.cuour.filler, com.weldemex.kuozhi.cuour.pages) fill in on start. */
public class ConfigHolder {
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
    /**
     * Held as plain strings; nothing here parses or checks a country, locale or format.
     */
    public String country;
    public String continent;
    public String category;
    public String region;
    public String province;
    public String city;
    public String district;
    public String street;
    public String zipCode;
    public String timezone;
    public String currency;
    public String language;
    public String locale;
    public String dateFormat;
    public String timeFormat;
    public String numberFormat;
    public String unitSystem;
}
