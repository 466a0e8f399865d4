/*
 * Plain data holder with five public String fields and no methods.
 */
package app.model2;

public class RecordZ {

    public String text1;

    public String text2;

    public String text3;

    public String text4;

    public String text5;

}
