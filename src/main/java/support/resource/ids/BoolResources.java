/*
 * Holds two boolean resource ids: one inline constant, one assigned at class initialization.
 */
package support.resource.ids;

/** Boolean resource ids. */
public final class BoolResources {
    public static final int abc_action_bar_embed_tabs;
    public static final int abc_config_actionMenuItemAllCaps = 2130968577;

    static {
        abc_action_bar_embed_tabs = 2130968576;
    }
}
