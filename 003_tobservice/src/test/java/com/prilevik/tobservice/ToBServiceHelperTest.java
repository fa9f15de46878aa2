/*
 * Tests ToBServiceHelper's binding life cycle under Robolectric. Each test clears the helper
 * singleton, registers the ToBServiceStandIn binder for its component, and moves the main looper
 * clock forward to run delayed work. Binds are made with context, whose application context is
 * appContext, so the counter in appContext sees every bind the helper makes. Clearing reachable
 * makes those binds fail. events records each value passed to the bind callback, in order.
 */
package com.prilevik.tobservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Looper;

import com.prilevik.tobservice.impl.ToBServiceProxyImpl;
import com.prilevik.tobservice.service.ToBServiceStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ToBServiceHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ToBServiceStandIn service = new ToBServiceStandIn();
    private final List<Boolean> events = new ArrayList<>();
    private ToBServiceHelper helper;
    private int binds;
    private boolean reachable = true;

    /** The application's context: counts the binds, and reaches the service only while reachable. */
    private final ContextWrapper appContext = new ContextWrapper(app) {
        @Override
        public Context getApplicationContext() {
            // Returning itself keeps any further getApplicationContext call on this wrapper, so no
            // bind can get past the counter.
            return this;
        }

        @Override
        public boolean bindService(Intent service, ServiceConnection conn, int flags) {
            binds++;
            // The bind is counted before reachable is checked, so refused attempts count too.
            // Returning false without calling super records no connection, and the helper answers
            // that with a retry.
            return reachable && super.bindService(service, conn, flags);
        }
    };

    /** The caller's context, such as an Activity; binds made through it are not counted. */
    private final ContextWrapper context = new ContextWrapper(app) {
        @Override
        public Context getApplicationContext() {
            return appContext;
        }
    };

    @Before
    public void setUp() throws Exception {
        // Clearing the static instance by reflection gives each test a fresh helper. Otherwise a
        // connection, receiver or pending retry from an earlier test would change the counts.
        Field instance = ToBServiceHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        shadowOf(app).setComponentNameAndServiceForBindService(ToBServiceStandIn.COMPONENT, service.binder());
        helper = ToBServiceHelper.getInstance();
    }

    private static void after(int seconds) {
        // Moving the main looper's clock forward runs every delayed task that falls due in that
        // time, such as scheduled rebind attempts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void installed(String packageName) {
        // The package name goes into a package: URI as the broadcast data. Idling the looper
        // delivers it to any receiver the helper registered.
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + packageName)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bindConnectsHandsOutNewProxiesAndCancelsRetries() {
        assertNull(helper.getServiceBinder());
        helper.bindTobService(context, events::add);
        // Sixty seconds pass with only one bind counted, so a successful connection leaves no
        // retry pending.
        after(60);
        assertEquals(Arrays.asList(true), events);
        assertEquals(1, binds);
        assertTrue(helper.getServiceBinder() instanceof ToBServiceProxyImpl);
        // Each call builds a new proxy, so callers must not compare proxies by identity.
        assertNotSame(helper.getServiceBinder(), helper.getServiceBinder());
    }

    @Test
    public void retriesEveryFiveSecondsAtMostFiveTimesThenTheCountResets() {
        reachable = false;
        helper.bindTobService(context, events::add);
        // Timing trace: the first bind counts 1 at time zero and nothing more happens in four
        // seconds. The retry at five seconds makes 2, and retries at ten, fifteen, twenty and
        // twenty-five seconds make 6.
        after(4);
        assertEquals(1, binds);
        after(1);
        assertEquals(2, binds);
        after(100);
        // the first bind and five retries; the last one schedules none
        assertEquals(6, binds);
        // A new bind call restarts the retry count, so one bind plus five retries adds six, giving
        // 12. A refused bind never calls the callback with false.
        helper.bindTobService(context);
        after(100);
        assertEquals(12, binds);
        assertTrue(events.isEmpty());
    }

    @Test
    public void installingTheServicePackageRebinds() {
        helper.bindTobService(context, events::add);
        // Idling delivers onServiceConnected, which calls the callback with true.
        shadowOf(Looper.getMainLooper()).idle();
        int bound = shadowOf(app).getBoundServiceConnections().size();
        // A package other than the service's leaves the bound connections unchanged.
        installed("com.example.other");
        assertEquals(bound, shadowOf(app).getBoundServiceConnections().size());
        // Installing the service's own package binds once more and reports a second true.
        installed("com.prilevik.tobservice");
        assertEquals(bound + 1, shadowOf(app).getBoundServiceConnections().size());
        assertEquals(Arrays.asList(true, true), events);
    }

    @Test
    public void deathRebindsAndADeadBinderGivesNull() {
        helper.bindTobService(context, events::add);
        shadowOf(Looper.getMainLooper()).idle();
        // Killing the binder calls the callback with false and rebinds at once, before the looper
        // runs, so binds is already 2.
        service.kill();
        assertEquals(Arrays.asList(true, false), events);
        assertEquals(2, binds);
        // Asking for the binder while the old one is dead gives null and starts one more bind.
        assertNull(helper.getServiceBinder());
        assertEquals(3, binds);
    }

    @Test
    public void unbindDropsCallbackReceiverAndRetries() {
        helper.bindTobService(context, events::add);
        shadowOf(Looper.getMainLooper()).idle();
        // The first bound connection is the one the unbind must release.
        ServiceConnection conn = shadowOf(app).getBoundServiceConnections().get(0);
        reachable = false;
        // This refused bind counts 2 and schedules retries, which the unbind that follows must
        // cancel.
        helper.bindTobService(context);
        helper.unBindTobService(context);
        assertEquals(Arrays.asList(conn), shadowOf(app).getUnboundServiceConnections());
        int bound = shadowOf(app).getBoundServiceConnections().size();
        // After thirty seconds binds is still 2, so the retries were cancelled. The install
        // broadcast that follows adds no connection, because the receiver is gone.
        after(30);
        assertEquals(2, binds);
        installed("com.prilevik.tobservice");
        assertEquals(bound, shadowOf(app).getBoundServiceConnections().size());
        // Calling the released connection's disconnect, as the system would, shows the callback
        // was dropped: events keeps only the first true.
        conn.onServiceDisconnected(ToBServiceStandIn.COMPONENT);
        assertEquals(Arrays.asList(true), events);
        // the unbound service is not handed out, and its death rebinds nothing
        assertNull(helper.getServiceBinder());
        service.kill();
        after(30);
        assertEquals(2, binds);
    }

    @Test
    public void unbindBeforeAConnectionStopsRetriesAndReceiver() {
        // Every bind is refused here, so unbinding right after the first attempt must stop its
        // retries and the package receiver and never reach the callback.
        reachable = false;
        helper.bindTobService(context, events::add);
        helper.unBindTobService(context);
        after(30);
        installed("com.prilevik.tobservice");
        assertEquals(1, binds);
        assertTrue(events.isEmpty());
    }
}
