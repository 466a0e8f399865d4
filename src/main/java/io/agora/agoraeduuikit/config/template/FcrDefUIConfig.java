package io.agora.agoraeduuikit.config.template;

import io.agora.agoraeduuikit.config.FcrUIConfig;

/** The template of a room type with none of its own: every component shows. */
public class FcrDefUIConfig extends FcrUIConfig {
}
