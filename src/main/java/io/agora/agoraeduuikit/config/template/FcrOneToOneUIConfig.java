package io.agora.agoraeduuikit.config.template;

import io.agora.agoraeduuikit.config.FcrUIConfig;

/**
 * One teacher and one student, both always on stage and in view: there is no hand to raise and
 * no roster to open.
 */
public class FcrOneToOneUIConfig extends FcrUIConfig {
    public FcrOneToOneUIConfig() {
        raiseHand.isVisible = false;
        roster.isVisible = false;
    }
}
