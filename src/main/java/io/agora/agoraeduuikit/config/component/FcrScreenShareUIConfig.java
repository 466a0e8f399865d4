/*
 * Declares nothing itself; it carries only the inherited visibility flag.
 */
package io.agora.agoraeduuikit.config.component;

public class FcrScreenShareUIConfig extends FcrBaseUIConfig {
}
