/*
 * Holds a fixed table of named int constants and nothing else, with no methods and no state that
 * changes at run time. Each field is a public static final int set from a literal, which makes it
 * a compile-time constant: the Java compiler copies the number into every class that reads it
 * instead of reading the field at run time. Values rise strictly in declaration order, and that
 * order is also alphabetical by name, so every value is distinct. Runs of consecutive numbers are
 * broken by gaps where integers are skipped.
 */
package app.resources;

/**
 * Declared final, so no subclass can exist to hide these fields with same-named ones. Callers read
 * each constant through the class name, as in DrawableIds.abc_vector_test.
 */
public final class DrawableIds {
  /**
   * First and lowest value. From here through avd_show_password, each constant is exactly one more
   * than the one before: 81 fields covering 2131165235 to 2131165315 with no integer skipped.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131165235;

  public static final int abc_action_bar_item_background_material = 2131165236;

  public static final int abc_btn_borderless_material = 2131165237;

  public static final int abc_btn_check_material = 2131165238;

  public static final int abc_btn_check_material_anim = 2131165239;

  /**
   * Numeric suffixes in names such as _000 and _015 have no link to the value. These two fields
   * are simply one apart, at 2131165240 and 2131165241.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131165240;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131165241;

  public static final int abc_btn_colored_material = 2131165242;

  public static final int abc_btn_default_mtrl_shape = 2131165243;

  public static final int abc_btn_radio_material = 2131165244;

  public static final int abc_btn_radio_material_anim = 2131165245;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131165246;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131165247;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165248;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165249;

  public static final int abc_cab_background_internal_bg = 2131165250;

  public static final int abc_cab_background_top_material = 2131165251;

  public static final int abc_cab_background_top_mtrl_alpha = 2131165252;

  public static final int abc_control_background_material = 2131165253;

  public static final int abc_dialog_material_background = 2131165254;

  public static final int abc_edit_text_material = 2131165255;

  public static final int abc_ic_ab_back_material = 2131165256;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131165257;

  public static final int abc_ic_clear_material = 2131165258;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165259;

  public static final int abc_ic_go_search_api_material = 2131165260;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165261;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131165262;

  public static final int abc_ic_menu_overflow_material = 2131165263;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165264;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165265;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131165266;

  public static final int abc_ic_search_api_material = 2131165267;

  public static final int abc_ic_voice_search_api_material = 2131165268;

  public static final int abc_item_background_holo_dark = 2131165269;

  public static final int abc_item_background_holo_light = 2131165270;

  public static final int abc_list_divider_material = 2131165271;

  public static final int abc_list_divider_mtrl_alpha = 2131165272;

  public static final int abc_list_focused_holo = 2131165273;

  public static final int abc_list_longpressed_holo = 2131165274;

  public static final int abc_list_pressed_holo_dark = 2131165275;

  public static final int abc_list_pressed_holo_light = 2131165276;

  /**
   * Because every field is a constant expression, any of them can be a case label in a switch. All
   * values are distinct, so any set of these fields can share one switch without a duplicate-label
   * compile error.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 2131165277;

  public static final int abc_list_selector_background_transition_holo_light = 2131165278;

  public static final int abc_list_selector_disabled_holo_dark = 2131165279;

  public static final int abc_list_selector_disabled_holo_light = 2131165280;

  public static final int abc_list_selector_holo_dark = 2131165281;

  public static final int abc_list_selector_holo_light = 2131165282;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165283;

  public static final int abc_popup_background_mtrl_mult = 2131165284;

  public static final int abc_ratingbar_indicator_material = 2131165285;

  public static final int abc_ratingbar_material = 2131165286;

  public static final int abc_ratingbar_small_material = 2131165287;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131165288;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165289;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165290;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131165291;

  public static final int abc_scrubber_track_mtrl_alpha = 2131165292;

  public static final int abc_seekbar_thumb_material = 2131165293;

  public static final int abc_seekbar_tick_mark_material = 2131165294;

  public static final int abc_seekbar_track_material = 2131165295;

  public static final int abc_spinner_mtrl_am_alpha = 2131165296;

  public static final int abc_spinner_textfield_background_material = 2131165297;

  /**
   * Compiled callers hold a copy of the number, not a link to the field. If a value here is
   * changed, classes built earlier keep the old number until they are recompiled too, and lookups
   * by that number then disagree.
   */
  public static final int abc_star_black_48dp = 2131165298;

  public static final int abc_star_half_black_48dp = 2131165299;

  public static final int abc_switch_thumb_material = 2131165300;

  public static final int abc_switch_track_mtrl_alpha = 2131165301;

  public static final int abc_tab_indicator_material = 2131165302;

  public static final int abc_tab_indicator_mtrl_alpha = 2131165303;

  public static final int abc_text_cursor_material = 2131165304;

  public static final int abc_text_select_handle_left_mtrl = 2131165305;

  public static final int abc_text_select_handle_middle_mtrl = 2131165306;

  public static final int abc_text_select_handle_right_mtrl = 2131165307;

  public static final int abc_textfield_activated_mtrl_alpha = 2131165308;

  public static final int abc_textfield_default_mtrl_alpha = 2131165309;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131165310;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131165311;

  public static final int abc_textfield_search_material = 2131165312;

  public static final int abc_vector_test = 2131165313;

  public static final int avd_hide_password = 2131165314;

  public static final int avd_show_password = 2131165315;

  /**
   * The value jumps from 2131165315 to 2131165320, skipping four integers. Stepping from one value
   * to the next by adding one breaks across this boundary, so look each constant up by its name.
   */
  public static final int btn_checkbox_checked_mtrl = 2131165320;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165321;

  public static final int btn_checkbox_unchecked_mtrl = 2131165322;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165323;

  public static final int btn_radio_off_mtrl = 2131165324;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131165325;

  public static final int btn_radio_on_mtrl = 2131165326;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131165327;

  /**
   * Second gap: 2131165327 to 2131165365 skips 37 integers. The five design_ fields that follow
   * are again consecutive.
   */
  public static final int design_fab_background = 2131165365;

  public static final int design_ic_visibility = 2131165366;

  public static final int design_ic_visibility_off = 2131165367;

  public static final int design_password_eye = 2131165368;

  public static final int design_snackbar_background = 2131165369;

  /**
   * The gap from 2131165369 to 2131165382 skips 12 integers. Each of the next few fields stands
   * alone rather than in a run.
   */
  public static final int ic_arrow_back_black_24 = 2131165382;

  /**
   * 2131165382 to 2131165412 skips 29 integers, the widest gap between two adjacent single fields
   * before the final block.
   */
  public static final int ic_clear_black_24 = 2131165412;

  public static final int ic_clock_black_24dp = 2131165413;

  /**
   * The gap from 2131165413 to 2131165425 skips 11 integers.
   */
  public static final int ic_keyboard_black_24dp = 2131165425;

  /**
   * After a gap of 8 skipped integers from 2131165425, seven consecutive values follow, 2131165434
   * through 2131165440, ending at ic_mtrl_chip_close_circle.
   */
  public static final int ic_m3_chip_check = 2131165434;

  public static final int ic_m3_chip_checked_circle = 2131165435;

  public static final int ic_m3_chip_close = 2131165436;

  public static final int ic_mtrl_checked_circle = 2131165437;

  public static final int ic_mtrl_chip_checked_black = 2131165438;

  public static final int ic_mtrl_chip_checked_circle = 2131165439;

  public static final int ic_mtrl_chip_close_circle = 2131165440;

  /**
   * The gap from 2131165440 to 2131165454 skips 13 integers.
   */
  public static final int ic_search_black_24 = 2131165454;

  /**
   * The value jumps 22 integers from 2131165454. From here through
   * notify_panel_notification_icon_bg, 71 fields run consecutively from 2131165477 to 2131165547,
   * the longest unbroken run in the table.
   */
  public static final int m3_appbar_background = 2131165477;

  public static final int m3_avd_hide_password = 2131165478;

  public static final int m3_avd_show_password = 2131165479;

  public static final int m3_password_eye = 2131165480;

  public static final int m3_popupmenu_background_overlay = 2131165481;

  public static final int m3_radiobutton_ripple = 2131165482;

  public static final int m3_selection_control_ripple = 2131165483;

  public static final int m3_tabs_background = 2131165484;

  public static final int m3_tabs_line_indicator = 2131165485;

  public static final int m3_tabs_rounded_line_indicator = 2131165486;

  public static final int m3_tabs_transparent_background = 2131165487;

  public static final int material_cursor_drawable = 2131165488;

  public static final int material_ic_calendar_black_24dp = 2131165489;

  public static final int material_ic_clear_black_24dp = 2131165490;

  public static final int material_ic_edit_black_24dp = 2131165491;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165492;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165493;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165494;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165495;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131165496;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131165497;

  public static final int mtrl_bottomsheet_drag_handle = 2131165498;

  /**
   * The mtrl_checkbox_button fields sit at 2131165499 through 2131165508 in alphabetical order.
   * The _checked_unchecked and _unchecked_checked variants are separate constants nine apart, so a
   * transition and its reverse get unrelated numbers.
   */
  public static final int mtrl_checkbox_button = 2131165499;

  public static final int mtrl_checkbox_button_checked_unchecked = 2131165500;

  public static final int mtrl_checkbox_button_icon = 2131165501;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131165502;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131165503;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131165504;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131165505;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131165506;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131165507;

  public static final int mtrl_checkbox_button_unchecked_checked = 2131165508;

  public static final int mtrl_dialog_background = 2131165509;

  public static final int mtrl_dropdown_arrow = 2131165510;

  public static final int mtrl_ic_arrow_drop_down = 2131165511;

  public static final int mtrl_ic_arrow_drop_up = 2131165512;

  public static final int mtrl_ic_cancel = 2131165513;

  public static final int mtrl_ic_check_mark = 2131165514;

  public static final int mtrl_ic_checkbox_checked = 2131165515;

  public static final int mtrl_ic_checkbox_unchecked = 2131165516;

  public static final int mtrl_ic_error = 2131165517;

  public static final int mtrl_ic_indeterminate = 2131165518;

  public static final int mtrl_navigation_bar_item_background = 2131165519;

  public static final int mtrl_popupmenu_background = 2131165520;

  public static final int mtrl_popupmenu_background_overlay = 2131165521;

  /**
   * Ten fields from here to mtrl_switch_thumb_unchecked_pressed take 2131165522 through
   * 2131165531. Words such as pressed and checked in the names only decide alphabetical place,
   * which in turn fixes the value.
   */
  public static final int mtrl_switch_thumb = 2131165522;

  public static final int mtrl_switch_thumb_checked = 2131165523;

  public static final int mtrl_switch_thumb_checked_pressed = 2131165524;

  public static final int mtrl_switch_thumb_checked_unchecked = 2131165525;

  public static final int mtrl_switch_thumb_pressed = 2131165526;

  public static final int mtrl_switch_thumb_pressed_checked = 2131165527;

  public static final int mtrl_switch_thumb_pressed_unchecked = 2131165528;

  public static final int mtrl_switch_thumb_unchecked = 2131165529;

  public static final int mtrl_switch_thumb_unchecked_checked = 2131165530;

  public static final int mtrl_switch_thumb_unchecked_pressed = 2131165531;

  public static final int mtrl_switch_track = 2131165532;

  public static final int mtrl_switch_track_decoration = 2131165533;

  public static final int mtrl_tabs_default_indicator = 2131165534;

  public static final int navigation_empty_icon = 2131165535;

  /**
   * The eleven notification_ fields occupy 2131165536 through 2131165546. They stay inside the
   * long consecutive run, so neighbours differ by exactly one.
   */
  public static final int notification_action_background = 2131165536;

  public static final int notification_bg = 2131165537;

  public static final int notification_bg_low = 2131165538;

  public static final int notification_bg_low_normal = 2131165539;

  public static final int notification_bg_low_pressed = 2131165540;

  public static final int notification_bg_normal = 2131165541;

  public static final int notification_bg_normal_pressed = 2131165542;

  public static final int notification_icon_background = 2131165543;

  public static final int notification_template_icon_bg = 2131165544;

  public static final int notification_template_icon_low_bg = 2131165545;

  public static final int notification_tile_bg = 2131165546;

  /**
   * Last field of the long run, at 2131165547. The next value is far higher.
   */
  public static final int notify_panel_notification_icon_bg = 2131165547;

  /**
   * The largest gap in the table: 2131165547 to 2131165714 skips 166 integers. The last three
   * fields are then consecutive again.
   */
  public static final int test_level_drawable = 2131165714;

  public static final int tooltip_frame_dark = 2131165715;

  /**
   * Last and highest value, 2131165716. To keep the table ascending and every number unique, a
   * constant added after this one needs a larger value. Reusing a number from another field would
   * make two names equal and turn any switch that lists both into a duplicate-label error.
   */
  public static final int tooltip_frame_light = 2131165716;
}
