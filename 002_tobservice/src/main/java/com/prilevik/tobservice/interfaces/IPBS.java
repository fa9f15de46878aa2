package com.prilevik.tobservice.interfaces;

import android.bluetooth.BluetoothDevice;
import android.media.AudioFormat;
import android.view.Surface;

import com.prilevik.tobservice.enums.PBS_ControllerKeyEnum;
import com.prilevik.tobservice.enums.PBS_ControllerPairTimeEnum;
import com.prilevik.tobservice.enums.PBS_DeviceControlEnum;
import com.prilevik.tobservice.enums.PBS_HomeEventEnum;
import com.prilevik.tobservice.enums.PBS_HomeFunctionEnum;
import com.prilevik.tobservice.enums.PBS_PICOCastOptionOrStatusEnum;
import com.prilevik.tobservice.enums.PBS_PICOCastOptionValueEnum;
import com.prilevik.tobservice.enums.PBS_PICOCastUrlTypeEnum;
import com.prilevik.tobservice.enums.PBS_PackageControlEnum;
import com.prilevik.tobservice.enums.PBS_PowerOnOffLogoEnum;
import com.prilevik.tobservice.enums.PBS_ScreenOffDelayTimeEnum;
import com.prilevik.tobservice.enums.PBS_SleepDelayTimeEnum;
import com.prilevik.tobservice.enums.PBS_StartVRSettingsEnum;
import com.prilevik.tobservice.enums.PBS_SwitchEnum;
import com.prilevik.tobservice.enums.PBS_SystemFunctionSwitchEnum;
import com.prilevik.tobservice.enums.PBS_SystemInfoEnum;
import com.prilevik.tobservice.enums.PBS_USBConfigModeEnum;
import com.prilevik.tobservice.enums.PBS_VideoPlayMode;
import com.prilevik.tobservice.enums.PBS_WifiDisplayModel;

public interface IPBS {

    /**
     * Get device info.
     */
    String pbsStateGetDeviceInfo(PBS_SystemInfoEnum systemInfoEnum, int flag);

    /**
     * Unlike pbsStateGetDeviceInfo above, which returns its String directly, this returns nothing
     * itself. The outcome of the device action reaches the caller only as the int handed to call,
     * so code that needs to know whether the action happened must supply a callback and wait for
     * it.
     */
    void pbsControlSetDeviceAction(PBS_DeviceControlEnum controlEnum, IIntCallback call);

    /**
     * Turn screen on.
     */
    void pbsScreenOn();

    /**
     * Turn screen off.
     */
    void pbsScreenOff();

    /**
     * Acquire the wake lock.
     */
    void pbsAcquireWakeLock();

    /**
     * Free Lock
     */
    void pbsReleaseWakeLock();

    /**
     * String writes config file to a data partition of android.
     *
     * @param filePath or fileName
     * @param content   to be written
     * @param callback indicate write results: true/false
     */
    void pbsWriteConfigFileToDataLocal(String filePath, String content, IBoolCallback callback);

    /**
     * Reset all controller key to default
     *
     * @param callback indicate reset key results: true/false
     */
    void pbsResetAllKeyToDefault(IBoolCallback callback);

    /**
     * Management on setApp
     *
     * @param controlEnum : enable/disable application.
     * @param packageName  : package name
     * @param call : indicate managed results
     */
    void pbsControlAPPManger(PBS_PackageControlEnum controlEnum, String packageName, int flag, IIntCallback call);


    /**
     * auto shutdown Tob.
     *
     * @param switchEnum             "TRUE" "FALSE"
     * @param flag  flag
     */
    void pbsControlSetPowerOffWithUSBCable(PBS_SwitchEnum switchEnum, int flag);

    /**
     * Set Wifi Connection
     *
     * @param SSID     String
     * @param PWD      String
     * @param Security the security type of wifi
     * @param callback indicate set results: true/false
     */
    void pbsControlSetAutoConnectWIFI(String SSID, String PWD, int Security, IBoolCallback callback);


    /**
     * Remove Wifi Connection config
     *
     * @param callback indicate results: true/false
     */
    void pbsControlClearAutoConnectWIFI(IBoolCallback callback);


    /**
     * Sets power on/off logo.
     *
     * @param logoEnum
     *               SET_POWER_ON_ENABLED/SET_POWER_ON_VALUE/ SET_POWER_OFF_ENABLED/SET_POWER_OFF_LOGO
     * @param logoPath           the destination logo path
     * @param flag      flag
     * @param callback           indicate setting results: true/false
     */
    void pbsPropertySetPowerOnOffLogo(PBS_PowerOnOffLogoEnum logoEnum, String logoPath, int flag, IBoolCallback callback);


    /**
     * Set the action of single/double click the Home key.
     *
     * @param eventEnum : SINGLE_CLICK_HOME
     *                 DOUBLE_CLICK_HOME
     * @param functionEnum : APP_LAUNCHER
     *                 FACTORY
     *                 USER_LAUNCHER
     *                 SETTINGS
     * @param callback : indicate property setting results: true/false
     */
    void pbsPropertySetHomeKey(PBS_HomeEventEnum eventEnum, PBS_HomeFunctionEnum functionEnum, IBoolCallback callback);

    /**
     * Set all the action of single/double/long click the Home key.
     *
     * @param eventEnum    单击双击长按
     * @param functionEnum  默认/工厂/用户
     * @param flag      flag
     * @param packageName        package name
     * @param className          class name
     * @param callback           indicate setting results: true/false
     */
    void pbsPropertySetHomeKeyAll(PBS_HomeEventEnum eventEnum, PBS_HomeFunctionEnum functionEnum, int flag, String packageName, String className, IBoolCallback callback);


    /**
     * Turn the short/long press power button off.
     *
     * @param longPressedEnabled  true执行默认事件 false执行其他事件
     * @param shortPressedEnabled true执行默认事件 false执行其他事件
     * @param callback  indicate configure results
     */
    void pbsPropertyDisablePowerKey(boolean longPressedEnabled, boolean shortPressedEnabled, IIntCallback callback);


    /**
     * Remove the action of single/double/long click the Home key.
     *
     * @param eventEnum 单击双击长按
     */
    void pbsRemoveControllerHomeKey(PBS_HomeEventEnum eventEnum);

    /**
     * Enable the enter key.
     */
    void pbsEnableEnterKey();

    /**
     * Disable the enter key.
     */
    void pbsDisableEnterKey();

    /**
     * Enable the volume key.
     */
    void pbsEnableVolumeKey();

    /**
     * Disable the volume key.
     */
    void pbsDisableVolumeKey();

    /**
     * Enable the back key.
     */
    void pbsEnableBackKey();

    /**
     * Disable the back key.
     */
    void pbsDisableBackKey();


    /**
     * Set delay time to lock screen.
     *
     * @param timeEnum  delay time
     * @param callback        indicate configure results
     */
    void pbsPropertySetScreenOffDelay(PBS_ScreenOffDelayTimeEnum timeEnum, IIntCallback callback);


    /**
     * Set delay time to lock device.
     *
     * @param timeEnum delay time
     */
    void pbsPropertySetSleepDelay(PBS_SleepDelayTimeEnum timeEnum);

    /**
     * Global switch setting for some functions.
     *
     * @param systemFunction function name
     *                                 SYSTEM_SPEED_MODE
     *                                 SYSTEM_USB_DEBUG
     *                                 SYSTEM_SDCARD_ACCESS
     *                                 STAY_ON_WHILE_PLUGGED_IN
     *                                 FRONTLIGHT_CHECKBOX
     * @param switchEnum          function status
     * @param flag                    flag
     */
    void pbsSwitchSystemFunction(PBS_SystemFunctionSwitchEnum systemFunction, PBS_SwitchEnum switchEnum, int flag);

    /**
     * Set the USB configuration mode.
     *
     * @param configurationModeEnum USB configuration mode
     * @param flag                  flag
     */
    void pbsSwitchSetUsbConfigurationOption(PBS_USBConfigModeEnum configurationModeEnum, int flag);


    /**
     * Set the application to the home application.
     *
     * @param packageName package name
     * @param className activity name
     * @param flag     flag
     */
    void pbsAppSetAPPAsHome(String packageName, String className, int flag);

    /**
     * Create a player.
     */
    void pbsPlayerOpenPlayer(String videoPath);


    /**
     * Player's playing mode is set to [looping mode] and other modes.
     *
     * @param playMode mode
     */
    void pbsPlayerSetPlayerMode(PBS_VideoPlayMode playMode);


    /**
     * Prepare playing video.
     *
     * @param videoPath video path
     */
    void pbsPlayerPrepare(String videoPath);


    /**
     * START PLAY VIDEO BY videoPath
     *
     * @param videoPath video path
     */
    void pbsPlayerStart(String videoPath);

    /**
     * Pause on Video Play.
     *
     * @param videoPath video path
     */
    void pbsPlayerPause(String videoPath);

    /**
     * Continue to play video.
     *
     * @param videoPath video path
     */
    void pbsPlayerContinuePlay(String videoPath);


    /**
     * Stop Video Play and reset play mode.
     * STOP PLAY VIDEO BY videoPath
     *
     * @param videoPath video path
     */
    void pbsPlayerStopPlayer(String videoPath);

    /**
     * Get Playing Video Duration.
     *
     * @param videoPath video path
     * @param callback  indicate play results
     */
    void pbsPlayerGetDuration(String videoPath, ILongCallback callback);

    /**
     * Get Playing Video Current Progress.
     *
     * @param videoPath video path
     * @param callback  indicate play results
     */
    void pbsPlayerGetCurProgress(String videoPath, ILongCallback callback);

    /**
     * Set Single Video Loop.
     *
     * @param switchEnum loop switch
     */
    void pbsPlayerSetSingleVideoLoop(PBS_SwitchEnum switchEnum);

    /**
     * Set Multi-Video Loop.
     *
     * @param switchEnum  loop switch
     */
    void pbsPlayerSetMultiVideoLoop(PBS_SwitchEnum switchEnum);

    /**
     * Set Play List.
     *
     * @param list     play list
     * @param callback indicate play results
     */
    void pbsPlayerSetMultiVideoList(String list, IIntCallback callback);

    /**
     * Set whether last video equal first video.
     *
     * @param equal whether last video equals first video
     */
    void pbsPlayerSetMultiVideoJump(boolean equal);

    /**
     * Jump play progress.
     * SEEKVIDEO BY  milliSeconds
     * SeekPlayVideo By Progress Time.( 视频拖动进度)
     *
     * @param milliSeconds
     */
    void pbsPlayerSeekVideo( long  milliSeconds);

    /**
     * Get Current Playing State.
     *
     * @param callback indicate current play state
     */
    void pbsPlayerGetCurPlayState(IIntCallback callback);

    /**
     * Set UI to be always visible or gone.
     *
     * @param switchEnum always visible: TRUE.
     */
    void pbsPlayerSetControlUI(PBS_SwitchEnum switchEnum);

    /**
     * Takes only an on/off switch, with no video path, like pbsPlayerSetControlUI and the loop
     * setters. It returns nothing and has no callback, so the caller gets no confirmation that the
     * setting took effect.
     */
    void pbsPlayerPlayCompleteFinishLauncher(PBS_SwitchEnum switchEnum);

    /**
     * The only player method with no path, switch, time or callback. It takes no arguments and
     * returns nothing, so its outcome cannot be observed through this interface.
     */
    void pbsPlayerDeviceRecenter();

    /**
     * Set package name as home.
     *
     * @param onoff         onoff
     * @param packageName package name
     */
    void pbsAppSetAPPAsHomeTwo(PBS_SwitchEnum onoff, String packageName);

    /**
     * Freeze foreground application.
     *
     * @param freeze true to freeze
     */
    void pbsFreezeScreen(boolean freeze);

    /**
     * close background applications by pid or packageName.
     *
     * @param pids         process ids
     * @param packageNames package names
     * @param flag           flag
     */
    void pbsKillAppsByPidOrPackageName(int[] pids, String[] packageNames, int flag);

    /**
     * Close background applications according to white list
     *
     * @param whiteList packages to keep
     * @param flag       flag
     */
    void pbsKillBackgroundAppsWithWhiteList(String[] whiteList, int flag);

    /**
     * Open Miracast device.
     */
    void pbsOpenMiracast();

    /**
     * Query if Miracast device is open.
     *
     * @return isOpen
     */
    boolean pbsIsMiracastOn();

    /**
     * Close Miracast device.
     */
    void pbsCloseMiracast();

    /**
     * Start searching for Miracast devices
     */
    void pbsStartScan();

    /**
     * Stop searching for Miracast devices
     */
    void pbsStopScan();

    /**
     * Set WDModels Callback,Query Miracast device information.
     *
     * @param callback wdModelsCallback
     */
    void pbsSetWDModelsCallback(IWDModelsCallback callback);

    /**
     * Set WDJson Callback,connect to Miracast device and return information.
     *
     * @param callback wdJsonCallback
     */
    void pbsSetWDJsonCallback(IWDJsonCallback callback);

    /**
     * Connect to the remote Miracast Device.
     *
     * @param model WifiDisplayModel
     */
    void pbsConnectWifiDisplay(PBS_WifiDisplayModel model);

    /**
     * disconnect current Miracast display
     */
    void pbsDisConnectWifiDisplay();

    /**
     * Forget current Miracast display.
     *
     * @param address device address
     */
    void pbsForgetWifiDisplay(String address);

    /**
     * Rename miracast device.
     *
     * @param address device address
     * @param newName new device name
     */
    void pbsRenameWifiDisplay(String address, String newName);

    /**
     * Update miracast device list
     */
    void pbsUpdateWifiDisplays();

    /**
     * Get Miracast device object
     *
     * @return model
     */
    PBS_WifiDisplayModel pbsGetConnectedWD();

    /**
     * switch large space Scene
     *
     * @param callback       callback
     * @param enter enter or leave the large space
     * @param flag  flag
     */
    void pbsSwitchLargeSpaceScene(IBoolCallback callback, boolean enter, int flag);

    /**
     * get Switch LargeSpace Status
     *
     * @param callback       callback
     * @param flag flag
     */
    void pbsGetSwitchLargeSpaceStatus(IStringCallback callback, int flag);

    /**
     * Save appointed maps
     *
     * @param flag flag
     * @return boolean
     */
    boolean pbsSaveLargeSpaceMaps(int flag);

    /**
     * Export large space storage data
     *
     * @param callback callback
     * @param flag     flag
     */
    void pbsExportMaps(IBoolCallback callback, int flag);

    /**
     * Import large space storage data
     *
     * @param callback callback
     * @param flag     flag
     */
    void pbsImportMaps(IBoolCallback callback, int flag);

    /**
     * Get CPU usage
     *
     * @return float[]
     */
    float[] pbsGetCpuUsages();

    /**
     * Get the device's temperatures
     *
     * @param type type
     */
    float[] pbsGetDeviceTemperatures(int type, int source);

    /**
     * Capture screen
     */
    void pbsCapture();

    /**
     * System recording
     */
    void pbsRecord();

    /**
     * Set Wifi Connection with ErrorCodeCallback
     *
     * @param ssid   wifi name
     * @param psw      psw
     * @param flag     flag
     * @param callback callback
     */
    void pbsControlSetAutoConnectWIFIWithErrorCodeCallback(String ssid, String psw, int flag, IIntCallback callback);

    /**
     * Third party App keeps alive
     *
     * @param packageName packageName
     * @param isOpen      keep alive or not
     * @param flag        flag
     */
    void pbsAppKeepAlive(String packageName, boolean isOpen, int flag);

    /**
     * Set timing startup
     *
     * @param year   year
     * @param month  month
     * @param day    day
     * @param hour   hour
     * @param minute minute
     * @param open true: set timing startup ; false: close timing startup
     */
    void pbsTimingStartup(int year, int month, int day, int hour, int minute, boolean open);

    /**
     * Set timing shutdown
     *
     * @param year   year
     * @param month  month
     * @param day    day
     * @param hour   hour
     * @param minute minute
     * @param open true: set timing shutdown ; false: close timing shutdown
     */
    void pbsTimingShutdown(int year, int month, int day, int hour, int minute, boolean open);

    /**
     * Enter VR settings item.
     *
     * @param vrSettingsEnum settings item
     * @param flag     flag
     */
    void pbsStartVrSettingsItem(PBS_StartVRSettingsEnum vrSettingsEnum, boolean hideOtherItem, int flag);


    /**
     * Switch the volume keys to home and enter.
     *
     * @param switchEnum on or off
     * @param flag  flag
     */
    void pbsSwitchVolumeToHomeAndEnter(PBS_SwitchEnum switchEnum, int flag);


    /**
     * Is globle intercept Volume key
     *
     * @return status
     */
    int pbsIsVolumeChangeToHomeAndEnter();

    /**
     * Seting Controller's Button Key State
     *
     * @param controllerKeyEnum  controller key value
     * @param state    onoff
     * @param flag     flag
     */
    int pbsSetControllerKeyState(PBS_ControllerKeyEnum controllerKeyEnum, PBS_SwitchEnum state, int flag);


    /**
     * Install OTA package
     *
     * @param path path
     * @return result code
     */
    int pbsInstallOTAPackage(String path, int flag);

    /**
     * StartRecordScreen By Surface
     *
     * @param surface surface
     */
    void pbsStartRecordScreenBySurface(Surface surface, int width, int height, int flag);

    /**
     * StopRecordScreen By Surface
     *
     * @param flag flag
     */
    void pbsStopRecordScreenBySurface(int flag);

    /**
     * StartRecordAudio
     *
     * @param audioFormat       Android AudioFormat
     * @param callback receives the recorded bytes
     * @param flag     flag
     */
    void pbsStartRecordAudio(AudioFormat audioFormat, IBytesCallback callback, int flag);

    /**
     * StopRecordAudio
     *
     * @param flag flag
     */
    void pbsStopRecordAudio(int flag);


    /**
     * Remove address bonded BLE device
     *
     * @param device Android BluetoothDevice
     * @param flag   flag
     */
    void pbsRemoveBondBLEDevice(BluetoothDevice device, int flag);


    /**
     * Set BLE device connect to status
     *
     * @param flag       flag
     * @param btDevice   Android BluetoothDevice
     * @param confirm Devices PIN
     */
    void pbsBTDeviceSetPairingConfirmation(BluetoothDevice btDevice, boolean confirm, int flag);

    /**
     * Get the usable status of a function module of the global switch setting
     *
     * @param systemFunction function name(Ex. SYSTEM_SPEED_MODE...)
     * @param callback               receives the function status
     * @param flag                     flag
     */
    void pbsGetSwitchSystemFunctionStatus(PBS_SystemFunctionSwitchEnum systemFunction, IIntCallback callback, int flag);


    /**
     * Get USB mode.
     *
     * @return string.
     */
    String pbsSwitchGetUsbConfigurationOption(int flag);

    /**
     * get current Launcher
     *
     * @return string.
     */
    String pbsGetCurrentLauncher(int flag);

    /**
     * Get setting delay time to lock screen.
     *
     * @return delay time
     * @param flag flag
     */
    int pbsPropertyGetScreenOffDelay(int flag);
    /**
     * get delay time to lock device.
     *
     * @return sleep delay time
     */
    int pbsPropertyGetSleepDelay(int flag);


    /**
     * Get WiFi connection info
     *
     * @return autoWiFi
     */
    String pbsGetAutoConnectWiFiConfig(int flag);

    /**
     * get auto miracast configuration info
     *
     * @return getAutoMiracastConfig
     */
    String pbsGetAutoMiracastConfig(int flag);

    /**
     * get timing startup status.
     *
     * @return timingStartupStatus
     */
    String pbsGetTimingStartupStatus(int flag);


    /**
     * get timing shutdown status.
     *
     * @return timingShutdownStatus
     */
    String pbsGetTimingShutdownStatus(int flag);


    /**
     * Get the power button status
     *
     * @return powerKeyStatus
     */
    String pbsPropertyGetPowerKeyStatus(int flag);

    /**
     * Get Enter key permission status
     *
     * @return EnterKeyStatus
     */
    int pbsGetEnterKeyStatus(int flag);

    /**
     * get Volume key configuration status.
     *
     * @return VolumeKeyStatus
     */
    int pbsGetVolumeKeyStatus(int flag);

    /**
     * Get the back button configuration status
     *
     * @return backKeyStatus
     */
    int pbsGetBackKeyStatus(int flag);

    /**
     * Get the home key status
     *
     * @return homeKeyStatus
     */
    String pbsPropertyGetHomKeyStatus(PBS_HomeEventEnum homeEventEnum, int flag);


    /**
     * get Controller's Button Key State
     *
     * @param controllerKeyEnum controller key value
     * @return State
     */
    int pbsGetControllerKeyState(PBS_ControllerKeyEnum controllerKeyEnum, int flag);


    /**
     * get auto shutdown configuration info.
     *
     * @return AutoShutdownConfig.
     */
    int pbsControlGetPowerOffWithUSBCable(int flag);

    /**
     * init picoCast
     *
     * @param callback callback
     * @param flag     flag
     */
    int pbsPicoCastInit(IIntCallback callback, int flag);

    /**
     * set picoCast's pin code display
     *
     * @param isShow isShow
     * @param flag   flag
     */
    int pbsPicoCastSetShowAuthorization(int isShow, int flag);

    /**
     * get picoCast's pin code display
     *
     * @param flag flag
     */
    int pbsPicoCastGetShowAuthorization(int flag);

    /**
     * get different types of urls
     *
     * @param urlType urlType
     * @param flag    flag
     * @return url
     */
    String pbsPicoCastGetUrl(PBS_PICOCastUrlTypeEnum urlType, int flag);

    /**
     * disconnect all devices in picoCast
     *
     * @param flag flag
     */
    int pbsPicoCastStopCast(int flag);

    /**
     * set up an option
     *
     * @param option option
     * @param value value
     * @param flag flag
     */
    int pbsPicoCastSetOption(PBS_PICOCastOptionOrStatusEnum option, PBS_PICOCastOptionValueEnum  value, int flag);

    /**
     * get option or status value
     *
     * @param option option
     * @param flag flag
     */
    int pbsPicoCastGetOptionOrStatus(PBS_PICOCastOptionOrStatusEnum option, int flag);

    /**
     * set pair time
     *
     * @param time time
     * @param flag flag
     * @param call This callback Integer value is the error code
     */
    void pbsSetControllerPairTime(PBS_ControllerPairTimeEnum time, IIntCallback call, int flag);

    /**
     * get controller pair time
     *
     * @param callback callback
     * @param flag flag
     */
    void pbsGetControllerPairTime(IGetControllerPairTimeCallback callback, int flag);

    /**
     * set system language
     *
     * @param language language
     * @param flag        flag
     */
    int pbsSetSystemLanguage(String language, int flag);

    /**
     * get system language
     *
     * @param flag flag
     */
    String pbsGetSystemLanguage(int flag);

    /**
     * configure wifi
     *
     * @param SSID     SSID
     * @param password password
     * @param flag     flag
     */
    int pbsConfigWifi(String SSID, String password, int flag);

    /**
     * get configured wifi
     *
     * @param flag flag
     */
    String[] pbsGetConfiguredWifi(int flag);


    /**
     * set system country code
     *
     * @param countryCode countryCode
     * @param callback    callback
     * @param flag        flag
     */
    int pbsSetSystemCountryCode(String countryCode, IIntCallback callback, int flag);

    /**
     * get system country code
     *
     * @param flag flag
     */
    String pbsGetSystemCountryCode(int flag);

    /**
     * set Skip Init Setting Page value
     *
     * @param skipFlag skipFlag
     * @param flag flag
     */
    int pbsSetSkipInitSettingPage(int skipFlag, int flag);

    /**
     * get Skip Init Setting Page value
     */
    int pbsGetSkipInitSettingPage(int flag);

    /**
     * get init setting complete or not
     */
    int pbsIsInitSettingComplete(int flag);

    /**
     * start an Activity
     */
    int pbsStartActivity(String packageName, String className, String action, String data, String[] categories, int[] flags, int flag);
}
