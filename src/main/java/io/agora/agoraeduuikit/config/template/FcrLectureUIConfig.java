package io.agora.agoraeduuikit.config.template;

import io.agora.agoraeduuikit.config.FcrUIConfig;

/** The lecture (large class): every component shows. */
public class FcrLectureUIConfig extends FcrUIConfig {
}
