/*
 * Holds three view-tag resource IDs as static ints; the private constructor prevents instances.
 */
package androidx.fragment;

public final class R$id {
    public static int fragment_container_view_tag = 2131365327;

    public static int special_effects_controller_view_tag = 2131371659;

    public static int visible_removing_fragment_view_tag = 2131373915;

    private R$id() {}
}
