/*
 * Plain data holder with four public String fields and no methods.
 */
package app.model2;

public class RecordF {

    public String text1;

    public String text2;

    public String text3;

    public String text4;

}
