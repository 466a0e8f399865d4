/* Stand-in for the live-class provider's WebRTC fork (relocated org.webrtc, native; not served): called members only, no native code. */
package com.baijiayun;

/** Makes EglBase objects; without GL they hold an empty context. */
public final class EglBaseFactory {
    private EglBaseFactory() {
    }

    public static EglBase createEgl14(int[] configAttributes, String name) {
        return create(configAttributes);
    }

    public static EglBase create(int[] configAttributes) {
        final EglBase.Context context = () -> 0L;
        return new EglBase() {
            @Override
            public Context getEglBaseContext() {
                return context;
            }

            @Override
            public void release() {
            }
        };
    }
}
