/*
 * Exercises ToBServiceHelper's bind lifecycle under Robolectric. ToBServiceStandIn is registered
 * as the bind target for its COMPONENT and answers named remote methods with canned values. Each
 * test starts from a fresh singleton and binds through a counting activity wrapper. It then reads
 * the boolean bind results collected in events. A dropped connection is simulated by calling the
 * recorded ServiceConnection directly, and a binder death by killing the service.
 */
package com.prilevik.tobservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Looper;

import com.prilevik.tobservice.enums.PBS_DeviceControlEnum;
import com.prilevik.tobservice.enums.PBS_SystemInfoEnum;
import com.prilevik.tobservice.interfaces.IIntCallback;
import com.prilevik.tobservice.interfaces.IToBService;
import com.prilevik.tobservice.service.ToBServiceStandIn;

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
    private final Application app = RuntimeEnvironment.getApplication();
    private final ToBServiceStandIn service = new ToBServiceStandIn();
    /**
     * Every value the helper passes to the bind callback, in arrival order: a connect adds true,
     * and a disconnect or death adds false.
     */
    private final List<Boolean> events = new ArrayList<>();
    private ToBServiceHelper helper;
    /**
     * Counts bindService calls made through activity; the lifecycle test expects this to stay 0.
     */
    private int activityBinds;

    /** The caller's activity: binds made through it are counted. */
    private final ContextWrapper activity = new ContextWrapper(app) {
        @Override
        public boolean bindService(Intent service, ServiceConnection conn, int flags) {
            activityBinds++;
            return super.bindService(service, conn, flags);
        }
    };

    @Before
    public void setUp() throws Exception {
        // The singleton sits in a private static field that would otherwise carry the previous
        // test's helper into this one, so it is cleared before getInstance below.
        Field instance = ToBServiceHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Registration must come before any bind, so that the shadow application hands
        // service.binder() to connections for this component.
        shadowOf(app).setComponentNameAndServiceForBindService(ToBServiceStandIn.COMPONENT, service.binder());
        helper = ToBServiceHelper.getInstance();
    }

    private void bind() {
        helper.bindTobService(activity, events::add);
        // Robolectric posts onServiceConnected to the main looper; without idling, events would
        // still be empty when the tests check it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bindReportsSuccessAndOperationsReachTheService() throws Exception {
        service.answer("pbsStateGetDeviceInfo", "PUI 5.1");
        service.answer("pbsControlSetDeviceAction", 7);
        bind();
        assertEquals(Arrays.asList(true), events);

        IToBService binder = helper.getServiceBinder();
        assertEquals("PUI 5.1", binder.pbsStateGetDeviceInfo(PBS_SystemInfoEnum.SYSTEM_VERSION, 0));
        int[] code = {-1};
        binder.pbsControlSetDeviceAction(PBS_DeviceControlEnum.DEVICE_CONTROL_REBOOT, new IIntCallback.Stub() {
            @Override
            public void callback(int result) {
                code[0] = result;
            }
        });
        // The callback has already run when the remote call returns, so the reboot result 7 can be
        // checked at once.
        assertEquals(7, code[0]);
        assertEquals(PBS_DeviceControlEnum.DEVICE_CONTROL_REBOOT, service.calls("pbsControlSetDeviceAction").get(0)[0]);
    }

    @Test
    public void lostConnectionIsReportedAndDeathRebinds() {
        assertNull(helper.getServiceBinder());
        bind();
        ServiceConnection conn = shadowOf(app).getBoundServiceConnections().get(0);
        // Calling the recorded connection directly acts as the system dropping it, and false is
        // expected at once, without idling.
        conn.onServiceDisconnected(ToBServiceStandIn.COMPONENT);
        assertEquals(Arrays.asList(true, false), events);

        // The death notice is expected to report false immediately, while the rebind it starts
        // only completes once the looper runs.
        service.kill();
        assertEquals(Arrays.asList(true, false, false), events);
        shadowOf(Looper.getMainLooper()).idle();
        // the rebind with the last context connects again
        assertEquals(Arrays.asList(true, false, false, true), events);
        assertEquals(2, shadowOf(app).getBoundServiceConnections().size());
        // the singleton binds and rebinds through the application context, not the activity
        assertEquals(0, activityBinds);
    }

    @Test
    public void deadBinderGivesNullAndRebinds() {
        bind();
        service.kill();
        // The count is taken after the death, so the one extra connection checked below comes from
        // getServiceBinder finding the binder dead.
        int bound = shadowOf(app).getBoundServiceConnections().size();
        assertNull(helper.getServiceBinder());
        assertEquals(bound + 1, shadowOf(app).getBoundServiceConnections().size());
    }

    @Test
    public void unbindDropsTheCallbackAndUnbinds() {
        bind();
        ServiceConnection conn = shadowOf(app).getBoundServiceConnections().get(0);
        helper.unBindTobService(app);
        assertEquals(Arrays.asList(conn), shadowOf(app).getUnboundServiceConnections());
        // A disconnect arriving after the unbind must no longer reach the caller's callback, so
        // events keeps only the first true.
        conn.onServiceDisconnected(ToBServiceStandIn.COMPONENT);
        assertEquals(Arrays.asList(true), events);
        // the unbound service is not handed out, and its death rebinds nothing
        assertNull(helper.getServiceBinder());
        int bound = shadowOf(app).getBoundServiceConnections().size();
        service.kill();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(bound, shadowOf(app).getBoundServiceConnections().size());
    }
}
