/*
 * Tests ToBServiceHelper against a ToBServiceStandIn that Robolectric binds. Each test sets return
 * values with service.answer and calls helper methods. It then checks either the arguments the
 * service recorded, through called, or the texts the helper sent to the Unity object named Bridge,
 * through unity. When a test passes a null callback, the helper supplies its own, which reports
 * the result to Unity as IntCallback, BoolCallback, LongCallback or StringCallback text. Tests
 * depend on setUp having run first: it clears the helper's static state and the recorded messages,
 * registers the binder and binds.
 */
package com.prilevik.tobservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.IInterface;
import android.os.Looper;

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
import com.prilevik.tobservice.interfaces.ISensorCallback;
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
    private static final String UNITY = "Bridge";
    private final Application app = RuntimeEnvironment.getApplication();
    private final ToBServiceStandIn service = new ToBServiceStandIn();
    private ToBServiceHelper helper;

    @Before
    public void setUp() throws Exception {
        // ToBServiceHelper keeps static fields named instance and isbinded, and resetting them to
        // null and false means no helper or bound flag from an earlier test carries over. For
        // example, bindingNotifiesUnityAndUnbindsOnce unbinds, and without the reset later tests
        // would start unbound.
        for (String name : new String[]{"instance", "isbinded"}) {
            Field field = ToBServiceHelper.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, name.equals("instance") ? null : false);
        }
        // UnityPlayer.messages is static and accumulates across tests, so it is emptied to make
        // exact-list assertions such as Arrays.asList("3") see only this test's messages.
        UnityPlayer.messages.clear();
        // With this registration, Robolectric answers bindService for that component by handing
        // service.binder() to the helper's connection.
        shadowOf(app).setComponentNameAndServiceForBindService(ToBServiceStandIn.COMPONENT, service.binder());
        helper = ToBServiceHelper.getInstance();
        helper.setUnityObjectName(UNITY);
        helper.bindTobService(app);
        // Robolectric delivers onServiceConnected through the main looper, so idling it here
        // connects the helper before any test calls it; without this step every call would take
        // the unbound path.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts that the Unity object received through the method named. */
    private static List<String> unity(String method) {
        // Each message is a String array of object name, method and text. Filtering by UNITY and
        // method keeps the send order, so tests can assert the exact sequence of callback results.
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
        // Only the latest recorded call is compared. JUnit compares nested arrays element by
        // element, so the int[] and String[] arguments match by content. Boxed types must also
        // match: 500L is needed because an Integer 500 would not equal a recorded Long.
        assertArrayEquals(method, args, calls.get(calls.size() - 1));
    }

    @Test
    public void bindingNotifiesUnityAndUnbindsOnce() {
        // Binding sends exactly one toBServiceBind message to Unity, and its text is empty.
        assertEquals(Arrays.asList(""), unity("toBServiceBind"));
        assertSame(service.binder(), helper.getServiceBinder().asBinder());

        helper.unBindTobService(app);
        // The second unbind must not unbind again, so Robolectric records only one unbound
        // connection.
        helper.unBindTobService(app);
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
        assertNull(helper.getServiceBinder());

        // unbound, a call only logs and returns its default
        assertNull(helper.pbsStateGetDeviceInfo(PBS_SystemInfoEnum.DEVICE_MODEL, 0));
        assertFalse(helper.pbsIsMiracastOn());
        helper.pbsPlayerSetSensorReportMode(PBS_SwitchEnum.ON);
        assertTrue(service.calls("pbsPlayerSetSensorReportMode").isEmpty());
    }

    @Test
    public void deviceInfoAndControl() {
        service.answer("pbsStateGetDeviceInfo", "Model X");
        service.answer("pbsControlSetDeviceAction", 3);
        service.answer("pbsWriteConfigFileToDataLocal", false);
        assertEquals("Model X", helper.pbsStateGetDeviceInfo(PBS_SystemInfoEnum.DEVICE_MODEL, 5));
        called("pbsStateGetDeviceInfo", PBS_SystemInfoEnum.DEVICE_MODEL, 5);
        helper.pbsControlSetDeviceAction(PBS_DeviceControlEnum.DEVICE_CONTROL_SHUTDOWN, null);
        // The null callback was replaced by the helper's own, which forwards the answered 3 to
        // Unity as the text "3".
        assertEquals(Arrays.asList("3"), unity("IntCallback"));
        helper.pbsWriteConfigFileToDataLocal("/data/local/tmp/a.json", "{}", null);
        // The answered false comes back as "false", which shows the text reflects the service's
        // result and not a fixed success value.
        assertEquals(Arrays.asList("false"), unity("BoolCallback"));

        helper.pbsScreenOn();
        helper.pbsScreenOff();
        helper.pbsAcquireWakeLock();
        helper.pbsReleaseWakeLock();
        helper.pbsFreezeScreen(true);
        helper.pbsPlayerDeviceRecenter();
        for (String method : new String[]{"pbsScreenOn", "pbsScreenOff", "pbsAcquireWakeLock",
                "pbsReleaseWakeLock", "pbsPlayerDeviceRecenter"}) {
            // Passing no expected arguments asserts that the recorded call had an empty argument
            // list.
            called(method);
        }
        called("pbsFreezeScreen", true);
    }

    @Test
    public void apps() {
        service.answer("pbsControlAPPManger", 102);
        helper.pbsControlAPPManger(PBS_PackageControlEnum.PACKAGE_SILENCE_UNINSTALL, "com.a", 0, null);
        assertEquals(Arrays.asList("102"), unity("IntCallback"));
        helper.pbsAppSetAPPAsHome("com.example.home", "com.example.home.Main", 0);
        called("pbsAppSetAPPAsHome", "com.example.home", "com.example.home.Main", 0);
        helper.pbsAppSetAPPAsHomeTwo(PBS_SwitchEnum.OFF, "com.example.home");
        called("pbsAppSetAPPAsHomeTwo", PBS_SwitchEnum.OFF, "com.example.home");
        helper.pbsKillAppsByPidOrPackageName(new int[]{12}, new String[]{"com.a", "com.b"}, 0);
        // These pass because called compares the nested arrays by content; the new arrays here are
        // different objects from the ones passed in.
        called("pbsKillAppsByPidOrPackageName", new int[]{12}, new String[]{"com.a", "com.b"}, 0);
    }

    @Test
    public void wifiAutoConnectAndClear() {
        service.answer("pbsControlSetAutoConnectWIFI", false);
        helper.pbsControlSetAutoConnectWIFI("lab", "secret", 0, null);
        // The fourth argument is the callback the helper put in place of null. It is taken from
        // the recording itself, so that element always matches and only ssid, password and ext are
        // really checked.
        called("pbsControlSetAutoConnectWIFI", "lab", "secret", 0, service.calls("pbsControlSetAutoConnectWIFI").get(0)[3]);
        helper.pbsControlClearAutoConnectWIFI(null);
        // The first "false" is the answered value. pbsControlSetAutoConnectWIFI has no answer set
        // for clearing, so the service reports true and the second text is "true".
        assertEquals(Arrays.asList("false", "true"), unity("BoolCallback"));
    }

    @Test
    public void keys() {
        service.answer("pbsPropertyDisablePowerKey", 11);
        helper.pbsPropertySetHomeKey(PBS_HomeEventEnum.PBS_HOME_EVENT_SINGLE_CLICK, PBS_HomeFunctionEnum.PBS_HOME_FUNCTION_NO_ACTION, null);
        helper.pbsPropertySetHomeKeyAll(PBS_HomeEventEnum.PBS_HOME_EVENT_LONG_PRESS, PBS_HomeFunctionEnum.PBS_HOME_FUNCTION_USER_LAUNCHER, 0, "com.a", "com.a.Main", null);
        helper.pbsResetAllKeyToDefault(null);
        // None of these three has an answer set, so each reports true. The texts arrive in call
        // order: home key, home key all, reset.
        assertEquals(Arrays.asList("true", "true", "true"), unity("BoolCallback"));
        // As with the wifi test, the callback argument is read back from the recording, so only
        // the first five arguments are really compared.
        called("pbsPropertySetHomeKeyAll", PBS_HomeEventEnum.PBS_HOME_EVENT_LONG_PRESS, PBS_HomeFunctionEnum.PBS_HOME_FUNCTION_USER_LAUNCHER,
                0, "com.a", "com.a.Main", service.calls("pbsPropertySetHomeKeyAll").get(0)[5]);
        helper.pbsRemoveControllerHomeKey(PBS_HomeEventEnum.PBS_HOME_EVENT_LONG_PRESS);
        called("pbsRemoveControllerHomeKey", PBS_HomeEventEnum.PBS_HOME_EVENT_LONG_PRESS);
        helper.pbsPropertyDisablePowerKey(true, false, null);
        assertEquals(Arrays.asList("11"), unity("IntCallback"));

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
    }

    @Test
    public void delaysSwitchesUsbAndLogo() {
        service.answer("pbsPropertySetScreenOffDelay", 10);
        helper.pbsPropertySetScreenOffDelay(PBS_ScreenOffDelayTimeEnum.NEVER, null);
        assertEquals(Arrays.asList("10"), unity("IntCallback"));
        helper.pbsPropertySetSleepDelay(PBS_SleepDelayTimeEnum.SIXTY);
        called("pbsPropertySetSleepDelay", PBS_SleepDelayTimeEnum.SIXTY);
        helper.pbsSwitchSystemFunction(PBS_SystemFunctionSwitchEnum.SFS_AUTOSLEEP, PBS_SwitchEnum.OFF, 0);
        called("pbsSwitchSystemFunction", PBS_SystemFunctionSwitchEnum.SFS_AUTOSLEEP, PBS_SwitchEnum.OFF, 0);
        helper.pbsSwitchSetUsbConfigurationOption(PBS_USBConfigModeEnum.MTP, 0);
        called("pbsSwitchSetUsbConfigurationOption", PBS_USBConfigModeEnum.MTP, 0);
        helper.pbsControlSetPowerOffWithUSBCable(PBS_SwitchEnum.ON, 0);
        // The service records this call under the name pbsControlSetPowerOffwithUSBCable, with a
        // lower-case "with", unlike the helper method's name.
        called("pbsControlSetPowerOffwithUSBCable", PBS_SwitchEnum.ON, 0);
        helper.pbsPropertySetPowerOnOffLogo(PBS_PowerOnOffLogoEnum.SET_POWER_OFF_LOGO, "/sdcard/off.png", 0, null);
        // The logo call has no answer set, so the default true arrives as "true".
        assertEquals(Arrays.asList("true"), unity("BoolCallback"));
    }

    @Test
    public void videoPlayerWithSensorData() {
        service.answer("pbsPlayerGetDuration", 125000L);
        service.answer("pbsPlayerGetCurPlayState", 2);
        // This answer supplies the three floats that the service passes to the sensor callback's
        // x, y and z.
        service.answer("pbsPlayerReportSensorData", new Object[]{1.5f, -2f, 90f});
        helper.pbsPlayerOpenPlayer("a.mp4");
        helper.pbsPlayerSetPlayerMode(PBS_VideoPlayMode.NORMAL);
        helper.pbsPlayerPrepare("a.mp4");
        helper.pbsPlayerStart("a.mp4");
        helper.pbsPlayerPause("a.mp4");
        helper.pbsPlayerContinuePlay("a.mp4");
        helper.pbsPlayerStopPlayer("a.mp4");
        for (String method : new String[]{"pbsPlayerOpenPlayer", "pbsPlayerPrepare", "pbsPlayerStart",
                "pbsPlayerPause", "pbsPlayerContinuePlay", "pbsPlayerStopPlayer"}) {
            called(method, "a.mp4");
        }
        helper.pbsPlayerGetDuration("a.mp4", null);
        helper.pbsPlayerGetCurProgress("a.mp4", null);
        // The duration is the answered 125000. Progress has no answer, so it arrives as "0".
        assertEquals(Arrays.asList("125000", "0"), unity("LongCallback"));
        helper.pbsPlayerSetSingleVideoLoop(PBS_SwitchEnum.ON);
        helper.pbsPlayerSetMultiVideoLoop(PBS_SwitchEnum.ON);
        helper.pbsPlayerSetMultiVideoList("/sdcard/videos", null);
        helper.pbsPlayerSetMultiVideoJump(false);
        helper.pbsPlayerSeekVideo(500L);
        helper.pbsPlayerGetCurPlayState(null);
        // "0" comes from pbsPlayerSetMultiVideoList, which has no answer, and "2" from the
        // answered play state. Both use IntCallback, and the order follows the calls.
        assertEquals(Arrays.asList("0", "2"), unity("IntCallback"));
        helper.pbsPlayerSetControlUI(PBS_SwitchEnum.ON);
        helper.pbsPlayerPlayCompleteFinishLauncher(PBS_SwitchEnum.OFF);
        called("pbsPlayerSeekVideo", 500L);
        called("pbsPlayerPlayCompleteFinishLauncher", PBS_SwitchEnum.OFF);

        helper.pbsPlayerSetSensorReportMode(PBS_SwitchEnum.ON);
        called("pbsPlayerSetSensorReportMode", PBS_SwitchEnum.ON);
        float[] angles = new float[3];
        // The callback is an ISensorCallback.Stub, so the service can call it through a binder. It
        // writes into a final array because an anonymous class cannot assign to local variables.
        helper.pbsPlayerReportSensorData(new ISensorCallback.Stub() {
            @Override
            public void callback(float x, float y, float z) {
                angles[0] = x;
                angles[1] = y;
                angles[2] = z;
            }
        });
        // This check runs straight after the call, so it passes only if the service called back
        // before pbsPlayerReportSensorData returned.
        assertArrayEquals(new float[]{1.5f, -2f, 90f}, angles, 0f);
    }

    @Test
    public void miracastAndWifiDisplays() throws Exception {
        PBS_WifiDisplayModel tv = new PBS_WifiDisplayModel();
        tv.deviceAddress = "02:00:00:00:00:01";
        tv.deviceName = "Living room TV";
        service.answer("pbsIsMiracastOn", false);
        // The answered list is delivered to whichever models callback is registered, here the
        // helper's default, which turns it into StringCallback text.
        service.answer("pbsSetWDModelsCallback", Arrays.asList(tv));
        service.answer("pbsSetWDJsonCallback", "[]");
        service.answer("pbsGetConnectedWD", tv);

        helper.pbsOpenMiracast();
        assertFalse(helper.pbsIsMiracastOn());
        helper.pbsStartScan();
        helper.pbsStopScan();
        helper.pbsCloseMiracast();
        for (String method : new String[]{"pbsOpenMiracast", "pbsStartScan", "pbsStopScan", "pbsCloseMiracast"}) {
            called(method);
        }

        helper.pbsSetWDModelsCallback(null);
        // the default callback is sent as its own binder, so a remote service can call it back
        assertNotNull(((IInterface) service.calls("pbsSetWDModelsCallback").get(0)[0]).asBinder());
        helper.pbsSetWDJsonCallback(null);
        List<String> texts = unity("StringCallback");
        // The first StringCallback text is a JSON array whose first element is itself a JSON
        // string holding one model. That string is parsed again to read deviceName.
        assertEquals("Living room TV", new JSONObject(new JSONArray(texts.get(0)).getString(0)).getString("deviceName"));
        // The JSON callback's answer "[]" reaches Unity unchanged.
        assertEquals("[]", texts.get(1));

        helper.pbsConnectWifiDisplay(tv);
        called("pbsConnectWifiDisplay", tv);
        // pbsUnityConnectWifiDisplay builds a PBS_WifiDisplayModel from the JSON text and connects
        // with it. That is the second recorded connect call, so index 1 holds the parsed model.
        helper.pbsUnityConnectWifiDisplay("{\"deviceAddress\":\"02:00:00:00:00:02\"}");
        assertEquals("02:00:00:00:00:02", ((PBS_WifiDisplayModel) service.calls("pbsConnectWifiDisplay").get(1)[0]).deviceAddress);
        helper.pbsDisConnectWifiDisplay();
        helper.pbsForgetWifiDisplay("02:00:00:00:00:01");
        helper.pbsRenameWifiDisplay("02:00:00:00:00:01", "Kitchen");
        helper.pbsUpdateWifiDisplays();
        called("pbsDisConnectWifiDisplay");
        called("pbsForgetWifiDisplay", "02:00:00:00:00:01");
        called("pbsRenameWifiDisplay", "02:00:00:00:00:01", "Kitchen");
        called("pbsUpdateWifiDisplays");
        // assertSame requires the very object given to answer, not just an equal one.
        assertSame(tv, helper.pbsGetConnectedWD());
        // pbsUnityGetConnectedWD returns the connected model as JSON text, so the address answered
        // through tv can be read back from it.
        assertEquals("02:00:00:00:00:01", new JSONObject(helper.pbsUnityGetConnectedWD()).getString("deviceAddress"));
    }
}
