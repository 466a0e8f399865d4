/*
 * Names log modules as single-bit flags with bracketed labels; combine folds an array of tags into
 * one bit mask, and toHumanReading turns it into a label string.
 */
package org.jaltavia.webrtc.sdk.bean;

public enum BRTCCoreLogModuleTag {
    LM_UNKNOWN(0, "[UNKNOWN]"),
    LM_APICALL(( 1 << 0), "[APICALL]"),
    LM_ADM(( 1 << 1), "[ADM]"),
    LM_VDM(( 1 << 2), "[VDM]"),
    LM_SIGNAL(( 1 << 3), "[SIGNAL]"),
    LM_DATACHANNEL(( 1 << 4), "[DATA]"),
    LM_JOIN(( 1 << 5), "[JOIN]"),
    LM_LOCAL( ( 1 << 6),"[LOCAL]"),
    LM_REMOTE( ( 1 << 7),"[REMOTE]"),
    LM_EVENT( ( 1 << 8),"[EVENT]"),
    LM_OBJECT( ( 1 << 9),"[OBJECT]"),
    LM_CODEC(( 1 << 10),"[CODEC]"),
    LM_QOE(( 1 << 11),"[QOE]"),
    LM_APM(( 1 << 12),"[APM]");

    private final int value;
    private final String name;
    BRTCCoreLogModuleTag(int value,String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * ORs each tag's bit into the result: [APICALL, ADM] gives 1|2 = 3, LM_UNKNOWN adds nothing,
     * and repeated tags change nothing.
     */
    public static int combine(BRTCCoreLogModuleTag[] tags){
        int result = 0;
        for (BRTCCoreLogModuleTag tag:tags){
            result |= tag.getValue();
        }
        return result;
    }

    /**
     * Appends labels in array order and always ends with [PLATFORM]: [JOIN, CODEC] gives
     * ([JOIN][CODEC][PLATFORM]), and an empty array gives ([PLATFORM]).
     */
    public static String toHumanReading(BRTCCoreLogModuleTag[] tags){
        StringBuilder text = new StringBuilder();
        text.append("(");
        for (BRTCCoreLogModuleTag tag:tags){
            text.append(tag.getName());
        }
        text.append("[PLATFORM])");
        return text.toString();
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
