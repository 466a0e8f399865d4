/*
 * Holds only one public id string, with no other state.
 */
package app.model3;

public class TitleHolder {
    public String id;
}
