/*
 * Empty class with no fields or methods; it holds nothing.
 */
package w6;

public class EmptyRecordA {
}
