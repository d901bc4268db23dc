/*
 * Holds 180 named int constants and nothing else: no methods, no mutable state, and no instances.
 * It follows the Android R-class pattern, a final holder of integer identifiers under the
 * nested-class name R$drawable. Each field is a compile-time constant set from a literal, so Java
 * copies its value into every class that reads it when that class is compiled, and nothing is
 * looked up here at run time. The fields run in alphabetical order by name, and their values rise
 * strictly with that order. Every value is therefore distinct, but the numbering has gaps between
 * some prefix groups.
 */
package com.google.android.material;

/**
 * Being final, the class cannot be subclassed, and its only constructor is private, so code
 * outside it can reach only the static fields. Because every field is a constant variable, any of
 * them can serve as a case label in a switch, with no duplicate-label clash, since no two values
 * are equal.
 */
public final class R$drawable {
    /**
     * Opens the longest unbroken run: the 79 fields with the abc_ prefix take every value from
     * 2131165225 to 2131165303. For example, 2131165225 plus 78 gives 2131165303, the value of the
     * last abc_ field. Changing one literal here does not change callers that were already
     * compiled, because they hold their own inlined copy of the old number.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165225;
    public static final int abc_action_bar_item_background_material = 2131165226;
    public static final int abc_btn_borderless_material = 2131165227;
    public static final int abc_btn_check_material = 2131165228;
    public static final int abc_btn_check_material_anim = 2131165229;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165230;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165231;
    public static final int abc_btn_colored_material = 2131165232;
    public static final int abc_btn_default_mtrl_shape = 2131165233;
    public static final int abc_btn_radio_material = 2131165234;
    public static final int abc_btn_radio_material_anim = 2131165235;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165236;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165237;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165238;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165239;
    public static final int abc_cab_background_internal_bg = 2131165240;
    public static final int abc_cab_background_top_material = 2131165241;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165242;
    public static final int abc_control_background_material = 2131165243;
    public static final int abc_dialog_material_background = 2131165244;
    public static final int abc_edit_text_material = 2131165245;
    public static final int abc_ic_ab_back_material = 2131165246;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165247;
    public static final int abc_ic_clear_material = 2131165248;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165249;
    public static final int abc_ic_go_search_api_material = 2131165250;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165251;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165252;
    public static final int abc_ic_menu_overflow_material = 2131165253;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165254;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165255;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165256;
    public static final int abc_ic_search_api_material = 2131165257;
    public static final int abc_ic_voice_search_api_material = 2131165258;
    public static final int abc_item_background_holo_dark = 2131165259;
    public static final int abc_item_background_holo_light = 2131165260;
    public static final int abc_list_divider_material = 2131165261;
    public static final int abc_list_divider_mtrl_alpha = 2131165262;
    public static final int abc_list_focused_holo = 2131165263;
    public static final int abc_list_longpressed_holo = 2131165264;
    public static final int abc_list_pressed_holo_dark = 2131165265;
    public static final int abc_list_pressed_holo_light = 2131165266;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165267;
    public static final int abc_list_selector_background_transition_holo_light = 2131165268;
    public static final int abc_list_selector_disabled_holo_dark = 2131165269;
    public static final int abc_list_selector_disabled_holo_light = 2131165270;
    public static final int abc_list_selector_holo_dark = 2131165271;
    public static final int abc_list_selector_holo_light = 2131165272;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165273;
    public static final int abc_popup_background_mtrl_mult = 2131165274;
    public static final int abc_ratingbar_indicator_material = 2131165275;
    public static final int abc_ratingbar_material = 2131165276;
    public static final int abc_ratingbar_small_material = 2131165277;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165278;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165279;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165280;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165281;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165282;
    public static final int abc_seekbar_thumb_material = 2131165283;
    public static final int abc_seekbar_tick_mark_material = 2131165284;
    public static final int abc_seekbar_track_material = 2131165285;
    public static final int abc_spinner_mtrl_am_alpha = 2131165286;
    public static final int abc_spinner_textfield_background_material = 2131165287;
    public static final int abc_star_black_48dp = 2131165288;
    public static final int abc_star_half_black_48dp = 2131165289;
    public static final int abc_switch_thumb_material = 2131165290;
    public static final int abc_switch_track_mtrl_alpha = 2131165291;
    public static final int abc_tab_indicator_material = 2131165292;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165293;
    public static final int abc_text_cursor_material = 2131165294;
    public static final int abc_text_select_handle_left_mtrl = 2131165295;
    public static final int abc_text_select_handle_middle_mtrl = 2131165296;
    public static final int abc_text_select_handle_right_mtrl = 2131165297;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165298;
    public static final int abc_textfield_default_mtrl_alpha = 2131165299;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165300;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165301;
    public static final int abc_textfield_search_material = 2131165302;
    public static final int abc_vector_test = 2131165303;
    /**
     * The two avd_ fields carry the run straight on to 2131165304 and 2131165305, so the first 81
     * fields share one contiguous block.
     */
    public static final int avd_hide_password = 2131165304;
    public static final int avd_show_password = 2131165305;
    /**
     * The numbering jumps here from 2131165305 to 2131165405, so code must not reach a later field
     * by adding an offset to an earlier one. The btn_ run covers 2131165405 through 2131165412
     * without a gap.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165405;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165406;
    public static final int btn_checkbox_unchecked_mtrl = 2131165407;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165408;
    public static final int btn_radio_off_mtrl = 2131165409;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165410;
    public static final int btn_radio_on_mtrl = 2131165411;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165412;
    /**
     * A second gap sits before this group: 2131165412 is followed by 2131165415, and 2131165413
     * and 2131165414 are unused in this class. The five design_ fields then run from 2131165415 to
     * 2131165419.
     */
    public static final int design_fab_background = 2131165415;
    public static final int design_ic_visibility = 2131165416;
    public static final int design_ic_visibility_off = 2131165417;
    public static final int design_password_eye = 2131165418;
    public static final int design_snackbar_background = 2131165419;
    /**
     * The ic_ fields split into two runs: 2131165422 to 2131165425, then 2131165428 to 2131165435.
     * No field in this class holds 2131165426 or 2131165427.
     */
    public static final int ic_arrow_back_black_24 = 2131165422;
    public static final int ic_clear_black_24 = 2131165423;
    public static final int ic_clock_black_24dp = 2131165424;
    public static final int ic_keyboard_black_24dp = 2131165425;
    /**
     * Names with the ic_m3_ prefix sort before ic_mtrl_ because the digit 3 comes before the
     * letter t, and the values follow that order: 2131165428 for the first and 2131165431 for the
     * first ic_mtrl_ field.
     */
    public static final int ic_m3_chip_check = 2131165428;
    public static final int ic_m3_chip_checked_circle = 2131165429;
    public static final int ic_m3_chip_close = 2131165430;
    public static final int ic_mtrl_checked_circle = 2131165431;
    public static final int ic_mtrl_chip_checked_black = 2131165432;
    public static final int ic_mtrl_chip_checked_circle = 2131165433;
    public static final int ic_mtrl_chip_close_circle = 2131165434;
    public static final int ic_search_black_24 = 2131165435;
    /**
     * The m3_ fields begin after another gap, from 2131165435 to 2131165438, and run unbroken
     * through 2131165448. Their values link straight into the material_ and mtrl_ groups that
     * follow.
     */
    public static final int m3_appbar_background = 2131165438;
    public static final int m3_avd_hide_password = 2131165439;
    public static final int m3_avd_show_password = 2131165440;
    public static final int m3_password_eye = 2131165441;
    public static final int m3_popupmenu_background_overlay = 2131165442;
    public static final int m3_radiobutton_ripple = 2131165443;
    public static final int m3_selection_control_ripple = 2131165444;
    public static final int m3_tabs_background = 2131165445;
    public static final int m3_tabs_line_indicator = 2131165446;
    public static final int m3_tabs_rounded_line_indicator = 2131165447;
    public static final int m3_tabs_transparent_background = 2131165448;
    /**
     * From here the numbering is contiguous for 60 fields, from 2131165449 up to 2131165508,
     * across the material_, mtrl_, navigation_, notification_ and notify_ prefixes.
     */
    public static final int material_cursor_drawable = 2131165449;
    public static final int material_ic_calendar_black_24dp = 2131165450;
    public static final int material_ic_clear_black_24dp = 2131165451;
    public static final int material_ic_edit_black_24dp = 2131165452;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165453;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165454;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165455;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165456;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131165457;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131165458;
    public static final int mtrl_bottomsheet_drag_handle = 2131165459;
    /**
     * The mtrl_checkbox_button fields keep plain alphabetical order rather than any grouping by
     * base name. mtrl_checkbox_button_checked_unchecked, at 2131165461, sorts before
     * mtrl_checkbox_button_icon, at 2131165462, because the letter c comes before i.
     */
    public static final int mtrl_checkbox_button = 2131165460;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131165461;
    public static final int mtrl_checkbox_button_icon = 2131165462;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131165463;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131165464;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131165465;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131165466;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131165467;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131165468;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131165469;
    public static final int mtrl_dialog_background = 2131165470;
    public static final int mtrl_dropdown_arrow = 2131165471;
    public static final int mtrl_ic_arrow_drop_down = 2131165472;
    public static final int mtrl_ic_arrow_drop_up = 2131165473;
    public static final int mtrl_ic_cancel = 2131165474;
    public static final int mtrl_ic_check_mark = 2131165475;
    public static final int mtrl_ic_checkbox_checked = 2131165476;
    public static final int mtrl_ic_checkbox_unchecked = 2131165477;
    public static final int mtrl_ic_error = 2131165478;
    public static final int mtrl_ic_indeterminate = 2131165479;
    public static final int mtrl_navigation_bar_item_background = 2131165480;
    public static final int mtrl_popupmenu_background = 2131165481;
    public static final int mtrl_popupmenu_background_overlay = 2131165482;
    /**
     * The ten mtrl_switch_thumb fields take 2131165483 to 2131165492. Suffixes such as
     * _checked_pressed and _pressed_checked are separate fields with separate values, and no field
     * stands for another.
     */
    public static final int mtrl_switch_thumb = 2131165483;
    public static final int mtrl_switch_thumb_checked = 2131165484;
    public static final int mtrl_switch_thumb_checked_pressed = 2131165485;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131165486;
    public static final int mtrl_switch_thumb_pressed = 2131165487;
    public static final int mtrl_switch_thumb_pressed_checked = 2131165488;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131165489;
    public static final int mtrl_switch_thumb_unchecked = 2131165490;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131165491;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131165492;
    public static final int mtrl_switch_track = 2131165493;
    public static final int mtrl_switch_track_decoration = 2131165494;
    public static final int mtrl_tabs_default_indicator = 2131165495;
    /**
     * navigation_empty_icon takes 2131165496, directly after mtrl_tabs_default_indicator at
     * 2131165495, so the run crosses the prefix change without a gap.
     */
    public static final int navigation_empty_icon = 2131165496;
    /**
     * The notification_ fields run from 2131165497 to 2131165507, and
     * notify_panel_notification_icon_bg closes the contiguous block at 2131165508.
     */
    public static final int notification_action_background = 2131165497;
    public static final int notification_bg = 2131165498;
    public static final int notification_bg_low = 2131165499;
    public static final int notification_bg_low_normal = 2131165500;
    public static final int notification_bg_low_pressed = 2131165501;
    public static final int notification_bg_normal = 2131165502;
    public static final int notification_bg_normal_pressed = 2131165503;
    public static final int notification_icon_background = 2131165504;
    public static final int notification_template_icon_bg = 2131165505;
    public static final int notification_template_icon_low_bg = 2131165506;
    public static final int notification_tile_bg = 2131165507;
    public static final int notify_panel_notification_icon_bg = 2131165508;
    /**
     * The largest jump after the first one falls here: 2131165508 is followed by 2131165546,
     * leaving 37 numbers that no field in this class uses.
     */
    public static final int test_level_drawable = 2131165546;
    /**
     * One more value is skipped: 2131165547 is unused, and the two tooltip_ fields take 2131165548
     * and 2131165549. The last of these is the highest value in the class.
     */
    public static final int tooltip_frame_dark = 2131165548;
    public static final int tooltip_frame_light = 2131165549;

    /**
     * The empty private constructor stops code outside the class from creating instances. It also
     * keeps the compiler from adding a public default constructor, so the class stays a pure
     * holder of static constants.
     */
    private R$drawable() {
    }
}
