package com.prilevik.tobservice.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.prilevik.tobservice.ToBServiceHelper;
import com.prilevik.tobservice.enums.PBS_SwitchEnum;
import com.prilevik.tobservice.enums.PBS_SystemInfoEnum;
import com.prilevik.tobservice.enums.PBS_WifiDisplayModel;
import com.prilevik.tobservice.interfaces.ISensorCallback;
import com.prilevik.tobservice.service.ToBServiceStandIn;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Part 004's example: the host registers the ToBService stand-in, Unity names its object and
 * binds, then calls operations from several groups; results without a callback go to Unity.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        ToBServiceStandIn service = new ToBServiceStandIn();
        service.answer("pbsStateGetDeviceInfo", "4.2.0");
        service.answer("pbsControlSetAutoConnectWIFI", true);
        service.answer("pbsPlayerReportSensorData", new Object[]{12.5f, 0f, -3.25f});
        PBS_WifiDisplayModel tv = new PBS_WifiDisplayModel();
        tv.deviceAddress = "02:00:00:00:00:09";
        tv.deviceName = "Classroom";
        service.answer("pbsGetConnectedWD", tv);
        // This must come before bindTobService, because Robolectric hands this binder to a
        // connection only when a bind names this component.
        shadowOf(app).setComponentNameAndServiceForBindService(ToBServiceStandIn.COMPONENT, service.binder());

        ToBServiceHelper helper = ToBServiceHelper.getInstance();
        helper.setUnityObjectName("ToBServiceBridge");
        helper.bindTobService(app);
        // Robolectric posts the connection callback to the main looper, and idling runs it so the
        // helper holds the service before the first call.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("pbsStateGetDeviceInfo(SYSTEM_VERSION) returns " + helper.pbsStateGetDeviceInfo(PBS_SystemInfoEnum.SYSTEM_VERSION, 0));
        helper.pbsControlSetAutoConnectWIFI("classroom-ap", "pass-1234", 0, null);
        helper.pbsPlayerSetSensorReportMode(PBS_SwitchEnum.ON);
        helper.pbsPlayerReportSensorData(new ISensorCallback.Stub() {
            @Override
            public void callback(float x, float y, float z) {
                System.out.println("pbsPlayerReportSensorData callback gets x=" + x + " y=" + y + " z=" + z);
            }
        });
        System.out.println("pbsUnityGetConnectedWD returns " + helper.pbsUnityGetConnectedWD());
        // The list is static, so it holds every message sent since the class was loaded, not only
        // this run's.
        for (String[] message : UnityPlayer.messages) {
            System.out.println("Unity " + message[0] + "." + message[1] + " gets \"" + message[2] + "\"");
        }
    }
}
