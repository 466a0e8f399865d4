package cc.selvozo.linkaccount;

/**
 * Stand-in for the carrier one-key sign-in SDK's entry (the kit's own sources under
 * src/main/java/cc/selvozo/linkaccount stay out of the build: they lack most of their classes).
 * The carrier gateways can't be reached here, so no pre-login or login token is ever issued:
 * the requests are accepted and nothing answers them, as on a device without a carrier network.
 * The app only calls it once the one-key keys (AppConfig.AppSignKeys) are set; they are empty.
 */
public class LinkAccount {
    private static final LinkAccount INSTANCE = new LinkAccount();

    public static LinkAccount getInstance() {
        return INSTANCE;
    }

    /** Asks the carrier for the masked number; no carrier answers here. */
    public void preLogin(int timeout) {
    }

    public void useDefaultAuthActivity(boolean useDefault) {
    }

    /** Asks the carrier for a login token; no carrier answers here. */
    public void getLoginToken(int timeout) {
    }
}
