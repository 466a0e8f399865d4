/*
 * Declares nothing itself; its only setting is the inherited visibility flag.
 */
package io.agora.agoraeduuikit.config.component;

public class FcrBreakoutRoomUIConfig extends FcrBaseUIConfig {
}
