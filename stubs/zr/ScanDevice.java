/*
 * Stand-in for the smart-pen board's Bluetooth SDK (see README): a board found by a scan.
 */
package zr;

public class ScanDevice {
    public String name;
    public String address;

    public ScanDevice(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
