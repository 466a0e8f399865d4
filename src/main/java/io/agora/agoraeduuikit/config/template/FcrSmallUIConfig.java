package io.agora.agoraeduuikit.config.template;

import io.agora.agoraeduuikit.config.FcrUIConfig;

/** The small class: every component shows. */
public class FcrSmallUIConfig extends FcrUIConfig {
}
