/*
 * Maps drawable names to int resource ids and holds nothing but constants. Fields given a literal
 * in their declaration are compile-time constants, so javac copies their values into any code that
 * reads them. Fields left blank get their values in the static block below, which runs once when
 * the class is first initialized, so readers fetch those at run time. Both kinds share one
 * numbering: from 2131165190 to 2131165267 the values rise by one in declaration order, with no
 * gaps or repeats, whichever way a field is assigned.
 */
package support.resource.ids;

/** Drawable resource ids. */
public final class DrawableResources {
    /**
     * Blank final: it has no value until the static block assigns it, and the compiler rejects the
     * class if that block assigns it zero times or twice. A read of it is not a constant
     * expression, so it cannot serve as a switch case label.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    /**
     * Literal-initialized, so this is a constant variable; callers compiled against it keep
     * 2131165191 even if this line changes and they are not recompiled.
     */
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material;
    public static final int abc_btn_check_material;
    public static final int abc_btn_check_material_anim;
    /**
     * Inline constants and blank finals interleave: 2131165194 goes in the static block to the
     * field above, and this one continues at 2131165195.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material = 2131165208;
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material;
    public static final int abc_ic_ab_back_material = 2131165211;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
    public static final int abc_ic_clear_material = 2131165213;
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material = 2131165215;
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material = 2131165218;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_search_api_material = 2131165222;
    public static final int abc_ic_voice_search_api_material = 2131165223;
    public static final int abc_item_background_holo_dark = 2131165224;
    public static final int abc_item_background_holo_light = 2131165225;
    public static final int abc_list_divider_material = 2131165226;
    public static final int abc_list_divider_mtrl_alpha;
    /**
     * Ten inline constants in a row, 2131165228 through 2131165237, need no class initialization
     * to be read.
     */
    public static final int abc_list_focused_holo = 2131165228;
    public static final int abc_list_longpressed_holo = 2131165229;
    public static final int abc_list_pressed_holo_dark = 2131165230;
    public static final int abc_list_pressed_holo_light = 2131165231;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165232;
    public static final int abc_list_selector_background_transition_holo_light = 2131165233;
    public static final int abc_list_selector_disabled_holo_dark = 2131165234;
    public static final int abc_list_selector_disabled_holo_light = 2131165235;
    public static final int abc_list_selector_holo_dark = 2131165236;
    public static final int abc_list_selector_holo_light = 2131165237;
    /**
     * From 2131165238 to 2131165242, five blank finals in a row take consecutive values in the
     * static block.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165243;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165244;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165245;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165246;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165247;
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_star_black_48dp;
    public static final int abc_star_half_black_48dp;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material;
    /**
     * Inline value 2131165258 sits between the static-block values 2131165257 and 2131165259, so
     * the literal and static halves must be read together to see the full sequence.
     */
    public static final int abc_tab_indicator_mtrl_alpha = 2131165258;
    public static final int abc_text_cursor_material;
    public static final int abc_text_select_handle_left_mtrl;
    public static final int abc_text_select_handle_middle_mtrl;
    public static final int abc_text_select_handle_right_mtrl;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material;
    /**
     * Numbering jumps here from 2131165267 to 2131165280, leaving 12 unused values; this run of
     * eight inline constants continues to 2131165287.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165280;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165281;
    public static final int btn_checkbox_unchecked_mtrl = 2131165282;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165283;
    public static final int btn_radio_off_mtrl = 2131165284;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165285;
    public static final int btn_radio_on_mtrl = 2131165286;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165287;
    /**
     * Another jump, from 2131165287 to 2131165399; the last three ids run from 2131165399 to
     * 2131165401, all as literals.
     */
    public static final int test_level_drawable = 2131165399;
    public static final int tooltip_frame_dark = 2131165400;
    public static final int tooltip_frame_light = 2131165401;

    static {
        // Assignments follow declaration order, each giving one blank final above its only value;
        // a field declared above without a literal but missing here would fail to compile.
        abc_ab_share_pack_mtrl_alpha = 2131165190;
        abc_btn_borderless_material = 2131165192;
        abc_btn_check_material = 2131165193;
        abc_btn_check_material_anim = 2131165194;
        abc_btn_colored_material = 2131165197;
        abc_btn_default_mtrl_shape = 2131165198;
        abc_btn_radio_material = 2131165199;
        abc_btn_radio_material_anim = 2131165200;
        abc_cab_background_internal_bg = 2131165205;
        abc_cab_background_top_material = 2131165206;
        abc_cab_background_top_mtrl_alpha = 2131165207;
        abc_dialog_material_background = 2131165209;
        abc_edit_text_material = 2131165210;
        abc_ic_commit_search_api_mtrl_alpha = 2131165214;
        abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
        abc_ic_menu_cut_mtrl_alpha = 2131165217;
        abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
        abc_ic_menu_selectall_mtrl_alpha = 2131165220;
        abc_ic_menu_share_mtrl_alpha = 2131165221;
        abc_list_divider_mtrl_alpha = 2131165227;
        abc_menu_hardkey_panel_mtrl_mult = 2131165238;
        abc_popup_background_mtrl_mult = 2131165239;
        abc_ratingbar_indicator_material = 2131165240;
        abc_ratingbar_material = 2131165241;
        abc_ratingbar_small_material = 2131165242;
        abc_seekbar_thumb_material = 2131165248;
        abc_seekbar_tick_mark_material = 2131165249;
        abc_seekbar_track_material = 2131165250;
        abc_spinner_mtrl_am_alpha = 2131165251;
        abc_spinner_textfield_background_material = 2131165252;
        abc_star_black_48dp = 2131165253;
        abc_star_half_black_48dp = 2131165254;
        abc_switch_thumb_material = 2131165255;
        abc_switch_track_mtrl_alpha = 2131165256;
        abc_tab_indicator_material = 2131165257;
        // Resumes at 2131165259 because 2131165258 went to the inline abc_tab_indicator_mtrl_alpha
        // declaration rather than to this block.
        abc_text_cursor_material = 2131165259;
        abc_text_select_handle_left_mtrl = 2131165260;
        abc_text_select_handle_middle_mtrl = 2131165261;
        abc_text_select_handle_right_mtrl = 2131165262;
        abc_textfield_activated_mtrl_alpha = 2131165263;
        abc_textfield_default_mtrl_alpha = 2131165264;
        abc_textfield_search_activated_mtrl_alpha = 2131165265;
        abc_textfield_search_default_mtrl_alpha = 2131165266;
        // Last static assignment, 2131165267, the top of the contiguous range; the class has no
        // other initialization code.
        abc_textfield_search_material = 2131165267;
    }
}
