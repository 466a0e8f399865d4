/*
 * Turns the operatorType and networkType codes of a JSON result into integer codes plus Chinese
 * display labels, all worked out once in the constructor. After that the public fields and setters
 * are independent: a setter changes one field and never recomputes its partner, so a code and its
 * label can disagree after setOperatorType or setNetworkType.
 */
package cc.linkedme.linkaccount.token;

import org.json.JSONObject;

public class NetOperatorType {

    public int operatorType;
    public int networkType;
    public String operatorTypeValue;
    public String networkTypeValue;

    /**
     * The type codes index the label arrays directly. A missing key defaults to "0", giving the
     * labels at index 0; a code that is not a number or lies outside the arrays also gives the label
     * at index 0. For example, operatorType "2" gives 联通 and networkType "3" gives 流量+WiFi.
     */
    public NetOperatorType(JSONObject jsonObject){
        String[] operatorTypeArr = {"未知", "移动", "联通", "电信"};
        String[] netTypeArr = {"未知", "数据流量", "纯WiFi", "流量+WiFi"};

        // optString turns a numeric JSON value into text, so 2 becomes "2", while 2.5 becomes
        // "2.5", which parseCode then turns into 0.
        String operatorType = jsonObject.optString("operatorType", String.valueOf(0));
        String netType = jsonObject.optString("networkType", String.valueOf(0));
        // The field keeps the parsed number even when it is out of range: "7" stores 7 while the
        // label falls back to 未知.
        this.operatorType = parseCode(operatorType);
        networkType = parseCode(netType);
        operatorTypeValue = labelFor(operatorTypeArr, this.operatorType);
        networkTypeValue = labelFor(netTypeArr, networkType);
    }
    /**
     * Only a NumberFormatException becomes 0; a signed value still parses, so "-1" gives -1, and
     * labelFor's range check then handles it.
     */
    private static int parseCode(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
    private static String labelFor(String[] labels, int code) {
        return code >= 0 && code < labels.length ? labels[code] : labels[0];
    }
    public int getNetworkType() {
        return networkType;
    }
    public void setOperatorType(int operatorType) {
        this.operatorType = operatorType;
    }
    public int getOperatorType() {
        return operatorType;
    }
    public String getOperatorTypeValue() {
        return operatorTypeValue;
    }
    @Override
    public String toString() {
        return "NetOperatorType{" +
                "netType=" + networkType +
                ", netTypeValue='" + networkTypeValue + '\'' +
                ", operatorType=" + operatorType +
                ", operatorTypeValue='" + operatorTypeValue + '\'' +
                '}';
    }
    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public String getNetworkTypeValue() {
        return networkTypeValue;
    }

    public void setNetworkTypeValue(String networkTypeValue) {
        this.networkTypeValue = networkTypeValue;
    }

    public void setOperatorTypeValue(String operatorTypeValue) {
        this.operatorTypeValue = operatorTypeValue;
    }
    
}
