package com.prilevik.tobservice.interfaces;

import android.os.CpuUsageInfo;

import com.prilevik.tobservice.enums.PBS_DeviceControlEnum;
import com.prilevik.tobservice.enums.PBS_HomeEventEnum;
import com.prilevik.tobservice.enums.PBS_HomeFunctionEnum;
import com.prilevik.tobservice.enums.PBS_PackageControlEnum;
import com.prilevik.tobservice.enums.PBS_PowerOnOffLogoEnum;
import com.prilevik.tobservice.enums.PBS_ScreenOffDelayTimeEnum;
import com.prilevik.tobservice.enums.PBS_SleepDelayTimeEnum;
import com.prilevik.tobservice.enums.PBS_SwitchEnum;
import com.prilevik.tobservice.enums.PBS_SystemFunctionSwitchEnum;
import com.prilevik.tobservice.enums.PBS_SystemInfoEnum;
import com.prilevik.tobservice.enums.PBS_USBConfigModeEnum;
import com.prilevik.tobservice.enums.PBS_VideoPlayMode;
import com.prilevik.tobservice.enums.PBS_WifiDisplayModel;

/**
 * The device operations offered through ToBService. Most operations return nothing and report
 * their result through a callback instead: IIntCallback for codes and states, IBoolCallback for
 * success, ILongCallback for durations and progress, and IStringCallback for status text. Only
 * pbsStateGetDeviceInfo, pbsIsMiracastOn, pbsGetConnectedWD, pbsSaveLargeSpaceMaps,
 * pbsGetCpuUsages and pbsGetDeviceTemperatures return a value directly. Key and screen controls
 * come in separate enable and disable pairs rather than taking a flag. Most player calls take the
 * video file name to act on. Enum arguments such as PBS_SystemFunctionSwitchEnum are passed by
 * their index.
 */
public interface IPBS {

    /**
     * 获取设备信息
     *
     * @param type           查询项
     * @param ext 附加参数
     * @return 查询结果
     * @see PBS_SystemInfoEnum
     **/
    String pbsStateGetDeviceInfo(PBS_SystemInfoEnum type, int ext);

    /**
     * 设备控制
     *
     * @param deviceControlEnum     控制项
     * @param callback 结果回调
     */
    void pbsControlSetDeviceAction(PBS_DeviceControlEnum deviceControlEnum, IIntCallback callback);

    /**
     * 点亮屏幕
     */
    void pbsScreenOn();

    /**
     * 关闭屏幕
     */
    void pbsScreenOff();



    /**
     * 获取唤醒锁定
     */
    void pbsAcquireWakeLock();

    /**
     * 释放唤醒锁定
     */
    void pbsReleaseWakeLock();

    /**
     * 将配置写入 /data/local 下的配置文件
     *
     * @param path         配置文件路径
     * @param content      写入文件内容
     * @param boolCallBack 执行结果回调
     */
    void pbsWriteConfigFileToDataLocal(String path, String content, IBoolCallback boolCallBack);

    /**
     * 重置所有按键为默认设置
     */
    void pbsResetAllKeyToDefault(IBoolCallback boolCallBack);

    /**
     * 控制应用
     *
     * @param ctrl          控制项
     * @param packageName   需要控制的应用包名
     * @param ext 附加参数
     * @param intCallBack   结果回调
     */
    void pbsControlAPPManger(PBS_PackageControlEnum ctrl, String packageName, int ext, IIntCallback intCallBack);

    /**
     * 设置插着USB线时是否允许关机
     *
     * @param switchEnum 开关
     * @param ext         附加参数
     */
    void pbsControlSetPowerOffWithUSBCable(PBS_SwitchEnum switchEnum, int ext);

    /**
     * 设置自动连接的wifi
     *
     * @param ssid     wifi名称
     * @param password wifi密码
     * @param ext     附加参数
     */
    void pbsControlSetAutoConnectWIFI(String ssid, String password, int ext, IBoolCallback boolCallBack);

    /**
     * 设置自动连接的wifi，通过错误码回调结果
     *
     * @param ssid        wifi名称
     * @param password    wifi密码
     * @param ext        附加参数
     * @param intCallBack 结果回调，错误码
     */
    void pbsControlSetAutoConnectWIFIWithErrorCodeCallback(String ssid, String password, int ext, IIntCallback intCallBack);

    /**
     * 清除自动连接的wifi设置
     */
    void pbsControlClearAutoConnectWIFI(IBoolCallback boolCallBack);


    /**
     * 设置开机logo和关机logo
     *
     * @param event        开关机logo事件
     * @param logoPath     logo路径
     * @param ext  附加参数
     * @param boolCallBack 结果回调
     */
    void pbsPropertySetPowerOnOffLogo(PBS_PowerOnOffLogoEnum event, String logoPath, int ext, IBoolCallback boolCallBack);

    /**
     * 配置Home键
     *
     * @param event   Home键事件
     * @param homeTypeEnum Home键功能
     */
    void pbsPropertySetHomeKey(PBS_HomeEventEnum event, PBS_HomeFunctionEnum homeTypeEnum, IBoolCallback boolCallBack);

    /**
     * 配置Home键（完整参数）
     *
     * @param event    Home键事件
     * @param homeTypeEnum  Home键功能
     * @param timesetup       附加参数
     * @param pkg    附加参数
     * @param className 附加参数
     */
    void pbsPropertySetHomeKeyAll(PBS_HomeEventEnum event, PBS_HomeFunctionEnum homeTypeEnum, int timesetup, String pkg, String className, IBoolCallback boolCallBack);

    /**
     * 禁用电源键短按和长按
     *
     * @param isPowerShortDisable 是否禁用短按电源键
     * @param isPowerLongDisable  是否禁用长按电源键
     * @param maxLongDisable      附加参数
     * @param callBack            结果回调
     */
    void pbsPropertyDisablePowerKey(boolean isPowerShortDisable, boolean isPowerLongDisable, int maxLongDisable, IIntCallback callBack);

    /**
     * 移除控制器Home键配置
     *
     * @param eventEnum Home键事件
     */
    void pbsRemoveControllerHomeKey(PBS_HomeEventEnum eventEnum);

    /**
     * 启用确认键
     */
    void pbsEnableEnterKey();

    /**
     * 禁用确认键
     */
    void pbsDisableEnterKey();

    /**
     * 启用音量键
     */
    void pbsEnableVolumeKey();

    /**
     * 禁用音量键
     */
    void pbsDisableVolumeKey();

    /**
     * 启用返回键
     */
    void pbsEnableBackKey();

    /**
     * 禁用返回键
     */
    void pbsDisableBackKey();

    /**
     * 设置屏幕关闭的延迟时间
     *
     * @param delayTime 延迟时间
     * @param callBack  结果回调
     */
     void pbsPropertySetScreenOffDelay(PBS_ScreenOffDelayTimeEnum delayTime, IIntCallback callBack);

    /**
     * 设置休眠延迟时间
     *
     * @param delayTime 休眠延迟时间
     */
    void pbsPropertySetSleepDelay(PBS_SleepDelayTimeEnum delayTime);

    /**
     * 启用/禁用系统功能
     *
     * @param systemFunction  系统功能开关
     * @param switchEnum        开关状态
     * @param ext 附加参数
     */
    void pbsSwitchSystemFunction(PBS_SystemFunctionSwitchEnum systemFunction, PBS_SwitchEnum switchEnum, int ext);

    /**
     * 设置USB配置模式
     *
     * @param mode  usb配置模式
     * @param ext 附加参数
     */
    void pbsSwitchSetUsbConfigurationOption(PBS_USBConfigModeEnum mode, int ext);

    /**
     * 将应用设置为桌面
     *
     * @param packageName 应用包名
     * @param className   组件类名
     * @param flag        附加参数
     */
    void pbsAppSetAPPAsHome(String packageName, String className, int flag);

    /**
     * 打开播放器
     * @param name 视频文件名
     */
    void pbsPlayerOpenPlayer(String name);

    /**
     * 设置播放模式
     * @param videoPlayMode 播放模式
     */
    void pbsPlayerSetPlayerMode(PBS_VideoPlayMode videoPlayMode);

    /**
     * 准备播放视频文件
     * @param videoName 视频文件名
     */
    void pbsPlayerPrepare(String videoName);

    /**
     * 开始播放
     * @param videoName 视频文件名
     */
    void pbsPlayerStart(String videoName);

    /**
     * 暂停播放
     * @param videoName 视频文件名
     */
    void pbsPlayerPause(String videoName);

    /**
     * 继续播放
     * @param videoName 视频文件名
     */
    void pbsPlayerContinuePlay(String videoName);

    /**
     * 停止播放
     * @param videoName 视频文件名
     */
    void pbsPlayerStopPlayer(String videoName);

    /**
     * 获取视频时长
     *
     * @param videoName 视频文件名
     * @param callBack  时长回调
     */
    void pbsPlayerGetDuration(String videoName, ILongCallback callBack);

    /**
     * 获取当前视频的播放进度
     *
     * @param videoName 视频文件名
     * @param callBack  当前进度值的回调
     */
    void pbsPlayerGetCurProgress(String videoName, ILongCallback callBack);

    /**
     * 设置单视频循环
     *
     * @param singleVideoLoop 开关
     */
    void pbsPlayerSetSingleVideoLoop(PBS_SwitchEnum singleVideoLoop);
    /**
     * 设置多视频循环
     *
     * @param multiVideoLoop 开关
     */
    void pbsPlayerSetMultiVideoLoop(PBS_SwitchEnum multiVideoLoop);

    /**
     * 设置多视频播放列表
     *
     * @param multiList 多视频文件名
     */
    void pbsPlayerSetMultiVideoList(String multiList, IIntCallback intCallback);
    /**
     * 多视频跳转
     *
     * @param nextVideo 是否跳转
     */
    void pbsPlayerSetMultiVideoJump(boolean nextVideo);

    /**
     * 跳转到某个时间点
     *
     * @param ms 时间（毫秒）
     */
    void pbsPlayerSeekVideo(long ms);

    /**
     * 获取当前播放状态
     *
     * @param intCallback 播放状态回调
     */
    void pbsPlayerGetCurPlayState(IIntCallback intCallback);

    /**
     * 控制播放器UI的显示
     *
     * @param isUIShow 开关
     */
    void pbsPlayerSetControlUI(PBS_SwitchEnum isUIShow);
    /**
     * 设置传感器数据回传
     *
     * @param isSensorReport 开关
     */
    void pbsPlayerSetSensorReportMode(PBS_SwitchEnum isSensorReport);
    /**
     * 回传传感器数据
     *
     * @param callback 传感器数据回调
     */
    void pbsPlayerReportSensorData(ISensorCallback callback);

    /**
     * 视频播放完成后是否结束并返回 launcher
     *
     * @param backToLauncher 开关
     */
    void pbsPlayerPlayCompleteFinishLauncher(PBS_SwitchEnum backToLauncher);

    /**
     * 回正头盔传感器
     */
    void pbsPlayerDeviceRecenter();

    /**
     * 将应用设置为桌面（开关方式）
     */
    void pbsAppSetAPPAsHomeTwo(PBS_SwitchEnum enable, String packageName);

    /**
     * 冻结屏幕
     *
     * @param freeze true表示冻结屏幕
     */
    void pbsFreezeScreen(boolean freeze);

    /**
     * 按pid或包名结束应用
     *
     * @param pidList  pid 数组
     * @param appNames 包名数组
     * @param ext   附加参数
     */
    void pbsKillAppsByPidOrPackageName(int[] pidList, String[] appNames, int ext);

    /**
     * 结束白名单以外的后台应用
     *
     * @param whiteList 白名单list
     * @param ext    附加参数
     */
    void pbsKillBackgroundAppsWithWhiteList(String[] whiteList, int ext);

    /**
     * 打开Miracast
     */
    void pbsOpenMiracast();

    /**
     * 判断miracast是否开启
     * @return true：打开了，false：没打开
     */
    boolean pbsIsMiracastOn();

    /**
     * 关闭Miracast
     */
    void pbsCloseMiracast();

    /**
     * 开始扫描设备
     */
    void pbsStartScan();

    /**
     * 停止扫描
     */
    void pbsStopScan();

    /**
     * 设置wifi设备列表更新监听器
     *
     * @param wdModelsCallback 设备列表回调
     */
    void pbsSetWDModelsCallback(IWDModelsCallback wdModelsCallback);
    /**
     * 设置wifi设备列表更新监听器（JSON格式）
     *
     * @param wdJsonCallback 设备列表回调
     */
    void pbsSetWDJsonCallback(IWDJsonCallback wdJsonCallback);

    /**
     * 连接设备以投屏
     * @param model 要连接的目标设备
     */
    void pbsConnectWifiDisplay(PBS_WifiDisplayModel model);

    /**
     * 断开连接的设备。
     */
    void pbsDisConnectWifiDisplay();

    /**
     * 忘记设备
     * @param address 要忘记的目标设备
     */
    void pbsForgetWifiDisplay(String address);

    /**
     * 重命名设备
     * @param originName 已有设备名
     * @param targetName 新设备名
     */
    void pbsRenameWifiDisplay(String originName, String targetName);

    /**
     * 刷新wifi设备列表
     */
    void pbsUpdateWifiDisplays();

    /**
     * 获取已连接的设备
     *
     * @return 已连接的设备
     */
    PBS_WifiDisplayModel pbsGetConnectedWD();

    /**
     * 进入或退出大空间场景
     *
     * @param callback 结果回调
     * @param open    开关
     * @param ext       附加参数
     */
    void pbsSwitchLargeSpaceScene(IBoolCallback callback, boolean open, int ext);

    /**
     * 获取大空间场景状态
     *
     * @param callback 状态回调
     * @param ext          附加参数
     */
    void pbsGetSwitchLargeSpaceStatus(IStringCallback callback, int ext);

    /**
     * 保存大空间地图
     *
     * @param ext 附加参数
     * @return 保存结果
     */
    boolean pbsSaveLargeSpaceMaps(int ext);

    /**
     * 导出地图
     *
     * @param callback 结果回调
     * @param ext         附加参数
     */
    void pbsExportMaps(IBoolCallback callback, int ext);

    /**
     * 导入地图
     *
     * @param callback 结果回调
     * @param ext    附加参数
     */
    void pbsImportMaps(IBoolCallback callback, int ext);

    /**
     * 获取当前的CPU使用信息
     */
    CpuUsageInfo[] pbsGetCpuUsages();

    /**
     * 获取设备温度
     */
    float[] pbsGetDeviceTemperatures(int type, int source);

    /**
     * 系统截屏
     */
    void pbsCapture();

    /**
     * 系统录屏
     */
    void pbsRecord();
}
