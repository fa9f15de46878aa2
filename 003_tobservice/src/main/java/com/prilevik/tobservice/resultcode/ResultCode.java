/*
 * Defines the int result codes that service calls return to report success or the reason for a
 * failure, grouped by operation. The general codes sit at 0 to 2, and most operation groups start
 * their own specific codes at 101 (the large-space shortcut group starts at 201). As a result, the
 * same number means different things in different groups. A caller must read a code together with
 * the call that produced it, never on its own. Every member is a compile-time constant, and there
 * is no state or method.
 */
package com.prilevik.tobservice.resultcode;

/**
 * The class holds only static final int constants with literal values. Java copies these into the
 * callers at compile time, so changing a number here requires recompiling every class that reads
 * it.
 */
public class ResultCode {

    /**
     * The codes -1 to -4 are not tied to any operation group. The virtual display and license
     * groups also use negative values (-101 and -15 to -17), so a negative sign alone does not
     * identify these four.
     */
    public static final int INTERFACE_DEPRECATED = -1;
    public static final int DEVICE_NOT_SUPPORT = -2;
    public static final int PARAM_NOT_IN_RANGE = -3;
    public static final int TOB_SERVICE_NOT_SUPPORT = -4;

    /**
     * 返回结果错误码
     */

    public static final int SUCCESS_CODE = 0; // 成功返回
    public static final int FAIL_CODE = 1; // 失败返回
    public static final int NO_AUTHORITY = 2; // 没有权限

    // wifi连接返回错误码
    public static final int WIFI_CONNECT_PASSWORD_ERROR = 3;   // wifi密码错误
    public static final int WIFI_CONNECT_UNKNOWN_ERROR = 4;    // 未知错误
    public static final int WIFI_SSID_EMPTY = 5; // wifi ssid为空

    /**
     * Codes 10 and 11 stand alone rather than in a per-operation block, so they never collide with
     * the 101-based group codes.
     */
    public static final int SCREEN_OFF_DELAY_TIME_GREAT_THAN_SYSTEM_SLEEP_TIME = 10;
    public static final int POWER_LONG_PRESS_TIME_GREAT_THAN_5000 = 11;

    // otaUpdate错误码
    public static final int OTA_PACKAGE_VERSION_LOW = 21;  // OTA升级包版本过低
    public static final int LANGUAGE_NOT_SUPPORTED = 22;  // 语言设置不支持
    public static final int IPD_VALUE_OUT_OF_BOUNDS = 23; //瞳距不在可调节范围

    // 静默安装错误码
    public static final int SILENT_INSTALL_INVALID_PARAMETER_APK_PATH = 101;    // apkPath为空或者不存在
    /**
     * In the silent install group, both 101 and 102 can describe a missing apk. Per its comment,
     * 101 also covers a path that does not exist, so a caller should treat either value as a bad
     * input path.
     */
    public static final int SILENT_INSTALL_APK_FILE_NOT_EXISTS = 102;   // apk文件不存在
    public static final int SILENT_INSTALL_FAILURE_BLOCKED = 103;         // 当安装程序包已被阻止时
    public static final int SILENT_INSTALL_FAILURE_ABORTED = 104;           // 由于用户继续操作而中断
    public static final int SILENT_INSTALL_FAILURE_INVALID = 105;            // 包解析器无法解析包
    public static final int SILENT_INSTALL_FAILURE_CONFLICT = 106;           // 由于安装冲突而中断安装
    public static final int SILENT_INSTALL_FAILURE_STORAGE = 107;            // 由于存储空间不足，安装器无法复制包
    public static final int SILENT_INSTALL_FAILURE_INCOMPATIBLE = 108;    // 当新包定义与之前安装包中的定义不兼容的权限时，也会返回此错误
    public static final int SILENT_INSTALL_SUCCESS_BUT_START_FAIL = 109; //静默安装成功，但是启动失败


    // 静默卸载
    public static final int SILENT_UNINSTALL_APP_NOT_INSTALL = 101; // 应用未安装
    public static final int SILENT_UNINSTALL_INVALID_PARAMETER_PACKAGENAME = 102; // pkgName为空或者未能获取到包信息
    public static final int SILENT_UNINSTALL_FAILED_INTERNAL_ERROR = 103;   // 内部错误
    public static final int DELETE_FAILED_DEVICE_POLICY_MANAGER = 104;      // 设备策略管理强制停止请求该软件包的删除
    public static final int DELETE_FAILED_USER_RESTRICTED = 105;             // 由于用户限制
    public static final int DELETE_FAILED_OWNER_BLOCKED = 106;               // 因为所有者阻止删除用户
    public static final int DELETE_FAILED_ABORTED = 107;                     // 删除失败因为中止
    public static final int DELETE_FAILED_USED_SHARED_LIBRARY = 108;         // 删除失败，因为包是一个共享库，并且另一个包正在使用此应用程序

    // 本地文件复制
    public static final int COPY_FILE_UDISK_NOT_CONNECT = 101;              // 未插入U盘
    public static final int COPY_FILE_SRC_FILE_NOT_EXIST = 102;             // 原文件不存在
    public static final int COPY_FILE_TARGET_DEVICE_MEMORY_SPACE_INADEQUATE = 103;    // 目标设备内存空间不足
    public static final int COPY_FILE_FAILED = 104;                          //  复制失败
    public static final int COPY_FILE_ARGUMENT_IS_NULL = 105;               // 传进的参数为null
    public static final int COPY_FILE_NO_FILE_IN_SRC_FOLDER = 106;          // srcPath目录内无内容
    public static final int COPY_FILE_PATH_NOT_SECURE = 107;                // 设置路径非安全路径

    // 导入改造地图(压缩包)
    public static final int IMPORT_MAP_FILE_NOT_EXIST = 101;                //  地图压缩包文件不存在
    public static final int IMPORT_MAP_UNZIP_ERROR = 102;                   //  解压缩文件失败
    public static final int IMPORT_MAP_FILE_ERROR = 103;                    //  地图文件错误
    public static final int IMPORT_MAP_VST_CLOSED = 104;                    //  VST已关闭
    public static final int IMPORT_MAP_GET_MAP_INFO_ERROR = 106;            //  获取地图信息失败
    public static final int IMPORT_MAP_PATH_EMPTY = 107;                    //  地图文件路径为空
    public static final int IMPORT_MAP_DEVICE_NOT_SUPPORT = 108;            //  设备型号不匹配
    public static final int IMPORT_MAP_SLAM_VERSION_NOT_SUPPORT_DEVICEV1_MAPV2 = 109; //目标设备为V1 无法导入V2的地图
    public static final int IMPORT_MAP_SLAM_VERSION_NOT_SUPPORT_DEVICEV2_MAPV1 = 110; //目标设备为V2 无法导入V1的地图


    // 修改投屏设备名称
    public static final int RENAME_WIFI_P2P_DEVICE_NAME_PARAM_INVALID = 101;  // 参数不合规
    public static final int RENAME_WIFI_P2P_DEVICE_NAME_OUT_OF_RANGE = 102;  // 名称字符串超出长度范围

    // 设置亮度
    public static final int SCREEN_BRIGHTNESS_OUT_OF_RANGE = 101;  // 参数超出范围

    // 设置时区
    public static final int SET_TIME_ZONE_TIMEZONE_IS_NULL = 101;         // 时区 ID 为 null
    public static final int SET_TIME_ZONE_TIMEZONE_NOT_SUPPORT = 102;   // 时区 ID 不支持

    // 设置系统时间日期
    public static final int SET_SYSTEM_DATE_TIME_BY_AUTO = 101;    //系统时间日期为自动获取，不可设置

    // 创建虚拟显示器
    public static final int CREATE_VIRTUAL_DISPLAY_FAIL = -101;  // 创建虚拟显示器失败

    // 显示虚拟显示器输出
    public static final int VIRTUAL_DISPLAY_NOT_EXIT = 101;  // 虚拟显示器对象为空
    public static final int PARAMETER_INTENT_IS_NULL = 102;  // 设置虚拟显示器输出画面 intent为空
    public static final int ACTIVITY_NOT_FOUND = 103;  // 设置虚拟显示器输出画面 未找到对应的activity

    // 设置设备定时开关机
    public static final int TIMING_ONOFF_VALUE_OUT_OF_BOUNDS = 101;  // 传入的值不在规定范围内

    // 设置虚拟环境
    public static final int SET_VIRTUAL_ENV_VIRTUAL_ENV_FILE_NOT_EXIT = 101;

    // 设置跟踪参数
    public static final int SET_TRACKER_COEFFICIENT_VALUE_OUT_OF_BOUNDS = 101;

    // 大空间快捷方式错误码
    public static final int LARGE_SPACE_SHROTCUT_OPEN_ALREADY = 201;  // 快捷方式已经打开
    public static final int LARGE_SPACE_SHROTCUT_CLOSED = 202;  // 快捷方式未打开
    public static final int LARGE_SPACE_NOT_SUPPORT_ORIGIN_TYPE = 203;   // 传进的originType不在可传范围
    public static final int SCAN_MARK_TIMEOUT = 204;   // 返回给应用多模识别超时

    // 手势追踪功能
    public static final int HAND_TRACKING_HOOK_CLOSED = 101;  //手势追踪已关闭

    // 视频解码
    public static final int ENCRYPTED_VIDEO = 101;  // 加密视频
    public static final int NOT_AN_ENCRYPTED_VIDEO = 102;  // 非加密视频
    public static final int VIDEO_NOT_EXIST = 103;  // 视频文件不存在
    public static final int VIDEO_PATH_IS_NULL = 104;  // 视频文件路径为空

    // 透视地图缩放 setMapScale()
    public static final int SET_MAP_SCALE_SLAM_V1_NOT_SUPPORT = 101; // v1版本slam，不支持设置地图
    public static final int SET_MAP_SCALE_QUICK_MODE_NOT_SUPPORT = 102; // 快速模式下，不支持设置地图
    public static final int SET_MAP_SCALE_LARGE_SPACE_CLOSE = 103; // 开启大空间后才能设置地图
    public static final int SET_MAP_SCALE_EXPORTING_MAP = 104; // 正在导出地图
    /**
     * Not every code in this group is a failure: 104 reports that a map export is in progress and
     * 105 that it succeeded. Callers must not treat every nonzero value from setMapScale as an
     * error.
     */
    public static final int SET_MAP_SCALE_EXPORT_MAP_SUCCESS = 105; // 导出地图成功
    public static final int SET_MAP_SCALE_EXPORT_MAP_FAIL = 106; // 导出地图失败
    public static final int SET_MAP_SCALE_RESET_TRACKING_FAIL = 107; // resetTracking失败

    // 双机互联
    public static final int LOCAL_CLIENT_IP_IS_SAME = 101; // 双方ip相同
    public static final int LOCAL_CLIENT_IP_NET_SEGMENT_IS_NOT_SAME = 102; // 双方ip网段不相同

    // 解密license
    public static final int DECRYPT_LICENSE_UNKNOWN_ERROR = 0;
    /**
     * The remaining license codes run from -15 to -17, so together with the 0 above, this group
     * never takes a positive value.
     */
    public static final int DECRYPT_LICENSE_PARAMETER_ERROR = -15;
    public static final int DECRYPT_LICENSE_TOB_MEM_FAIL = -16;
    public static final int DECRYPT_LICENSE_TOB_MEM_NOT_SUPPORT = -17;
}
