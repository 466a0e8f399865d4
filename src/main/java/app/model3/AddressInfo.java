/*
 * Plain mutable holder of address parts as public strings, with no logic.
 */
package app.model3;

public class AddressInfo {
    public String province;
    public String city;
    public String district;
    public String street;
    public String zipCode;
}
