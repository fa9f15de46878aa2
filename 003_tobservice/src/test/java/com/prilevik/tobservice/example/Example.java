/*
 * Shows the order of steps a caller needs. Answers are registered on ToBServiceStandIn before any
 * call, its binder is bound to the component Robolectric resolves, and the main looper is idled so
 * the connection arrives before getServiceBinder is asked for the proxy. Each proxy call then
 * prints what the service answered.
 */
package com.prilevik.tobservice.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.prilevik.tobservice.ToBServiceHelper;
import com.prilevik.tobservice.enums.PBS_SystemInfoEnum;
import com.prilevik.tobservice.interfaces.IToBServiceProxy;
import com.prilevik.tobservice.message.BundleUtils;
import com.prilevik.tobservice.model.ServiceVersion;
import com.prilevik.tobservice.service.ToBServiceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Part 003's example: the host registers the ToBService stand-in, then an app binds through
 * ToBServiceHelper and uses the proxy it hands out for direct calls and Bundle messages.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ToBServiceStandIn service = new ToBServiceStandIn();
        // answer replies to a direct call by method name, while answerMessage replies to a Bundle
        // message by its name. Here the version travels as a zipped JSON Bundle.
        service.answer("pbsStateGetDeviceInfo", "PA7L10MGH0123");
        service.answerMessage("method://get_service_version",
                BundleUtils.zipJson(new ServiceVersion("5012", "5.12.0", "2026/11/30", "f3a9c1e").asJson()));
        shadowOf(app).setComponentNameAndServiceForBindService(ToBServiceStandIn.COMPONENT, service.binder());

        ToBServiceHelper helper = ToBServiceHelper.getInstance();
        helper.bindTobService(app, ok -> System.out.println("bindCallBack: " + ok));
        // onServiceConnected is delivered on the main looper, so idling runs it before the proxy
        // is requested.
        shadowOf(Looper.getMainLooper()).idle();
        IToBServiceProxy proxy = (IToBServiceProxy) helper.getServiceBinder();

        System.out.println("pbsStateGetDeviceInfo(DEVICE_SN): " + proxy.pbsStateGetDeviceInfo(PBS_SystemInfoEnum.DEVICE_SN, 0));
        System.out.println("service version: " + proxy.pbsGetServiceVersionLocked().versonName);
        System.out.println("setScreenBrightness(180): code " + proxy.setScreenBrightness(180, 0));
        System.out.println("openTimingStartup(2026-12-24 07:30): code " + proxy.openTimingStartup(2026, 12, 24, 7, 30));
        // The floor height set here is read back on the next line through the same proxy.
        proxy.setFloorHeight(1.62f);
        System.out.println("getFloorHeight after setFloorHeight(1.62): " + proxy.getFloorHeight());
        // The result code arrives through the callback, not as a return value.
        proxy.appCopyrightVerify("com.example.vrgame", code -> System.out.println("appCopyrightVerify: code " + code));
    }
}
