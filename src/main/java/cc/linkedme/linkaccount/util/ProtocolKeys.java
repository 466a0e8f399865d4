package cc.linkedme.linkaccount.util;

/** The protocol's names as the entry and the log tasks read them (the same ones as Defines). */
public final class ProtocolKeys extends Defines {
    private ProtocolKeys() {
    }
}
