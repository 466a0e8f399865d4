/*
 * Groups two settings as separate nested objects, each with its own visibility flag starting true.
 */
package io.agora.agoraeduuikit.config.component;

public class FcrTeacherVideoUIConfig {
    public ResetPosition resetPosition = new ResetPosition();
    public OffStage offStage = new OffStage();

    public static class ResetPosition extends FcrBaseUIConfig {
    }

    public static class OffStage extends FcrBaseUIConfig {
    }
}
