/*
 * Walks through the normal call sequence once: register canned replies and the binder, bind, idle
 * the looper, then fetch the binder and call one query and one control operation, printing each
 * result instead of asserting it.
 */
package com.prilevik.tobservice.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.prilevik.tobservice.ToBServiceHelper;
import com.prilevik.tobservice.enums.PBS_DeviceControlEnum;
import com.prilevik.tobservice.enums.PBS_SystemInfoEnum;
import com.prilevik.tobservice.interfaces.IIntCallback;
import com.prilevik.tobservice.interfaces.IToBService;
import com.prilevik.tobservice.service.ToBServiceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Part 001's example: the host registers the ToBService stand-in, then an app binds through
 * ToBServiceHelper and calls two device operations on the binder it hands out.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ToBServiceStandIn service = new ToBServiceStandIn();
        // Canned replies are keyed by remote method name; this serial string is what the query
        // below prints.
        service.answer("pbsStateGetDeviceInfo", "SN-EXAMPLE-0042");
        service.answer("pbsControlSetDeviceAction", 0);
        shadowOf(app).setComponentNameAndServiceForBindService(ToBServiceStandIn.COMPONENT, service.binder());

        ToBServiceHelper helper = ToBServiceHelper.getInstance();
        helper.bindTobService(app, ok -> System.out.println("bindCallBack: " + ok));
        // The connection result is delivered through the main looper, so it must be idled before
        // getServiceBinder can return the bound binder.
        shadowOf(Looper.getMainLooper()).idle();

        IToBService binder = helper.getServiceBinder();
        System.out.println("pbsStateGetDeviceInfo(DEVICE_SN): "
                + binder.pbsStateGetDeviceInfo(PBS_SystemInfoEnum.DEVICE_SN, 0));
        // The reboot request's result code arrives through this stub rather than as a return
        // value.
        binder.pbsControlSetDeviceAction(PBS_DeviceControlEnum.DEVICE_CONTROL_REBOOT, new IIntCallback.Stub() {
            @Override
            public void callback(int result) {
                System.out.println("pbsControlSetDeviceAction(DEVICE_CONTROL_REBOOT) -> code " + result);
            }
        });
    }
}
