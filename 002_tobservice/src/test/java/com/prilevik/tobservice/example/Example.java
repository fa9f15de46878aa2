/*
 * Runs the helper end to end under Robolectric. ToBServiceStandIn gets one canned answer per
 * helper method name, and Robolectric is told to return its binder for
 * ToBServiceStandIn.COMPONENT. Only after that does the helper bind. Once the main looper is
 * idled, the calls run against that binder, and the results routed to Unity collect in
 * UnityPlayer.messages, which the final loop prints.
 */
package com.prilevik.tobservice.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.CpuUsageInfo;
import android.os.Looper;

import com.prilevik.tobservice.ToBServiceHelper;
import com.prilevik.tobservice.enums.PBS_ScreenOffDelayTimeEnum;
import com.prilevik.tobservice.enums.PBS_SystemInfoEnum;
import com.prilevik.tobservice.enums.PBS_WifiDisplayModel;
import com.prilevik.tobservice.interfaces.ILongCallback;
import com.prilevik.tobservice.service.ToBServiceStandIn;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * Part 002's example: the host registers the ToBService stand-in, Unity names its object and
 * binds, then calls operations from several groups; results without a callback go to Unity.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        ToBServiceStandIn service = new ToBServiceStandIn();
        service.answer("pbsStateGetDeviceInfo", "PA7L10MGH0123");
        service.answer("pbsPlayerGetDuration", 93500L);
        service.answer("pbsPropertySetScreenOffDelay", 10);
        service.answer("pbsGetCpuUsages", new CpuUsageInfo[]{new CpuUsageInfo(450, 1000), new CpuUsageInfo(120, 1000)});
        PBS_WifiDisplayModel tv = new PBS_WifiDisplayModel();
        tv.deviceAddress = "02:00:00:00:00:07";
        tv.deviceName = "Meeting room";
        service.answer("pbsSetWDModelsCallback", Arrays.asList(tv));
        // This has to come before bindTobService, because Robolectric hands this binder only to a
        // bind for the registered component.
        shadowOf(app).setComponentNameAndServiceForBindService(ToBServiceStandIn.COMPONENT, service.binder());

        ToBServiceHelper helper = ToBServiceHelper.getInstance();
        helper.setUnityObjectName("ToBServiceBridge");
        helper.bindTobService(app);
        // Robolectric posts the connection callback to the main looper, and idling runs it so that
        // the helper holds the binder before the first call.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("pbsStateGetDeviceInfo(DEVICE_SN) returns " + helper.pbsStateGetDeviceInfo(PBS_SystemInfoEnum.DEVICE_SN, 0));
        helper.pbsPlayerGetDuration("/sdcard/intro.mp4", new ILongCallback.Stub() {
            @Override
            public void callback(long result) {
                System.out.println("pbsPlayerGetDuration callback gets " + result);
            }
        });
        // With a null callback, the canned answer 10 is expected among the Unity messages instead.
        helper.pbsPropertySetScreenOffDelay(PBS_ScreenOffDelayTimeEnum.SIXTY, null);
        helper.pbsSetWDModelsCallback(null);
        // tv.alias is null, and toJson leaves null fields out, so this text carries only
        // deviceAddress and deviceName.
        helper.pbsUnityConnectWifiDisplay(tv.toJson());
        System.out.println("pbsGetCpuUsages returns " + Arrays.toString(helper.pbsGetCpuUsages()));
        // Each entry is read as object name, method name and message text, in that order.
        for (String[] message : UnityPlayer.messages) {
            System.out.println("Unity " + message[0] + "." + message[1] + " gets \"" + message[2] + "\"");
        }
    }
}
