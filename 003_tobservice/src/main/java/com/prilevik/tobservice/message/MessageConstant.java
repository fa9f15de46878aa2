/*
 * Holds the shared constants that name messages and their fields, plus one helper that builds the
 * standard reply for a method the receiver does not handle. The top-level keys METHOD, TYPE, ERROR
 * and DATA lay out a message Bundle, as unSupportedBundle shows: it echoes the method name, marks
 * the Bundle as a response, sets the error code and puts a JSON string in the data slot. The
 * nested classes hold only constants and no state. The static JSON object that unSupportedBundle
 * serializes on every call is the one piece of shared state.
 */
package com.prilevik.tobservice.message;

import android.os.Bundle;

import com.google.gson.JsonObject;

/**
 * Declared final so it cannot be extended, yet it keeps the implicit public constructor; every
 * member is static, so an instance would carry nothing.
 */
public final class MessageConstant {

    /**
     * Top-level Bundle key for the method identifier; unSupportedBundle stores the requested
     * method under it so the reply names the method that was not handled.
     */
    public final static String METHOD = "method";
    /**
     * Key for the integer error code. The JSON body built below also uses the literal "error" as a
     * property name; it matches this value but is written out separately, so changing one does not
     * change the other.
     */
    public final static String ERROR = "error";
    /**
     * Key for the message kind, which holds one of the Type values (1 for request, 2 for
     * response).
     */
    public final static String TYPE = "type";
    /**
     * Key for the payload; unSupportedBundle fills it with JSON text rather than a nested Bundle.
     */
    public final static String DATA = "data";
    /**
     * Same string as Data.DATA_VALUE, so both constants address the same entry when used as keys
     * in one container.
     */
    public final static String VALUE_TAG = "value";
    public static final String RESULT_CODE_TAG = "key_result_code";

    public static final String EXTENSION_BIT_KEY = "extension_bit";
    public static final String CALLING_PACKAGE_KEY = "calling_package";

    public static class Method {
        /**
         * Concatenated at compile time into the constants below, so they all remain compile-time
         * constants and are inlined into any class that uses them; those classes must be
         * recompiled for a changed prefix to reach them.
         */
        public static final String SCHEMA = "method://";

        public static final String METHOD_GET_SERVICE_VERSION = SCHEMA + "get_service_version";
        public static final String METHOD_GET_CUSTOMIZED_TAB = SCHEMA + "get_customized_tab";
        public static final String METHOD_SET_CUSTOMIZED_TAB = SCHEMA + "set_customized_tab";
        public static final String METHOD_REQUEST_PERMISSION = SCHEMA + "request_system_permission";
        public static final String METHOD_SET_IPD = SCHEMA + "set_ipd";
        public static final String METHOD_CLEAR_IPD_CATCH = SCHEMA + "clear_ipd_catch";
        public static final String METHOD_SET_MARKER_INFO_CALLBACK = SCHEMA + "set_marker_info_callback";
        public static final String METHOD_PICO_CAST_SET_MEDIA_FORMAT = SCHEMA + "pico_cast_set_media_format";
        public static final String METHOD_GOTO_SEE_THROUGH_FLOOR_SETTING = SCHEMA + "goto_see_through_floor_setting";
        public static final String METHOD_GOTO_ENVIRONMENT_TEXTURE_CHECK = SCHEMA + "goto_environment_texture_check";
        public static final String METHOD_COPY_FILE = SCHEMA + "copy_file";
        public static final String METHOD_IMPORT_MAP = SCHEMA + "import_map";
        public static final String METHOD_MAP_IS_EFFECT = SCHEMA + "map_is_effect";

        /**
         * From here on the values have no prefix; adding SCHEMA to any of them would change the
         * identifier that both sides must agree on.
         */
        public static final String METHOD_SET_WIFI_P2P_DEVICE_NAME = "set_wifi_p2p_device_name";
        public static final String METHOD_GET_WIFI_P2P_DEVICE_NAME = "get_wifi_p2p_device_name";
        public static final String METHOD_SET_SCREEN_BRIGHTNESS = "set_screen_brightness";
        public static final String METHOD_SWITCH_SYSTEM_FUNCTION = "switch_system_function";
        public static final String METHOD_SET_SYSTEM_KEY_USABILITY = "set_system_key_usability";
        public static final String METHOD_SET_LAUNCHER = "set_launcher";
        public static final String METHOD_SET_SYSTEM_AUTO_SLEEP_TIME = "set_system_auto_sleep_time";
        public static final String METHOD_OPEN_TIMING_STARTUP = "open_timing_startup";
        public static final String METHOD_OPEN_TIMING_STARTUP_TWO = "open_timing_startup_two";
        public static final String METHOD_CLOSE_TIMING_STARTUP = "close_timing_startup";
        public static final String METHOD_GET_TIMING_STARTUP_STATUS = "get_timing_startup_status";
        /**
         * The timing-shutdown group uses upper-case values, while the matching startup group above
         * uses lower case; a receiver comparing against lower-cased input would miss these.
         */
        public static final String METHOD_OPEN_TIMING_SHUTDOWN = "OPEN_TIMING_SHUTDOWN";
        public static final String METHOD_OPEN_TIMING_SHUTDOWN_TWO = "OPEN_TIMING_SHUTDOWN_TWO";
        public static final String METHOD_CLOSE_TIMING_SHUTDOWN = "CLOSE_TIMING_SHUTDOWN";
        public static final String METHOD_GET_TIMING_SHUTDOWN_STATUS = "GET_TIMING_SHUTDOWN_STATUS";
        public static final String METHOD_SET_TIMEZONE =  "SET_TIMEZONE";
        public static final String METHOD_APP_COPYRIGHT_VERIFY = "APP_COPYRIGHT_VERIFY";
        public static final String METHOD_SET_SYSTEM_DATE = "SET_SYSTEM_DATE";
        public static final String METHOD_SET_SYSTEM_TIME = "SET_SYSTEM_TIME";
        public static final String METHOD_GET_RUNNING_PROCESSES = "get_running_processes";
        public static final String METHOD_GET_FOCUSED_APP = "get_focused_app";
        public static final String METHOD_MULTI_DISPLAY_CREATE_DISPLAY = "MULTI_DISPLAY_CREATE_DISPLAY";
        public static final String METHOD_MULTI_DISPLAY_INJECT_EVENT = "MULTI_DISPLAY_INJECT_EVENT";
        public static final String METHOD_MULTI_DISPLAY_RESIZE_DISPLAY = "MULTI_DISPLAY_RESIZE_DISPLAY";
        public static final String METHOD_MULTI_DISPLAY_START_APP = "MULTI_DISPLAY_START_APP";
        public static final String METHOD_MULTI_DISPLAY_SET_SURFACE = "MULTI_DISPLAY_SET_SURFACE";
        public static final String METHOD_MULTI_DISPLAY_RELEASE_DISPLAY = "MULTI_DISPLAY_RELEASE_DISPLAY";
        public static final String METHOD_SET_VIRTUAL_ENV = "SET_VIRTUAL_ENV";
        public static final String METHOD_GET_VIRTUAL_ENV = "GET_VIRTUAL_ENV";
        public static final String METHOD_START_SERVICE = "start_service";
        public static final String METHOD_START_FOREGROUND_SERVICE = "start_foreground_service";
        public static final String METHOD_SEND_BROADCAST = "send_broadcast";
        public static final String METHOD_SEND_ORDERED_BROADCAST = "send_ordered_broadcast";
        public static final String METHOD_KEEP_ALIVE_BACKGROUND = "keep_alive_background";
        public static final String METHOD_START_CHECK_IPD = "start_check_ipd";
        public static final String METHOD_SET_FLOOR_HEIGHT = "set_floor_height";
        public static final String METHOD_GET_FLOOR_HEIGHT = "get_floor_height";

        public static final String METHOD_GET_LARGE_SPACE_BOUNDS_INFO = "get_large_space_bounds_info";
        public static final String METHOD_COMMON_SETTING = "common_setting";
        public static final String METHOD_SET_MOTION_TRACKER_PREDICTION_COEFFICIENT =
                                                    "set_motion_tracker_prediction_coefficient";
        public static final String METHOD_GET_MOTION_TRACKER_PREDICTION_COEFFICIENT =
                                                    "get_motion_tracker_prediction_coefficient";
        public static final String METHOD_START_MOTION_TRACKER_APP = "start_motion_tracker_app";
        public static final String METHOD_CONNECT_WIFI_BY_WIFICONFIGURATION = "connect_wifi_by_wificonfiguration";
        public static final String METHOD_LARGE_SPACE_OPEN_QUICK_MODE = "open_large_space_quick_mode";
        public static final String METHOD_LARGE_SPACE_CLOSE_QUICK_MODE = "close_large_space_quick_mode";
        public static final String METHOD_LARGE_SPACE_SET_ORIGIN = "large_space_set_origin";
        public static final String METHOD_LARGE_SPACE_SET_BOUNDARY = "large_space_set_boundary";
        public static final String METHOD_GET_LARGE_SPACE_QUICK_MODE_STATUS = "get_large_space_quick_mode_status";
        public static final String METHOD_SHOW_GLOBAL_MESSAGE_DIALOG = "show_global_message_dialog";
        public static final String METHOD_HIDE_GLOBAL_MESSAGE_DIALOG = "hide_global_message_dialog";
        public static final String METHOD_SHOW_GLOBAL_TIPS_DIALOG = "show_global_tips_dialog";
        public static final String METHOD_HIDE_GLOBAL_TIPS_DIALOG = "hide_global_tips_dialog";
        public static final String METHOD_SHOW_GLOBAL_BIG_STATUS_DIALOG = "show_global_big_status_dialog";
        public static final String METHOD_HIDE_GLOBAL_BIG_STATUS_DIALOG = "hide_global_big_status_dialog";
        public static final String METHOD_SHOW_GLOBAL_SMALL_STATUS_DIALOG = "show_global_small_status_dialog";
        public static final String METHOD_HIDE_GLOBAL_SMALL_STATUS_DIALOG = "hide_global_small_status_dialog";
        public static final String METHOD_SHOW_GLOBAL_DIALOG_BY_TYPE = "show_global_dialog_by_type";
        public static final String METHOD_HIDE_GLOBAL_DIALOG_BY_TYPE = "hide_global_dialog_by_type";
        public static final String METHOD_ONLINE_SYSTEM_UPDATE = "online_system_update";
        public static final String METHOD_OFFLINE_SYSTEM_UPDATE = "offline_system_update";
        public static final String METHOD_RECENTER = "recenter";
        public static final String METHOD_SCAN_QRCODE = "SCAN_QRCODE";
        public static final String METHOD_SET_HMD_VOLUME_KEY_FUNC = "SET_HMD_VOLUME_KEY_FUNC";
        public static final String METHOD_GET_HMD_VOLUME_KEY_FUNC = "GET_HMD_VOLUME_KEY_FUNC";
        public static final String METHOD_COMMON_SETTING_GET = "common_setting_get";
        public static final String METHOD_SET_WIFI_STATIC_IP_BY_WIFICONFIGURATION = "set_wifi_static_ip_by_wificonfiguration";
        public static final String METHOD_SET_DEVICE_OWNER = "set_device_owner";
        public static final String METHOD_GET_DEVICE_OWNER = "get_device_owner";
        public static final String METHOD_SET_BROWSER_HOMEPAGE = "set_browser_homepage";
        public static final String METHOD_GET_BROWSER_HOMEPAGE = "get_browser_homepage";
        public static final String METHOD_SET_MOTION_TRACKER_AUTO_START = "set_motion_tracker_auto_start";
        public static final String METHOD_ALLOW_WIFI_AUTO_JOIN = "allow_wifi_auto_join";
        public static final String METHOD_GET_LARGE_SPACE_BOUNDS_INFO_WITH_TYPE = "get_large_space_bounds_info_with_type";
        public static final String METHOD_GET_HEAD_TRACKING_STATUS = "get_head_tracking_status";
        public static final String METHOD_RESET_TRACKING = "reset_tracking";
        public static final String METHOD_GET_HEAD_POSE = "get_head_pose";
        public static final String METHOD_GET_CONTROLLER_POSE = "get_controller_pose";
        public static final String METHOD_GET_SWIFT_POSE = "get_swift_pose";
        public static final String METHOD_GET_HEAD_IMU = "get_head_imu";
        public static final String METHOD_GET_CONTROLLER_IMU = "get_controller_imu";
        public static final String METHOD_GET_SWIFT_IMU_DATA = "get_swift_imu_data";
        public static final String METHOD_START_SWIFT_TRACKER_PAIR = "start_swift_tracker_pair";
        public static final String METHOD_UNBOND_SWIFT_TRACKER = "unbond_swift_tracker";
        public static final String METHOD_GET_SWIFT_DEVICE = "get_swift_device";
        public static final String METHOD_GET_SYSTEM_TIME = "get_system_time";
        public static final String METHOD_DECRYPT_DATA = "decrypt_data";
        public static final String METHOD_DECRYPT_LICENSE = "decrypt_license";
        public static final String METHOD_FILE_SYNC = "file_sync";
        public static final String METHOD_SET_FENCE_COLOR = "set_fence_color";
        public static final String METHOD_GET_FENCE_COLOR = "get_fence_color";
        public static final String METHOD_GET_HAND_TRACKING_ASM_FD = "get_hand_tracking_asm_fd";
        public static final String METHOD_BEGIN_HAND_TRACKING_HOOK = "begin_hand_tracking_hook";
        public static final String METHOD_END_HAND_TRACKING_HOOK = "end_hand_tracking_hook";
        public static final String METHOD_IS_ENCRYPTED_VIDEO = "is_encrypted_video";
        public static final String METHOD_SET_USB_TETHERING_STATIC_IP = "set_usb_tethering_static_ip";
        public static final String METHOD_GET_USB_TETHERING_STATIC_IP_LOCAL = "get_usb_tethering_static_ip_local";
        public static final String METHOD_GET_USB_TETHERING_STATIC_IP_CLIENT = "get_usb_tethering_static_ip_client";
        public static final String METHOD_SET_LARGE_SPACE_MAP_SCALE = "set_large_space_map_scale";
    }

    /**
     * Field names for payload content; DATA_VALUE is the same string as the top-level VALUE_TAG.
     */
    public static class Data {
        public static final String DATA_NAME = "name";
        public static final String DATA_CONTENT = "content";
        public static final String DATA_VALUE = "value";
    }

    /**
     * Integer message kinds stored under TYPE; unSupportedBundle writes TYPE_RESPONSE.
     * Bundle.getInt returns 0 when the key is absent, which matches neither kind.
     */
    public static class Type {
        public static final int TYPE_REQUEST = 1;
        public static final int TYPE_RESPONSE = 2;
    }

    /**
     * Shared JSON body for the unsupported reply, filled once during class initialization by the
     * static block below. Because it is a single mutable object, adding or changing a property on
     * it would alter every later reply.
     */
    private static JsonObject unsupportJson = new JsonObject();

    static {
        // Reads ERROR_CODE_UNSUPPORTED before its declaration further down. This works and yields
        // -1 because the field is a static final int with a constant initializer, which the
        // compiler inlines. If the field were no longer a constant, for example computed at run
        // time, this line would read the default 0 instead.
        unsupportJson.addProperty("error", MessageConstant.ERROR_CODE_UNSUPPORTED);
        // After this line the object serializes as {"error":-1,"errorMsg":"unsupported message ,
        // check method in both side"}.
        unsupportJson.addProperty("errorMsg", "unsupported message , check method in both side");
    }

    /**
     * Sent both as the Bundle's ERROR int and inside the JSON body, so a receiver can detect the
     * case from either place. The value -1 stays distinct from the 0 that getInt returns for a
     * missing key.
     */
    public final static int ERROR_CODE_UNSUPPORTED = -1;

    /**
     * Builds a new Bundle on each call; only the JSON body is shared. The argument is stored
     * without checks, so a null method ends up as a null string under METHOD. For example,
     * unSupportedBundle("set_ipd") yields method "set_ipd", type 2, error -1, and data holding the
     * JSON text shown above.
     */
    public static Bundle unSupportedBundle(String method) {
        Bundle bundle = new Bundle();
        bundle.putString(METHOD, method);
        bundle.putInt(TYPE, Type.TYPE_RESPONSE);
        bundle.putInt(ERROR, ERROR_CODE_UNSUPPORTED);
        // Serializes on every call, so each Bundle gets its own string. A reader must parse this
        // text as JSON to reach errorMsg, because it is not stored as separate Bundle entries.
        bundle.putString(DATA, unsupportJson.toString());
        return bundle;
    }

    public static class SetMarkerCallbackKey {
        public static final String KEY_MARKER_INFO_BUNDLE_CALLBACK = "markerInfoBundleCallback";
        public static final String KEY_BUNDLE_MARKER_INFO = "marker_info";
    }

    public static class PicoCastKey {
        public static final String KEY_MEDIA_FORMAT = "media_format";
    }

    /**
     * KEY_CALL_BACK here is "callback", the same string as the callback keys in
     * SwitchSystemFunction, ConnectWifi and HandTracking, so these constants address the same
     * entry when used in one Bundle.
     */
    public static class CopyFileKey {
        public static final String KEY_SRC_PATH = "src_path";
        public static final String KEY_DST_PATH = "dst_path";
        public static final String KEY_CALL_BACK = "callback";
    }

    public static class LargeSpace {
        public static final String KEY_MAP_PATH = "map_path";
        public static final String KEY_BOUNDARY_LENGTH = "boundary_length";
        public static final String KEY_BOUNDARY_WIDTH = "boundary_width";
        public static final String KEY_ORIGIN_TYPE = "origin_type";
        public static final String KEY_OPEN_VST = "open_vst";
        public static final String KEY_DISTANCE = "distance";
        public static final String KEY_TIMEOUT = "timeout";
        public static final String KEY_STATUS = "status";
    }

    public static class SetWifiP2pDeviceName {
        public static final String KEY_DEVICE_NAME = "device_name";
    }

    public static class SetScreenBrightness {
        public static final String KEY_SCREEN_BRIGHTNESS = "screen_brightness";
    }

    public static class SwitchSystemFunction {
        public static final String KEY_SYSTEM_FUNCTION = "system_function";
        public static final String KEY_SWITCH = "switch";
        public static final String KEY_CALL_BACK = "callback";
    }

    public static class SetSystemKeyUsability {
        public static final String KEY_CODE = "key_code";
        public static final String KEY_USABILITY = "usability";
    }

    /**
     * KEY_PACKAGE_NAME has the same value as AppCopyrightVerify.KEY_PACKAGE_NAME, so the two
     * constants are interchangeable as keys.
     */
    public static class SetLauncher {
        public static final String KEY_PACKAGE_NAME = "package_name";
    }

    public static class SetSystemAutoSleepTime {
        public static final String KEY_DELAY_TIME = "delay_time";
    }

    public static class SetTimezone {
        public static final String KEY_TIMEZONE_ID = "timezone_id";
    }

    public static class AppCopyrightVerify {
        public static final String KEY_PACKAGE_NAME = "package_name";
    }

    /**
     * These keys use camelCase values, while most other groups use snake_case. KEY_INTENT equals
     * ContextWrapper.KEY_INTENT, and KEY_WIDTH and KEY_HEIGHT equal the width and height keys in
     * CommonSetting, so they coincide if used in one container.
     */
    public static class VirtualDisplay {
        public static final String KEY_DISPLAY_HANDLE = "displayHandle";
        public static final String KEY_DISPLAY_NAME = "displayName";
        public static final String KEY_SURFACE = "surface";
        public static final String KEY_WIDTH = "width";
        public static final String KEY_HEIGHT = "height";
        public static final String KEY_DENSITY_DPI = "densityDpi";
        public static final String KEY_FLAGS = "flags";
        public static final String KEY_DISPLAY_ID = "displayId";
        public static final String KEY_INPUT_EVENT = "inputEvent";
        public static final String KEY_INTENT = "intent";
    }

    public static class VirtualEnvironment {
        public static final String KEY_VIRTUAL_ENV_PATH = "virtual_env_path";
    }

    /**
     * KEY_COMPONENT_NAME has the same value as DeviceOwner.KEY_COMPONENT.
     */
    public static class ContextWrapper {
        public static final String KEY_INTENT = "intent";
        public static final String KEY_COMPONENT_NAME = "component_name";
        public static final String KEY_RECEIVER_PERMISSION = "receiver_permission";
    }

    /**
     * KEY_FLAGS is "flags", the same string as VirtualDisplay.KEY_FLAGS.
     */
    public static class KeepAliveBackground {
        public static final String KEY_PID = "pid";
        public static final String KEY_FLAGS = "flags";
        public static final String KEY_LEVEL = "level";
    }

    public static class SeeThroughSetting {
        public static final String KEY_FLOOR_HEIGHT = "floot_height";
    }

    /**
     * KEY_WIDTH_KEY and KEY_HEIGHT_KEY are plain "width" and "height", unlike the "setting_"
     * prefixed switch key, so they coincide with the VirtualDisplay width and height keys.
     */
    public static class CommonSetting {
        public static final String KEY_SWITCH_KEY = "setting_switch_key";
        public static final String KEY_STATUS_KEY = "setting_status";
        public static final String KEY_WIDTH_KEY = "width";
        public static final String KEY_HEIGHT_KEY = "height";
    }

    /**
     * Setting codes as decimal strings, running without gaps from "101" to "137", which is 37
     * codes, each used once. They are strings, not ints: in a Bundle or JSON, the string "101" and
     * the number 101 are different values, so readers must compare them as strings.
     */
    public static class CommonSwitchKey {
        public static final String SWITCH_KEY_LEFT_CONTROLLER_PAIR = "101";
        public static final String SWITCH_KEY_LEFT_CONTROLLER_UNPAIR = "102";
        public static final String SWITCH_KEY_RIGHT_CONTROLLER_PAIR = "103";
        public static final String SWITCH_KEY_RIGHT_CONTROLLER_UNPAIR = "104";
        public static final String SWITCH_KEY_CONTROLLER_STOP_PAIR = "105";
        public static final String SWITCH_KEY_CONTROLLER_PREFER_HAND = "106";
        public static final String SWITCH_KEY_CONTROLLER_VIBRATE = "107";
        public static final String SWITCH_KEY_CONTROLLER_VIBRATE_AMPLITUDE = "108";
        public static final String SWITCH_KEY_POWER_MODE = "109";
        public static final String SWITCH_KEY_START_ROOM_MARK = "110";
        public static final String SWITCH_KEY_ROOM_POINT_CLEAR = "111";
        public static final String SWITCH_KEY_REFRESH_MODE = "112";
        public static final String SWITCH_KEY_SMART_AUDIO = "113";
        public static final String SWITCH_KEY_EYE_TRACK = "114";
        public static final String SWITCH_KEY_EYE_TRACK_RESTORE = "115";
        public static final String SWITCH_KEY_FACE_SIMULATE = "116";
        public static final String SWITCH_KEY_SINGLE_EYE = "117";
        public static final String SWITCH_KEY_VIEW_VISUAL = "118";
        public static final String SWITCH_KEY_ACCEPT_CAST = "119";
        public static final String SWITCH_KEY_ALLOW_CAST = "120";
        public static final String SWITCH_KEY_SCREEN_RATIO = "121";
        public static final String SWITCH_KEY_SCREEN_RESOLUTION = "122";
        public static final String SWITCH_KEY_SCREEN_RECORD_FRAME_RATE = "123";
        public static final String SWITCH_KEY_ENABLE_MIC_WHEN_RECORD = "124";
        public static final String SWITCH_KEY_KEEP_RECORD_WHEN_SCREEN_OFF = "125";
        public static final String SWITCH_KEY_SCREEN_RECORD_SHOT_SINGLE_EYE = "126";
        public static final String SWITCH_KEY_ET_FRAME_RATE = "127";
        public static final String SWITCH_KEY_TRACK_FREQUENCY = "128";
        public static final String SWITCH_KEY_IPD_CLEAR_DATA = "129";
        public static final String SWITCH_KEY_SECURE_BORDER = "130";
        public static final String SWITCH_KEY_SECURE_CONTROLLER_VIBRATE_TIP = "131";
        public static final String SWITCH_KEY_SECURE_CONTROLLER_SEE_THROUGH = "132";
        public static final String SWITCH_KEY_SECURE_DISTANCE_SENSE = "133";
        public static final String SWITCH_KEY_SECURE_SPEED_SENSE = "134";
        public static final String SWITCH_KEY_SECURE_LOW_WALL_HEIGHT = "135";
        public static final String SWITCH_KEY_SECURE_FAST_TIP = "136";
        public static final String SWITCH_KEY_MR_COLLISION_ALERT_SENSITIVITY = "137";
    }

    public static class MotionTracker {
        public static final String KEY_PREDICTION_COEFFICIENT = "prediction_coefficient";
        public static final String KEY_FAIL_MODE = "fail_mode";
        public static final String KEY_AVATAR_MODE = "avatar_mode";
    }

    /**
     * This key is the upper-case "WIFI_CONFIGURATION", while SetWifiStaticIP and AllowWifiAutoJoin
     * use lower-case "wifi_configuration". Keys are case-sensitive, so these are different
     * entries.
     */
    public static class ConnectWifi {
        public static final String KEY_WIFI_CONFIGURATION = "WIFI_CONFIGURATION";
        public static final String KEY_CALL_BACK = "callback";
    }

    /**
     * KEY_TYPE is "dialog_type", not the top-level TYPE value "type", so a dialog kind never
     * overwrites the message kind in the same Bundle.
     */
    public static class ControllGlobalDialog {
        public static final String KEY_TYPE = "dialog_type";
        public static final String KEY_ICON = "icon";
        public static final String KEY_TITLE = "title";
        public static final String KEY_BODY = "body";
        public static final String KEY_TIME = "time";
        public static final String KEY_GAP = "gap";
        public static final String KEY_POSITION = "position";
        public static final String KEY_BG_COLOR = "bg_color";
    }

    public static class SystemUpdate {
        public static final String KEY_SYSTEM_UPDATE_CALLBACK = "system_update_callback";
    }

    public static class ScanQRCode {
        public static final String KEY_QRCODE = "qrcode";
    }

    /**
     * KEY_WIFI_CONFIGURATION here equals AllowWifiAutoJoin.KEY_WIFI_CONFIGURATION.
     */
    public static class SetWifiStaticIP {
        public static final String KEY_WIFI_CONFIGURATION = "wifi_configuration";
        public static final String KEY_STATIC_IP = "static_ip";
        public static final String KEY_SUBNET_MASK = "subnet_mask";
        public static final String KEY_GATE_WAY = "gate_way";
        public static final String KEY_DNS = "dns";
    }

    public static class DeviceOwner {
        public static final String KEY_COMPONENT = "component_name";
    }

    public static class BrowserHomepage {
        public static final String KEY_BROWSER_HOMEPAGE = "browser_homepage";
    }

    public static class AllowWifiAutoJoin {
        public static final String KEY_WIFI_CONFIGURATION = "wifi_configuration";
        public static final String KEY_NETWORK_ID = "network_id";
        public static final String KEY_ALLOW_AUTO_JOIN = "allow_auto_join";
    }

    public static class DecryptData {
        public static final String KEY_SECRET_KEY_ID = "secret_key_id";
        public static final String KEY_ENCRYPTED_DATA = "encrypted_data";
    }

    /**
     * KEY_FENCE_TYPE selects one of the two int codes below. Their values 1 and 2 are numerically
     * the same as Type.TYPE_REQUEST and TYPE_RESPONSE, so they stay apart only because each is
     * read under its own key.
     */
    public static class FenceColor {
        public static final String KEY_FENCE_TYPE = "fence_type";
        public static final String KEY_FENCE_COLOR = "fence_color";
        public static final int TYPE_SECURITY_FENCE = 1;
        public static final int TYPE_OBSTACLE_FENCE = 2;
    }

    public static class HandTracking {
        public static final String KEY_HOOK_DATA_FD = "hook_data_fd";
        public static final String KEY_CALL_BACK = "callback";
    }

    public static class SwiftTracker {
        public static final String KEY_ORIGIN_DATA = "origin_data";
    }

    /**
     * Unlike the other groups, these constant names have no KEY_ prefix, but the values are still
     * plain snake_case strings like the other keys.
     */
    public static class UsbTetheringStaticIP {
        public static final String LOCAL_ADDR = "local_addr";
        public static final String CLIENT_ADDR = "client_addr";
    }
}
