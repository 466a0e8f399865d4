/*
 * Plain data holder with three public String fields and no methods.
 */
package app.model2;

public class RecordD0 {

    public String text1;

    public String text2;

    public String text3;

}
