/*
 * Checks that ToBServiceHelper forwards each device operation to the bound service and delivers
 * its result, running under Robolectric against ToBServiceStandIn, which records every remote call
 * by method name and answers with canned values. setUp resets the helper's static state, names the
 * Unity object, binds through a counting activity and idles the looper, so every test starts
 * bound. Results are read either as return values or as texts the helper sends to the Unity
 * object, which UnityPlayer keeps in messages. With a null callback a result goes to Unity as text
 * under a per-type method name such as IntCallback; a given callback receives it instead.
 */
package com.prilevik.tobservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioFormat;
import android.os.CpuUsageInfo;
import android.os.Looper;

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
import com.prilevik.tobservice.interfaces.IBytesCallback;
import com.prilevik.tobservice.interfaces.IIntCallback;
import com.prilevik.tobservice.service.ToBServiceStandIn;
import com.unity3d.player.UnityPlayer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ToBServiceHelperTest {
    /**
     * Name given to the helper as its Unity target; unity() matches messages only against it.
     */
    private static final String UNITY = "Bridge";
    private final Application app = RuntimeEnvironment.getApplication();
    private final ToBServiceStandIn service = new ToBServiceStandIn();
    private ToBServiceHelper helper;
    /**
     * Counts binds made through activity; the helper is expected to bind through the application
     * context, leaving this at 0.
     */
    private int activityBinds;

    /** Unity's activity: binds made through it are counted. */
    private final ContextWrapper activity = new ContextWrapper(app) {
        @Override
        public boolean bindService(Intent service, ServiceConnection conn, int flags) {
            activityBinds++;
            return super.bindService(service, conn, flags);
        }
    };

    @Before
    public void setUp() throws Exception {
        // Both fields are static: instance is reset to null so that getInstance builds a fresh
        // helper, and isbinded is reset to false; otherwise the previous test's values would carry
        // over.
        for (String name : new String[]{"instance", "isbinded"}) {
            Field field = ToBServiceHelper.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, name.equals("instance") ? null : false);
        }
        // messages is static too, and clearing it keeps texts from earlier tests out of unity().
        UnityPlayer.messages.clear();
        shadowOf(app).setComponentNameAndServiceForBindService(ToBServiceStandIn.COMPONENT, service.binder());
        helper = ToBServiceHelper.getInstance();
        // The object name must be set before binding, since the bind notice sent on connect is
        // addressed to it.
        helper.setUnityObjectName(UNITY);
        helper.bindTobService(activity);
        // The connection callback is queued on the main looper; idling here means each test starts
        // with a live binder.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts that the Unity object received through the method named. */
    private static List<String> unity(String method) {
        // Each message is {object, method, text}; texts come back in the order the helper sent
        // them, which the list assertions rely on.
        List<String> texts = new ArrayList<>();
        for (String[] message : UnityPlayer.messages) {
            if (message[0].equals(UNITY) && message[1].equals(method)) {
                texts.add(message[2]);
            }
        }
        return texts;
    }

    /** Asserts that the service's last call to the method had these arguments. */
    private void called(String method, Object... args) {
        List<Object[]> calls = service.calls(method);
        assertFalse(method + " was not called", calls.isEmpty());
        // Only the latest call is compared, so earlier calls to the same method do not matter;
        // assertArrayEquals compares nested arrays such as int[] arguments by content.
        assertArrayEquals(method, args, calls.get(calls.size() - 1));
    }

    @Test
    public void bindingNotifiesUnityRebindsAndUnbindsOnce() {
        // A successful bind sends exactly one toBServiceBind message, with an empty text.
        assertEquals(Arrays.asList(""), unity("toBServiceBind"));
        assertSame(service.binder(), helper.getServiceBinder().asBinder());

        ServiceConnection conn = shadowOf(app).getBoundServiceConnections().get(0);
        // Simulates a dropped connection; after idling, the helper has bound again and sent a
        // second bind notice.
        conn.onServiceDisconnected(ToBServiceStandIn.COMPONENT);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, shadowOf(app).getBoundServiceConnections().size());
        assertEquals(2, unity("toBServiceBind").size());
        // the singleton binds and rebinds through the application context, not the activity
        assertEquals(0, activityBinds);

        helper.unBindTobService(app);
        // The second unbind must do nothing: only one connection is ever unbound, and the call
        // must not throw.
        helper.unBindTobService(app);
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
        assertNull(helper.getServiceBinder());

        // unbound, a call only logs and returns its default
        assertNull(helper.pbsStateGetDeviceInfo(PBS_SystemInfoEnum.DEVICE_MODEL, 0));
        // Defaults are chosen per method, not per type: both methods return strings, yet device
        // info gives null and the launcher gives an empty string.
        assertEquals("", helper.pbsGetCurrentLauncher(0));
        helper.pbsScreenOn();
        // While unbound, nothing reaches the service.
        assertTrue(service.calls("pbsScreenOn").isEmpty());
    }

    @Test
    public void failedRemoteCallGivesTheDefault() {
        // The canned 1 is set first, which shows that the 0 below comes from the helper's
        // fallback, not from the service.
        service.answer("pbsGetEnterKeyStatus", 1);
        // After the kill, remote calls fail, and each helper method is expected to return its
        // default instead of throwing: 0 for an int, false for a boolean, null for an array.
        service.kill();
        assertEquals(0, helper.pbsGetEnterKeyStatus(0));
        assertFalse(helper.pbsIsMiracastOn());
        assertNull(helper.pbsGetCpuUsages());
    }

    @Test
    public void deviceInfoAndControl() throws Exception {
        service.answer("pbsStateGetDeviceInfo", "Model X");
        service.answer("pbsControlSetDeviceAction", 3);
        service.answer("pbsWriteConfigFileToDataLocal", false);
        assertEquals("Model X", helper.pbsStateGetDeviceInfo(PBS_SystemInfoEnum.DEVICE_MODEL, 5));
        // The extra argument 5 reaches the service unchanged.
        called("pbsStateGetDeviceInfo", PBS_SystemInfoEnum.DEVICE_MODEL, 5);

        // With a null callback, the result 3 goes to Unity's IntCallback as the text "3".
        helper.pbsControlSetDeviceAction(PBS_DeviceControlEnum.DEVICE_CONTROL_SHUTDOWN, null);
        assertEquals(Arrays.asList("3"), unity("IntCallback"));
        int[] given = {-1};
        helper.pbsControlSetDeviceAction(PBS_DeviceControlEnum.DEVICE_CONTROL_REBOOT, new IIntCallback.Stub() {
            @Override
            public void callback(int result) {
                given[0] = result;
            }
        });
        // With a real callback, the result goes only to that callback: the IntCallback count stays
        // at 1.
        assertEquals(3, given[0]);
        assertEquals(1, unity("IntCallback").size());

        helper.pbsWriteConfigFileToDataLocal("/data/local/tmp/a.json", "{}", null);
        assertEquals(Arrays.asList("false"), unity("BoolCallback"));
        // The third argument is a callback slot the test cannot name, so it is compared with its
        // own recorded value; only the path and content are really checked.
        called("pbsWriteConfigFileToDataLocal", "/data/local/tmp/a.json", "{}", service.calls("pbsWriteConfigFileToDataLocal").get(0)[2]);

        helper.pbsScreenOn();
        helper.pbsScreenOff();
        helper.pbsAcquireWakeLock();
        helper.pbsReleaseWakeLock();
        helper.pbsFreezeScreen(true);
        helper.pbsCapture();
        helper.pbsRecord();
        helper.pbsPlayerDeviceRecenter();
        // These calls return nothing, so the test only checks that each reached the service with
        // no arguments.
        for (String method : new String[]{"pbsScreenOn", "pbsScreenOff", "pbsAcquireWakeLock",
                "pbsReleaseWakeLock", "pbsCapture", "pbsRecord", "pbsPlayerDeviceRecenter"}) {
            called(method);
        }
        called("pbsFreezeScreen", true);
    }

    @Test
    public void apps() {
        service.answer("pbsControlAPPManger", 109);
        service.answer("pbsStartActivity", 4);
        service.answer("pbsGetCurrentLauncher", "com.example.home");
        helper.pbsControlAPPManger(PBS_PackageControlEnum.PACKAGE_SILENCE_INSTALL_AND_START, "/sdcard/a.apk", 0, null);
        assertEquals(Arrays.asList("109"), unity("IntCallback"));
        // The callback slot is compared with the recorded value, and the helper has sent the
        // result 109 to Unity because the callback was null.
        called("pbsControlAPPManger", PBS_PackageControlEnum.PACKAGE_SILENCE_INSTALL_AND_START, "/sdcard/a.apk", 0,
                service.calls("pbsControlAPPManger").get(0)[3]);

        helper.pbsAppSetAPPAsHome("com.example.home", "com.example.home.Main", 0);
        called("pbsAppSetAPPAsHome", "com.example.home", "com.example.home.Main", 0);
        helper.pbsAppSetAPPAsHomeTwo(PBS_SwitchEnum.ON, "com.example.home");
        called("pbsAppSetAPPAsHomeTwo", PBS_SwitchEnum.ON, "com.example.home");
        helper.pbsKillAppsByPidOrPackageName(new int[]{12, 34}, new String[]{"com.a"}, 0);
        // The arrays are compared element by element, so fresh arrays with the same contents
        // match.
        called("pbsKillAppsByPidOrPackageName", new int[]{12, 34}, new String[]{"com.a"}, 0);
        helper.pbsKillBackgroundAppsWithWhiteList(new String[]{"com.keep"}, 0);
        called("pbsKillBackgroundAppsWithWhiteList", new String[]{"com.keep"}, 0);
        helper.pbsAppKeepAlive("com.keep", true, 0);
        called("pbsAppKeepAlive", "com.keep", true, 0);
        // The start result 4 comes back as the return value, not through Unity.
        assertEquals(4, helper.pbsStartActivity("com.a", "com.a.Main", "VIEW", "x", new String[]{"c"}, new int[]{1}, 0));
        called("pbsStartActivity", "com.a", "com.a.Main", "VIEW", "x", new String[]{"c"}, new int[]{1}, 0);
        assertEquals("com.example.home", helper.pbsGetCurrentLauncher(0));
    }

    @Test
    public void wifi() {
        service.answer("pbsControlSetAutoConnectWIFI", true);
        service.answer("pbsControlSetAutoConnectWIFIWithErrorCodeCallback", 3);
        service.answer("pbsGetAutoConnectWiFiConfig", "{\"ssid\":\"lab\"}");
        service.answer("pbsConfigWifi", 0);
        service.answer("pbsGetConfiguredWifi", new String[]{"lab", "home"});
        helper.pbsControlSetAutoConnectWIFI("lab", "secret", 0, null);
        // The error-code variant reports its int result 3 to IntCallback; between them, the three
        // calls are expected to leave exactly two true texts in BoolCallback.
        helper.pbsControlSetAutoConnectWIFIWithErrorCodeCallback("lab", "wrong", 0, null);
        helper.pbsControlClearAutoConnectWIFI(null);
        assertEquals(Arrays.asList("true", "true"), unity("BoolCallback"));
        assertEquals(Arrays.asList("3"), unity("IntCallback"));
        assertEquals("{\"ssid\":\"lab\"}", helper.pbsGetAutoConnectWiFiConfig(0));
        assertEquals(0, helper.pbsConfigWifi("lab", "secret", 0));
        called("pbsConfigWifi", "lab", "secret", 0);
        assertArrayEquals(new String[]{"lab", "home"}, helper.pbsGetConfiguredWifi(0));
    }

    @Test
    public void keys() {
        service.answer("pbsPropertySetHomeKey", true);
        service.answer("pbsPropertyDisablePowerKey", 11);
        service.answer("pbsGetEnterKeyStatus", 1);
        service.answer("pbsGetVolumeKeyStatus", 0);
        service.answer("pbsGetBackKeyStatus", 1);
        service.answer("pbsPropertyGetHomKeyStatus", "settings");
        service.answer("pbsPropertyGetPowerKeyStatus", "short:off");
        service.answer("pbsIsVolumeChangeToHomeAndEnter", PBS_SwitchEnum.OFF);
        service.answer("pbsSetControllerKeyState", 0);
        service.answer("pbsGetControllerKeyState", 1);

        // Three of the four home-key calls take a callback, each passed null, and their results
        // are expected as three true texts.
        helper.pbsPropertySetHomeKey(PBS_HomeEventEnum.PBS_HOME_EVENT_DOUBLE_CLICK, PBS_HomeFunctionEnum.PBS_HOME_FUNCTION_SETTINGS, null);
        helper.pbsPropertySetHomeKeyAll(PBS_HomeEventEnum.PBS_HOME_EVENT_LONG_PRESS, PBS_HomeFunctionEnum.PBS_HOME_FUNCTION_USER_LAUNCHER, 0, "com.a", "com.a.Main", null);
        helper.pbsRemoveControllerHomeKey(PBS_HomeEventEnum.PBS_HOME_EVENT_LONG_PRESS);
        helper.pbsResetAllKeyToDefault(null);
        assertEquals(Arrays.asList("true", "true", "true"), unity("BoolCallback"));
        // pbsRemoveControllerHomeKey has no callback, so it is checked by its recorded argument
        // instead.
        called("pbsRemoveControllerHomeKey", PBS_HomeEventEnum.PBS_HOME_EVENT_LONG_PRESS);
        assertEquals("settings", helper.pbsPropertyGetHomKeyStatus(PBS_HomeEventEnum.PBS_HOME_EVENT_DOUBLE_CLICK, 0));

        // The power-key result 11 goes to IntCallback, since the callback is null.
        helper.pbsPropertyDisablePowerKey(true, false, null);
        assertEquals(Arrays.asList("11"), unity("IntCallback"));
        assertEquals("short:off", helper.pbsPropertyGetPowerKeyStatus(0));

        helper.pbsEnableEnterKey();
        helper.pbsDisableEnterKey();
        helper.pbsEnableVolumeKey();
        helper.pbsDisableVolumeKey();
        helper.pbsEnableBackKey();
        helper.pbsDisableBackKey();
        for (String method : new String[]{"pbsEnableEnterKey", "pbsDisableEnterKey", "pbsEnableVolumeKey",
                "pbsDisableVolumeKey", "pbsEnableBackKey", "pbsDisableBackKey"}) {
            called(method);
        }
        // The status getters return the canned int answers directly.
        assertEquals(1, helper.pbsGetEnterKeyStatus(0));
        assertEquals(0, helper.pbsGetVolumeKeyStatus(0));
        assertEquals(1, helper.pbsGetBackKeyStatus(0));

        helper.pbsSwitchVolumeToHomeAndEnter(PBS_SwitchEnum.ON, 0);
        called("pbsSwitchVolumeToHomeAndEnter", PBS_SwitchEnum.ON, 0);
        // The service answers with a PBS_SwitchEnum, while the helper returns an int: the test
        // expects the enum's ordinal.
        assertEquals(PBS_SwitchEnum.OFF.ordinal(), helper.pbsIsVolumeChangeToHomeAndEnter());
        assertEquals(0, helper.pbsSetControllerKeyState(PBS_ControllerKeyEnum.CONTROLLER_KEY_MENU, PBS_SwitchEnum.OFF, 0));
        called("pbsSetControllerKeyState", PBS_ControllerKeyEnum.CONTROLLER_KEY_MENU, PBS_SwitchEnum.OFF, 0);
        assertEquals(1, helper.pbsGetControllerKeyState(PBS_ControllerKeyEnum.CONTROLLER_KEY_MENU, 0));
    }

    @Test
    public void screenOffAndSleepDelays() {
        service.answer("pbsPropertySetScreenOffDelay", 10);
        service.answer("pbsPropertyGetScreenOffDelay", PBS_ScreenOffDelayTimeEnum.SIX_HUNDRED);
        service.answer("pbsPropertyGetSleepDelay", PBS_SleepDelayTimeEnum.THIRTY);
        helper.pbsPropertySetScreenOffDelay(PBS_ScreenOffDelayTimeEnum.SIX_HUNDRED, null);
        assertEquals(Arrays.asList("10"), unity("IntCallback"));
        helper.pbsPropertySetSleepDelay(PBS_SleepDelayTimeEnum.THIRTY);
        called("pbsPropertySetSleepDelay", PBS_SleepDelayTimeEnum.THIRTY);
        // Both getters return ints although the service answers with enum constants; the test
        // fixes the expected numbers at 4 and 1 for these two constants.
        assertEquals(4, helper.pbsPropertyGetScreenOffDelay(0));
        assertEquals(1, helper.pbsPropertyGetSleepDelay(0));
    }

    @Test
    public void systemSwitches() {
        service.answer("pbsGetSwitchSystemFunctionStatus", 1);
        service.answer("pbsSwitchGetUsbConfigurationOption", "MTP");
        service.answer("pbsControlGetPowerOffWithUSBCable", PBS_SwitchEnum.OFF);
        service.answer("pbsPropertySetPowerOnOffLogo", true);
        helper.pbsSwitchSystemFunction(PBS_SystemFunctionSwitchEnum.SFS_USB_FORCE_HOST, PBS_SwitchEnum.ON, 0);
        called("pbsSwitchSystemFunction", PBS_SystemFunctionSwitchEnum.SFS_USB_FORCE_HOST, PBS_SwitchEnum.ON, 0);
        // A null callback again routes the status 1 to IntCallback.
        helper.pbsGetSwitchSystemFunctionStatus(PBS_SystemFunctionSwitchEnum.SFS_USB_FORCE_HOST, null, 0);
        assertEquals(Arrays.asList("1"), unity("IntCallback"));
        helper.pbsSwitchSetUsbConfigurationOption(PBS_USBConfigModeEnum.CHARGE, 0);
        called("pbsSwitchSetUsbConfigurationOption", PBS_USBConfigModeEnum.CHARGE, 0);
        assertEquals("MTP", helper.pbsSwitchGetUsbConfigurationOption(0));
        helper.pbsControlSetPowerOffWithUSBCable(PBS_SwitchEnum.ON, 0);
        // The service-side method is spelled with a lowercase w, and calls are recorded under that
        // exact name, so it differs from the helper method's name.
        called("pbsControlSetPowerOffwithUSBCable", PBS_SwitchEnum.ON, 0);
        // As with the volume switch, the enum answer is expected back as its ordinal.
        assertEquals(PBS_SwitchEnum.OFF.ordinal(), helper.pbsControlGetPowerOffWithUSBCable(0));
        helper.pbsPropertySetPowerOnOffLogo(PBS_PowerOnOffLogoEnum.SET_POWER_ON_VALUE, "/sdcard/logo.png", 0, null);
        assertEquals(Arrays.asList("true"), unity("BoolCallback"));
    }

    @Test
    public void videoPlayer() {
        service.answer("pbsPlayerGetDuration", 125000L);
        service.answer("pbsPlayerGetCurProgress", 4000L);
        service.answer("pbsPlayerSetMultiVideoList", 0);
        service.answer("pbsPlayerGetCurPlayState", 2);
        helper.pbsPlayerOpenPlayer("a.mp4");
        helper.pbsPlayerSetPlayerMode(PBS_VideoPlayMode.LOOP);
        helper.pbsPlayerPrepare("a.mp4");
        helper.pbsPlayerStart("a.mp4");
        helper.pbsPlayerPause("a.mp4");
        helper.pbsPlayerContinuePlay("a.mp4");
        helper.pbsPlayerStopPlayer("a.mp4");
        for (String method : new String[]{"pbsPlayerOpenPlayer", "pbsPlayerPrepare", "pbsPlayerStart",
                "pbsPlayerPause", "pbsPlayerContinuePlay", "pbsPlayerStopPlayer"}) {
            called(method, "a.mp4");
        }
        called("pbsPlayerSetPlayerMode", PBS_VideoPlayMode.LOOP);
        helper.pbsPlayerGetDuration("a.mp4", null);
        helper.pbsPlayerGetCurProgress("a.mp4", null);
        // Long results reach LongCallback as decimal text, so 125000L becomes "125000".
        assertEquals(Arrays.asList("125000", "4000"), unity("LongCallback"));
        helper.pbsPlayerSetSingleVideoLoop(PBS_SwitchEnum.ON);
        helper.pbsPlayerSetMultiVideoLoop(PBS_SwitchEnum.OFF);
        helper.pbsPlayerSetMultiVideoList("/sdcard/videos", null);
        helper.pbsPlayerSetMultiVideoJump(true);
        helper.pbsPlayerSeekVideo(3000L);
        helper.pbsPlayerGetCurPlayState(null);
        // SetMultiVideoList reports 0 and GetCurPlayState reports 2, in call order; the other
        // calls in between add nothing to IntCallback.
        assertEquals(Arrays.asList("0", "2"), unity("IntCallback"));
        helper.pbsPlayerSetControlUI(PBS_SwitchEnum.OFF);
        helper.pbsPlayerPlayCompleteFinishLauncher(PBS_SwitchEnum.ON);
        called("pbsPlayerSetSingleVideoLoop", PBS_SwitchEnum.ON);
        called("pbsPlayerSetMultiVideoLoop", PBS_SwitchEnum.OFF);
        called("pbsPlayerSetMultiVideoJump", true);
        // The expected value must be 3000L: a plain 3000 would box to Integer, which never equals
        // the recorded Long.
        called("pbsPlayerSeekVideo", 3000L);
        called("pbsPlayerSetControlUI", PBS_SwitchEnum.OFF);
        called("pbsPlayerPlayCompleteFinishLauncher", PBS_SwitchEnum.ON);
    }

    @Test
    public void miracastAndWifiDisplays() throws Exception {
        // tv serves both as a canned answer and as an expected argument, and the later assertSame
        // requires the helper to return the service's own object.
        PBS_WifiDisplayModel tv = new PBS_WifiDisplayModel();
        tv.deviceAddress = "02:00:00:00:00:01";
        tv.deviceName = "Living room TV";
        service.answer("pbsIsMiracastOn", true);
        service.answer("pbsSetWDModelsCallback", Arrays.asList(tv));
        service.answer("pbsSetWDJsonCallback", "[{\"deviceName\":\"Living room TV\"}]");
        service.answer("pbsGetConnectedWD", tv);
        service.answer("pbsGetAutoMiracastConfig", "auto");

        helper.pbsOpenMiracast();
        assertTrue(helper.pbsIsMiracastOn());
        helper.pbsStartScan();
        helper.pbsStopScan();
        helper.pbsCloseMiracast();
        for (String method : new String[]{"pbsOpenMiracast", "pbsStartScan", "pbsStopScan", "pbsCloseMiracast"}) {
            called(method);
        }

        helper.pbsSetWDModelsCallback(null);
        helper.pbsSetWDJsonCallback(null);
        // The model list arrives as a JSON array whose elements are strings each holding one JSON
        // object, hence getString before new JSONObject; the JSON answer is forwarded unchanged as
        // the second text.
        List<String> texts = unity("StringCallback");
        JSONArray list = new JSONArray(texts.get(0));
        assertEquals("02:00:00:00:00:01", new JSONObject(list.getString(0)).getString("deviceAddress"));
        assertEquals("[{\"deviceName\":\"Living room TV\"}]", texts.get(1));

        helper.pbsConnectWifiDisplay(tv);
        called("pbsConnectWifiDisplay", tv);
        // The Unity variant takes JSON text, builds a PBS_WifiDisplayModel from deviceAddress and
        // deviceName, and forwards it as the second recorded pbsConnectWifiDisplay call, index 1.
        helper.pbsUnityConnectWifiDisplay("{\"deviceAddress\":\"02:00:00:00:00:02\",\"deviceName\":\"Hall\"}");
        PBS_WifiDisplayModel sent = (PBS_WifiDisplayModel) service.calls("pbsConnectWifiDisplay").get(1)[0];
        assertEquals("02:00:00:00:00:02", sent.deviceAddress);
        assertEquals("Hall", sent.deviceName);

        helper.pbsDisConnectWifiDisplay();
        helper.pbsForgetWifiDisplay("02:00:00:00:00:01");
        helper.pbsRenameWifiDisplay("02:00:00:00:00:01", "Kitchen");
        helper.pbsUpdateWifiDisplays();
        called("pbsDisConnectWifiDisplay");
        called("pbsForgetWifiDisplay", "02:00:00:00:00:01");
        called("pbsRenameWifiDisplay", "02:00:00:00:00:01", "Kitchen");
        called("pbsUpdateWifiDisplays");
        assertSame(tv, helper.pbsGetConnectedWD());
        // The Unity getter returns the connected model as JSON text, so its deviceName can be read
        // back.
        assertEquals("Living room TV", new JSONObject(helper.pbsUnityGetConnectedWD()).getString("deviceName"));
        assertEquals("auto", helper.pbsGetAutoMiracastConfig(0));
    }

    @Test
    public void largeSpace() {
        service.answer("pbsGetSwitchLargeSpaceStatus", "open");
        service.answer("pbsSaveLargeSpaceMaps", true);
        service.answer("pbsExportMaps", false);
        helper.pbsSwitchLargeSpaceScene(null, true, 0);
        // The first argument is a callback slot, so it is compared with its own recorded value.
        called("pbsSwitchLargeSpaceScene", service.calls("pbsSwitchLargeSpaceScene").get(0)[0], true, 0);
        helper.pbsGetSwitchLargeSpaceStatus(null, 0);
        assertEquals(Arrays.asList("open"), unity("StringCallback"));
        assertTrue(helper.pbsSaveLargeSpaceMaps(0));
        helper.pbsExportMaps(null, 0);
        helper.pbsImportMaps(null, 0);
        // Exactly these three boolean texts, in this order, are expected across the test, while
        // pbsSaveLargeSpaceMaps gives its answer as a return value.
        assertEquals(Arrays.asList("true", "false", "true"), unity("BoolCallback"));
    }

    @Test
    public void deviceFigures() {
        // Each CpuUsageInfo holds an active and a total time, and the helper is expected to return
        // active divided by total per entry: 300/1200 gives 0.25, and 600/600 gives 1.
        service.answer("pbsGetCpuUsages", new CpuUsageInfo[]{new CpuUsageInfo(300, 1200), new CpuUsageInfo(600, 600)});
        service.answer("pbsGetDeviceTemperatures", new float[]{41.5f});
        // The delta of 0 demands exact floats, which both quotients are.
        assertArrayEquals(new float[]{0.25f, 1f}, helper.pbsGetCpuUsages(), 0f);
        assertArrayEquals(new float[]{41.5f}, helper.pbsGetDeviceTemperatures(1, 2), 0f);
        called("pbsGetDeviceTemperatures", 1, 2);
    }

    @Test
    public void timedPowerAndSettings() {
        service.answer("pbsGetTimingStartupStatus", "{\"open\":true}");
        service.answer("pbsGetTimingShutdownStatus", "{\"open\":false}");
        service.answer("pbsGetSkipInitSettingPage", 1);
        service.answer("pbsIsInitSettingComplete", 1);
        service.answer("pbsGetSystemLanguage", "zh-CN");
        service.answer("pbsSetSystemCountryCode", 0);
        service.answer("pbsGetSystemCountryCode", "CN");
        helper.pbsTimingStartup(2026, 12, 24, 8, 30, true);
        called("pbsTimingStartup", 2026, 12, 24, 8, 30, true);
        helper.pbsTimingShutdown(2026, 12, 24, 22, 0, false);
        called("pbsTimingShutdown", 2026, 12, 24, 22, 0, false);
        assertEquals("{\"open\":true}", helper.pbsGetTimingStartupStatus(0));
        assertEquals("{\"open\":false}", helper.pbsGetTimingShutdownStatus(0));
        helper.pbsStartVrSettingsItem(PBS_StartVRSettingsEnum.START_VR_SETTINGS_ITEM_BLUETOOTH, true, 0);
        called("pbsStartVrSettingsItem", PBS_StartVRSettingsEnum.START_VR_SETTINGS_ITEM_BLUETOOTH, true, 0);
        helper.pbsSetSkipInitSettingPage(1, 0);
        called("pbsSetSkipInitSettingPage", 1, 0);
        assertEquals(1, helper.pbsGetSkipInitSettingPage(0));
        assertEquals(1, helper.pbsIsInitSettingComplete(0));
        helper.pbsSetSystemLanguage("zh-CN", 0);
        called("pbsSetSystemLanguage", "zh-CN", 0);
        assertEquals("zh-CN", helper.pbsGetSystemLanguage(0));
        // The country-code setter both returns its result and, with a null callback, sends it to
        // IntCallback.
        assertEquals(0, helper.pbsSetSystemCountryCode("CN", null, 0));
        assertEquals(Arrays.asList("0"), unity("IntCallback"));
        assertEquals("CN", helper.pbsGetSystemCountryCode(0));
    }

    @Test
    public void casting() {
        service.answer("pbsPicoCastInit", 7);
        service.answer("pbsPicoCastGetShowAuthorization", 1);
        service.answer("pbsPicoCastGetUrl", "cast://session/1");
        service.answer("pbsPicoCastStopCast", 0);
        service.answer("pbsPicoCastGetOptionOrStatus", PBS_PICOCastOptionValueEnum.OPTION_VALUE_AUDIO_OFF);
        // Init likewise returns 7 and also sends "7" to IntCallback.
        assertEquals(7, helper.pbsPicoCastInit(null, 0));
        assertEquals(Arrays.asList("7"), unity("IntCallback"));
        helper.pbsPicoCastSetShowAuthorization(1, 0);
        called("pbsPicoCastSetShowAuthorization", 1, 0);
        assertEquals(1, helper.pbsPicoCastGetShowAuthorization(0));
        assertEquals("cast://session/1", helper.pbsPicoCastGetUrl(PBS_PICOCastUrlTypeEnum.NO_CONFIRM_URL, 0));
        assertEquals(0, helper.pbsPicoCastStopCast(0));
        helper.pbsPicoCastSetOption(PBS_PICOCastOptionOrStatusEnum.OPTION_AUDIO_ENABLE, PBS_PICOCastOptionValueEnum.OPTION_VALUE_AUDIO_OFF, 0);
        called("pbsPicoCastSetOption", PBS_PICOCastOptionOrStatusEnum.OPTION_AUDIO_ENABLE, PBS_PICOCastOptionValueEnum.OPTION_VALUE_AUDIO_OFF, 0);
        // The enum answer is again expected back as its ordinal.
        assertEquals(PBS_PICOCastOptionValueEnum.OPTION_VALUE_AUDIO_OFF.ordinal(),
                helper.pbsPicoCastGetOptionOrStatus(PBS_PICOCastOptionOrStatusEnum.OPTION_AUDIO_ENABLE, 0));
    }

    @Test
    public void controllerPairingTime() {
        service.answer("pbsSetControllerPairTime", 0);
        service.answer("pbsGetControllerPairTime", PBS_ControllerPairTimeEnum.SIXTY);
        helper.pbsSetControllerPairTime(PBS_ControllerPairTimeEnum.SIXTY, null, 0);
        // The callback slot, at index 1 here, is compared with its recorded value.
        called("pbsSetControllerPairTime", PBS_ControllerPairTimeEnum.SIXTY, service.calls("pbsSetControllerPairTime").get(0)[1], 0);
        helper.pbsGetControllerPairTime(null, 0);
        // The getter's enum answer reaches Unity as its ordinal in text form, after the setter's
        // 0.
        assertEquals(Arrays.asList("0", String.valueOf(PBS_ControllerPairTimeEnum.SIXTY.ordinal())), unity("IntCallback"));
    }

    @Test
    public void otaRecordingAndBluetooth() {
        service.answer("pbsInstallOTAPackage", 21);
        assertEquals(21, helper.pbsInstallOTAPackage("/sdcard/ota.zip", 0));
        helper.pbsStartRecordScreenBySurface(null, 1920, 1080, 0);
        // A null surface is expected to reach the service unchanged rather than be rejected by the
        // helper.
        called("pbsStartRecordScreenBySurface", null, 1920, 1080, 0);
        helper.pbsStopRecordScreenBySurface(0);
        called("pbsStopRecordScreenBySurface", 0);

        AudioFormat format = new AudioFormat.Builder().setSampleRate(16000).build();
        // IBytesCallback.Default is the generated no-op implementation, which is enough to check
        // that the callback is passed through as given.
        IBytesCallback bytes = new IBytesCallback.Default();
        helper.pbsStartRecordAudio(format, bytes, 0);
        called("pbsStartRecordAudio", format, bytes, 0);
        helper.pbsStopRecordAudio(0);
        called("pbsStopRecordAudio", 0);

        // getRemoteDevice accepts only a well-formed upper-case address and throws otherwise; the
        // resulting device is then expected to reach the service as given.
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        helper.pbsRemoveBondBLEDevice(device, 0);
        called("pbsRemoveBondBLEDevice", device, 0);
        helper.pbsBTDeviceSetPairingConfirmation(device, true, 0);
        called("pbsBTDeviceSetPairingConfirmation", device, true, 0);
    }
}
