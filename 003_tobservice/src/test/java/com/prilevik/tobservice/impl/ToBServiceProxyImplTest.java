/*
 * Tests ToBServiceProxyImpl, the proxy ToBServiceHelper hands out, against ToBServiceStandIn.
 * setUp resets the helper singleton, binds, idles the main looper and casts the binder to
 * IToBServiceProxy. Some methods call the service method of the same name, and service.calls
 * records those. Most pack their arguments into a Bundle sent under a message name through
 * pbsCommonMessageLocked or pbsCommonMessageAsync, which sent() recovers. answerMessage sets the
 * reply Bundle for a message name, usually an int under key_result_code. setting() checks the
 * switch key and status of common_setting messages.
 */
package com.prilevik.tobservice.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.RemoteException;
import android.view.KeyEvent;

import com.google.gson.JsonObject;
import com.prilevik.tobservice.ToBServiceHelper;
import com.prilevik.tobservice.enums.PBS_CustomizeSettingsTabEnum;
import com.prilevik.tobservice.enums.PBS_DeviceControlEnum;
import com.prilevik.tobservice.enums.PBS_SleepDelayTimeEnum;
import com.prilevik.tobservice.enums.PBS_SwitchEnum;
import com.prilevik.tobservice.enums.PBS_SystemInfoEnum;
import com.prilevik.tobservice.handtracking.HandTrackingHelper;
import com.prilevik.tobservice.interfaces.IBundleCallback;
import com.prilevik.tobservice.interfaces.IFileCopyCallback;
import com.prilevik.tobservice.interfaces.IIntCallback;
import com.prilevik.tobservice.interfaces.ISystemUpdateCallback;
import com.prilevik.tobservice.interfaces.IToBServiceProxy;
import com.prilevik.tobservice.message.BundleUtils;
import com.prilevik.tobservice.message.MessageConstant;
import com.prilevik.tobservice.model.Date;
import com.prilevik.tobservice.model.HandStateAlg;
import com.prilevik.tobservice.model.IMUData;
import com.prilevik.tobservice.model.IPDModel;
import com.prilevik.tobservice.model.LargeSpaceBoundsInfo;
import com.prilevik.tobservice.model.MarkerInfo;
import com.prilevik.tobservice.model.MarkerInfoF;
import com.prilevik.tobservice.model.OffLineSystemUpdateConfig;
import com.prilevik.tobservice.model.PicoCastMediaFormat;
import com.prilevik.tobservice.model.Point3D;
import com.prilevik.tobservice.model.Pose;
import com.prilevik.tobservice.model.ServiceVersion;
import com.prilevik.tobservice.model.SwiftDevice;
import com.prilevik.tobservice.model.SystemPermission;
import com.prilevik.tobservice.model.Time;
import com.prilevik.tobservice.model.TimingOnOffTimeModel;
import com.prilevik.tobservice.model.TimingOnOffTimeModelTwo;
import com.prilevik.tobservice.service.ToBServiceStandIn;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.GZIPOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ToBServiceProxyImplTest {
    /**
     * A fresh folder for each test holds the file the hand-tracking test hands out as its
     * shared-memory descriptor.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private final ToBServiceStandIn service = new ToBServiceStandIn();
    private IToBServiceProxy proxy;
    /**
     * Results from callbacks, in the order they arrive. Several tests compare the whole list, so
     * one extra or missing callback fails them.
     */
    private final List<Integer> codes = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // ToBServiceHelper keeps a static instance, and clearing it gives each test its own
        // binding to this test's service object.
        Field instance = ToBServiceHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        shadowOf(app).setComponentNameAndServiceForBindService(ToBServiceStandIn.COMPONENT, service.binder());
        ToBServiceHelper.getInstance().bindTobService(app);
        shadowOf(Looper.getMainLooper()).idle();
        // One idle delivers the connection, so the cast gets a live proxy.
        proxy = (IToBServiceProxy) ToBServiceHelper.getInstance().getServiceBinder();
    }

    /** The last Bundle sent as the message named, locked or async. */
    private Bundle sent(String name) {
        // calls gives each call's arguments as an Object[], with the message name first and the
        // Bundle second. The copy lets the async calls be appended to it.
        List<Object[]> calls = new ArrayList<>(service.calls("pbsCommonMessageLocked"));
        calls.addAll(service.calls("pbsCommonMessageAsync"));
        Bundle found = null;
        // Async calls follow every locked call in this list, so a matching async message wins over
        // any locked one. Within the same kind, the latest one sent wins.
        for (Object[] call : calls) {
            if (call[0].equals(name)) {
                found = (Bundle) call[1];
            }
        }
        // A message that was never sent fails the test with its name instead of returning null.
        assertNotNull(name + " was not sent", found);
        return found;
    }

    /** Asserts that the last common_setting (or _get) message carried this switch key and status. */
    private void setting(String method, String key, String status) {
        // getString gives null for a key that was never put, which is what a null status asserts.
        Bundle bundle = sent(method);
        assertEquals(key, bundle.getString("setting_switch_key"));
        assertEquals(status, bundle.getString("setting_status"));
    }

    /**
     * Only the result code, which most proxy methods return or pass to their callback.
     */
    private static Bundle reply(int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_result_code", code);
        return bundle;
    }

    /**
     * Java serialization inside GZIP, the form the proxy decodes from a reply's value bytes for
     * large space bounds.
     */
    private static byte[] gzipped(Serializable value) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(new GZIPOutputStream(bytes))) {
            out.writeObject(value);
        }
        return bytes.toByteArray();
    }

    @Test
    public void directOperationsReachTheServiceUnchanged() throws Exception {
        // answer sets the return value of a direct call by method name.
        service.answer("pbsStateGetDeviceInfo", "SN123");
        service.answer("pbsControlSetDeviceAction", 2);
        service.answer("pbsGetCustomizeSettingsTabStatus", PBS_SwitchEnum.OFF);
        assertEquals("SN123", proxy.pbsStateGetDeviceInfo(PBS_SystemInfoEnum.DEVICE_SN, 9));
        // The arguments reach the service as given: the enum and the int, in order.
        assertArrayEquals(new Object[]{PBS_SystemInfoEnum.DEVICE_SN, 9}, service.calls("pbsStateGetDeviceInfo").get(0));
        IIntCallback callback = new IIntCallback.Stub() {
            @Override
            public void callback(int result) {
                codes.add(result);
            }
        };
        // codes already holds 2 when this returns, so the service answers the callback within the
        // call.
        proxy.pbsControlSetDeviceAction(PBS_DeviceControlEnum.DEVICE_CONTROL_REBOOT, callback);
        assertEquals(Arrays.asList(2), codes);
        assertEquals(PBS_SwitchEnum.OFF, proxy.pbsGetCustomizeSettingsTabStatus(PBS_CustomizeSettingsTabEnum.CUSTOMIZE_SETTINGS_TAB_LAB, 0));

        service.kill();
        try {
            proxy.pbsScreenOn();
            fail("a dead service must raise RemoteException");
        } catch (RemoteException expected) {
            // reaches the caller
        }
    }

    @Test
    public void serviceVersionAndSystemPermission() throws Exception {
        // With no answer registered, the version has no name.
        assertNull(proxy.pbsGetServiceVersionLocked().versonName);
        service.answerMessage("method://get_service_version",
                BundleUtils.zipJson(new ServiceVersion("51", "5.1.0", "2026/12/01", "abc").asJson()));
        assertEquals("5.1.0", proxy.pbsGetServiceVersionLocked().versonName);

        // true is sent as Switch.ON, and BundleUtils.findIn finds each model in the Bundle by its
        // class.
        proxy.pbsRequestSystemPermissionAsync(SystemPermission.SYS_RUNTIME_PERMISSION_LOCATION, true, codes::add);
        Bundle request = sent("method://request_system_permission");
        assertEquals(SystemPermission.SYS_RUNTIME_PERMISSION_LOCATION, BundleUtils.findIn(request, SystemPermission.class));
        assertEquals(com.prilevik.tobservice.model.Switch.ON, BundleUtils.findIn(request, com.prilevik.tobservice.model.Switch.class));
        JsonObject granted = new JsonObject();
        granted.addProperty("value", 0);
        // This reply is registered after the first request, so only the second callback sees value
        // 0.
        service.answerMessage("method://request_system_permission", BundleUtils.zipJson(granted));
        proxy.pbsRequestSystemPermissionAsync(SystemPermission.SYS_OPS_PERMISSION_ALERT_WINDOW, false, codes::add);
        // no plain value in the first reply reads as 1
        assertEquals(Arrays.asList(1, 0), codes);
    }

    @Test
    public void unsupportedReplyHoldsNoMessages() throws Exception {
        // Both message names answer with the unsupported Bundle, and the proxy gives the same
        // result as with no reply: no version name and code 1.
        for (String name : new String[]{"method://get_service_version", "method://request_system_permission"}) {
            service.answerMessage(name, MessageConstant.unSupportedBundle(name));
        }
        assertNull(proxy.pbsGetServiceVersionLocked().versonName);
        proxy.pbsRequestSystemPermissionAsync(SystemPermission.SYS_RUNTIME_PERMISSION_LOCATION, true, codes::add);
        assertEquals(Arrays.asList(1), codes);
    }

    @Test
    public void ipd() {
        // The IPD goes in an IPDModel. With no reply set, the callback still gets 0.
        proxy.pbsSetIPD(63.5f, codes::add);
        assertEquals(63.5f, BundleUtils.findIn(sent("method://set_ipd"), IPDModel.class).ipd, 0f);
        assertEquals(Arrays.asList(0), codes);
        // clearIPDCatch returns the reply's result code unchanged.
        service.answerMessage("method://clear_ipd_catch", reply(2));
        assertEquals(2, proxy.clearIPDCatch(0));
        assertEquals(0, proxy.openIPDDetectionPage());
        // openIPDDetectionPage sends start_check_ipd and returns 0 with no reply set.
        sent("start_check_ipd");
        assertEquals(0, proxy.clearIpdData());
        // clearIpdData takes the common_setting path with key 129 and no status.
        setting("common_setting", "129", null);
    }

    @Test
    public void markers() throws Exception {
        MarkerInfo marker = new MarkerInfo();
        marker.iMarkerId = 7;
        // reserve holds raw float bits, so MarkerInfoF can read 1.5f back out of the int.
        marker.reserve = new int[]{Float.floatToIntBits(1.5f)};
        Bundle update = new Bundle();
        update.putParcelableArray("marker_info", new Parcelable[]{marker});

        List<MarkerInfo[]> infos = new ArrayList<>();
        assertEquals(0, proxy.setMarkerInfoCallback(infos::add));
        // The proxy registers an IBundleCallback binder under markerInfoBundleCallback. Calling
        // that binder here acts as the service reporting markers, and the proxy passes the
        // parcelable array on to the listener.
        IBinder binder = sent("method://set_marker_info_callback").getBinder("markerInfoBundleCallback");
        IBundleCallback.Stub.asInterface(binder).callBack(update);
        assertEquals(7, infos.get(0)[0].iMarkerId);

        List<MarkerInfoF[]> floats = new ArrayList<>();
        // The float variant sends the same message name with a new binder, so sent returns this
        // later registration.
        proxy.setMarkerInfoCallbackF(floats::add);
        IBundleCallback.Stub.asInterface(sent("method://set_marker_info_callback").getBinder("markerInfoBundleCallback")).callBack(update);
        assertEquals(7, floats.get(0)[0].iMarkerId);
        assertArrayEquals(new float[]{1.5f}, floats.get(0)[0].reserve, 0f);

        // A null listener still sends the message, only without the binder key.
        proxy.setMarkerInfoCallbackF(null);
        assertFalse(sent("method://set_marker_info_callback").containsKey("markerInfoBundleCallback"));
    }

    @Test
    public void casting() {
        PicoCastMediaFormat format = new PicoCastMediaFormat();
        format.bitrate = 8000;
        // The extension bit and the format go into the Bundle as an int and a parcelable.
        assertEquals(0, proxy.setPicoCastMediaFormat(format, 1));
        Bundle bundle = sent("method://pico_cast_set_media_format");
        assertEquals(1, bundle.getInt("extension_bit"));
        assertEquals(8000, ((PicoCastMediaFormat) bundle.getParcelable("media_format")).bitrate);
        // Each setter sends its own switch key with its value as a decimal string.
        proxy.setAcceptCastMode(1);
        setting("common_setting", "119", "1");
        proxy.setScreenCastMode(2);
        setting("common_setting", "120", "2");
        proxy.setScreenRecordShotRatio(3);
        setting("common_setting", "121", "3");
        // The resolution is sent as strings, and only the height is checked here.
        proxy.setScreenResolution(1920, 1080);
        assertEquals("1080", sent("common_setting").getString("height"));
        proxy.setScreenRecordFrameRate(60);
        setting("common_setting", "123", "60");
        // No reply is set, so the getter returns 0 and sends common_setting_get with key 119 and
        // no status.
        assertEquals(0, proxy.getAcceptCastMode());
        setting("common_setting_get", "119", null);
        Bundle resolution = reply(0);
        // putIntArray replaces the int that reply(0) put under the same key, so the getter reads
        // the array from key_result_code.
        resolution.putIntArray("key_result_code", new int[]{1920, 1080});
        service.answerMessage("common_setting_get", resolution);
        assertArrayEquals(new int[]{1920, 1080}, proxy.getScreenResolution());
    }

    @Test
    public void filesAndMaps() {
        IFileCopyCallback copied = new IFileCopyCallback.Stub() {
            @Override
            public void onCopyFinish(int resultCode) {
            }
        };
        // fileCopy returns 0 at once and sends the caller's own callback binder.
        assertEquals(0, proxy.fileCopy("/sdcard/a", "/udisk/a", copied));
        Bundle copy = sent("method://copy_file");
        assertEquals("/udisk/a", copy.getString("dst_path"));
        assertEquals(copied.asBinder(), copy.getBinder("callback"));
        // fileSync returns the reply's code unchanged.
        service.answerMessage("file_sync", reply(104));
        assertEquals(104, proxy.fileSync());
        service.answerMessage("is_encrypted_video", reply(101));
        assertEquals(101, proxy.isEncryptedVideo("/sdcard/v.mp4", 0));
        // The video path travels under value.
        assertEquals("/sdcard/v.mp4", sent("is_encrypted_video").getString("value"));

        IIntCallback callback = new IIntCallback.Stub() {
            @Override
            public void callback(int result) {
                codes.add(result);
            }
        };
        // Trace of codes: isMapInEffect's callback gets 0, importMapByPath's gets 102 from the
        // import_map reply, and setLargeSpaceMapScale adds 0. That gives 0, 102, 0.
        service.answerMessage("method://import_map", reply(102));
        proxy.isMapInEffect("/sdcard/map.zip", callback, 0);
        proxy.importMapByPath("/sdcard/map.zip", callback, 0);
        assertEquals("/sdcard/map.zip", sent("method://import_map").getString("map_path"));
        assertEquals(0, proxy.setLargeSpaceMapScale(1.5f, codes::add));
        assertEquals(Arrays.asList(0, 102, 0), codes);
    }

    @Test
    public void largeSpace() throws Exception {
        Bundle bounds = reply(0);
        // The bounds travel as gzipped, Java-serialized bytes under value, and the proxy unzips
        // and deserializes them into the Point3D array.
        bounds.putByteArray("value", gzipped(new Point3D[]{new Point3D(1f, 0f, 2f), new Point3D(-1f, 0f, 2f)}));
        service.answerMessage("get_large_space_bounds_info", bounds);
        Point3D[] points = proxy.getLargeSpaceBoundsInfo();
        assertEquals(2, points.length);
        assertEquals(-1f, points[1].x, 0f);

        LargeSpaceBoundsInfo obstacle = new LargeSpaceBoundsInfo();
        obstacle.setType(LargeSpaceBoundsInfo.TYPE_OBSTACLE);
        obstacle.addPoint3D(new Point3D(0.5f, 0f, 0.5f));
        Bundle typed = reply(0);
        typed.putByteArray("value", gzipped(new LargeSpaceBoundsInfo[]{obstacle}));
        service.answerMessage("get_large_space_bounds_info_with_type", typed);
        // The typed variant decodes a LargeSpaceBoundsInfo array the same way and keeps each
        // entry's type.
        assertEquals(LargeSpaceBoundsInfo.TYPE_OBSTACLE, proxy.getLargeSpaceBoundsInfoWithType()[0].getType());
        // a reply without the bytes gives null
        service.answerMessage("get_large_space_bounds_info", reply(0));
        assertNull(proxy.getLargeSpaceBoundsInfo());

        // Each quick-mode call reports through its callback. With no reply set, all three report
        // 0.
        proxy.openLargeSpaceQuickMode(6, 4, 1, true, 1.5f, 30, codes::add);
        assertEquals(6, sent("open_large_space_quick_mode").getInt("boundary_length"));
        proxy.setOriginOfLargeSpaceQuickMode(2, false, 0.5f, 10, codes::add);
        proxy.setBoundaryOfLargeSpaceQuickMode(8, 5, codes::add);
        assertEquals(Arrays.asList(0, 0, 0), codes);
        // the sizes count only while the mode is on
        assertEquals(0, proxy.getLargeSpaceQuickModeInfo().length);
        // With status true, the length and origin type come from the reply: 8 and 2.
        Bundle status = reply(0);
        status.putBoolean("status", true);
        status.putInt("boundary_length", 8);
        status.putInt("origin_type", 2);
        service.answerMessage("get_large_space_quick_mode_status", status);
        assertEquals(8, proxy.getLargeSpaceQuickModeInfo().length);
        assertEquals(2, proxy.getLargeSpaceQuickModeInfo().originType);
        proxy.closeLargeSpaceQuickMode();
        // Closing sends its message exactly once, through the locked path.
        assertEquals(1, service.calls("pbsCommonMessageLocked").stream().filter(c -> c[0].equals("close_large_space_quick_mode")).count());
    }

    @Test
    public void network() throws Exception {
        proxy.setWifiP2PDeviceName("VR-Room-1", codes::add, 0);
        // The name that was set is the one read back.
        assertEquals("VR-Room-1", proxy.getWifiP2PDeviceName(0));

        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"lab\"";
        proxy.connectWifi(config, codes::add);
        // The configuration travels as a parcelable under WIFI_CONFIGURATION with the callback
        // binder beside it. The test then calls that binder as the service would.
        Bundle connect = sent("connect_wifi_by_wificonfiguration");
        assertEquals("\"lab\"", ((WifiConfiguration) connect.getParcelable("WIFI_CONFIGURATION")).SSID);
        IIntCallback.Stub.asInterface(connect.getBinder("callback")).callback(3);
        // The 0 comes from setWifiP2PDeviceName's callback and the 3 from the connect callback
        // called above.
        assertEquals(Arrays.asList(0, 3), codes);

        InetAddress address = InetAddress.getLoopbackAddress();
        // The returned configuration keeps the SSID, and the subnet mask is sent as a string.
        WifiConfiguration result = proxy.setStaticIpConfiguration(config, address, "255.0.0.0", address, new InetAddress[]{address});
        assertEquals("\"lab\"", result.SSID);
        assertEquals("255.0.0.0", sent("set_wifi_static_ip_by_wificonfiguration").getString("subnet_mask"));
        assertEquals(0, proxy.allowWifiAutoJoin(config, 4, true));
        // allowWifiAutoJoin returns 0 and sends the flag as a boolean.
        assertTrue(sent("allow_wifi_auto_join").getBoolean("allow_auto_join"));
        // Both tethering addresses are read back as they were given.
        proxy.setUsbTetheringStaticIP("local-host", "client-host");
        assertEquals("local-host", proxy.getUsbTetheringStaticIPLocal());
        assertEquals("client-host", proxy.getUsbTetheringStaticIPClient());
    }

    @Test
    public void systemSettings() throws Exception {
        assertEquals(0, proxy.setScreenBrightness(128, 0));
        // Each setter sends its value under its own key in its own message.
        assertEquals(128, sent("set_screen_brightness").getInt("screen_brightness"));
        proxy.setSystemKeyUsability(24, 0);
        assertEquals(24, sent("set_system_key_usability").getInt("key_code"));
        proxy.setLauncher("com.example.home");
        assertEquals("com.example.home", sent("set_launcher").getString("package_name"));
        proxy.setSystemAutoSleepTime(PBS_SleepDelayTimeEnum.SIX_HUNDRED);
        // The sleep time goes out as the enum's getIndex value, not its name.
        assertEquals(PBS_SleepDelayTimeEnum.SIX_HUNDRED.getIndex(), sent("set_system_auto_sleep_time").getInt("delay_time"));
        proxy.setTimeZone("Asia/Shanghai");
        assertEquals("Asia/Shanghai", sent("SET_TIMEZONE").getString("timezone_id"));
        proxy.setSystemDate(2026, 12, 16);
        // Date and time travel as model objects, found by class.
        assertEquals(16, BundleUtils.findIn(sent("SET_SYSTEM_DATE"), Date.class).day);
        proxy.setSystemTime(9, 30, 5);
        assertEquals(30, BundleUtils.findIn(sent("SET_SYSTEM_TIME"), Time.class).minute);

        // The function and its value go into the Bundle with the callback binder, which the test
        // calls with 0.
        proxy.pbsSwitchSystemFunction(7, 1, codes::add, 0);
        Bundle function = sent("switch_system_function");
        assertEquals(7, function.getInt("system_function"));
        IIntCallback.Stub.asInterface(function.getBinder("callback")).callback(0);
        assertEquals(Arrays.asList(0), codes);

        proxy.setHMDVolumeKeyFunc(2);
        assertEquals(2, sent("SET_HMD_VOLUME_KEY_FUNC").getInt("value"));
        service.answerMessage("GET_HMD_VOLUME_KEY_FUNC", reply(2));
        // The getter returns the reply's code.
        assertEquals(2, proxy.getHMDVolumeKeyFunc());
    }

    @Test
    public void timedPower() {
        // The five-argument form sends a TimingOnOffTimeModel under open_timing_startup and
        // returns 0 with no reply set.
        assertEquals(0, proxy.openTimingStartup(2026, 12, 24, 7, 45));
        TimingOnOffTimeModel once = BundleUtils.findIn(sent("open_timing_startup"), TimingOnOffTimeModel.class);
        assertEquals(24, once.day);
        assertEquals(45, once.minute);
        // The three-argument form sends open_timing_startup_two with a TimingOnOffTimeModelTwo
        // whose repeatMode is the last argument.
        proxy.openTimingStartup(7, 45, 3);
        assertEquals(3, BundleUtils.findIn(sent("open_timing_startup_two"), TimingOnOffTimeModelTwo.class).repeatMode);
        // Shutdown messages use upper-case names, unlike the startup ones.
        proxy.openTimingShutdown(2026, 12, 24, 23, 0);
        assertEquals(23, BundleUtils.findIn(sent("OPEN_TIMING_SHUTDOWN"), TimingOnOffTimeModel.class).hour);
        proxy.openTimingShutdown(23, 0, 1);
        sent("OPEN_TIMING_SHUTDOWN_TWO");
        assertEquals(0, proxy.closeTimingStartup());
        assertEquals(0, proxy.closeTimingShutdown());
        sent("close_timing_startup");
        sent("CLOSE_TIMING_SHUTDOWN");

        Bundle status = new Bundle();
        // The status is a JSON string under key_result_code, returned as text without parsing.
        status.putString("key_result_code", "{\"open\":true,\"hour\":7}");
        service.answerMessage("get_timing_startup_status", status);
        assertEquals("{\"open\":true,\"hour\":7}", proxy.pbsGetTimingStartupStatusTwo(0));
        service.answerMessage("GET_TIMING_SHUTDOWN_STATUS", status);
        assertEquals("{\"open\":true,\"hour\":7}", proxy.pbsGetTimingShutDownStatusTwo(0));
    }

    @Test
    public void apps() {
        // the stand-in refuses a copyright check, whatever answer is set
        service.answerMessage("APP_COPYRIGHT_VERIFY", reply(0));
        proxy.appCopyrightVerify("com.example.game", codes::add);
        assertEquals(Arrays.asList(1), codes);

        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo("com.a", 42, new String[]{"com.a"});
        Bundle processes = reply(0);
        // Processes come back as a parcelable array under result.
        processes.putParcelableArray("result", new Parcelable[]{process});
        service.answerMessage("get_running_processes", processes);
        assertEquals(42, proxy.getRunningAppProcesses()[0].pid);

        ComponentName focused = new ComponentName("com.a", "com.a.Main");
        Bundle app = reply(0);
        app.putParcelable("result", focused);
        // One reply Bundle carries the component under both result and component_name and answers
        // all three messages, so each method finds the key it reads.
        app.putParcelable("component_name", focused);
        service.answerMessage("get_focused_app", app);
        service.answerMessage("start_service", app);
        service.answerMessage("start_foreground_service", app);
        assertEquals(focused, proxy.getFocusedApp());
        Intent intent = new Intent().setComponent(focused);
        assertEquals(focused, proxy.startService(intent));
        assertEquals(focused, proxy.startForegroundService(intent));
        // The whole Intent is sent as a parcelable under intent.
        assertEquals(intent.getComponent(), ((Intent) sent("start_foreground_service").getParcelable("intent")).getComponent());
        // Broadcasts return 0 with no reply set, and the ordered one also sends the receiver
        // permission.
        assertEquals(0, proxy.sendBroadcast(intent));
        assertEquals(0, proxy.sendOrderedBroadcast(intent, "com.a.PERMISSION"));
        assertEquals("com.a.PERMISSION", sent("send_ordered_broadcast").getString("receiver_permission"));
        // keepAliveBackground sends its third argument as level.
        assertEquals(0, proxy.keepAliveBackground(42, 0, 2));
        assertEquals(2, sent("keep_alive_background").getInt("level"));
    }

    @Test
    public void virtualDisplayAndEnvironment() {
        service.answerMessage("MULTI_DISPLAY_CREATE_DISPLAY", reply(5));
        // The display id comes back as the reply's result code, and the name is sent under
        // displayName.
        assertEquals(5, proxy.createVirtualDisplay(null, "mirror", null, 1280, 720, 320, 0));
        assertEquals("mirror", sent("MULTI_DISPLAY_CREATE_DISPLAY").getString("displayName"));
        assertEquals(0, proxy.resizeVirtualDisplay(5, 1920, 1080, 480));
        assertEquals(1920, sent("MULTI_DISPLAY_RESIZE_DISPLAY").getInt("width"));
        assertEquals(0, proxy.setVirtualDisplaySurface(5, null));
        KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER);
        // The event is sent as a parcelable under inputEvent.
        assertEquals(0, proxy.injectEvent(5, key));
        assertEquals(KeyEvent.KEYCODE_ENTER, ((KeyEvent) sent("MULTI_DISPLAY_INJECT_EVENT").getParcelable("inputEvent")).getKeyCode());
        assertEquals(0, proxy.startApp(5, new Intent("com.a.START")));
        assertEquals(0, proxy.releaseVirtualDisplay(5));
        assertEquals(5, sent("MULTI_DISPLAY_RELEASE_DISPLAY").getInt("displayId"));

        assertEquals(0, proxy.setVirtualEnvironment("/sdcard/env/forest"));
        // The environment path that was set is read back.
        assertEquals("/sdcard/env/forest", proxy.getVirtualEnvironment());
    }

    @Test
    public void controllers() {
        // Controller pairing actions send only a switch key, with no status.
        proxy.startLeftControllerPair();
        setting("common_setting", "101", null);
        proxy.makeLeftControllerUnPair();
        setting("common_setting", "102", null);
        proxy.startRightControllerPair();
        setting("common_setting", "103", null);
        proxy.makeRightControllerUnPair();
        setting("common_setting", "104", null);
        proxy.stopControllerPair();
        setting("common_setting", "105", null);
        // A boolean is sent as status 1 or 0.
        proxy.setControllerPreferHand(true);
        setting("common_setting", "106", "1");
        proxy.setControllerPreferHand(false);
        setting("common_setting", "106", "0");
        proxy.setControllerVibrateAmplitude(50);
        setting("common_setting", "108", "50");
        // One common_setting_get reply answers every getter, whatever key it asks for, so both
        // getters here return 1.
        service.answerMessage("common_setting_get", reply(1));
        assertEquals(1, proxy.getControllerPreferHand());
        setting("common_setting_get", "106", null);
        assertEquals(1, proxy.getControllerVibrateAmplitude());
        setting("common_setting_get", "108", null);
    }

    @Test
    public void trackingSettings() {
        proxy.setPowerManageMode(2);
        setting("common_setting", "109", "2");
        proxy.startRoomMark();
        setting("common_setting", "110", null);
        proxy.clearRoomMark();
        setting("common_setting", "111", null);
        proxy.clearEyeTrackData();
        setting("common_setting", "115", null);
        proxy.setEyeTrackRate(90);
        setting("common_setting", "127", "90");
        proxy.setSingleEyeSource(true);
        // For this key, true is sent as status 0.
        setting("common_setting", "117", "0");
        proxy.setViewVisual(1);
        setting("common_setting", "118", "1");
        proxy.setTrackFrequency(72);
        setting("common_setting", "128", "72");
        proxy.startSetSecureBorder();
        // startSetSecureBorder takes no argument but still sends status 1.
        setting("common_setting", "130", "1");
        proxy.setDistanceSensitivity(3);
        setting("common_setting", "133", "3");
        proxy.setSpeedSensitivity(4);
        setting("common_setting", "134", "4");
        assertEquals(0, proxy.getPowerManageMode());
        setting("common_setting_get", "109", null);
        proxy.setMRCollisionAlertSensitivity(0.5f);
        // The float goes out as its decimal string, 0.5.
        setting("common_setting", "137", "0.5");
        Bundle sensitivity = new Bundle();
        // This getter reads a float, not an int, from key_result_code.
        sensitivity.putFloat("key_result_code", 0.5f);
        service.answerMessage("common_setting_get", sensitivity);
        assertEquals(0.5f, proxy.getMRCollisionAlertSensitivity(), 0f);
        setting("common_setting_get", "137", null);

        proxy.setFloorHeight(1.6f);
        // The floor height that was set is read back.
        assertEquals(1.6f, proxy.getFloorHeight(), 0f);
        assertEquals(0, proxy.gotoSeeThroughFloorSetting(0));
        assertEquals(0, proxy.gotoEnvironmentTextureCheck());
        proxy.setFenceColor(1, 255, 0, 0, 128);
        // The fence colour comes back as the four values set, in the order given, for the same
        // first argument.
        assertArrayEquals(new int[]{255, 0, 0, 128}, proxy.getFenceColor(1));
    }

    @Test
    public void motionTrackersAndPoses() {
        proxy.setMotionTrackerPredictionCoefficient(0.8f);
        // The prediction coefficient that was set is read back.
        assertEquals(0.8f, proxy.getMotionTrackerPredictionCoefficient(), 0f);
        proxy.startMotionTrackerApp(1, 2);
        assertEquals(2, sent("start_motion_tracker_app").getInt("avatar_mode"));
        Bundle autoStart = new Bundle();
        autoStart.putString("key_result_code", "enabled");
        service.answerMessage("set_motion_tracker_auto_start", autoStart);
        // The auto-start setter returns the string reply under key_result_code.
        assertEquals("enabled", proxy.setMotionTrackerAutoStart(1));

        assertEquals(0, proxy.startSwiftTrackerPairing(3));
        // The tracker number travels under value.
        assertEquals(3, sent("start_swift_tracker_pair").getInt("value"));
        assertEquals(0, proxy.unBondSwiftTracker(3));
        SwiftDevice device = new SwiftDevice();
        device.id = 3;
        Bundle devices = new Bundle();
        // Devices come back as a parcelable list under key_result_code.
        devices.putParcelableArrayList("key_result_code", new ArrayList<>(Arrays.asList(device)));
        service.answerMessage("get_swift_device", devices);
        assertEquals(3, proxy.getSwiftTrackerDevices().get(0).id);

        Pose pose = new Pose();
        pose.y = 1.7;
        Bundle poseReply = new Bundle();
        poseReply.putParcelable("key_result_code", pose);
        service.answerMessage("get_head_pose", poseReply);
        service.answerMessage("get_swift_pose", poseReply);
        assertEquals(1.7, proxy.getHeadPose(16).y, 0);
        // The argument is sent as a long under value.
        assertEquals(16L, sent("get_head_pose").getLong("value"));
        assertEquals(1.7, proxy.getSwiftPose("SW-1", 0).y, 0);
        // The tracker name travels under extension_bit. The origin variant sends the same message
        // with origin_data true.
        assertEquals("SW-1", sent("get_swift_pose").getString("extension_bit"));
        proxy.getSwiftOriginPose("SW-1", 0);
        assertTrue(sent("get_swift_pose").getBoolean("origin_data"));
        Bundle poses = new Bundle();
        // Controller poses come back as a parcelable list, and the getter returns all its entries.
        poses.putParcelableArrayList("key_result_code", new ArrayList<>(Arrays.asList(pose, pose)));
        service.answerMessage("get_controller_pose", poses);
        assertEquals(2, proxy.getControllerPose(0).size());

        IMUData imu = new IMUData();
        imu.az = 9.8;
        Bundle imuReply = new Bundle();
        imuReply.putParcelable("key_result_code", imu);
        // One IMU reply serves both the head and the swift calls, each under its own message name.
        service.answerMessage("get_head_imu", imuReply);
        service.answerMessage("get_swift_imu_data", imuReply);
        assertEquals(9.8, proxy.getHeadIMUData(0).az, 0);
        assertEquals(9.8, proxy.getSwiftIMUData("SW-1", 0).az, 0);
        Bundle imus = new Bundle();
        imus.putParcelableArrayList("key_result_code", new ArrayList<>(Arrays.asList(imu)));
        service.answerMessage("get_controller_imu", imus);
        assertEquals(1, proxy.getControllerIMUData(0).size());

        service.answerMessage("get_head_tracking_status", reply(3));
        // The status is the reply's code, and reset and recenter return 0 with no reply set.
        assertEquals(3, proxy.getHeadTrackingStatus());
        assertEquals(0, proxy.resetTracking());
        assertEquals(0, proxy.recenter());
    }

    @Test
    public void globalDialogs() {
        // Each show call returns 0 and sends its texts and numbers under named keys.
        assertEquals(0, proxy.showGlobalMessageDialog(null, "Note", "Battery low", 3000, 500, 1));
        assertEquals("Battery low", sent("show_global_message_dialog").getString("body"));
        assertEquals(0, proxy.showGlobalTipsDialog(null, "Tip", 2000, 0, 0xFF00FF00));
        assertEquals(0xFF00FF00, sent("show_global_tips_dialog").getInt("bg_color"));
        assertEquals(0, proxy.showGlobalBigStatusDialog(null, "Big", "body", 1000, 0, 2));
        assertEquals(0, proxy.showGlobalSmallStatusDialog(null, "Small", 1000, 0, 2));
        assertEquals(2, sent("show_global_small_status_dialog").getInt("position"));
        assertEquals(0, proxy.showGlobalDialogByType("toast", null, "T", "B", 1000, 0, 1, 0));
        assertEquals("toast", sent("show_global_dialog_by_type").getString("dialog_type"));
        proxy.hideGlobalMessageDialog();
        proxy.hideGlobalTipsDialog();
        proxy.hideGlobalBigStatusDialog();
        proxy.hideGlobalSmallStatusDialog();
        proxy.hideGlobalDialogByType("toast");
        // Each hide call sends its own message name, which is checked here to be present.
        for (String name : new String[]{"hide_global_message_dialog", "hide_global_tips_dialog",
                "hide_global_big_status_dialog", "hide_global_small_status_dialog"}) {
            sent(name);
        }
        assertEquals("toast", sent("hide_global_dialog_by_type").getString("dialog_type"));
    }

    @Test
    public void systemUpdate() {
        ISystemUpdateCallback callback = new ISystemUpdateCallback.Stub() {
            @Override
            public void onResult(int errorCode) {
            }
        };
        assertEquals(0, proxy.onlineSystemUpdate(callback));
        // The caller's callback binder goes under system_update_callback.
        assertEquals(callback.asBinder(), sent("online_system_update").getBinder("system_update_callback"));

        int before = service.calls("pbsCommonMessageLocked").size();
        // A null config and a default-constructed one are both refused with 1 before anything is
        // sent, as the unchanged locked-call count shows.
        assertEquals(1, proxy.offlineSystemUpdate(null, callback));
        assertEquals(1, proxy.offlineSystemUpdate(new OffLineSystemUpdateConfig(), callback));
        assertEquals(before, service.calls("pbsCommonMessageLocked").size());

        OffLineSystemUpdateConfig config = new OffLineSystemUpdateConfig();
        config.otaFilePath = "/sdcard/ota.zip";
        // With a file path set, the config is sent whole and found by class.
        assertEquals(0, proxy.offlineSystemUpdate(config, callback));
        assertEquals("/sdcard/ota.zip", BundleUtils.findIn(sent("offline_system_update"), OffLineSystemUpdateConfig.class).otaFilePath);
    }

    @Test
    public void qrCodeScan() {
        List<String> scanned = new ArrayList<>();
        Bundle code = reply(0);
        code.putString("qrcode", "WIFI:S:lab;T:WPA;P:secret;;");
        service.answerMessage("SCAN_QRCODE", code);
        // The scanned text comes from the reply's qrcode key and reaches the callback before
        // scanQRCode returns.
        proxy.scanQRCode(scanned::add);
        assertEquals(Arrays.asList("WIFI:S:lab;T:WPA;P:secret;;"), scanned);
    }

    @Test
    public void deviceKeyIsRefusedAndTimeIsReported() throws Exception {
        // decrypt_data answers with data, yet both methods return a Bundle holding only
        // key_result_code 1.
        Bundle decrypted = reply(0);
        decrypted.putString("data", "plain");
        service.answerMessage("decrypt_data", decrypted);
        Bundle data = proxy.decryptDataWithDeviceKey("c2VjcmV0", 0);
        Bundle license = proxy.decryptLicenseWithDeviceKey("key-1", 0);
        for (Bundle refused : new Bundle[]{data, license}) {
            assertEquals(1, refused.getInt("key_result_code"));
            assertEquals(1, refused.size());
        }
        // The license request still sends the key id.
        assertEquals("key-1", sent("decrypt_license").getString("secret_key_id"));

        Bundle time = reply(0);
        time.putLong("value", 1797411600000L);
        service.answerMessage("get_system_time", time);
        // getCurrentTimeMillis builds a JSON string, with state from the reply code and time_stamp
        // from the long under value. Its first argument is sent as an int under value.
        JSONObject json = new JSONObject(proxy.getCurrentTimeMillis(1, ""));
        assertEquals(0, json.getInt("state"));
        assertEquals(1797411600000L, json.getLong("time_stamp"));
        assertEquals(1, sent("get_system_time").getInt("value"));
    }

    private static HandStateAlg hand(int handType, float x) {
        // Every bone gets the same x, so any bone index checked later shows which hand was
        // written.
        Pose[] bones = new Pose[HandStateAlg.Hand_MaxBones];
        for (int i = 0; i < bones.length; i++) {
            bones[i] = new Pose();
            bones[i].x = x;
        }
        // handType is set after building, because createFromBonePose takes only the bones.
        HandStateAlg state = HandStateAlg.createFromBonePose(bones);
        state.handType = handType;
        return state;
    }

    /** What the service side reads back from one slot of the shared memory. */
    private static HandStateAlg readSlot(File memory, int slot) throws Exception {
        byte[] all = Files.readAllBytes(memory.toPath());
        ByteBuffer buffer = ByteBuffer.wrap(all).order(ByteOrder.nativeOrder());
        // The file is split into two equal slots. For the 64 KiB file, slot 0 starts at 0 and slot
        // 1 at 32768.
        int offset = slot * all.length / 2;
        // Each slot starts with a native-order int giving the byte length of the Parcel data that
        // follows it.
        int length = buffer.getInt(offset);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(Arrays.copyOfRange(all, offset + 4, offset + 4 + length), 0, length);
        // Reading starts from the beginning of the copied bytes.
        parcel.setDataPosition(0);
        return HandStateAlg.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void handTrackingHookWritesEachHandToSharedMemory() throws Exception {
        File memory = folder.newFile("hand_tracking_hook");
        try (RandomAccessFile file = new RandomAccessFile(memory, "rw")) {
            // Sizing the file to 64 KiB gives each hand a 32 KiB slot.
            file.setLength(64 * 1024);
        }
        Bundle descriptor = reply(0);
        // The same descriptor answers both begin_hand_tracking_hook and get_hand_tracking_asm_fd,
        // so either path maps this file.
        descriptor.putParcelable("hook_data_fd", ParcelFileDescriptor.open(memory, ParcelFileDescriptor.MODE_READ_WRITE));
        service.answerMessage("begin_hand_tracking_hook", descriptor);
        service.answerMessage("get_hand_tracking_asm_fd", descriptor);

        assertEquals(0, proxy.beginHandTrackingHook());
        // begin sends a callback binder along with the request.
        assertNotNull(sent("begin_hand_tracking_hook").getBinder("callback"));
        // The left hand goes to slot 0 and the right hand to slot 1.
        assertEquals(0, proxy.setHandTrackingHookData(hand(0, 0.25f), hand(1, -0.25f)));
        HandStateAlg left = readSlot(memory, 0);
        assertEquals(0, left.handType);
        assertEquals(0.25, left.bonePose[5].pose.x, 0);
        assertEquals(-0.25, readSlot(memory, 1).bonePose[5].pose.x, 0);
        assertEquals(0, proxy.endHandTrackingHook());
        // Ending the hook sets the helper's asm fd back to -1.
        assertEquals(-1, HandTrackingHelper.getInstance().getAsmFd());

        // not started: the descriptor is fetched first
        assertEquals(0, proxy.setHandTrackingHookData(null, hand(1, 0.75f)));
        sent("get_hand_tracking_asm_fd");
        // The right hand's value in slot 1 shows that the fetched descriptor maps the same file.
        assertEquals(0.75, readSlot(memory, 1).bonePose[0].pose.x, 0);
        // Ending here returns the helper to -1, so the last check shows that a failed begin sets
        // no descriptor.
        proxy.endHandTrackingHook();

        service.answerMessage("begin_hand_tracking_hook", reply(101));
        // A reply code other than 0 is returned as it is.
        assertEquals(101, proxy.beginHandTrackingHook());
        assertEquals(-1, HandTrackingHelper.getInstance().getAsmFd());
    }
}
