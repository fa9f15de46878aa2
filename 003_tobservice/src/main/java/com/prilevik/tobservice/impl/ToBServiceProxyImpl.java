/*
 * Forwards calls from a client to a remote IToBService and turns the answers into Java return
 * values and callbacks. The first part maps each typed interface method one-to-one onto the
 * same-named method of the wrapped service. The later part packs arguments into a Bundle keyed by
 * string names and sends them under a method string through one of two generic channels.
 * pbsCommonMessageLocked returns a reply Bundle. pbsCommonMessageAsync instead delivers the reply
 * later to an IBundleCallback stub. Most replies carry an int under "key_result_code", with 1 as
 * the usual fallback when it is missing or the call fails; the hand-tracking methods also share
 * state through the HandTrackingHelper singleton.
 */
package com.prilevik.tobservice.impl;

import android.app.ActivityManager;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioFormat;
import android.net.wifi.WifiConfiguration;
import android.os.Bundle;
import android.os.CpuUsageInfo;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.InputEvent;
import android.view.Surface;

import com.google.gson.JsonObject;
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
import com.prilevik.tobservice.handtracking.HandTrackingHelper;
import com.prilevik.tobservice.interfaces.IBoolCallback;
import com.prilevik.tobservice.interfaces.IBundleCallback;
import com.prilevik.tobservice.interfaces.IBytesCallback;
import com.prilevik.tobservice.interfaces.IFileCopyCallback;
import com.prilevik.tobservice.interfaces.IGetControllerPairTimeCallback;
import com.prilevik.tobservice.interfaces.IIntCallback;
import com.prilevik.tobservice.interfaces.ILongCallback;
import com.prilevik.tobservice.interfaces.ISensorCallback;
import com.prilevik.tobservice.interfaces.IStringCallback;
import com.prilevik.tobservice.interfaces.ISystemUpdateCallback;
import com.prilevik.tobservice.interfaces.IToBService;
import com.prilevik.tobservice.interfaces.IToBServiceProxy;
import com.prilevik.tobservice.interfaces.IWDJsonCallback;
import com.prilevik.tobservice.interfaces.IWDModelsCallback;
import com.prilevik.tobservice.message.BundleUtils;
import com.prilevik.tobservice.model.Date;
import com.prilevik.tobservice.model.HandStateAlg;
import com.prilevik.tobservice.model.IMUData;
import com.prilevik.tobservice.model.IPDModel;
import com.prilevik.tobservice.model.LargeSpaceBoundsInfo;
import com.prilevik.tobservice.model.LargeSpaceQuickModeInfo;
import com.prilevik.tobservice.model.MarkerInfo;
import com.prilevik.tobservice.model.MarkerInfoF;
import com.prilevik.tobservice.model.OffLineSystemUpdateConfig;
import com.prilevik.tobservice.model.PicoCastMediaFormat;
import com.prilevik.tobservice.model.Point3D;
import com.prilevik.tobservice.model.Pose;
import com.prilevik.tobservice.model.ServiceVersion;
import com.prilevik.tobservice.model.SwiftDevice;
import com.prilevik.tobservice.model.Switch;
import com.prilevik.tobservice.model.SystemPermission;
import com.prilevik.tobservice.model.Time;
import com.prilevik.tobservice.model.TimingOnOffTimeModel;
import com.prilevik.tobservice.model.TimingOnOffTimeModelTwo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.InetAddress;
import java.util.List;
import java.util.function.Consumer;
import java.util.zip.GZIPInputStream;

public final class ToBServiceProxyImpl implements IToBServiceProxy {
    /**
     * Log tag used only by the argument checks in offlineSystemUpdate; the hand-tracking callback
     * logs under its own literal tag.
     */
    private static final String TAG = "ToBServiceProxyImpl";

    /**
     * The one binder-side object this proxy talks to; it is final and set once in the constructor.
     * Every method reaches the remote side through it, either directly or through
     * pbsCommonMessageLocked and pbsCommonMessageAsync.
     */
    private final IToBService service;

    public ToBServiceProxyImpl(IToBService service) {
        // The reference is stored as given, without a null check; of the methods here only
        // asBinder checks it for null.
        this.service = service;
    }

    @Override
    public IBinder asBinder() {
        // With no service there is no binder to expose, so null is returned rather than throwing;
        // otherwise the service's own binder is handed out.
        if (service != null) {
            return service.asBinder();
        }
        return null;
    }

    @Override
    public String pbsStateGetDeviceInfo(PBS_SystemInfoEnum type, int ext) throws RemoteException {
        // From here on, each typed call passes its arguments unchanged to the same-named service
        // method and returns whatever the service returns. A RemoteException from the binder call
        // reaches the caller as is, because these methods declare it and catch nothing.
        return service.pbsStateGetDeviceInfo(type, ext);
    }

    @Override
    public void pbsControlSetDeviceAction(PBS_DeviceControlEnum deviceControlEnum, IIntCallback callback) throws RemoteException {
        service.pbsControlSetDeviceAction(deviceControlEnum, callback);
    }

    @Override
    public void pbsControlAPPManger(PBS_PackageControlEnum packageControlEnum, String path, int ext, IIntCallback callback) throws RemoteException {
        // The package control enum chooses the action, and path and ext are passed through. The
        // outcome arrives later as an int on the callback, not as a return value.
        service.pbsControlAPPManger(packageControlEnum, path, ext, callback);
    }

    @Override
    public void pbsControlSetPowerOffwithUSBCable(PBS_SwitchEnum switchEnum, int ext) throws RemoteException {
        service.pbsControlSetPowerOffwithUSBCable(switchEnum, ext);
    }

    @Override
    public void pbsControlSetAutoConnectWIFI(String ssid, String pwd, int ext, IBoolCallback callback) throws RemoteException {
        // This variant reports its outcome as a boolean on IBoolCallback.
        // pbsControlSetAutoConnectWIFIWithErrorCodeCallback takes the same arguments but reports
        // an int through IIntCallback instead.
        service.pbsControlSetAutoConnectWIFI(ssid, pwd, ext, callback);
    }

    @Override
    public void pbsControlClearAutoConnectWIFI(IBoolCallback callback) throws RemoteException {
        service.pbsControlClearAutoConnectWIFI(callback);
    }

    @Override
    public void pbsPropertySetPowerOnOffLogo(PBS_PowerOnOffLogoEnum type, String path, int ext, IBoolCallback callback) throws RemoteException {
        service.pbsPropertySetPowerOnOffLogo(type, path, ext, callback);
    }

    @Override
    public void pbsPropertySetHomeKey(PBS_HomeEventEnum event, PBS_HomeFunctionEnum function, IBoolCallback callback) throws RemoteException {
        service.pbsPropertySetHomeKey(event, function, callback);
    }

    @Override
    public void pbsPropertySetHomeKeyAll(PBS_HomeEventEnum event, PBS_HomeFunctionEnum function, int timesetup, String pkg, String className, IBoolCallback callback) throws RemoteException {
        // Extended form of pbsPropertySetHomeKey: besides the event and function it forwards a
        // time value and a package and class name, all unchecked here.
        service.pbsPropertySetHomeKeyAll(event, function, timesetup, pkg, className, callback);
    }

    @Override
    public void pbsPropertyDisablePowerKey(boolean isSingleTap, boolean enable, IIntCallback callback) throws RemoteException {
        // Two booleans choose which power-key gesture is affected and whether it is enabled; the
        // result comes back as an int on the callback.
        service.pbsPropertyDisablePowerKey(isSingleTap, enable, callback);
    }

    @Override
    public void pbsRemoveControllerHomeKey(PBS_HomeEventEnum eventEnum) throws RemoteException {
        service.pbsRemoveControllerHomeKey(eventEnum);
    }

    @Override
    public void pbsPropertySetScreenOffDelay(PBS_ScreenOffDelayTimeEnum timeEnum, IIntCallback callback) throws RemoteException {
        service.pbsPropertySetScreenOffDelay(timeEnum, callback);
    }

    @Override
    public void pbsPropertySetSleepDelay(PBS_SleepDelayTimeEnum timeEnum) throws RemoteException {
        service.pbsPropertySetSleepDelay(timeEnum);
    }

    @Override
    public void pbsSwitchSystemFunction(PBS_SystemFunctionSwitchEnum systemFunction, PBS_SwitchEnum switchEnum, int ext) throws RemoteException {
        service.pbsSwitchSystemFunction(systemFunction, switchEnum, ext);
    }

    @Override
    public void pbsSwitchSetUsbConfigurationOption(PBS_USBConfigModeEnum uSBConfigModeEnum, int ext) throws RemoteException {
        service.pbsSwitchSetUsbConfigurationOption(uSBConfigModeEnum, ext);
    }

    @Override
    public void pbsAppSetAPPAsHome(String thirdPkg, String thirdClassName, int ext) throws RemoteException {
        service.pbsAppSetAPPAsHome(thirdPkg, thirdClassName, ext);
    }

    @Override
    public void pbsPlayerOpenPlayer(String uri) throws RemoteException {
        // The player methods below each name their target video by the uri argument, except the
        // loop, jump, seek and mode setters, which act without one.
        service.pbsPlayerOpenPlayer(uri);
    }

    @Override
    public void pbsPlayerSetPlayerMode(PBS_VideoPlayMode videoPlayMode) throws RemoteException {
        service.pbsPlayerSetPlayerMode(videoPlayMode);
    }

    @Override
    public void pbsPlayerPrepare(String uri) throws RemoteException {
        service.pbsPlayerPrepare(uri);
    }

    @Override
    public void pbsPlayerStart(String uri) throws RemoteException {
        service.pbsPlayerStart(uri);
    }

    @Override
    public void pbsPlayerPause(String uri) throws RemoteException {
        service.pbsPlayerPause(uri);
    }

    @Override
    public void pbsPlayerContinuePlay(String uri) throws RemoteException {
        service.pbsPlayerContinuePlay(uri);
    }

    @Override
    public void pbsPlayerStopPlayer(String uri) throws RemoteException {
        service.pbsPlayerStopPlayer(uri);
    }

    @Override
    public void pbsPlayerGetDuration(String uri, ILongCallback callback) throws RemoteException {
        // Duration and progress come back as longs on an ILongCallback, not as return values, so
        // the answer arrives only when the service calls back.
        service.pbsPlayerGetDuration(uri, callback);
    }

    @Override
    public void pbsPlayerGetCurProgress(String uri, ILongCallback callback) throws RemoteException {
        service.pbsPlayerGetCurProgress(uri, callback);
    }

    @Override
    public void pbsPlayerSetSingleVideoLoop(PBS_SwitchEnum singleVideoLoop) throws RemoteException {
        service.pbsPlayerSetSingleVideoLoop(singleVideoLoop);
    }

    @Override
    public void pbsPlayerSetMultiVideoLoop(PBS_SwitchEnum multiVideoLoop) throws RemoteException {
        service.pbsPlayerSetMultiVideoLoop(multiVideoLoop);
    }

    @Override
    public void pbsPlayerSetMultiVideoList(String videoFolderPath, IIntCallback callback) throws RemoteException {
        service.pbsPlayerSetMultiVideoList(videoFolderPath, callback);
    }

    @Override
    public void pbsPlayerSetMultiVideoJump(boolean nextVideo) throws RemoteException {
        service.pbsPlayerSetMultiVideoJump(nextVideo);
    }

    @Override
    public void pbsPlayerSeekVideo(long seekTime) throws RemoteException {
        service.pbsPlayerSeekVideo(seekTime);
    }

    @Override
    public void pbsPlayerGetCurPlayState(IIntCallback callback) throws RemoteException {
        service.pbsPlayerGetCurPlayState(callback);
    }

    @Override
    public void pbsPlayerSetControlUI(PBS_SwitchEnum showControlUI) throws RemoteException {
        service.pbsPlayerSetControlUI(showControlUI);
    }

    @Override
    public void pbsPlayerSetSensorReportMode(PBS_SwitchEnum switchEnum) throws RemoteException {
        service.pbsPlayerSetSensorReportMode(switchEnum);
    }

    @Override
    public void pbsPlayerReportSensorData(ISensorCallback callback) throws RemoteException {
        // The sensor callback is handed to the service as given; whether data flows may depend on
        // the mode set through pbsPlayerSetSensorReportMode, which this proxy does not track.
        service.pbsPlayerReportSensorData(callback);
    }

    @Override
    public void pbsPlayerPlayCompleteFinishLauncher(PBS_SwitchEnum backToLauncher) throws RemoteException {
        service.pbsPlayerPlayCompleteFinishLauncher(backToLauncher);
    }

    @Override
    public void pbsPlayerDeviceRecenter() throws RemoteException {
        service.pbsPlayerDeviceRecenter();
    }

    @Override
    public void pbsScreenOn() throws RemoteException {
        service.pbsScreenOn();
    }

    @Override
    public void pbsScreenOff() throws RemoteException {
        service.pbsScreenOff();
    }

    @Override
    public void pbsAcquireWakeLock() throws RemoteException {
        service.pbsAcquireWakeLock();
    }

    @Override
    public void pbsReleaseWakeLock() throws RemoteException {
        service.pbsReleaseWakeLock();
    }

    @Override
    public void pbsWriteConfigFileToDataLocal(String path, String content, IBoolCallback boolCallback) throws RemoteException {
        service.pbsWriteConfigFileToDataLocal(path, content, boolCallback);
    }

    @Override
    public void pbsResetAllKeyToDefault(IBoolCallback callback) throws RemoteException {
        service.pbsResetAllKeyToDefault(callback);
    }

    @Override
    public void pbsEnableEnterKey() throws RemoteException {
        service.pbsEnableEnterKey();
    }

    @Override
    public void pbsDisableEnterKey() throws RemoteException {
        service.pbsDisableEnterKey();
    }

    @Override
    public void pbsEnableVolumeKey() throws RemoteException {
        service.pbsEnableVolumeKey();
    }

    @Override
    public void pbsDisableVolumeKey() throws RemoteException {
        service.pbsDisableVolumeKey();
    }

    @Override
    public void pbsEnableBackKey() throws RemoteException {
        service.pbsEnableBackKey();
    }

    @Override
    public void pbsDisableBackKey() throws RemoteException {
        service.pbsDisableBackKey();
    }

    @Override
    public void pbsAppSetAPPAsHomeTwo(PBS_SwitchEnum open_guide, String packageName) throws RemoteException {
        service.pbsAppSetAPPAsHomeTwo(open_guide, packageName);
    }

    @Override
    public void pbsFreezeScreen(boolean lock) throws RemoteException {
        service.pbsFreezeScreen(lock);
    }

    @Override
    public void pbsKillAppsByPidOrPackageName(int[] pids, String[] packageNames, int ext) throws RemoteException {
        // Both arrays are forwarded as is; this proxy neither merges nor checks the pid and
        // package name lists.
        service.pbsKillAppsByPidOrPackageName(pids, packageNames, ext);
    }

    @Override
    public void pbsKillBackgroundAppsWithWhiteList(String[] packageNames, int ext) throws RemoteException {
        service.pbsKillBackgroundAppsWithWhiteList(packageNames, ext);
    }

    @Override
    public void pbsOpenMiracast() throws RemoteException {
        service.pbsOpenMiracast();
    }

    @Override
    public boolean pbsIsMiracastOn() throws RemoteException {
        return service.pbsIsMiracastOn();
    }

    @Override
    public void pbsCloseMiracast() throws RemoteException {
        service.pbsCloseMiracast();
    }

    @Override
    public void pbsStartScan() throws RemoteException {
        service.pbsStartScan();
    }

    @Override
    public void pbsStopScan() throws RemoteException {
        service.pbsStopScan();
    }

    @Override
    public void pbsSetWDModelsCallback(IWDModelsCallback wdModelsCallback) throws RemoteException {
        // The two Wi-Fi display callbacks are registered separately, one receiving model objects
        // and the other JSON; this proxy keeps neither reference.
        service.pbsSetWDModelsCallback(wdModelsCallback);
    }

    @Override
    public void pbsSetWDJsonCallback(IWDJsonCallback wdJsonCallback) throws RemoteException {
        service.pbsSetWDJsonCallback(wdJsonCallback);
    }

    @Override
    public void pbsConnectWifiDisplay(PBS_WifiDisplayModel model) throws RemoteException {
        service.pbsConnectWifiDisplay(model);
    }

    @Override
    public void pbsDisConnectWifiDisplay() throws RemoteException {
        service.pbsDisConnectWifiDisplay();
    }

    @Override
    public void pbsForgetWifiDisplay(String address) throws RemoteException {
        service.pbsForgetWifiDisplay(address);
    }

    @Override
    public void pbsRenameWifiDisplay(String address, String newName) throws RemoteException {
        service.pbsRenameWifiDisplay(address, newName);
    }

    @Override
    public void pbsUpdateWifiDisplays() throws RemoteException {
        service.pbsUpdateWifiDisplays();
    }

    @Override
    public PBS_WifiDisplayModel pbsGetConnectedWD() throws RemoteException {
        return service.pbsGetConnectedWD();
    }

    @Override
    public void pbsSwitchLargeSpaceScene(IBoolCallback call, boolean open, int ext) throws RemoteException {
        // Unlike most calls here, the callback comes first in the argument list; the order must
        // match the service interface exactly.
        service.pbsSwitchLargeSpaceScene(call, open, ext);
    }

    @Override
    public void pbsGetSwitchLargeSpaceStatus(IStringCallback callback, int ext) throws RemoteException {
        service.pbsGetSwitchLargeSpaceStatus(callback, ext);
    }

    @Override
    public boolean pbsSaveLargeSpaceMaps(int ext) throws RemoteException {
        // Returns the service's boolean synchronously, while the export and import calls below
        // report through an IBoolCallback.
        return service.pbsSaveLargeSpaceMaps(ext);
    }

    @Override
    public void pbsExportMaps(IBoolCallback call, int ext) throws RemoteException {
        service.pbsExportMaps(call, ext);
    }

    @Override
    public void pbsImportMaps(IBoolCallback call, int ext) throws RemoteException {
        service.pbsImportMaps(call, ext);
    }

    @Override
    public CpuUsageInfo[] pbsGetCpuUsages() throws RemoteException {
        return service.pbsGetCpuUsages();
    }

    @Override
    public float[] pbsGetDeviceTemperatures(int type, int source) throws RemoteException {
        // The type and source ints are forwarded unchanged; their meaning is defined by the
        // service.
        return service.pbsGetDeviceTemperatures(type, source);
    }

    @Override
    public void pbsCapture() throws RemoteException {
        service.pbsCapture();
    }

    @Override
    public void pbsRecord() throws RemoteException {
        service.pbsRecord();
    }

    @Override
    public void pbsControlSetAutoConnectWIFIWithErrorCodeCallback(String ssid, String pwd, int ext, IIntCallback callback) throws RemoteException {
        service.pbsControlSetAutoConnectWIFIWithErrorCodeCallback(ssid, pwd, ext, callback);
    }

    @Override
    public void pbsAppKeepAlive(String appPackageName, boolean keepAlive, int ext) throws RemoteException {
        service.pbsAppKeepAlive(appPackageName, keepAlive, ext);
    }

    @Override
    public void pbsTimingStartup(int year, int month, int day, int hour, int minute, boolean open) throws RemoteException {
        // Typed timing call with an explicit open flag. openTimingStartup and closeTimingStartup
        // further down reach the service through the generic message channel instead.
        service.pbsTimingStartup(year, month, day, hour, minute, open);
    }

    @Override
    public void pbsTimingShutdown(int year, int month, int day, int hour, int minute, boolean open) throws RemoteException {
        service.pbsTimingShutdown(year, month, day, hour, minute, open);
    }

    @Override
    public void pbsStartVrSettingsItem(PBS_StartVRSettingsEnum vrSettingsEnum, boolean hideOtherItem, int ext) throws RemoteException {
        service.pbsStartVrSettingsItem(vrSettingsEnum, hideOtherItem, ext);
    }

    @Override
    public void pbsSwitchVolumeToHomeAndEnter(PBS_SwitchEnum switchEnum, int ext) throws RemoteException {
        service.pbsSwitchVolumeToHomeAndEnter(switchEnum, ext);
    }

    @Override
    public PBS_SwitchEnum pbsIsVolumeChangeToHomeAndEnter() throws RemoteException {
        return service.pbsIsVolumeChangeToHomeAndEnter();
    }

    @Override
    public int pbsSetControllerKeyState(PBS_ControllerKeyEnum controllerKeyEnum, PBS_SwitchEnum status, int ext) throws RemoteException {
        // The int the service returns is passed back unchanged to the caller.
        return service.pbsSetControllerKeyState(controllerKeyEnum, status, ext);
    }

    @Override
    public int pbsInstallOTAPackage(String otaPackagePath, int ext) throws RemoteException {
        return service.pbsInstallOTAPackage(otaPackagePath, ext);
    }

    @Override
    public void pbsStartRecordScreenBySurface(Surface surface, int width, int height, int ext) throws RemoteException {
        // The Surface travels across the binder as a parcelable; width and height are not checked
        // here.
        service.pbsStartRecordScreenBySurface(surface, width, height, ext);
    }

    @Override
    public void pbsStopRecordScreenBySurface(int ext) throws RemoteException {
        service.pbsStopRecordScreenBySurface(ext);
    }

    @Override
    public void pbsStartRecordAudio(AudioFormat audioFormat, IBytesCallback callback, int ext) throws RemoteException {
        // Recorded audio is delivered as byte chunks on IBytesCallback in the given AudioFormat;
        // pbsStopRecordAudio ends the stream.
        service.pbsStartRecordAudio(audioFormat, callback, ext);
    }

    @Override
    public void pbsStopRecordAudio(int ext) throws RemoteException {
        service.pbsStopRecordAudio(ext);
    }

    @Override
    public void pbsRemoveBondBLEDevice(BluetoothDevice bluetoothDevice, int ext) throws RemoteException {
        service.pbsRemoveBondBLEDevice(bluetoothDevice, ext);
    }

    @Override
    public void pbsBTDeviceSetPairingConfirmation(BluetoothDevice bluetoothDevice, boolean confirm, int ext) throws RemoteException {
        service.pbsBTDeviceSetPairingConfirmation(bluetoothDevice, confirm, ext);
    }

    @Override
    public void pbsGetSwitchSystemFunctionStatus(PBS_SystemFunctionSwitchEnum systemFunction, IIntCallback callback, int ext) throws RemoteException {
        service.pbsGetSwitchSystemFunctionStatus(systemFunction, callback, ext);
    }

    @Override
    public String pbsSwitchGetUsbConfigurationOption(int ext) throws RemoteException {
        return service.pbsSwitchGetUsbConfigurationOption(ext);
    }

    @Override
    public String pbsGetCurrentLauncher(int ext) throws RemoteException {
        return service.pbsGetCurrentLauncher(ext);
    }

    @Override
    public PBS_ScreenOffDelayTimeEnum pbsPropertyGetScreenOffDelay(int ext) throws RemoteException {
        return service.pbsPropertyGetScreenOffDelay(ext);
    }

    @Override
    public PBS_SleepDelayTimeEnum pbsPropertyGetSleepDelay(int ext) throws RemoteException {
        return service.pbsPropertyGetSleepDelay(ext);
    }

    @Override
    public String pbsGetAutoConnectWiFiConfig(int ext) throws RemoteException {
        return service.pbsGetAutoConnectWiFiConfig(ext);
    }

    @Override
    public String pbsGetAutoMiracastConfig(int ext) throws RemoteException {
        return service.pbsGetAutoMiracastConfig(ext);
    }

    @Override
    public String pbsGetTimingStartupStatus(int ext) throws RemoteException {
        return service.pbsGetTimingStartupStatus(ext);
    }

    @Override
    public String pbsGetTimingShutdownStatus(int ext) throws RemoteException {
        return service.pbsGetTimingShutdownStatus(ext);
    }

    @Override
    public String pbsPropertyGetPowerKeyStatus(int ext) throws RemoteException {
        return service.pbsPropertyGetPowerKeyStatus(ext);
    }

    @Override
    public int pbsGetEnterKeyStatus(int ext) throws RemoteException {
        return service.pbsGetEnterKeyStatus(ext);
    }

    @Override
    public int pbsGetVolumeKeyStatus(int ext) throws RemoteException {
        return service.pbsGetVolumeKeyStatus(ext);
    }

    @Override
    public int pbsGetBackKeyStatus(int ext) throws RemoteException {
        return service.pbsGetBackKeyStatus(ext);
    }

    @Override
    public String pbsPropertyGetHomKeyStatus(PBS_HomeEventEnum event, int ext) throws RemoteException {
        return service.pbsPropertyGetHomKeyStatus(event, ext);
    }

    @Override
    public int pbsGetControllerKeyState(PBS_ControllerKeyEnum controllerKeyEnum, int ext) throws RemoteException {
        return service.pbsGetControllerKeyState(controllerKeyEnum, ext);
    }

    @Override
    public PBS_SwitchEnum pbsControlGetPowerOffWithUSBCable(int ext) throws RemoteException {
        return service.pbsControlGetPowerOffWithUSBCable(ext);
    }

    @Override
    public int pbsPicoCastInit(IIntCallback callback, int ext) throws RemoteException {
        // Returns the service's int directly while also handing it a callback for later results.
        return service.pbsPicoCastInit(callback, ext);
    }

    @Override
    public int pbsPicoCastSetShowAuthorization(int authZ, int ext) throws RemoteException {
        return service.pbsPicoCastSetShowAuthorization(authZ, ext);
    }

    @Override
    public int pbsPicoCastGetShowAuthorization(int ext) throws RemoteException {
        return service.pbsPicoCastGetShowAuthorization(ext);
    }

    @Override
    public String pbsPicoCastGetUrl(PBS_PICOCastUrlTypeEnum urlType, int ext) throws RemoteException {
        return service.pbsPicoCastGetUrl(urlType, ext);
    }

    @Override
    public int pbsPicoCastStopCast(int ext) throws RemoteException {
        return service.pbsPicoCastStopCast(ext);
    }

    @Override
    public int pbsPicoCastSetOption(PBS_PICOCastOptionOrStatusEnum option, PBS_PICOCastOptionValueEnum value, int ext) throws RemoteException {
        return service.pbsPicoCastSetOption(option, value, ext);
    }

    @Override
    public PBS_PICOCastOptionValueEnum pbsPicoCastGetOptionOrStatus(PBS_PICOCastOptionOrStatusEnum castEnum, int ext) throws RemoteException {
        return service.pbsPicoCastGetOptionOrStatus(castEnum, ext);
    }

    @Override
    public void pbsSetControllerPairTime(PBS_ControllerPairTimeEnum timeEnum, IIntCallback callback, int ext) throws RemoteException {
        service.pbsSetControllerPairTime(timeEnum, callback, ext);
    }

    @Override
    public void pbsGetControllerPairTime(IGetControllerPairTimeCallback pairTimeCallback, int ext) throws RemoteException {
        service.pbsGetControllerPairTime(pairTimeCallback, ext);
    }

    @Override
    public int pbsSetSystemLanguage(String language, int ext) throws RemoteException {
        return service.pbsSetSystemLanguage(language, ext);
    }

    @Override
    public String pbsGetSystemLanguage(int ext) throws RemoteException {
        return service.pbsGetSystemLanguage(ext);
    }

    @Override
    public int pbsConfigWifi(String ssid, String pwd, int ext) throws RemoteException {
        return service.pbsConfigWifi(ssid, pwd, ext);
    }

    @Override
    public String[] pbsGetConfiguredWifi(int ext) throws RemoteException {
        return service.pbsGetConfiguredWifi(ext);
    }

    @Override
    public int pbsSetSystemCountryCode(String countryCode, IIntCallback callback, int ext) throws RemoteException {
        return service.pbsSetSystemCountryCode(countryCode, callback, ext);
    }

    @Override
    public String pbsGetSystemCountryCode(int ext) throws RemoteException {
        return service.pbsGetSystemCountryCode(ext);
    }

    @Override
    public int pbsSetSkipInitSettingPage(int flag, int ext) throws RemoteException {
        return service.pbsSetSkipInitSettingPage(flag, ext);
    }

    @Override
    public int pbsGetSkipInitSettingPage(int ext) throws RemoteException {
        return service.pbsGetSkipInitSettingPage(ext);
    }

    @Override
    public int pbsIsInitSettingComplete(int ext) throws RemoteException {
        return service.pbsIsInitSettingComplete(ext);
    }

    @Override
    public int pbsStartActivity(String packageName, String className, String action, String extra, String[] categories, int[] flags, int ext) throws RemoteException {
        // Every part of the launch request, including the categories and flags arrays, is
        // forwarded unchanged; building the Intent is left to the service.
        return service.pbsStartActivity(packageName, className, action, extra, categories, flags, ext);
    }

    @Override
    public int pbsCustomizeAppLibrary(String[] packageNames, PBS_SwitchEnum switchEnum, int ext) throws RemoteException {
        return service.pbsCustomizeAppLibrary(packageNames, switchEnum, ext);
    }

    @Override
    public int[] pbsGetControllerBattery(int ext) throws RemoteException {
        return service.pbsGetControllerBattery(ext);
    }

    @Override
    public int pbsGetControllerConnectState(int ext) throws RemoteException {
        return service.pbsGetControllerConnectState(ext);
    }

    @Override
    public String pbsGetAppLibraryHideList(int ext) throws RemoteException {
        return service.pbsGetAppLibraryHideList(ext);
    }

    @Override
    public int pbsSetScreenCastAudioOutput(PBS_ScreencastAudioOutputEnum screencastAudioOutputEnum, int ext) throws RemoteException {
        return service.pbsSetScreenCastAudioOutput(screencastAudioOutputEnum, ext);
    }

    @Override
    public PBS_ScreencastAudioOutputEnum pbsGetScreenCastAudioOutput(int ext) throws RemoteException {
        return service.pbsGetScreenCastAudioOutput(ext);
    }

    @Override
    public int pbsCustomizeSettingsTabStatus(PBS_CustomizeSettingsTabEnum customizeSettingsTabEnum, PBS_SwitchEnum switchEnum, int ext) throws RemoteException {
        return service.pbsCustomizeSettingsTabStatus(customizeSettingsTabEnum, switchEnum, ext);
    }

    @Override
    public PBS_SwitchEnum pbsGetCustomizeSettingsTabStatus(PBS_CustomizeSettingsTabEnum customizeSettingsTabEnum, int ext) throws RemoteException {
        return service.pbsGetCustomizeSettingsTabStatus(customizeSettingsTabEnum, ext);
    }

    @Override
    public Bundle pbsCommonMessageLocked(String method, Bundle bundle) throws RemoteException {
        // Generic synchronous channel. The method string selects the service operation, the bundle
        // carries its arguments, and the returned bundle carries the results. Nearly every method
        // below is built on this call.
        return service.pbsCommonMessageLocked(method, bundle);
    }

    @Override
    public boolean pbsCommonMessageAsync(String method, Bundle bundle, IBundleCallback callback) throws RemoteException {
        // Generic asynchronous channel. The boolean reports only whether the service accepted the
        // request; the real result reaches callback.callBack later. setLargeSpaceMapScale turns
        // this boolean into its return code.
        return service.pbsCommonMessageAsync(method, bundle, callback);
    }

    @Override
    public ServiceVersion pbsGetServiceVersionLocked() throws RemoteException {
        // Of the methods here, only this one and pbsRequestSystemPermissionAsync log a
        // RemoteException and then rethrow it rather than swallowing it, so callers see the binder
        // failure.
        Bundle bundle;
        try {
            // zipJson is called with no JSON parts, giving the request bundle for a call that
            // needs no arguments.
            bundle = pbsCommonMessageLocked("method://get_service_version", BundleUtils.zipJson());
        } catch (RemoteException e) {
            e.printStackTrace();
            throw e;
        }
        // findIn looks for a ServiceVersion inside the reply. When none is found a default
        // ServiceVersion is built, so this method never returns null once the call succeeds.
        ServiceVersion sv = BundleUtils.findIn(bundle, ServiceVersion.class);
        return sv != null ? sv : new ServiceVersion();
    }

    @Override
    public void pbsRequestSystemPermissionAsync(SystemPermission permission, boolean allow, Consumer<Integer> callback) throws RemoteException {
        try {
            // The request is two JSON parts zipped into one bundle: the permission itself and a
            // Switch value, ON when allow is true and OFF otherwise.
            pbsCommonMessageAsync("method://request_system_permission", BundleUtils.zipJson(
                            permission.asJson(), allow ? Switch.ON.asJson() : Switch.OFF.asJson()),
                    new IBundleCallback.Stub() {
                        @Override
                        public void callBack(Bundle bundle) {
                            // The reply is read as a single Integer. When it is absent, 1 is
                            // reported, so a reply with no value looks the same to the caller as a
                            // result code of 1.
                            Integer r = BundleUtils.simpleValue(bundle, Integer.class);
                            r = r != null ? r : 1;
                            // A null consumer is allowed: the request is still sent, and its
                            // result is simply dropped.
                            if (callback != null) {
                                callback.accept(r);
                            }
                        }
                    });
        } catch (RemoteException e) {
            e.printStackTrace();
            throw e;
        }
    }

    @Override
    public void pbsSetIPD(float ipd, Consumer<Integer> callback) {
        // The float is wrapped in an IPDModel and sent as JSON. Any RemoteException is only
        // printed, so a caller cannot tell that the request never left.
        try {
            pbsCommonMessageAsync("method://set_ipd", BundleUtils.zipJson(new IPDModel(ipd).asJson()), new IBundleCallback.Stub() {
                @Override
                public void callBack(Bundle result) throws RemoteException {
                    if (callback != null) {
                        // Bundle.getInt without a default yields 0 when the key is missing, so an
                        // empty reply is passed on as 0.
                        callback.accept(result.getInt("key_result_code"));
                    }
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int clearIPDCatch(int ext) {
        Bundle bundle = null;
        try {
            // The ext argument is not placed in the bundle; an empty bundle is sent.
            bundle = pbsCommonMessageLocked("method://clear_ipd_catch", new Bundle());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Returns 1 when the call threw or produced no reply; otherwise it returns the reply's
        // code, which is 0 if the key is absent.
        return bundle != null ? bundle.getInt("key_result_code") : 1;
    }

    @Override
    public int setMarkerInfoCallback(Consumer<MarkerInfo[]> markerInfoCallback) {
        // Registers or clears a marker listener. The listener travels as an IBundleCallback binder
        // inside the request bundle, and the return value is the service's registration code, or 1
        // if nothing came back.
        int ret = 1;
        Bundle bundle = new Bundle();
        // With a null consumer no binder is placed under "markerInfoBundleCallback", so the
        // service receives an empty bundle on the same method string.
        if (markerInfoCallback != null) {
            bundle.putBinder("markerInfoBundleCallback", new IBundleCallback.Stub() {
                @Override
                public void callBack(Bundle result) throws RemoteException {
                    // The class loader has to be set before reading, or the Bundle cannot rebuild
                    // MarkerInfo objects from the parcel.
                    result.setClassLoader(MarkerInfo.class.getClassLoader());
                    Parcelable[] parcelables = result.getParcelableArray("marker_info");
                    // getParcelableArray returns a Parcelable[], which cannot be cast to
                    // MarkerInfo[] directly, so each element is cast and copied. For example,
                    // three parcelables become a MarkerInfo array of length 3.
                    MarkerInfo[] markerInfos = new MarkerInfo[parcelables.length];
                    for (int i = 0; i < parcelables.length; i++) {
                        markerInfos[i] = (MarkerInfo) parcelables[i];
                    }
                    // Runs on the binder thread that delivered the call, not on the caller's
                    // thread.
                    markerInfoCallback.accept(markerInfos);
                }
            });
        }
        try {
            Bundle result = pbsCommonMessageLocked("method://set_marker_info_callback", bundle);
            if (result != null) {
                ret = result.getInt("key_result_code");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int setMarkerInfoCallbackF(Consumer<MarkerInfoF[]> markerInfoCallback) {
        // Reuses setMarkerInfoCallback by wrapping the MarkerInfoF consumer in a MarkerInfo
        // consumer. A null consumer passes straight through as null, which registers no listener.
        int ret = 1;
        if (markerInfoCallback == null) {
            ret = setMarkerInfoCallback(null);
        } else {
            ret = setMarkerInfoCallback(new Consumer<MarkerInfo[]>() {
                @Override
                public void accept(MarkerInfo[] markerInfos) {
                    // Conversion happens on every delivery, so each batch of markers reaches the
                    // caller as a fresh MarkerInfoF array.
                    markerInfoCallback.accept(MarkerInfoF.convert(markerInfos));
                }
            });
        }
        return ret;
    }

    @Override
    public int setPicoCastMediaFormat(PicoCastMediaFormat mediaFormat, int ext) {
        int retCode = 1;
        // Unlike most calls here, ext is sent along, under "extension_bit", next to the media
        // format parcelable.
        Bundle bundle = new Bundle();
        bundle.putParcelable("media_format", mediaFormat);
        bundle.putInt("extension_bit", ext);
        try {
            Bundle result = pbsCommonMessageLocked("method://pico_cast_set_media_format", bundle);
            if (result != null) {
                retCode = result.getInt("key_result_code");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return retCode;
    }

    @Override
    public int gotoSeeThroughFloorSetting(int ext) {
        // Sends an empty bundle; the two-argument getInt keeps 1 when the reply lacks the code.
        int retCode = 1;
        try {
            Bundle result = pbsCommonMessageLocked("method://goto_see_through_floor_setting", new Bundle());
            if (result != null) {
                retCode = result.getInt("key_result_code", 1);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return retCode;
    }

    @Override
    public int fileCopy(String srcPath, String dstPath, IFileCopyCallback callback) {
        // The callback must be non-null: its binder is taken inside a try that catches only
        // RemoteException. The binder goes in the bundle under "callback" so the service can reach
        // the caller's callback directly.
        int retCode = 1;
        try {
            Bundle bundle = new Bundle();
            bundle.putString("src_path", srcPath);
            bundle.putString("dst_path", dstPath);
            bundle.putBinder("callback", callback.asBinder());
            Bundle result = pbsCommonMessageLocked("method://copy_file", bundle);
            if (result != null) {
                // The return value is only the service's immediate code; anything later arrives
                // through the callback.
                retCode = result.getInt("key_result_code", 1);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return retCode;
    }

    @Override
    public void isMapInEffect(String path, IIntCallback callback, int ext) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("map_path", path);
            pbsCommonMessageAsync("method://map_is_effect", bundle, new IBundleCallback.Stub() {
                @Override
                public void callBack(Bundle result) throws RemoteException {
                    if (callback != null) {
                        callback.callback(result.getInt("key_result_code"));
                    }
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void importMapByPath(String path, IIntCallback callback, int ext) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("map_path", path);
            pbsCommonMessageAsync("method://import_map", bundle, new IBundleCallback.Stub() {
                @Override
                public void callBack(Bundle result) throws RemoteException {
                    if (callback != null) {
                        callback.callback(result.getInt("key_result_code"));
                    }
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setWifiP2PDeviceName(String deviceName, Consumer<Integer> callback, int ext) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("device_name", deviceName);
            pbsCommonMessageAsync("set_wifi_p2p_device_name", bundle, new IBundleCallback.Stub() {
                @Override
                public void callBack(Bundle result) throws RemoteException {
                    if (callback != null) {
                        callback.accept(result.getInt("key_result_code"));
                    }
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getWifiP2PDeviceName(int ext) {
        Bundle b = new Bundle();
        Bundle result = null;
        try {
            result = pbsCommonMessageLocked("get_wifi_p2p_device_name", b);
            return result.getString("device_name", null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int setScreenBrightness(int brightness, int ext) {
        // The brightness int is passed unchecked under "screen_brightness"; the returned code
        // falls back to 1.
        int retCode = 1;
        Bundle bundle = new Bundle();
        try {
            bundle.putInt("screen_brightness", brightness);
            Bundle result = pbsCommonMessageLocked("set_screen_brightness", bundle);
            retCode = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return retCode;
    }

    @Override
    public void pbsSwitchSystemFunction(int systemFunction, int switchEnum, Consumer<Integer> callback, int ext) {
        Bundle bundle = new Bundle();
        try {
            bundle.putInt("system_function", systemFunction);
            bundle.putInt("switch", switchEnum);
            bundle.putInt("extension_bit", ext);
            bundle.putBinder("callback", new IIntCallback.Stub() {
                @Override
                public void callback(int i) throws RemoteException {
                    if (callback != null) {
                        callback.accept(i);
                    }
                }
            });
            pbsCommonMessageLocked("switch_system_function", bundle);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    @Override
    public int setSystemKeyUsability(int key, int usability) {
        int retCode = 1;
        Bundle bundle = new Bundle();
        bundle.putInt("key_code", key);
        bundle.putInt("usability", usability);
        try {
            Bundle result = pbsCommonMessageLocked("set_system_key_usability", bundle);
            retCode = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return retCode;
    }

    @Override
    public int setLauncher(String packageName){
        int retCode = 1;
        Bundle bundle = new Bundle();
        bundle.putString("package_name", packageName);
        try {
            Bundle result = pbsCommonMessageLocked("set_launcher", bundle);
            retCode = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return retCode;
    }

    @Override
    public int setSystemAutoSleepTime(PBS_SleepDelayTimeEnum delayTimeEnum){
        int retCode = 1;
        Bundle bundle = new Bundle();
        bundle.putInt("delay_time", delayTimeEnum.getIndex());
        try {
            Bundle result = pbsCommonMessageLocked("set_system_auto_sleep_time", bundle);
            retCode = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return retCode;
    }

    @Override
    public int openTimingStartup(int year, int month, int day, int hour, int minute) {
        return openTimingOnOff("open_timing_startup", year, month, day, hour, minute);
    }

    @Override
    public int openTimingStartup(int hour, int minute, int repeat) {
        int retCode = 1;
        // The time-of-day form sends a TimingOnOffTimeModelTwo JSON of hour, minute and repeat
        // under its own method string, "open_timing_startup_two".
        Bundle bundle = BundleUtils.zipJson(new TimingOnOffTimeModelTwo(hour, minute, repeat).asJson());
        try {
            Bundle result = pbsCommonMessageLocked("open_timing_startup_two", bundle);
            retCode = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return retCode;
    }

    @Override
    public int closeTimingStartup() {
        // Closing sends an empty bundle through closeTimingOnOff.
        return closeTimingOnOff("close_timing_startup");
    }

    @Override
    public int openTimingShutdown(int year, int month, int day, int hour, int minute) {
        // The shutdown method strings are upper case while the startup ones are lower case; each
        // must match the service's spelling exactly.
        return openTimingOnOff("OPEN_TIMING_SHUTDOWN", year, month, day, hour, minute);
    }

    @Override
    public String pbsGetTimingStartupStatusTwo(int ext) {
        String json = null;
        try {
            // The status comes back as a String stored under "key_result_code", not an int; null
            // means the key was absent or the call failed.
            Bundle result = pbsCommonMessageLocked("get_timing_startup_status", new Bundle());
            json = result.getString("key_result_code", null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public int openTimingShutdown(int hour, int minute, int repeat) {
        int retCode = 1;
        Bundle bundle = BundleUtils.zipJson(new TimingOnOffTimeModelTwo(hour, minute, repeat).asJson());
        try {
            // Shutdown counterpart of the hour, minute and repeat form of openTimingStartup, using
            // the same model and JSON packing.
            Bundle result = pbsCommonMessageLocked("OPEN_TIMING_SHUTDOWN_TWO", bundle);
            retCode = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return retCode;
    }

    @Override
    public int closeTimingShutdown() {
        return closeTimingOnOff("CLOSE_TIMING_SHUTDOWN");
    }

    @Override
    public String pbsGetTimingShutDownStatusTwo(int ext) {
        String json = null;
        try {
            // Reads a String under "key_result_code" in the same way as
            // pbsGetTimingStartupStatusTwo.
            Bundle result = pbsCommonMessageLocked("GET_TIMING_SHUTDOWN_STATUS", new Bundle());
            json = result.getString("key_result_code", null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Shared helper for the dated open calls. It packs year, month, day, hour and minute into a
     * TimingOnOffTimeModel JSON, sends it under the given method string, and returns the reply
     * code, or 1.
     */
    private int openTimingOnOff(String method, int year, int month, int day, int hour, int minute) {
        int retCode = 1;
        Bundle bundle = BundleUtils.zipJson(new TimingOnOffTimeModel(year, month, day, hour, minute).asJson());
        try {
            Bundle result = pbsCommonMessageLocked(method, bundle);
            retCode = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return retCode;
    }

    /**
     * Shared helper for the close calls. An empty bundle is enough because the method string alone
     * says what to close.
     */
    private int closeTimingOnOff(String method) {
        int retCode = 1;
        Bundle bundle = new Bundle();
        try {
            Bundle result = pbsCommonMessageLocked(method, bundle);
            retCode = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return retCode;
    }

    @Override
    public int setTimeZone(String timezoneId){
        int retCode = 1;
        Bundle bundle = new Bundle();
        bundle.putString("timezone_id", timezoneId);
        try {
            Bundle result = pbsCommonMessageLocked("SET_TIMEZONE", bundle);
            retCode = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return retCode;
    }

    @Override
    public void appCopyrightVerify(String packageName,Consumer<Integer> callback){
        Bundle bundle = new Bundle();
        bundle.putString("package_name", packageName);
        try {
            pbsCommonMessageAsync("APP_COPYRIGHT_VERIFY", bundle, new IBundleCallback.Stub() {
                @Override
                public void callBack(Bundle result) {
                    if (callback != null) {
                        callback.accept(result.getInt("key_result_code", 1));
                    }
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int gotoEnvironmentTextureCheck() {
        int retCode = 1;
        try {
            Bundle result = pbsCommonMessageLocked("method://goto_environment_texture_check", new Bundle());
            if (result != null) {
                retCode = result.getInt("key_result_code", 1);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return retCode;
    }

    /**
     * Date here is the com.prilevik.tobservice.model type. Its JSON form is what travels to the
     * service.
     */
    @Override
    public int setSystemDate(int year, int month, int day) {
        // No range check is made on month or day here; the values go as sent into the Date JSON.
        int retCode = 1;
        Bundle bundle = BundleUtils.zipJson(new Date(year, month, day).asJson());
        try {
            Bundle result = pbsCommonMessageLocked("SET_SYSTEM_DATE", bundle);
            retCode = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return retCode;
    }

    @Override
    public int setSystemTime(int hourOfDay, int minute, int second) {
        // Hour, minute and second are packed into a Time JSON without range checks.
        int retCode = 1;
        Bundle bundle = BundleUtils.zipJson(new Time(hourOfDay, minute, second).asJson());
        try {
            Bundle result = pbsCommonMessageLocked("SET_SYSTEM_TIME", bundle);
            retCode = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return retCode;
    }

    @Override
    public ActivityManager.RunningAppProcessInfo[] getRunningAppProcesses() {
        Bundle input = new Bundle();
        ActivityManager.RunningAppProcessInfo[] ret= null;
        try {
            Bundle result = pbsCommonMessageLocked("get_running_processes", input);
            Parcelable[] r = result.getParcelableArray("result");
            // Copied element by element because the Parcelable[] from the bundle cannot be cast to
            // a RunningAppProcessInfo[] array type.
            ret = new ActivityManager.RunningAppProcessInfo[r.length];
            for (int i = 0; i < r.length; ++i) {
                ret[i] = (ActivityManager.RunningAppProcessInfo) r[i];
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public ComponentName getFocusedApp() {
        Bundle input = new Bundle();
        ComponentName ret = null;
        try {
            Bundle result = pbsCommonMessageLocked("get_focused_app", input);
            ret = result.getParcelable("result");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int createVirtualDisplay(IBinder displayHandle, String displayName, Surface surface, int width, int height, int densityDpi, int flags) {
        // Every parameter goes under its own key, with the display handle as a raw binder. -1 is
        // returned both when the call throws and when the reply has no code.
        int ret = -1;
        Bundle input = new Bundle();
        input.putBinder("displayHandle", displayHandle);
        input.putString("displayName", displayName);
        input.putParcelable("surface", surface);
        input.putInt("width", width);
        input.putInt("height", height);
        input.putInt("densityDpi", densityDpi);
        input.putInt("flags", flags);
        try {
            Bundle result = pbsCommonMessageLocked("MULTI_DISPLAY_CREATE_DISPLAY", input);
            ret = result.getInt("key_result_code", -1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int resizeVirtualDisplay(int displayId, int width, int height, int densityDpi) {
        // Starts at 1 but reads the code with a default of -1. So a thrown RemoteException gives
        // 1, a reply without the code gives -1, and a reply with code 0 gives 0.
        int ret = 1;
        Bundle input = new Bundle();
        input.putInt("displayId", displayId);
        input.putInt("width", width);
        input.putInt("height", height);
        input.putInt("densityDpi", densityDpi);
        try {
            Bundle result = pbsCommonMessageLocked("MULTI_DISPLAY_RESIZE_DISPLAY", input);
            ret = result.getInt("key_result_code", -1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int setVirtualDisplaySurface(int displayId, Surface surface) {
        // Same fallback split as resizeVirtualDisplay: 1 if the call throws, -1 if the reply lacks
        // the code.
        int ret = 1;
        Bundle input = new Bundle();
        input.putInt("displayId", displayId);
        input.putParcelable("surface", surface);
        try {
            Bundle result = pbsCommonMessageLocked("MULTI_DISPLAY_SET_SURFACE", input);
            ret = result.getInt("key_result_code", -1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int injectEvent(int displayId, InputEvent inputEvent) {
        int ret = 1;
        Bundle input = new Bundle();
        input.putInt("displayId", displayId);
        input.putParcelable("inputEvent", inputEvent);
        try {
            Bundle result = pbsCommonMessageLocked("MULTI_DISPLAY_INJECT_EVENT", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int startApp(int displayId, Intent intent) {
        int ret = 1;
        Bundle input = new Bundle();
        input.putInt("displayId", displayId);
        input.putParcelable("intent", intent);
        try {
            Bundle result = pbsCommonMessageLocked("MULTI_DISPLAY_START_APP", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int releaseVirtualDisplay(int displayId) {
        int ret = 1;
        Bundle input = new Bundle();
        input.putInt("displayId", displayId);
        try {
            Bundle result = pbsCommonMessageLocked("MULTI_DISPLAY_RELEASE_DISPLAY", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int setVirtualEnvironment(String envPath) {
        int ret = 1;
        Bundle input = new Bundle();
        input.putString("virtual_env_path", envPath);
        try {
            Bundle result = pbsCommonMessageLocked("SET_VIRTUAL_ENV", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public String getVirtualEnvironment() {
        String ret= null;
        Bundle input = new Bundle();
        try {
            Bundle result = pbsCommonMessageLocked("GET_VIRTUAL_ENV", input);
            ret = result.getString("virtual_env_path", null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public ComponentName startService(Intent intent) {
        ComponentName ret = null;
        Bundle input = new Bundle();
        input.putParcelable("intent", intent);
        try {
            Bundle result = pbsCommonMessageLocked("start_service", input);
            ret = result.getParcelable("component_name");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public ComponentName startForegroundService(Intent intent) {
        ComponentName ret = null;
        Bundle input = new Bundle();
        input.putParcelable("intent", intent);
        try {
            Bundle result = pbsCommonMessageLocked("start_foreground_service", input);
            ret = result.getParcelable("component_name");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int sendBroadcast(Intent intent) {
        int ret = 1;
        Bundle input = new Bundle();
        input.putParcelable("intent", intent);
        try {
            Bundle result = pbsCommonMessageLocked("send_broadcast", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int sendOrderedBroadcast(Intent intent, String receiverPermission) {
        int ret = 1;
        Bundle input = new Bundle();
        input.putParcelable("intent", intent);
        input.putString("receiver_permission", receiverPermission);
        try {
            Bundle result = pbsCommonMessageLocked("send_ordered_broadcast", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int keepAliveBackground(int keepAlivePid, int flags, int level) {
        int ret = 1;
        Bundle input = new Bundle();
        input.putInt("pid", keepAlivePid);
        input.putInt("flags", flags);
        input.putInt("level", level);
        try {
            Bundle result = pbsCommonMessageLocked("keep_alive_background", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int openIPDDetectionPage() {
        int ret = 1;
        Bundle input = new Bundle();
        try {
            Bundle result = pbsCommonMessageLocked("start_check_ipd", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int setFloorHeight(float height) {
        int ret = 1;
        Bundle input = new Bundle();
        input.putFloat("floot_height", height);
        try {
            Bundle result = pbsCommonMessageLocked("set_floor_height", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public float getFloorHeight() {
        float ret = 0f;
        Bundle input = new Bundle();
        try {
            Bundle result = pbsCommonMessageLocked("get_floor_height", input);
            ret = result.getFloat("floot_height", 0f);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public Point3D[] getLargeSpaceBoundsInfo() {
        ByteArrayInputStream bais = null;
        GZIPInputStream gis = null;
        ObjectInputStream ois = null;
        try {
            Bundle result = pbsCommonMessageLocked("get_large_space_bounds_info", new Bundle());
            // The class loader lets the reply bundle resolve this module's classes when it is
            // unparceled.
            result.setClassLoader(Point3D.class.getClassLoader());
            byte[] byteArrs = result.getByteArray("value");
            bais = new ByteArrayInputStream(byteArrs);
            gis = new GZIPInputStream(bais);
            ois = new ObjectInputStream(gis);
            return (Point3D[]) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bais != null) {
                try {
                    bais.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (gis != null) {
                try {
                    gis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    @Override
    public int startLeftControllerPair() {
        // This and the setters below share the "common_setting" method, told apart by a numeric
        // string under "setting_switch_key" and, for most, a value under "setting_status". The
        // getters further down send the same key strings to "common_setting_get".
        int ret = 1;
        Bundle input = new Bundle();
        input.putString("setting_switch_key", "101");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int makeLeftControllerUnPair() {
        // No "setting_status" is sent; the switch key alone selects the action, as it does for the
        // other pairing calls.
        int ret = 1;
        Bundle input = new Bundle();
        input.putString("setting_switch_key", "102");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int startRightControllerPair() {
        int ret = 1;
        Bundle input = new Bundle();
        input.putString("setting_switch_key", "103");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int makeRightControllerUnPair() {
        // Again only a switch key is sent; the code defaults to 1.
        int ret = 1;
        Bundle input = new Bundle();
        input.putString("setting_switch_key", "104");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int stopControllerPair() {
        // A plain switch-key call with no status, like the other pairing calls.
        int ret = 1;
        Bundle input = new Bundle();
        input.putString("setting_switch_key", "105");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int setControllerPreferHand(boolean isLeft) {
        // The boolean becomes a string: true sends "1" and false sends "0".
        // getControllerPreferHand reads the same key 106 back.
        int ret = 1;
        Bundle input = new Bundle();
        String data = "0";
        if (isLeft) { data = "1"; }
        input.putString("setting_status", data);
        input.putString("setting_switch_key", "106");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int setControllerVibrateAmplitude(int value) {
        // The int is sent as its decimal string, so 50 goes as "50". getControllerVibrateAmplitude
        // reads key 108 back as an int.
        int ret = 1;
        Bundle input = new Bundle();
        input.putString("setting_status", String.valueOf(value));
        input.putString("setting_switch_key", "108");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int setPowerManageMode(int value) {
        // The value goes as a decimal string under key 109; getPowerManageMode reads it back.
        int ret = 1;
        Bundle input = new Bundle();
        input.putString("setting_status", String.valueOf(value));
        input.putString("setting_switch_key", "109");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int startRoomMark() {
        int ret = 1;
        Bundle input = new Bundle();
        input.putString("setting_switch_key", "110");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int clearRoomMark() {
        int ret = 1;
        Bundle input = new Bundle();
        input.putString("setting_switch_key", "111");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int clearEyeTrackData() {
        int ret = 1;
        Bundle input = new Bundle();
        input.putString("setting_switch_key", "115");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int setSingleEyeSource(boolean isLeft) {
        // The mapping runs opposite to setControllerPreferHand: true sends "0" and false sends
        // "1". getSingleEyeSource returns the stored int under the same key 117.
        int ret = 1;
        Bundle input = new Bundle();
        String data = isLeft ? "0" : "1";
        input.putString("setting_status", data);
        input.putString("setting_switch_key", "117");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int setViewVisual(int mode) {
        // The mode int goes as a string under key 118; getViewVisual reads it back.
        int ret = 1;
        Bundle input = new Bundle();
        input.putString("setting_status", String.valueOf(mode));
        input.putString("setting_switch_key", "118");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int setAcceptCastMode(int mode) {
        // Key 119; getAcceptCastMode reads it back.
        int ret = 1;
        Bundle input = new Bundle();
        input.putString("setting_status", String.valueOf(mode));
        input.putString("setting_switch_key", "119");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int setScreenCastMode(int mode) {
        // Key 120; getScreenCastMode reads it back.
        int ret = 1;
        Bundle input = new Bundle();
        input.putString("setting_status", String.valueOf(mode));
        input.putString("setting_switch_key", "120");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int setScreenRecordShotRatio(int mode) {
        // Key 121; getScreenRecordShotRatio reads it back.
        int ret = 1;
        Bundle input = new Bundle();
        input.putString("setting_status", String.valueOf(mode));
        input.putString("setting_switch_key", "121");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int setScreenResolution(int width, int height) {
        // Width and height go as two separate string entries instead of "setting_status". For
        // example, 1920 by 1080 sends "1920" and "1080". getScreenResolution later returns them as
        // an int array.
        int ret = 1;
        Bundle input = new Bundle();
        input.putString("width", String.valueOf(width));
        input.putString("height", String.valueOf(height));
        input.putString("setting_switch_key", "122");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int setScreenRecordFrameRate(int value) {
        // Key 123; getScreenRecordFrameRate reads it back.
        int ret = 1;
        Bundle input = new Bundle();
        input.putString("setting_status", String.valueOf(value));
        input.putString("setting_switch_key", "123");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int setEyeTrackRate(int value) {
        // Key 127; getEyeTrackRate reads it back.
        int ret = 1;
        Bundle input = new Bundle();
        input.putString("setting_status", String.valueOf(value));
        input.putString("setting_switch_key", "127");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int setTrackFrequency(int value) {
        // Key 128; getTrackFrequency reads it back.
        int ret = 1;
        Bundle input = new Bundle();
        input.putString("setting_status", String.valueOf(value));
        input.putString("setting_switch_key", "128");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int startSetSecureBorder() {
        // The status is always the fixed string "1"; the caller supplies nothing.
        int ret = 1;
        Bundle input = new Bundle();
        input.putString("setting_status", "1");
        input.putString("setting_switch_key", "130");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int setDistanceSensitivity(int value) {
        // Key 133; getDistanceSensitivity reads it back.
        int ret = 1;
        Bundle input = new Bundle();
        input.putString("setting_status", String.valueOf(value));
        input.putString("setting_switch_key", "133");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int setSpeedSensitivity(int value) {
        // Key 134; getSpeedSensitivity reads it back.
        int ret = 1;
        Bundle input = new Bundle();
        input.putString("setting_status", String.valueOf(value));
        input.putString("setting_switch_key", "134");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int clearIpdData() {
        // A key-only call under 129, sent through "common_setting".
        int ret = 1;
        Bundle input = new Bundle();
        input.putString("setting_switch_key", "129");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int setMotionTrackerPredictionCoefficient(float predictionCoefficient) {
        // The coefficient goes as a float under "prediction_coefficient", the same key the getter
        // reads.
        int ret = 1;
        Bundle input = new Bundle();
        input.putFloat("prediction_coefficient", predictionCoefficient);
        try {
            Bundle result = pbsCommonMessageLocked("set_motion_tracker_prediction_coefficient", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public float getMotionTrackerPredictionCoefficient() {
        // Returns 0f when the call fails or the key is missing.
        float ret = 0f;
        Bundle input = new Bundle();
        try {
            Bundle result = pbsCommonMessageLocked("get_motion_tracker_prediction_coefficient", input);
            ret = result.getFloat("prediction_coefficient", 0f);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int startMotionTrackerApp(int failMode, int avatarMode) {
        // The two mode ints go under their own keys; the code defaults to 1.
        int ret = 1;
        Bundle input = new Bundle();
        input.putInt("fail_mode", failMode);
        input.putInt("avatar_mode", avatarMode);
        try {
            Bundle result = pbsCommonMessageLocked("start_motion_tracker_app", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public void connectWifi(WifiConfiguration wifiConfiguration, Consumer<Integer> callback) {
        Bundle input = new Bundle();
        input.putParcelable("WIFI_CONFIGURATION", wifiConfiguration);
        input.putBinder("callback", new IIntCallback.Stub() {
            @Override
            public void callback(int code) throws RemoteException {
                if (callback != null) {
                    callback.accept(code);
                }
            }
        });
        try {
            pbsCommonMessageLocked("connect_wifi_by_wificonfiguration", input);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void openLargeSpaceQuickMode(int length, int width, int originType, boolean openVst, float distance, int timeout, Consumer<Integer> callback) {
        Bundle input = new Bundle();
        input.putInt("boundary_length", length);
        input.putInt("boundary_width", width);
        input.putInt("origin_type", originType);
        input.putBoolean("open_vst", openVst);
        input.putFloat("distance", distance);
        input.putInt("timeout", timeout);
        try {
            pbsCommonMessageAsync("open_large_space_quick_mode", input, new IBundleCallback.Stub() {
                @Override
                public void callBack(Bundle result) throws RemoteException {
                    if (callback != null) {
                        callback.accept(result.getInt("key_result_code"));
                    }
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void closeLargeSpaceQuickMode() {
        try {
            // A null bundle is passed as the argument, and the reply is ignored.
            pbsCommonMessageLocked("close_large_space_quick_mode", null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setOriginOfLargeSpaceQuickMode(int originType, boolean openVst, float distance, int timeout, Consumer<Integer> callback) {
        Bundle input = new Bundle();
        input.putInt("origin_type", originType);
        input.putBoolean("open_vst", openVst);
        input.putFloat("distance", distance);
        input.putInt("timeout", timeout);
        try {
            pbsCommonMessageAsync("large_space_set_origin", input, new IBundleCallback.Stub() {
                @Override
                public void callBack(Bundle result) throws RemoteException {
                    if (callback != null) {
                        callback.accept(result.getInt("key_result_code"));
                    }
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setBoundaryOfLargeSpaceQuickMode(int length, int width, Consumer<Integer> callback) {
        Bundle input = new Bundle();
        input.putInt("boundary_length", length);
        input.putInt("boundary_width", width);
        try {
            pbsCommonMessageAsync("large_space_set_boundary", input, new IBundleCallback.Stub() {
                @Override
                public void callBack(Bundle result) throws RemoteException {
                    if (callback != null) {
                        callback.accept(result.getInt("key_result_code"));
                    }
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public LargeSpaceQuickModeInfo getLargeSpaceQuickModeInfo() {
        try {
            // A null bundle is sent as the request. The boundary fields are read only when
            // "status" is true; when it is false they keep whatever a new LargeSpaceQuickModeInfo
            // holds.
            Bundle bundle =  pbsCommonMessageLocked("get_large_space_quick_mode_status", null);
            LargeSpaceQuickModeInfo result = new LargeSpaceQuickModeInfo();
            result.status = bundle.getBoolean("status", false);
            if (result.status) {
                result.length = bundle.getInt("boundary_length");
                result.width = bundle.getInt("boundary_width");
                result.originType = bundle.getInt("origin_type");
            }
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;

    }

    @Override
    public int showGlobalMessageDialog(Bitmap icon, String title, String body, long time, int gap, int position) {
        Bundle bundle = new Bundle();
        int retCode = 1;
        bundle.putParcelable("icon",icon);
        bundle.putString("title",title);
        bundle.putString("body",body);
        bundle.putLong("time", time);
        bundle.putInt("gap", gap);
        bundle.putInt("position", position);
        try {
            Bundle result = pbsCommonMessageLocked("show_global_message_dialog", bundle);
            retCode = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return retCode;
    }

    @Override
    public void hideGlobalMessageDialog() {
        Bundle bundle = new Bundle();
        try {
            pbsCommonMessageLocked("hide_global_message_dialog", bundle);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int showGlobalTipsDialog(Bitmap icon, String title, long time, int position, int bgColor) {
        Bundle bundle = new Bundle();
        int retCode = 1;
        bundle.putParcelable("icon", icon);
        bundle.putString("title", title);
        bundle.putLong("time", time);
        bundle.putInt("position", position);
        bundle.putInt("bg_color", bgColor);
        try {
            Bundle result = pbsCommonMessageLocked("show_global_tips_dialog", bundle);
            retCode = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return retCode;
    }

    @Override
    public void hideGlobalTipsDialog() {
        Bundle bundle = new Bundle();
        try {
            pbsCommonMessageLocked("hide_global_tips_dialog", bundle);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int showGlobalBigStatusDialog(Bitmap icon, String title, String body, long time, int gap, int position) {
        Bundle bundle = new Bundle();
        int retCode = 1;
        bundle.putParcelable("icon", icon);
        bundle.putString("title", title);
        bundle.putString("body", body);
        bundle.putLong("time", time);
        bundle.putInt("gap", gap);
        bundle.putInt("position", position);
        try {
            Bundle result = pbsCommonMessageLocked("show_global_big_status_dialog", bundle);
            retCode = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return retCode;
    }

    @Override
    public void hideGlobalBigStatusDialog() {
        Bundle bundle = new Bundle();
        try {
            pbsCommonMessageLocked("hide_global_big_status_dialog", bundle);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int showGlobalSmallStatusDialog(Bitmap icon, String title, long time, int gap, int position) {
        Bundle bundle = new Bundle();
        int retCode = 1;
        bundle.putParcelable("icon", icon);
        bundle.putString("title", title);
        bundle.putLong("time", time);
        bundle.putInt("gap", gap);
        bundle.putInt("position", position);
        try {
            Bundle result = pbsCommonMessageLocked("show_global_small_status_dialog", bundle);
            retCode = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return retCode;
    }

    @Override
    public void hideGlobalSmallStatusDialog() {
        Bundle bundle = new Bundle();
        try {
            pbsCommonMessageLocked("hide_global_small_status_dialog", bundle);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int showGlobalDialogByType(String type, Bitmap icon, String title, String body, long time, int gap, int position, int bgColor) {
        Bundle bundle = new Bundle();
        int retCode = 1;
        bundle.putString("dialog_type", type);
        bundle.putParcelable("icon", icon);
        bundle.putString("title", title);
        bundle.putString("body", body);
        bundle.putLong("time", time);
        bundle.putInt("gap", gap);
        bundle.putInt("position", position);
        bundle.putInt("bg_color", bgColor);
        try {
            Bundle result = pbsCommonMessageLocked("show_global_dialog_by_type", bundle);
            retCode = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return retCode;
    }

    @Override
    public void hideGlobalDialogByType(String type) {
        Bundle bundle = new Bundle();
        // Only the type string identifies which dialog to close.
        bundle.putString("dialog_type", type);
        try {
            pbsCommonMessageLocked("hide_global_dialog_by_type", bundle);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onlineSystemUpdate(ISystemUpdateCallback systemUpdateCallback) {
        Bundle bundle = new Bundle();
        bundle.putBinder("system_update_callback", systemUpdateCallback.asBinder());
        int retCode = 1;
        try {
            Bundle result = pbsCommonMessageLocked("online_system_update", bundle);
            retCode = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return retCode;
    }

    @Override
    public int offlineSystemUpdate(OffLineSystemUpdateConfig systemUpdateConfig,ISystemUpdateCallback systemUpdateCallback) {
        // Both checks return 1 with a log entry before anything is sent, so an empty or missing
        // OTA path never reaches the service.
        if(systemUpdateConfig == null){
            Log.e(TAG, "offlineSystemUpdate: systemUpdateConfig is null");
            return 1;
        }
        if(TextUtils.isEmpty(systemUpdateConfig.otaFilePath)){
            Log.e(TAG, "offlineSystemUpdate: systemUpdateConfig.otaFilePath is null");
            return 1;
        }
        // The config JSON and the callback binder share one bundle; as with onlineSystemUpdate,
        // the callback must be non-null.
        Bundle bundle = BundleUtils.zipJson(systemUpdateConfig.asJson());
        bundle.putBinder("system_update_callback", systemUpdateCallback.asBinder());
        int retCode = 1;
        try {
            Bundle result = pbsCommonMessageLocked("offline_system_update", bundle);
            retCode = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return retCode;
    }

    @Override
    public int recenter() {
        Bundle input = new Bundle();
        int ret = 1;
        try {
            Bundle result = pbsCommonMessageLocked("recenter", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public void scanQRCode(Consumer<String> callback) {
        try {
            Bundle input = new Bundle();
            pbsCommonMessageAsync("SCAN_QRCODE", input, new IBundleCallback.Stub() {
                @Override
                public void callBack(Bundle result) throws RemoteException {
                    String qrcode = null;
                    if (result != null){
                        qrcode = result.getString("qrcode", null);
                    }
                    callback.accept(qrcode);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int setHMDVolumeKeyFunc(int func) {
        Bundle bundle = new Bundle();
        bundle.putInt("value", func);
        int retCode = 1;
        try {
            Bundle result = pbsCommonMessageLocked("SET_HMD_VOLUME_KEY_FUNC", bundle);
            retCode = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return retCode;
    }

    @Override
    public int getHMDVolumeKeyFunc() {
        Bundle bundle = new Bundle();
        int retCode = 1;
        try {
            Bundle result = pbsCommonMessageLocked("GET_HMD_VOLUME_KEY_FUNC", bundle);
            retCode = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return retCode;
    }

    //get控制器设置偏好手
    @Override
    public int getControllerPreferHand() {
        // Sends the same key 106 that setControllerPreferHand writes, but to "common_setting_get";
        // the stored value comes back as an int.
        int ret = 1;
        Bundle input = new Bundle();
        input.putString("setting_switch_key", "106");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting_get", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    //get控制器震动幅值
    @Override
    public int getControllerVibrateAmplitude() {
        // Reads key 108, written by setControllerVibrateAmplitude.
        int ret = 1;
        Bundle input = new Bundle();
        input.putString("setting_switch_key", "108");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting_get", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    //get电源管理模式
    @Override
    public int getPowerManageMode() {
        // Reads key 109, written by setPowerManageMode.
        int ret = 1;
        Bundle input = new Bundle();
        input.putString("setting_switch_key", "109");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting_get", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    //get单眼画面来源
    @Override
    public int getSingleEyeSource() {
        // Reads key 117, written by setSingleEyeSource, which sends "0" when isLeft is true.
        int ret = 1;
        Bundle input = new Bundle();
        input.putString("setting_switch_key", "117");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting_get", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    //get 获取视景模式
    @Override
    public int getViewVisual() {
        // Reads key 118, written by setViewVisual.
        int ret = 1;
        Bundle input = new Bundle();
        input.putString("setting_switch_key", "118");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting_get", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    //get获取接受投屏模式
    @Override
    public int getAcceptCastMode() {
        // Reads key 119, written by setAcceptCastMode.
        int ret = 1;
        Bundle input = new Bundle();
        input.putString("setting_switch_key", "119");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting_get", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    //get获取发射投屏模式
    @Override
    public int getScreenCastMode() {
        // Reads key 120, written by setScreenCastMode.
        int ret = 1;
        Bundle input = new Bundle();
        input.putString("setting_switch_key", "120");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting_get", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    //get获取录屏截图比例
    @Override
    public int getScreenRecordShotRatio() {
        // Reads key 121, written by setScreenRecordShotRatio.
        int ret = 1;
        Bundle input = new Bundle();
        input.putString("setting_switch_key", "121");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting_get", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    //get获取屏幕分辨率
    @Override
    public int[] getScreenResolution() {
        // Starts as {0, 0} and is replaced only when the reply holds an int array under
        // "key_result_code", so this method never returns null.
        int[] ret = new int[] { 0, 0 };
        Bundle input = new Bundle();
        input.putString("setting_switch_key", "122");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting_get", input);
            int[] bundleResult = result.getIntArray("key_result_code");
            if (bundleResult != null) ret = bundleResult;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    //get获取录屏帧率
    @Override
    public int getScreenRecordFrameRate() {
        // Reads key 123, written by setScreenRecordFrameRate.
        int ret = 1;
        Bundle input = new Bundle();
        input.putString("setting_switch_key", "123");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting_get", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    //get获取眼动率
    @Override
    public int getEyeTrackRate() {
        // Reads key 127, written by setEyeTrackRate.
        int ret = 1;
        Bundle input = new Bundle();
        input.putString("setting_switch_key", "127");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting_get", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    //get获取追踪频率
    @Override
    public int getTrackFrequency() {
        // Reads key 128, written by setTrackFrequency.
        int ret = 1;
        Bundle input = new Bundle();
        input.putString("setting_switch_key", "128");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting_get", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    //get获取距离感知灵敏度
    @Override
    public int getDistanceSensitivity() {
        // Reads key 133, written by setDistanceSensitivity.
        int ret = 1;
        Bundle input = new Bundle();
        input.putString("setting_switch_key", "133");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting_get", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    //get获取速度感知灵敏度
    @Override
    public int getSpeedSensitivity() {
        // Reads key 134, written by setSpeedSensitivity.
        int ret = 1;
        Bundle input = new Bundle();
        input.putString("setting_switch_key", "134");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting_get", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    //设置MR碰撞提醒灵敏度
    @Override
    public int setMRCollisionAlertSensitivity(float value) {
        // The float is turned into a string with String.valueOf, so 0.5f is sent as "0.5".
        int ret = 1;
        Bundle input = new Bundle();
        input.putString("setting_status", String.valueOf(value));
        input.putString("setting_switch_key", "137");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    //获取MR碰撞提醒灵敏度
    @Override
    public float getMRCollisionAlertSensitivity() {
        // The getter reads a float, not an int, for key 137, and falls back to 1.0f.
        float ret = 1.0f;
        Bundle input = new Bundle();
        input.putString("setting_switch_key", "137");
        try {
            Bundle result = pbsCommonMessageLocked("common_setting_get", input);
            ret = result.getFloat("key_result_code", 1.0f);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public WifiConfiguration setStaticIpConfiguration(WifiConfiguration wifiConfiguration,
            InetAddress staticIP, String subnet_mask, InetAddress gateway, InetAddress[] dns) {
        // InetAddress is Serializable, so the addresses, and the dns array, go in with
        // putSerializable while the subnet mask stays a plain string.
        Bundle input = new Bundle();
        input.putParcelable("wifi_configuration", wifiConfiguration);
        input.putSerializable("static_ip", staticIP);
        input.putString("subnet_mask", subnet_mask);
        input.putSerializable("gate_way", gateway);
        input.putSerializable("dns", dns);
        try {
            Bundle result = pbsCommonMessageLocked(
                    "set_wifi_static_ip_by_wificonfiguration", input);
            // A null reply returns null; otherwise the service's updated WifiConfiguration is
            // returned, or null if it is missing.
            if (result == null) {
                return null;
            }
            return (WifiConfiguration) result.getParcelable("wifi_configuration");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int setDeviceOwner(ComponentName who) {
        // The device-owner ComponentName goes under "component_name", the same key getDeviceOwner
        // reads back.
        int ret = 1;
        Bundle input = new Bundle();
        input.putParcelable("component_name", who);
        try {
            Bundle result = pbsCommonMessageLocked("set_device_owner", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public ComponentName getDeviceOwner() {
        // Null when the reply has no component or the call fails.
        ComponentName ret = null;
        Bundle input = new Bundle();
        try {
            Bundle result = pbsCommonMessageLocked("get_device_owner", input);
            ret = result.getParcelable("component_name");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int setBrowserHomePage(String url) {
        // Setter and getter share the key "browser_homepage".
        int ret = 1;
        Bundle input = new Bundle();
        input.putString("browser_homepage", url);
        try {
            Bundle result = pbsCommonMessageLocked("set_browser_homepage", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public String getBrowserHomePage() {
        // The one-argument getString returns null when the key is absent.
        String ret = null;
        Bundle input = new Bundle();
        try {
            Bundle result = pbsCommonMessageLocked("get_browser_homepage", input);
            ret = result.getString("browser_homepage");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public String setMotionTrackerAutoStart(int enable) {
        // The int flag goes under "value", and the answer is read as a String under
        // "key_result_code".
        String ret = null;
        Bundle input = new Bundle();
        input.putInt("value", enable);
        try {
            Bundle result = pbsCommonMessageLocked("set_motion_tracker_auto_start", input);
            ret = result.getString("key_result_code");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int allowWifiAutoJoin(WifiConfiguration wifiConfiguration, int networkID,
            boolean allowAutoJoin) {
        // The configuration, network id and auto-join flag are sent together. getInt without a
        // default returns 0 when the code is missing.
        int ret = 1;
        Bundle input = new Bundle();
        input.putParcelable("wifi_configuration", wifiConfiguration);
        input.putInt("network_id", networkID);
        input.putBoolean("allow_auto_join", allowAutoJoin);
        try {
            Bundle result = pbsCommonMessageLocked("allow_wifi_auto_join", input);
            ret = result.getInt("key_result_code");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public LargeSpaceBoundsInfo[] getLargeSpaceBoundsInfoWithType() {
        ByteArrayInputStream bais = null;
        GZIPInputStream gis = null;
        ObjectInputStream ois = null;
        try {
            Bundle result = pbsCommonMessageLocked("get_large_space_bounds_info_with_type", new Bundle());
            result.setClassLoader(LargeSpaceBoundsInfo.class.getClassLoader());
            byte[] byteArrs = result.getByteArray("value");
            bais = new ByteArrayInputStream(byteArrs);
            gis = new GZIPInputStream(bais);
            ois = new ObjectInputStream(gis);
            return (LargeSpaceBoundsInfo[]) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bais != null) {
                try {
                    bais.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (gis != null) {
                try {
                    gis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    @Override
    public int getHeadTrackingStatus() {
        try {
            Bundle result = pbsCommonMessageLocked("get_head_tracking_status", new Bundle());
            return result.getInt("key_result_code", 0);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public int resetTracking() {
        try {
            Bundle result = pbsCommonMessageLocked("reset_tracking", new Bundle());
            return result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public Pose getHeadPose(long predictTime) {
        try {
            Bundle input = new Bundle();
            input.putLong("value", predictTime);
            Bundle result = pbsCommonMessageLocked("get_head_pose", input);
            result.setClassLoader(Pose.class.getClassLoader());
            return result.getParcelable("key_result_code");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public List<Pose> getControllerPose(long predictTime) {
        try {
            Bundle input = new Bundle();
            input.putLong("value", predictTime);
            Bundle result = pbsCommonMessageLocked("get_controller_pose", input);
            result.setClassLoader(Pose.class.getClassLoader());
            return result.getParcelableArrayList("key_result_code");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Pose getSwiftPose(String swiftSN, long predictTime) {
        try {
            Bundle input = new Bundle();
            input.putLong("value", predictTime);
            input.putString("extension_bit", swiftSN);
            Bundle result = pbsCommonMessageLocked("get_swift_pose", input);
            result.setClassLoader(Pose.class.getClassLoader());
            return result.getParcelable("key_result_code");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Pose getSwiftOriginPose(String swiftSN, long predictTime) {
        // Same method string as getSwiftPose; the extra "origin_data" flag set to true is the only
        // difference in the request.
        try {
            Bundle input = new Bundle();
            input.putLong("value", predictTime);
            input.putString("extension_bit", swiftSN);
            input.putBoolean("origin_data",true);
            Bundle result = pbsCommonMessageLocked("get_swift_pose", input);
            result.setClassLoader(Pose.class.getClassLoader());
            return result.getParcelable("key_result_code");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public IMUData getHeadIMUData(long predictTime) {
        try {
            Bundle input = new Bundle();
            input.putLong("value", predictTime);
            Bundle result = pbsCommonMessageLocked("get_head_imu", input);
            result.setClassLoader(IMUData.class.getClassLoader());
            return result.getParcelable("key_result_code");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public List<IMUData> getControllerIMUData(long predictTime) {
        try {
            Bundle input = new Bundle();
            input.putLong("value", predictTime);
            Bundle result = pbsCommonMessageLocked("get_controller_imu", input);
            result.setClassLoader(IMUData.class.getClassLoader());
            return result.getParcelableArrayList("key_result_code");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public IMUData getSwiftIMUData(String swiftSN, long predictTime) {
        try {
            Bundle input = new Bundle();
            input.putLong("value", predictTime);
            input.putString("extension_bit", swiftSN);
            Bundle result = pbsCommonMessageLocked("get_swift_imu_data", input);
            result.setClassLoader(IMUData.class.getClassLoader());
            return result.getParcelable("key_result_code");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int startSwiftTrackerPairing(int trackerId) {
        try {
            Bundle input = new Bundle();
            input.putInt("value", trackerId);
            Bundle result = pbsCommonMessageLocked("start_swift_tracker_pair", input);
            return result.getInt("key_result_code", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }


    @Override
    public int unBondSwiftTracker(int trackerId) {
        try {
            Bundle input = new Bundle();
            input.putInt("value", trackerId);
            Bundle result = pbsCommonMessageLocked("unbond_swift_tracker", input);
            return result.getInt("key_result_code", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public List<SwiftDevice> getSwiftTrackerDevices() {
        try {
            Bundle input = new Bundle();
            Bundle result = pbsCommonMessageLocked("get_swift_device", input);
            result.setClassLoader(SwiftDevice.class.getClassLoader());
            return result.getParcelableArrayList("key_result_code");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Bundle decryptDataWithDeviceKey(String encryptData, int ext) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("encrypted_data", encryptData);
            return pbsCommonMessageLocked("decrypt_data", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Bundle decryptLicenseWithDeviceKey(String secretKeyID, int ext) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("secret_key_id", secretKeyID);
            return pbsCommonMessageLocked("decrypt_license", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getCurrentTimeMillis(int timeType, String ext) {
        JsonObject jsonObject = new JsonObject();
        try {
            Bundle input = new Bundle();
            input.putInt("value", timeType);
            Bundle result = pbsCommonMessageLocked("get_system_time", input);
            jsonObject.addProperty("state", result.getInt("key_result_code", -1));
            jsonObject.addProperty("time_stamp", result.getLong("value", -1L));
        } catch (Exception e) {
            e.printStackTrace();
            jsonObject.addProperty("state", -1);
            jsonObject.addProperty("time_stamp", -1L);
        }
        return jsonObject.toString();
    }

    @Override
    public int fileSync() {
        int ret = -1;
        try {
            Bundle result = pbsCommonMessageLocked("file_sync", new Bundle());
            return result.getInt("key_result_code", -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int setFenceColor(int fenceColorType, int red, int green, int blue, int alpha) {
        try {
            Bundle input = new Bundle();
            input.putInt("fence_type", fenceColorType);
            input.putIntArray("fence_color", new int[]{ red, green, blue, alpha });
            Bundle result = pbsCommonMessageLocked("set_fence_color", input);
            return result.getInt("key_result_code");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int[] getFenceColor(int fenceColorType) {
        try {
            Bundle input = new Bundle();
            input.putInt("fence_type", fenceColorType);
            Bundle result = pbsCommonMessageLocked("get_fence_color", input);
            return result.getIntArray("fence_color");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int beginHandTrackingHook() {
        try {
            Bundle input = new Bundle();
            // When the service later calls back, this stub stops the local helper so both sides
            // end together; the boolean it receives is not used.
            IBoolCallback callback = new IBoolCallback.Stub() {
                @Override
                public void callBack(boolean b) throws RemoteException {
                    Log.i("TobServiceProxy", "close handTrackingHook switch");
                    // 关闭服务端Hook开关执行关闭客户端Hook开关
                    HandTrackingHelper.getInstance().stop();
                }
            };
            input.putBinder("callback", callback.asBinder());
            Bundle result = pbsCommonMessageLocked("begin_hand_tracking_hook", input);
            int code = result.getInt("key_result_code", 1);
            // Only code 0 opens the local side. Any other code is returned without touching the
            // helper.
            if (code == 0) {
                // 服务端开始Hook成功后开启客户端Hook开关
                ParcelFileDescriptor pfd = result.getParcelable("hook_data_fd");
                // getFd gives the raw int descriptor that the helper is started with.
                int fd = pfd.getFd();
                HandTrackingHelper.getInstance().start(fd);
            }
            return code;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }
    
    @Override
    public int endHandTrackingHook() {
        try {
            Bundle input = new Bundle();
            Bundle result = pbsCommonMessageLocked("end_hand_tracking_hook", input);
            int code = result.getInt("key_result_code", 1);
            // 关闭客户端Hook开关
            HandTrackingHelper.getInstance().stop();
            return code;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int setHandTrackingHookData(HandStateAlg leftData, HandStateAlg rightData) {
        try {
            Bundle input = new Bundle();
            int fd = HandTrackingHelper.getInstance().getAsmFd();
            // -1 from getAsmFd means the helper has no descriptor yet.
            if (fd == -1) {
                Bundle result = pbsCommonMessageLocked("get_hand_tracking_asm_fd", input);
                int code = result.getInt("key_result_code", 1);
                // A nonzero service code is returned unchanged and nothing is written.
                if (code != 0) return code;
                ParcelFileDescriptor pfd = result.getParcelable("hook_data_fd");
                fd = pfd.getFd();
                HandTrackingHelper.getInstance().start(fd);
            }
            // Each hand is written separately, left first, and a null side is skipped.
            if (leftData != null) HandTrackingHelper.getInstance().setHandTrackingHookData(leftData);
            if (rightData != null) HandTrackingHelper.getInstance().setHandTrackingHookData(rightData);
            // 0 means the data was handed to the helper; nothing here confirms what the service
            // did with it.
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int isEncryptedVideo(String videoPath, int ext) {
        try {
            Bundle input = new Bundle();
            input.putString("value", videoPath);
            input.putInt("extension_bit", ext);
            Bundle result = pbsCommonMessageLocked("is_encrypted_video", input);
            return result.getInt("key_result_code");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int setUsbTetheringStaticIP(String localAddress, String clientAddress) {
        // Both addresses go as strings; the matching getters read back "local_addr" and
        // "client_addr".
        int ret = 1;
        Bundle input = new Bundle();
        input.putString("local_addr", localAddress);
        input.putString("client_addr", clientAddress);
        try {
            Bundle result = pbsCommonMessageLocked("set_usb_tethering_static_ip", input);
            ret = result.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public String getUsbTetheringStaticIPLocal() {
        // Null when the reply lacks "local_addr" or the call fails.
        String ret = null;
        Bundle input = new Bundle();
        try {
            Bundle result = pbsCommonMessageLocked("get_usb_tethering_static_ip_local", input);
            ret = result.getString("local_addr", null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public String getUsbTetheringStaticIPClient() {
        // Null when the reply lacks "client_addr" or the call fails.
        String ret = null;
        Bundle input = new Bundle();
        try {
            Bundle result = pbsCommonMessageLocked("get_usb_tethering_static_ip_client", input);
            ret = result.getString("client_addr", null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int setLargeSpaceMapScale(float value, Consumer<Integer> callback) {
        boolean ret = false;
        try {
            Bundle input = new Bundle();
            input.putFloat("value", value);
            ret= pbsCommonMessageAsync("set_large_space_map_scale", input, new IBundleCallback.Stub() {
                @Override
                public void callBack(Bundle result) throws RemoteException {
                    if (callback != null) {
                        callback.accept(result.getInt("key_result_code"));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ret = false;
        }
        return ret ? 0 : -4;
    }
}
