/*
 * Holds named int constants grouped by name prefix (accessibility actions, notification layout
 * parts, view tags, text styles). Every value shown is distinct, and the values rise in the same
 * order as the names sort as strings, with gaps between some neighbours. All but one are
 * compile-time constants, which Java copies into any class that reads them, so changing a value
 * means recompiling those readers.
 */
package app.ids;

/**
 * Each constant is reached statically; the class declares no methods.
 */
public final class ViewIds {
    public static final int accessibility_action_clickable_span = 2131296275;
    /**
     * The custom-action names sort as strings (0, 1, 10 … 19, 2, 20 …), and the values follow that
     * order: _1 is 2131296277, _10 is 2131296278 and _2 is 2131296288. So a value can't be found
     * as _0 plus the suffix.
     */
    public static final int accessibility_custom_action_0 = 2131296276;
    public static final int accessibility_custom_action_1 = 2131296277;
    public static final int accessibility_custom_action_10 = 2131296278;
    public static final int accessibility_custom_action_11 = 2131296279;
    public static final int accessibility_custom_action_12 = 2131296280;
    public static final int accessibility_custom_action_13 = 2131296281;
    public static final int accessibility_custom_action_14 = 2131296282;
    public static final int accessibility_custom_action_15 = 2131296283;
    public static final int accessibility_custom_action_16 = 2131296284;
    public static final int accessibility_custom_action_17 = 2131296285;
    public static final int accessibility_custom_action_18 = 2131296286;
    public static final int accessibility_custom_action_19 = 2131296287;
    public static final int accessibility_custom_action_2 = 2131296288;
    public static final int accessibility_custom_action_20 = 2131296289;
    public static final int accessibility_custom_action_21 = 2131296290;
    public static final int accessibility_custom_action_22 = 2131296291;
    public static final int accessibility_custom_action_23 = 2131296292;
    public static final int accessibility_custom_action_24 = 2131296293;
    public static final int accessibility_custom_action_25 = 2131296294;
    public static final int accessibility_custom_action_26 = 2131296295;
    public static final int accessibility_custom_action_27 = 2131296296;
    public static final int accessibility_custom_action_28 = 2131296297;
    public static final int accessibility_custom_action_29 = 2131296298;
    public static final int accessibility_custom_action_3 = 2131296299;
    public static final int accessibility_custom_action_30 = 2131296300;
    public static final int accessibility_custom_action_31 = 2131296301;
    public static final int accessibility_custom_action_4 = 2131296302;
    public static final int accessibility_custom_action_5 = 2131296303;
    public static final int accessibility_custom_action_6 = 2131296304;
    public static final int accessibility_custom_action_7 = 2131296305;
    public static final int accessibility_custom_action_8 = 2131296306;
    public static final int accessibility_custom_action_9 = 2131296307;
    /**
     * Values are not contiguous from here on: action_container is 2131296329 and action_divider
     * 2131296331. Looping over a numeric range would hit numbers that name nothing here.
     */
    public static final int action_container = 2131296329;
    public static final int action_divider = 2131296331;
    public static final int action_image = 2131296332;
    public static final int action_text = 2131296339;
    public static final int actions = 2131296340;
    public static final int async = 2131296391;
    public static final int blocking = 2131296414;
    public static final int chronometer = 2131296535;
    public static final int dialog_button = 2131296654;
    public static final int forever = 2131296777;
    public static final int icon = 2131296837;
    public static final int icon_group = 2131296844;
    public static final int info = 2131296867;
    public static final int italic = 2131296899;
    /**
     * As a static final field set in a static block rather than by its declaration, it can't be a
     * switch case label. Readers fetch it at run time instead of inlining it.
     */
    public static final int item_touch_helper_previous_elevation;
    public static final int line1 = 2131296975;
    public static final int line3 = 2131296976;
    public static final int normal = 2131297110;
    public static final int notification_background = 2131297112;
    public static final int notification_main_column = 2131297113;
    public static final int notification_main_column_container = 2131297114;
    public static final int right_icon = 2131297229;
    public static final int right_side = 2131297230;
    public static final int tag_accessibility_actions = 2131297393;
    public static final int tag_accessibility_clickable_spans = 2131297394;
    public static final int tag_accessibility_heading = 2131297395;
    public static final int tag_accessibility_pane_title = 2131297396;
    public static final int tag_screen_reader_focusable = 2131297400;
    public static final int tag_transition_group = 2131297402;
    public static final int tag_unhandled_key_event_manager = 2131297403;
    public static final int tag_unhandled_key_listeners = 2131297404;
    public static final int text = 2131297410;
    public static final int text2 = 2131297411;
    public static final int time = 2131297595;
    public static final int title = 2131297596;

    // Assigned at class initialization, so it is not a compile-time constant.
    static {
        // The value falls between italic (2131296899) and line1 (2131296975), so the ascending
        // order still holds.
        item_touch_helper_previous_elevation = 2131296900;
    }
}
