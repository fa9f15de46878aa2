package com.prilevik.tobservice.interfaces;

import android.bluetooth.BluetoothDevice;
import android.media.AudioFormat;
import android.os.Bundle;
import android.os.CpuUsageInfo;
import android.view.Surface;

import com.prilevik.tobservice.enums.PBS_ControllerKeyEnum;
import com.prilevik.tobservice.enums.PBS_ControllerPairTimeEnum;
import com.prilevik.tobservice.enums.PBS_CustomizeSettingsTabEnum;
import com.prilevik.tobservice.enums.PBS_DeviceControlEnum;
import com.prilevik.tobservice.enums.PBS_HomeEventEnum;
import com.prilevik.tobservice.enums.PBS_HomeFunctionEnum;
import com.prilevik.tobservice.enums.PBS_PICOCastOptionOrStatusEnum;
import com.prilevik.tobservice.enums.PBS_PICOCastOptionValueEnum;
import com.prilevik.tobservice.enums.PBS_PICOCastUrlTypeEnum;
import com.prilevik.tobservice.enums.PBS_PackageControlEnum;
import com.prilevik.tobservice.enums.PBS_PowerOnOffLogoEnum;
import com.prilevik.tobservice.enums.PBS_ScreenOffDelayTimeEnum;
import com.prilevik.tobservice.enums.PBS_ScreencastAudioOutputEnum;
import com.prilevik.tobservice.enums.PBS_SleepDelayTimeEnum;
import com.prilevik.tobservice.enums.PBS_StartVRSettingsEnum;
import com.prilevik.tobservice.enums.PBS_SwitchEnum;
import com.prilevik.tobservice.enums.PBS_SystemFunctionSwitchEnum;
import com.prilevik.tobservice.enums.PBS_SystemInfoEnum;
import com.prilevik.tobservice.enums.PBS_USBConfigModeEnum;
import com.prilevik.tobservice.enums.PBS_VideoPlayMode;
import com.prilevik.tobservice.enums.PBS_WifiDisplayModel;

/**
 * This class is use to do production behavior service.<br>
 * include get or set system information,
 * keep key function,controller control ,power on/off logo
 * and so on
 */
public interface IPBS
{
	/**
	 * get device information
	 * @param info is type by {@link PBS_SystemInfoEnum}
	 * @param delayMS delay before getting the result
	 * @return the information selected by info
	 */
	public String pbsStateGetDeviceInfo(PBS_SystemInfoEnum info, int delayMS);

	/**
	 * turn the screen on
	 */
	public void pbsScreenOn();

	/**
	 * turn the screen off
	 */
	public void pbsScreenOff();

	/**
	 * acquire the wake lock
	 */
	public void pbsAcquireWakeLock();

	/**
	 * release the wake lock
	 */
	public void pbsReleaseWakeLock();

	/**
	 * write config data to a file
	 * @param path aim to file
	 * @param dataJson data to write
	 * @param callback see whether complete
	 */
	@Deprecated
	public void pbsWriteConfigFileToDataLocal(String path, String dataJson, IBoolCallback callback);

	/**
	 * reset controller key to default configuration
	 * @param callback see whether complete
	 */
	public void pbsResetAllKeyToDefault(IBoolCallback callback);

	/**
	 * set device action by {@link PBS_DeviceControlEnum}
	 * @param enumAction the device action
	 * @param cb callback to know whether complete
	 */
	public void pbsControlSetDeviceAction(PBS_DeviceControlEnum enumAction, IIntCallback cb);

	/**
	 * control APP by packageName
	 * @param state control type by {@link PBS_PackageControlEnum}
	 * @param packageName the app's packageName
	 * @param flags null
	 * @param cb callback to know whether complete
	 */
	public void pbsControlAPPManger(PBS_PackageControlEnum state, String packageName, int flags, IIntCallback cb);

	/**
	 * turn on or turn off power by usb line
	 * @param close PBS_SwitchEnum.ON means turn off power when usb line plug out
	 * @param flags null
	 * @see com.prilevik.tobservice.enums.PBS_SwitchEnum#ON
	 */
	public void pbsControlSetPowerOffWithUSBCable(PBS_SwitchEnum close, int flags);

	/**
	 * connect wifi quietly
	 * @param ssid wifi ssid
	 * @param pw wifi password
	 * @param security support type e.g. wpa/wpa2..etc
	 * @param cb callback to know whether complete
	 */
	public void pbsControlSetAutoConnectWIFI(String ssid, String pw, int security, IBoolCallback cb);

	/**
	 * connect wifi quietly, the callback gets an error code
	 * @param ssid wifi ssid
	 * @param pw wifi password
	 * @param security support type e.g. wpa/wpa2..etc
	 * @param cb callback to get the error code
	 */
	public void pbsControlSetAutoConnectWIFIWithErrorCodeCallback(String ssid, String pw, int security, IIntCallback cb);

	/**
	 * clear AutoConnectWIFI config which set before
	 * @param cb callback to know whether complete
	 */
	public void pbsControlClearAutoConnectWIFI(IBoolCallback cb);

	/**
	 * set power on/off logo path
	 * @param type the logo usage type by {@link PBS_PowerOnOffLogoEnum}
	 * @param cover_path path of the logo
	 * @param flags null
	 * @param cb callback to know whether complete
	 */
	public void pbsPropertySetPowerOnOffLogo(PBS_PowerOnOffLogoEnum type, String cover_path, int flags, IBoolCallback cb);

	/**
	 * set Home key action,
	 * see also {@link #pbsPropertySetHomeKeyAll(PBS_HomeEventEnum, PBS_HomeFunctionEnum, int, String, String, IBoolCallback)}
	 * @param event which event need to set by {@link PBS_HomeEventEnum}<br>
	 * e.g. PBS_HOME_EVENT_SINGLE_CLICK  set single click function<br>
	 * PBS_HOME_EVENT_LONG_PRESS  set long press function
	 * @param func and what function by {@link PBS_HomeFunctionEnum}
	 * @param cb callback to know whether complete
	 */
	public void pbsPropertySetHomeKey(PBS_HomeEventEnum event, PBS_HomeFunctionEnum func, IBoolCallback cb);


	/**
	 * set Home key action
	 * @param event {@link PBS_HomeEventEnum} e.g. PBS_HOME_EVENT_LONG_PRESS
	 * @param func {@link PBS_HomeFunctionEnum} e.g. PBS_HOME_FUNCTION_NO_ACTION
	 * @param delayMS delay time
	 * @param value function value
	 * @param pkg packageName used by the function
	 * @param cb callback to know whether complete
	 * @see #pbsPropertyGetHomKeyStatus(PBS_HomeEventEnum, int)
	 */
	public void pbsPropertySetHomeKeyAll(PBS_HomeEventEnum event, PBS_HomeFunctionEnum func, int delayMS, String value, String pkg, IBoolCallback cb);

	/**
	 * remove the controller home key event
	 * @param event see{@link PBS_HomeEventEnum}
	 */
	public void pbsRemoveControllerHomeKey(PBS_HomeEventEnum event);


	/**
	 * disable power key
	 * @param isTotal see whether disable power key single press function totality
	 * @param exceptScreenOff true means can use screen off function
	 * @param delayMS delay time
	 * @param cb callback to know whether complete
	 */
	public void pbsPropertyDisablePowerKey(boolean isTotal, boolean exceptScreenOff, int delayMS, IIntCallback cb);

	/**
	 * enable controller enter key
	 */
	public void pbsEnableEnterKey();

	/**
	 * disable controller enter key
	 */
	public void pbsDisableEnterKey();
	/**
	 * enable controller volume keys
	 */
	public void pbsEnableVolumeKey();
	/**
	 * disable controller volume keys
	 */
	public void pbsDisableVolumeKey();
	/**
	 * enable controller back key
	 */
	public void pbsEnableBackKey();
	/**
	 * disable controller back key
	 */
	public void pbsDisableBackKey();


	/**
	 * set screen off time
	 * @param time type by {@link PBS_ScreenOffDelayTimeEnum}
	 * @param cb callback to know whether complete
	 */
	public void pbsPropertySetScreenOffDelay(PBS_ScreenOffDelayTimeEnum time, IIntCallback cb);

	/**
	 * set sleep delay time
	 * @param time see{@link PBS_SleepDelayTimeEnum}
	 */
	public void pbsPropertySetSleepDelay(PBS_SleepDelayTimeEnum time);

	/**
	 * set custom function,see {@link PBS_SystemFunctionSwitchEnum}
	 * @param func see {@link PBS_SystemFunctionSwitchEnum}
	 * @param state  {@link PBS_SwitchEnum}
	 * @param delayMS delay time
	 */
	public void pbsSwitchSystemFunction(PBS_SystemFunctionSwitchEnum func, PBS_SwitchEnum state, int delayMS);

	/**
	 * set USB configuration mode
	 * @param mode {@link PBS_USBConfigModeEnum}
	 * @param delayMS delay time
	 */
	public void pbsSwitchSetUsbConfigurationOption(PBS_USBConfigModeEnum mode, int delayMS);

	/**
	 * set APP as home App
	 * @param packageName the home App's packageName
	 * @param className which is launcher Class for the home App
	 * @param flags null
	 */
	public void pbsAppSetAPPAsHome(String packageName, String className, int flags);


	/**
	 * use system setting to open player
	 * @param path which video to play
	 */
	public void pbsPlayerOpenPlayer(String path);

	/**
	 * set player mode
	 * @param mode type by {@link PBS_VideoPlayMode}
	 */
	public void pbsPlayerSetPlayerMode(PBS_VideoPlayMode mode);

	/**
	 * prepare the player to play
	 * @param path which video to play
	 */
	public void pbsPlayerPrepare(String path);

	/**
	 * start video play
	 * @param path really path to play
	 */
	public void pbsPlayerStart(String path);

	/**
	 * pause video play
	 * @param path really path to pause
	 */
	public void pbsPlayerPause(String path);

	/**
	 * continue video play
	 * @param path really path to continue
	 */
	public void pbsPlayerContinuePlay(String path);

	/**
	 * stop video play
	 * @param path really path to stop
	 */
	public void pbsPlayerStopPlayer(String path);

	/**
	 * get current video play duration time
	 * @param path really path
	 * @param cb callback to know their value
	 */
	public void pbsPlayerGetDuration(String path, ILongCallback cb);

	/**
	 * get current video play progress
	 * @param path really path
	 * @param cb callback to know their value
	 */
	public void pbsPlayerGetCurProgress(String path, ILongCallback cb);

	/**
	 * set video play loop
	 * @param state player loop or not
	 */
	public void pbsPlayerSetSingleVideoLoop(PBS_SwitchEnum state);


	/**
	 * set multi video play loop
	 * @param state player multi video list loop or not
	 */
	public void pbsPlayerSetMultiVideoLoop(PBS_SwitchEnum state);

	/**
	 * set multi video player list
	 * {
	 * 		"folder":"/mnt/sdcard",
	 *		"default": "/mnt/sdcard/video.mp4"
	 * }
	 * @param jsonParams json String
	 * @param cb callback to know whether complete
	 */
	public void pbsPlayerSetMultiVideoList(String jsonParams, IIntCallback cb);


	/**
	 * set multi video jump
	 * @param nextVideo jump flag
	 */
	public void pbsPlayerSetMultiVideoJump(boolean nextVideo);
	/**
	 * Takes a long, the same type that pbsPlayerGetDuration and pbsPlayerGetCurProgress report
	 * through ILongCallback.
	 */
	public void pbsPlayerSeekVideo(long time);
	/**
	 * get currently playing video status
	 * @param callback get the result
	 */
	public void pbsPlayerGetCurPlayState(IIntCallback callback);

	/**
	 * set player control UI
	 * @param state on or off
	 */
	public void pbsPlayerSetControlUI(PBS_SwitchEnum state);

	/**
	 * set player sensor report mode
	 * @param state on or off
	 */
	public void pbsPlayerSetSensorReportMode(PBS_SwitchEnum state);

	/**
	 * get the reported sensor data,
	 * see {@link #pbsPlayerSetSensorReportMode(PBS_SwitchEnum)}
	 * @param cb callback to get value
	 */
	public void pbsPlayerReportSensorData(ISensorCallback cb);
	/**
	 * set player finish after play completing
	 * @param state on or off
	 */
	public void pbsPlayerPlayCompleteFinishLauncher(PBS_SwitchEnum state);
	/**
	 * Takes no arguments and returns nothing, so any outcome is not visible to the caller here.
	 */
	public void pbsPlayerDeviceRecenter();

	/**
	 * set APP as home App
	 * @param packageName which App
	 */
	public void pbsAppSetAPPAsHomeTwo(PBS_SwitchEnum state,String packageName);
	/**
	 * A single boolean selects the frozen or unfrozen state, so one method covers both directions.
	 */
	public void pbsFreezeScreen(boolean isFrozen);


	/**
	 * Request to kill processes by pid or packageName
	 * @param pid target pids to kill
	 * @param packageName the app packageNames to kill
	 * @param flags flags
	 */
	public void pbsKillAppsByPidOrPackageName(int[] pid, String[] packageName, int flags);

	/**
	 * kill background applications except the white list
	 * @param backgroundWhiteList white list,applications not killed
	 * @param flags null
	 */
	public void pbsKillBackgroundAppsWithWhiteList(String[] backgroundWhiteList, int flags);

	/**
	 * open system Miracast
	 */
	public void pbsOpenMiracast();

	/**
	 * query whether system Miracast is On
	 * @return true means On
	 */
	public boolean pbsIsMiracastOn();

	/**
	 * close system Miracast
	 */
	public void pbsCloseMiracast();
	/**
	 * Paired with pbsStopScan. Neither takes a callback, so results come only through the
	 * callbacks registered with pbsSetWDModelsCallback or pbsSetWDJsonCallback.
	 */
	public void pbsStartScan();
	public void pbsStopScan();


	/**
	 * Registers a callback of type IWDModelsCallback. It is separate from the JSON-form callback
	 * below.
	 */
	public void pbsSetWDModelsCallback(IWDModelsCallback callback);

	/**
	 * Registers a callback of type IWDJsonCallback. It is independent of pbsSetWDModelsCallback.
	 */
	public void pbsSetWDJsonCallback(IWDJsonCallback callback);


	/**
	 * Takes the same PBS_WifiDisplayModel type that pbsGetConnectedWD returns.
	 */
	public void pbsConnectWifiDisplay(PBS_WifiDisplayModel model);
	/**
	 * Takes no argument, unlike pbsConnectWifiDisplay, so it does not name which display to drop.
	 */
	public void pbsDisConnectWifiDisplay();

	/**
	 * Identifies the entry by its deviceAddress string, the same key pbsRenameWifiDisplay uses.
	 */
	public void pbsForgetWifiDisplay(String deviceAddress);
	/**
	 * alias is the new name for the entry matched by deviceAddress.
	 */
	public void pbsRenameWifiDisplay(String deviceAddress, String alias);
	public void pbsUpdateWifiDisplays();

	/**
	 * Returns a PBS_WifiDisplayModel, the type pbsConnectWifiDisplay accepts.
	 */
	public PBS_WifiDisplayModel pbsGetConnectedWD();


	/**
	 * enable/disable largeSpace
	 * @param callback ready,{@link IBoolCallback}
	 * @param isOpen enable/disable
	 * @param wait wait time
	 */
	public void pbsSwitchLargeSpaceScene(IBoolCallback callback, boolean isOpen, int wait);

	/**
	 * get largeSpace state
	 */
	public void pbsGetSwitchLargeSpaceStatus(IStringCallback callback, int wait);

	/**
	 * request to save 'largeSpace' maps
	 * @param syncOrAsync sync or async mode
	 * @return whether the request succeeded
	 */
	public boolean pbsSaveLargeSpaceMaps(int syncOrAsync);

	/*
	 * export maps
	 */
	public void pbsExportMaps(IBoolCallback callback, int wait);

	/*
	 * import maps
	 */
	public void pbsImportMaps(IBoolCallback callback, int wait);

	/**
	 * to get the current CPU usage
	 * @return {@link android.os.CpuUsageInfo}
	 */
	public CpuUsageInfo[] pbsGetCpuUsages();

	/**
	 * to get device temperatures
	 * @param type
	 * @param wait
	 * @return
	 */
	public float[] pbsGetDeviceTemperatures(int type, int wait);
	/**
	 * Takes no arguments, unlike pbsStartRecordScreenBySurface, which needs a surface, a size and
	 * a mode.
	 */
	public void pbsCapture( );
	public  void pbsRecord( );

	/**
	 * specify whether the app is kept alive
	 * @param packageName specify the package name of the apk
	 * @param isOpen keep alive or not
	 * @param level
	 */
	public void pbsAppKeepAlive(String packageName, boolean isOpen, int level);

	/**
	 * timing startup
	 * @param year year
	 * @param month month
	 * @param day day
	 * @param hour hour
	 * @param minute minute
	 * @param open switch
	 */
	public void pbsTimingStartup(int year, int month, int day, int hour, int minute, boolean open);

	/**
	 * timing shutdown
	 * @param year year
	 * @param month month
	 * @param day day
	 * @param hour hour
	 * @param minute minute
	 * @param open switch
	 */
	public void pbsTimingShutdown(int year, int month, int day, int hour, int minute, boolean open);
	/**
	 *  start a VR settings item
	 *  @param vrSettingsEnum the settings item
	 *  @param hideOtherItem
	 *  @param ext
	 */
	public void pbsStartVrSettingsItem(PBS_StartVRSettingsEnum vrSettingsEnum, boolean hideOtherItem, int ext);
	/**
	 * switch volume keys to home and enter
	 * @param state on or off
	 */
	public void pbsSwitchVolumeToHomeAndEnter(PBS_SwitchEnum state, int flag);

	/**
	 * whether volume keys are switched to home and enter
	 */
	public PBS_SwitchEnum pbsIsVolumeChangeToHomeAndEnter();

	/**
	 * set controller key state
	 */
	public int pbsSetControllerKeyState(PBS_ControllerKeyEnum key, PBS_SwitchEnum state, int ext);

	
	/**
	 * install an OTA package
	 * @param path The zipped upgrade package path
	 * @param mode
	 * @return result code
	 */
	public int pbsInstallOTAPackage(String path, int mode);


	/**
	 * This interface is used to start screen recording, record the desktop output to a surface
	 * @param surface surface to record to
	 * @param width
	 * @param height
	 * @param mode
	 */
	public void pbsStartRecordScreenBySurface(Surface surface, int width, int height, int mode);
	/**
	 * The interface is used to stop the recording
	 * @param mode
	 */
	public void pbsStopRecordScreenBySurface(int mode);
	/**
	 * record audio from MIC
	 * @param fmt audio format
	 * @param cb get audio buffer data
	 * @param flag
	 */
	public void pbsStartRecordAudio(AudioFormat fmt, IBytesCallback cb, int flag);
	/**
	 * stop record audio from MIC
	 * @param flag
	 */
	public void pbsStopRecordAudio(int flag);

	/**
	 * unbond a ble device
	 * @param target
	 * @param flags
	 */
	public void pbsRemoveBondBLEDevice(BluetoothDevice target, int flags);
	/**
	 * set the pairing confirmation of a bluetooth device
	 * @param device
	 * @param confirm
	 * @param flags
	 */
	public void pbsBTDeviceSetPairingConfirmation(BluetoothDevice device, boolean confirm, int flags);

	/**
	 * get the custom system function value
	 * @param systemFunction {@link PBS_SystemFunctionSwitchEnum}
	 */
	public void pbsGetSwitchSystemFunctionStatus(PBS_SystemFunctionSwitchEnum systemFunction, IIntCallback callback, int flags);
	/**
	 * get the UsbConfiguration Option
	 * @param delay
	 */
	public String pbsSwitchGetUsbConfigurationOption(int delay);
	/**
	 * get the Launcher's package name
	 * @param delay
	 */
	public String pbsGetCurrentLauncher(int delay);

	/**
	 * return: screen off time corresponding to PBS_ScreenOffDelayTimeEnum
	 */
	public PBS_ScreenOffDelayTimeEnum pbsPropertyGetScreenOffDelay(int flags);
	/**
	 * return: sleep time corresponding to PBS_SleepDelayTimeEnum
	 */
	public PBS_SleepDelayTimeEnum pbsPropertyGetSleepDelay(int flags);
	/**
	 * return: auto connect wifi information
	 */
	public String pbsGetAutoConnectWiFiConfig(int delay);
	/**
	 * return: auto miracast information
	 */
	public String pbsGetAutoMiracastConfig(int delay);
	/**
	 * return: Timing startup information
	 */
	public String pbsGetTimingStartupStatus(int delay);
	/**
	 * return: Timing shutdown information
	 */
	public String pbsGetTimingShutdownStatus(int delay);
	/**
	 * return: Power key status information
	 */
	public String pbsPropertyGetPowerKeyStatus(int delay);
	/**
	 * return: Enter key status
	 */
	public int pbsGetEnterKeyStatus(int delay);
	/**
	 * return: volume key status
	 */
	public int pbsGetVolumeKeyStatus(int delay);
	/**
	 * return: Back key status
	 */
	public int pbsGetBackKeyStatus(int delay);
	/**
	 * par: Home key event, Reference: PBS_HomeEventEnum
	 * return: Home key status information
	 */
	public String pbsPropertyGetHomKeyStatus(PBS_HomeEventEnum event, int delay);
	/**
	 * return: controller key state
	 */
	public int pbsGetControllerKeyState(PBS_ControllerKeyEnum key, int ext);

	/**
	 * return: whether power off with usb cable is set
	 * @param delay
	 * @return
	 */
	public PBS_SwitchEnum pbsControlGetPowerOffWithUSBCable(int delay);


	/**
	 * Initialization PICOCast
	 * @param listener
	 * @param requestId
	 * @return
	 */
	public int pbsPicoCastInit(IIntCallback listener, int requestId);

	/**
	 * Set whether to display the PICOCast authorization process
	 * @param enable
	 * @param requestId
	 * @return
	 */
	public int pbsPicoCastSetShowAuthorization(int enable, int requestId);

	/**
	 * Gets whether to display the authorization process
	 * @param requestId
	 * @return
	 */
	public int pbsPicoCastGetShowAuthorization(int requestId);

	/**
	 * Get PICOCast URL
	 * @param type
	 * @param requestId
	 * @return
	 */
	public String pbsPicoCastGetUrl(PBS_PICOCastUrlTypeEnum type, int requestId);

	/**
	 * stop PICOCast service
	 * @param requestId
	 * @return
	 */
	public int pbsPicoCastStopCast(int requestId);


	/**
	 * Set PICOCast playback parameters
	 * @param optionOrStatus Way To Set Playback Parameters
	 * @param optionOrStatusValue Way To Set Playback Parameter Values
	 * @param requestId
	 * @return
	 */
	public int pbsPicoCastSetOption(PBS_PICOCastOptionOrStatusEnum optionOrStatus,
			PBS_PICOCastOptionValueEnum optionOrStatusValue, int requestId);


	/**
	 * Gets PICOCast broadcast parameters
	 * @param optionOrStatus
	 * @param requestId
	 * @return
	 */
	public PBS_PICOCastOptionValueEnum pbsPicoCastGetOptionOrStatus(
			PBS_PICOCastOptionOrStatusEnum optionOrStatus, int requestId);

	/**
	 * Set the Controller pair time
	 * @param time
	 * @param cb
	 * @param requestId
	 */
	public void pbsSetControllerPairTime(PBS_ControllerPairTimeEnum time, IIntCallback cb, int requestId);

	/**
	 * Get the Controller pair time
	 * @param cb
	 * @param requestId
	 */
	public void pbsGetControllerPairTime(IGetControllerPairTimeCallback cb, int requestId);

	/**
	 * Setting up System Language
	 * @param lang
	 * @param requestId
	 * @return
	 */
	public int pbsSetSystemLanguage(String lang, int requestId);

	/**
	 * Get the system language settings,
	 * @param requestId
	 * @return
	 */
	public String pbsGetSystemLanguage(int requestId);

	/**
	 * Setup up the network,
	 * @param ssid
	 * @param password
	 * @param requestId
	 * @return
	 */
	public int pbsConfigWifi(String ssid, String password, int requestId);

	/**
	 * Get Saved Wireless Network List
	 * @param requestId
	 * @return
	 */
	public String[] pbsGetConfiguredWifi(int requestId);


	/**
	 * Set up the system country code
	 * @param countryCode
	 * @param cb
	 * @param requestId
	 * @return
	 */
	public int pbsSetSystemCountryCode(String countryCode, IIntCallback cb, int requestId);

	/**
	 * Get the system country code
	 * @param requestId
	 * @return
	 */
	public String pbsGetSystemCountryCode(int requestId);

	/**
	 * Set whether to skip the initialization setting page
	 * @param skip
	 * @param requestId
	 * @return
	 */
	public int pbsSetSkipInitSettingPage(int skip, int requestId);

	/**
	 * Get whether to skip the initialization setting page
	 * @param requestId
	 * @return
	 */
	public int pbsGetSkipInitSettingPage(int requestId);

	/**
	 * check whether initialization is completed
	 * @param requestId
	 * @return
	 */
	public int pbsIsInitSettingComplete(int requestId);

	/**
	 * @param packageName
	 * @param clsName
	 * @param action
	 * @param data
	 * @param categories
	 * @param flags
	 * @param requestId
	 * @return
	 */
	public int pbsStartActivity(String packageName, String clsName, String action,
			String data, String[] categories, int[] flags, int requestId);


	/**
	 * Custom Application Library
	 * @param packageNames
	 * @param status
	 * @param ext
	 * @return
	 */

	public int pbsCustomizeAppLibrary(String[] packageNames, PBS_SwitchEnum status, int ext);

	/**
	 * Get Controller's battery level
	 * @return
	 */
	public int[] pbsGetControllerBattery(int ext);

	/**
	 * Gets the connection status of the Controller
	 * @return
	 */
	public int pbsGetControllerConnectState(int ext);

	/**
	 * Get Application Library Hidden List
	 * @param ext
	 * @return
	 */
	public String pbsGetAppLibraryHideList(int ext);


	/**
	 * Set the screen cast audio output device
	 * @param device
	 * @param ext
	 * @return
	 */
	public int pbsSetScreenCastAudioOutput(PBS_ScreencastAudioOutputEnum device, int ext);

	/**
	 * Get the screen cast audio output device
	 * @return
	 */
	public PBS_ScreencastAudioOutputEnum pbsGetScreenCastAudioOutput(int ext);

	
	/**
	 * Show or hide a Settings item
	 * @param item
	 * @param status
	 * @param ext
	 * @return
	 */
	public int pbsCustomizeSettingsTabStatus(PBS_CustomizeSettingsTabEnum item, PBS_SwitchEnum status, int ext);

	/**
	 * Get the display or hide state of a Settings item
	 * @param item
	 * @param ext
	 * @return
	 */
	public PBS_SwitchEnum pbsGetCustomizeSettingsTabStatus(PBS_CustomizeSettingsTabEnum item, int ext);


	/**
	 * Blocking call: sends the action with the parameters packed in the bundle
	 * and returns the result in a bundle.
	 * Do not call this method on the main thread.
	 */
	public Bundle pbsCommonMessageLockedInternal(String action, Bundle bundle);

	/**
	 * Asynchronous call: sends the action with the parameters packed in the bundle,
	 * the result comes back through the callback.
	 */
	public boolean pbsCommonMessageAsyncInternal(String action, Bundle bundle, IBundleCallback callback);

}
