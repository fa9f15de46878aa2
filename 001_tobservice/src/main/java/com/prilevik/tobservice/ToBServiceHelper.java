package com.prilevik.tobservice;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.prilevik.tobservice.interfaces.IToBService;

/**
 * Keeps one binding to ToBService per process. It reports the binding state through BindCallBack:
 * true once a proxy is obtained, and false on disconnect or binder death.
 */
public class ToBServiceHelper {
    private static final String TAG = "ToBService";
    private Context mContext;
    // 绑定结果监听，这里用自定义的接口
    private BindCallBack mCallBack;

    // 自定义监听接口
    public interface BindCallBack {
        void bindCallBack(Boolean isBindSuccess);
    }

    private IToBService serviceBinder;

    private static ToBServiceHelper instance;

    /**
     * The instance is created on the first call, and later calls return the same one. All callers
     * therefore share one callback and one binder.
     */
    public static ToBServiceHelper getInstance() {
        if (instance == null) {
            instance = new ToBServiceHelper();
        }
        return instance;
    }

    public void setBindCallBack(BindCallBack callBack) {
        mCallBack = callBack;
    }

    private ToBServiceHelper() {

    }

    /**
     * This replaces any listener set earlier, because only one BindCallBack is held at a time.
     */
    public void bindTobService(Context context, BindCallBack callBack) {
        // 监听绑定是否成功
        mCallBack = callBack;

        bindTobService(context);
    }

    public void bindTobService(Context context) {
        Log.d(TAG, "bindTobService ");
        // The application context binds and is kept for rebinds, so this singleton holds no
        // Activity and any of the caller's contexts unbinds.
        mContext = context.getApplicationContext();
        ComponentName componentName = new ComponentName("com.prilevik.tobservice",
                "com.prilevik.tobservice.service.ToBService");
        Intent intent = new Intent();
        intent.setComponent(componentName);
        intent.setPackage(context.getPackageName());

        mContext.bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    /**
     * Clearing the callback first means later connection events no longer reach the old listener.
     * The binder and its death recipient go too, so no stale proxy is handed out and no death
     * rebinds.
     */
    public void unBindTobService(Context context) {
        if (null != mCallBack) {
            mCallBack = null;
        }
        // A dead binder holds no recipient: binderDied unlinked it, or linking failed.
        if (null != serviceBinder && serviceBinder.asBinder().isBinderAlive()) {
            serviceBinder.asBinder().unlinkToDeath(mDeathRecipient, 0);
        }
        serviceBinder = null;
        context.getApplicationContext().unbindService(conn);
    }

    ServiceConnection conn = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d(TAG, "onServiceDisconnected: ");
            if (null != mCallBack) {
                mCallBack.bindCallBack(false);
            }
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d(TAG, "onServiceConnected ");
            serviceBinder = IToBService.Stub.asInterface(service);
            if (serviceBinder == null) {
                Log.e(TAG, "onServiceConnected: fail");
            } else {
                try {
                    Log.d(TAG, "serviceBinder linkToDeath");
                    // If the binder is already dead, this throws and the error is only logged.
                    // Success is still reported below.
                    service.linkToDeath(mDeathRecipient, 0);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                if (null != mCallBack) {
                    mCallBack.bindCallBack(true);
                }
                Log.e(TAG, "onServiceConnected: success");
            }


        }
    };

    private IBinder.DeathRecipient mDeathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            Log.e(TAG, "binderDied ");
            if (null != mCallBack) {
                mCallBack.bindCallBack(false);
            }
            // Rebinding uses the Context from the last bind call, so a bind must have happened
            // before a death can be handled.
            if (null != serviceBinder) {
                serviceBinder.asBinder().unlinkToDeath(mDeathRecipient, 0);
                bindTobService(mContext);
            }

        }
    };

    /**
     * Returns null before any bind, after an unbind, and when the proxy is no longer alive. In the
     * last case a rebind starts, so callers should wait for bindCallBack(true) and then ask again.
     */
    public IToBService getServiceBinder() {
        if (serviceBinder == null) {
            Log.e(TAG, "getServiceBinder: 请先绑定ToBService");
        } else if (serviceBinder.asBinder().isBinderAlive() && serviceBinder.asBinder().pingBinder()) {
            return serviceBinder;
        } else {
            Log.e(TAG, "getServiceBinder: 与ToBService连接断开，需要重新绑定");
            bindTobService(mContext);
        }
        return null;
    }
}
