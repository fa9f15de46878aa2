/*
 * Keeps one process-wide binding to the ToBService component and hands out proxies over its
 * binder. bindTobService binds with the application context, starts a timed retry chain on a
 * main-thread Handler and registers a package-install receiver that binds again when the service
 * package is installed. onServiceConnected stops the retries, links a death recipient and reports
 * true through BindCallBack. Disconnection and binder death report false, and both binder death
 * and a failed liveness check in getServiceBinder trigger another bind. unBindTobService undoes
 * the binding, the receiver, the retries and the callback.
 */
package com.prilevik.tobservice;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.prilevik.tobservice.impl.ToBServiceProxyImpl;
import com.prilevik.tobservice.interfaces.IToBService;

public class ToBServiceHelper {
    private static final String TAG = "ToBService";
    private static ToBServiceHelper instance = null;
    /**
     * Set on connection and cleared only by unBindTobService. After a disconnect or binder death
     * it still holds the dead binder, which getServiceBinder and the retry handler detect with
     * isBinderAlive.
     */
    private IToBService serviceBinder;

    /**
     * Creates the single instance on first use; later calls return the same object and its binding
     * state.
     */
    public static ToBServiceHelper getInstance() {
        if (instance == null) {
            instance = new ToBServiceHelper();
        }
        return instance;
    }

    /**
     * Receives true on connection and false on disconnect or binder death; it may be null, and
     * every call site checks for that.
     */
    private BindCallBack mCallBack;
    private Context mContext;

    public void setBindCallBack(BindCallBack callBack) {
        this.mCallBack = callBack;
    }

    private ToBServiceHelper() {
        // Retry messages run on the main thread, whichever thread called bindTobService.
        mHandler = new Handler(Looper.getMainLooper(), handlerCallback);
    }

    private static final int MSG_RETRY_BIND_SERVICE = 1;
    /**
     * Delay in milliseconds between a bind attempt and its retry check.
     */
    private static final int BIND_SERVICE_TIME_OUT = 5000;
    private static final int RETRY_BIND_SERVICE_COUNT_THRESHOLD = 5;

    private Handler mHandler;
    private int retryBindServiceCount = 0;

    /**
     * Replaces any earlier callback before binding.
     */
    public void bindTobService(Context context, BindCallBack callBack) {
        this.mCallBack = callBack;
        bindTobService(context);
    }

    public void bindTobService(Context context) {
        Log.i(TAG, "bindTobService ");
        if (context == null) {
            Log.e(TAG, "bindTobService: context is null");
            return;
        }
        // The receiver is added only once; the flag in registerReceiver turns repeat calls into
        // no-ops.
        registerReceiver(context.getApplicationContext());
        // Binds through the application context, kept for later rebinds from retries, binder death
        // and getServiceBinder, so the singleton holds no Activity and any caller context unbinds.
        mContext = context.getApplicationContext();
        ComponentName componentName = new ComponentName("com.prilevik.tobservice", "com.prilevik.tobservice.service.ToBService");
        Intent it = new Intent();
        it.setComponent(componentName);
        it.setPackage(context.getPackageName());
        // BIND_AUTO_CREATE starts the service if it is not running. The boolean result of
        // bindService is not checked; the timed retry covers a bind that never connects.
        mContext.bindService(it, conn, Context.BIND_AUTO_CREATE);
        // Counts scheduled retries. A first call takes the count from 0 to 1, and each unanswered
        // retry adds one up to 5, spaced 5000 ms apart. The sixth attempt finds 5, cancels pending
        // retries and resets the count to 0, so the chain stops after six binds and a later call
        // starts a new chain.
        if (retryBindServiceCount < RETRY_BIND_SERVICE_COUNT_THRESHOLD) {
            retryBindServiceCount++;
            mHandler.sendEmptyMessageDelayed(MSG_RETRY_BIND_SERVICE, BIND_SERVICE_TIME_OUT);
        } else {
            removeBindServiceMsg();
        }
    }

    /**
     * Drops the callback, the binder with its death recipient, the receiver, pending retries and
     * the binding, also when no connection was ever made.
     */
    public void unBindTobService(Context context) {
        if (mCallBack != null) {
            mCallBack = null;
        }
        if (serviceBinder == null) {
            Log.e(TAG, "The service has not been bound yet.");
        } else if (serviceBinder.asBinder().isBinderAlive()) {
            // A dead binder holds no recipient: binderDied unlinked it, or linking failed.
            serviceBinder.asBinder().unlinkToDeath(mDeathRecipient, 0);
        }
        serviceBinder = null;
        unRegisterReceiver(context.getApplicationContext());
        removeBindServiceMsg();
        // unbindService throws IllegalArgumentException when conn is not bound; the exception is
        // caught here.
        try {
            context.getApplicationContext().unbindService(conn);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.i(TAG, "onServiceConnected ");
            // asInterface returns null for a null binder, which the branch below handles.
            serviceBinder = IToBService.Stub.asInterface(service);
            if (serviceBinder == null) {
                Log.e(TAG, "onServiceConnected: fail");
            } else {
                try {
                    // Stops the retry chain and resets its count, so a later rebind gets a full
                    // set of retries again.
                    removeBindServiceMsg();
                    Log.i(TAG, "serviceBinder linkToDeath");
                    // linkToDeath throws RemoteException if the service has already died; the
                    // callback below still reports true in that case.
                    service.linkToDeath(mDeathRecipient, 0);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                if (mCallBack != null) {
                    mCallBack.bindCallBack(true);
                }
                Log.e(TAG, "onServiceConnected: success");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Leaves serviceBinder set. Rebinding is left to binderDied and to the isBinderAlive
            // checks.
            Log.d(TAG, "onServiceDisconnected: ");
            if (mCallBack != null) {
                mCallBack.bindCallBack(false);
            }
        }
    };
    private IBinder.DeathRecipient mDeathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            Log.e(TAG, "binderDied ");
            if (mCallBack != null) {
                mCallBack.bindCallBack(false);
            }
            // serviceBinder is null after unBindTobService, so no rebind happens once the caller
            // has unbound.
            if (serviceBinder != null) {
                serviceBinder.asBinder().unlinkToDeath(mDeathRecipient, 0);
                bindTobService(mContext);
            }
        }
    };

    /**
     * Returns a new proxy on every call, or null when never bound, unbound or the binder is dead;
     * the dead case also starts a rebind, so callers must try again later.
     */
    public IToBService getServiceBinder() {
        if (serviceBinder == null) {
            Log.e(TAG, "getServiceBinder: Please bind ToBService first");
            return null;
        }
        // pingBinder makes a round trip to the service, so a binder that is alive but does not
        // answer also counts as lost.
        if (serviceBinder.asBinder().isBinderAlive() && serviceBinder.asBinder().pingBinder()) {
            return new ToBServiceProxyImpl(serviceBinder);
        } else {
            Log.e(TAG, "getServiceBinder: Lost connection with ToBService and needs to be rebound");
            bindTobService(mContext);
            return null;
        }
    }

    private void removeBindServiceMsg() {
        mHandler.removeMessages(MSG_RETRY_BIND_SERVICE);
        retryBindServiceCount = 0;
    }

    private Handler.Callback handlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_RETRY_BIND_SERVICE) {
                // Skips the rebind when a live binder has arrived; returning true consumes the
                // message in either case.
                if (serviceBinder == null || !serviceBinder.asBinder().isBinderAlive()) {
                    Log.i(TAG, "retry bind service");
                    bindTobService(mContext);
                }
                return true;
            } else {
                return false;
            }
        }
    };
    /**
     * Volatile, so a register or unregister done on one thread is seen on other threads.
     */
    private volatile boolean receiverRegistered = false;

    private AppInstallReceiver appInstallReceiver = new AppInstallReceiver();

    private void registerReceiver(Context context) {
        if (receiverRegistered) {
            Log.i(TAG, "ACTION_PACKAGE_ADDED already registered");
            return;
        }
        Log.i(TAG, "registerReceiver: ACTION_PACKAGE_ADDED");
        receiverRegistered = true;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        // Package broadcasts carry a package: URI, so the filter must name that scheme or it
        // matches none of them.
        intentFilter.addDataScheme("package");
        context.registerReceiver(appInstallReceiver, intentFilter);
    }

    private void unRegisterReceiver(Context context) {
        try {
            context.unregisterReceiver(appInstallReceiver);
            // Cleared only after a successful unregister. If the receiver was never registered,
            // unregisterReceiver throws IllegalArgumentException and the flag keeps its value.
            receiverRegistered = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface BindCallBack {
        void bindCallBack(Boolean isBind);
    }
}
