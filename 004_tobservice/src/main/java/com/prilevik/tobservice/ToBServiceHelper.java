/*
 * Forwards device, key, app, video-player and wireless-display commands from a Java or Unity
 * caller to a bound Android service, through the IToBService binder proxy. One shared helper from
 * getInstance holds that proxy: bindTobService starts an asynchronous bind, onServiceConnected
 * stores the proxy, and unBindTobService drops it again. Every pbs method checks the proxy first;
 * if it is missing, the method logs and returns null, false or nothing. Methods that report
 * results take a callback. When the caller passes null, the method hands the service its own stub,
 * which sends the result as a string to a named Unity GameObject through UnitySendMessage.
 * RemoteException is caught inside each method, so callers never see it and only get the default
 * value.
 */
package com.prilevik.tobservice;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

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
import com.prilevik.tobservice.interfaces.IBoolCallback;
import com.prilevik.tobservice.interfaces.IIntCallback;
import com.prilevik.tobservice.interfaces.ILongCallback;
import com.prilevik.tobservice.interfaces.IPBS;
import com.prilevik.tobservice.interfaces.ISensorCallback;
import com.prilevik.tobservice.interfaces.IToBService;
import com.prilevik.tobservice.interfaces.IWDJsonCallback;
import com.prilevik.tobservice.interfaces.IWDModelsCallback;
import com.unity3d.player.UnityPlayer;

import java.util.List;

import org.json.JSONArray;

/**
 * Each interface method repeats one pattern: check serviceBinder, make one binder call inside try,
 * print any RemoteException, and log an error when unbound. A new method should keep that shape,
 * so that calls made before the bind completes stay harmless.
 */
public class ToBServiceHelper implements IPBS {
    /**
     * Log tag shared by every message in this class, including the per-method "not bind
     * ToBService" errors.
     */
    private static final String TAG = "ToBService";
    /**
     * Created lazily by getInstance on first use and never reset in this class, so the binder
     * state below lives for the rest of the process.
     */
    private static ToBServiceHelper instance= null;
    /**
     * Stays null until onServiceConnected assigns the proxy, and is set back to null by
     * unBindTobService; the null check at the top of each pbs method reads this field.
     */
    private IToBService serviceBinder = null;
    /**
     * Target GameObject for every UnitySendMessage in this class, both the bind notice and the
     * substituted result callbacks. When it is null or empty, those messages are dropped without
     * any log.
     */
    public String unityObjectName = null;
    /**
     * Static flag that guards unbindService so that a second unBindTobService call only logs; it
     * becomes true whenever onServiceConnected runs, even if asInterface yielded null.
     */
    private static boolean isbinded = false;

    /**
     * Returns the shared helper, creating it on the first call; the connection, proxy and Unity
     * target name are all per-instance state reached through this accessor.
     */
    public static ToBServiceHelper getInstance(){
        if (instance == null){
            instance = new ToBServiceHelper();
        }
        return instance;
    }

    /**
     * Private so that the only way to get a helper is getInstance, which keeps one
     * ServiceConnection and one proxy for all callers.
     */
    private ToBServiceHelper(){

    }

    //初始化绑定ToBService服务
    public void bindTobService(Context context){
        // Binding is asynchronous: this method returns before the service connects, and pbs calls
        // made in the meantime find serviceBinder still null and do nothing.
        Log.d(TAG,"bindTobService");
        // An explicit component pins the service class inside the com.prilevik.tobservice package.
        ComponentName componentName = new ComponentName("com.prilevik.tobservice", "com.prilevik.tobservice.service.ToBService");
        Intent intent = new Intent();
        intent.setComponent(componentName);
        intent.setPackage(context.getPackageName());
        // BIND_AUTO_CREATE lets the system create the service if it is not running. The boolean
        // result of bindService is ignored, so a failed bind shows up only as serviceBinder
        // staying null.
        context.bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    /**
     * Unbinds only once per successful connection: the flag is cleared before unbindService, and
     * the proxy is nulled after it, so later pbs calls take their unbound branch. Android requires
     * that the context given here has bound conn; otherwise unbindService throws
     * IllegalArgumentException.
     */
    public void unBindTobService(Context context){
        if (isbinded){
            isbinded = false;
            context.unbindService(conn);
            serviceBinder = null;
        }else {
            Log.i(TAG,"service is not binded");
        }
    }

    /**
     * A single ServiceConnection instance, used for both bindService and unbindService, because
     * the system matches the unbind to the bind by this object.
     */
    ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // asInterface wraps the raw binder in a proxy for cross-process calls, or returns the
            // local object when the service runs in the same process; it returns null only for a
            // null binder.
            serviceBinder = IToBService.Stub.asInterface(service);
            // Set before the null check, so that unBindTobService still releases the binding when
            // the cast failed.
            isbinded = true;
            if (serviceBinder == null) {
                Log.e(TAG, "onServiceConnected: bind failed");
            }else {
                // Tells Unity that pbs calls can now succeed. The notice is sent only if
                // setUnityObjectName was called before the connection arrived; a name set later
                // misses it.
                if (unityObjectName != null && ! unityObjectName.equals("")) {
                    UnityPlayer.UnitySendMessage(unityObjectName, "toBServiceBind", "");
                }
                Log.e(TAG, "onServiceConnected: bind success");
            }
        }
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only logs: serviceBinder and isbinded keep their values, so after the service dies,
            // calls still go to the old proxy, and the resulting DeadObjectException (a
            // RemoteException) is caught and printed by each method.
            Log.d(TAG,"onServiceDisconnected: ");
        }
    };

    /**
     * Returns the raw proxy for calls this helper does not wrap; the result is null before the
     * bind completes or after unbinding, so callers must check it.
     */
    public IToBService getServiceBinder(){
        if (serviceBinder == null){
            Log.e(TAG,"getServiceBinder: please bind ToBService first");
        }
        return serviceBinder;
    }

    /**
     * The name is read each time a result arrives, not when a call is made, so changing it
     * redirects results of calls already pending to the new GameObject.
     */
    public void setUnityObjectName( String name ){
        this.unityObjectName = name;
    }

    //获取设备信息
    @Override
    public String pbsStateGetDeviceInfo(PBS_SystemInfoEnum type , int ext){
        // Stays null when unbound or when the remote call throws, so a null return does not tell
        // those cases apart from a null answer by the service.
        String result = null;
        if (serviceBinder != null){
            try {
                // Synchronous binder call: the caller's thread waits until the service returns the
                // string for this type and ext.
                result = serviceBinder.pbsStateGetDeviceInfo(type,ext);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsStateGetDeviceInfo: not bind ToBService");
        }
        return result;
    }

    //设置设备操作，结果通过回调返回
    @Override
    public void pbsControlSetDeviceAction(PBS_DeviceControlEnum deviceControlEnum , IIntCallback callback){
        // Result arrives later through the callback, not as a return value. A caller-supplied
        // callback goes straight to the service; otherwise the stub below forwards the int to
        // Unity.
        if (serviceBinder != null){
            try {
                if (callback != null){
                    serviceBinder.pbsControlSetDeviceAction(deviceControlEnum,callback);
                }else {
                    // The Stub is a Binder object, so the service can call it back across
                    // processes. Its callback runs on a binder thread, not on the caller's thread.
                    serviceBinder.pbsControlSetDeviceAction(deviceControlEnum, new IIntCallback.Stub() {
                        @Override
                        public void callback(int result) throws RemoteException {
                            if (unityObjectName != null && !unityObjectName.equals("")) {
                                // Concatenating with "" turns the int into its decimal text; for
                                // example, result -1 is sent to the IntCallback method as "-1".
                                UnityPlayer.UnitySendMessage(unityObjectName, "IntCallback", result + "");
                            }
                        }
                    });
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsControlSetDeviceAction: not bind ToBService");
        }
    }

    //管理应用 具体参考  PBS_PackageControlEnum
    @Override
    public void pbsControlAPPManger(PBS_PackageControlEnum packageControlEnum, String path , int ext, IIntCallback callback){
        // Forwards the enum, path and ext unchanged; what path must point to depends on
        // packageControlEnum. A null callback makes the integer result go to Unity's IntCallback.
        if (serviceBinder != null) {
            try {
                if (callback != null) {
                    serviceBinder.pbsControlAPPManger(packageControlEnum, path, ext,callback);
                }else {
                    serviceBinder.pbsControlAPPManger(packageControlEnum, path, ext, new IIntCallback.Stub() {
                        @Override
                        public void callback(int result) throws RemoteException {
                            if (unityObjectName != null && !unityObjectName.equals("")) {
                                UnityPlayer.UnitySendMessage(unityObjectName, "IntCallback", result + "");
                            }
                        }
                    });
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsControlAPPManger: not bind ToBService");
        }
    }

    @Override
    public void pbsControlSetPowerOffWithUSBCable(PBS_SwitchEnum switchEnum ,int ext){
        // One-way setting with no result: when serviceBinder is non-null and no RemoteException is
        // thrown, the caller cannot tell whether the service applied it.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsControlSetPowerOffwithUSBCable(switchEnum,ext);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsControlSetPowerOffWithUSBCable: not bind ToBService");
        }
    }

    @Override
    public void pbsControlSetAutoConnectWIFI(String ssid, String pwd, int ext , IBoolCallback callback){
        // ssid, pwd and ext pass through untouched; with a null callback, the boolean outcome
        // reaches Unity's BoolCallback.
        if (serviceBinder != null) {
            try {
                if (callback != null) {
                    serviceBinder.pbsControlSetAutoConnectWIFI(ssid, pwd, ext,callback);
                }else {
                    serviceBinder.pbsControlSetAutoConnectWIFI(ssid, pwd, ext, new IBoolCallback.Stub() {
                        @Override
                        public void callBack(boolean result) throws RemoteException {
                            if (unityObjectName != null && !unityObjectName.equals("")) {
                                // Boolean concatenation yields the text "true" or "false", which
                                // is what the Unity side receives.
                                UnityPlayer.UnitySendMessage(unityObjectName, "BoolCallback", result + "");
                            }
                        }
                    });
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsControlSetAutoConnectWIFI: not bind ToBService");
        }
    }

    //清除自动连接的Wi-Fi
    @Override
    public void pbsControlClearAutoConnectWIFI( IBoolCallback callback){
        // The only input is the callback; passing null routes the boolean outcome to BoolCallback
        // in Unity.
        if (serviceBinder != null) {
            try {
                if (callback != null) {
                    serviceBinder.pbsControlClearAutoConnectWIFI(callback);
                }else {
                    serviceBinder.pbsControlClearAutoConnectWIFI( new IBoolCallback.Stub() {
                        @Override
                        public void callBack(boolean result) throws RemoteException {
                            if (unityObjectName != null && !unityObjectName.equals("")) {
                                UnityPlayer.UnitySendMessage(unityObjectName, "BoolCallback", result + "");
                            }
                        }
                    });
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsControlClearAutoConnectWIFI: not bind ToBService");
        }
    }

    @Override
    public void pbsPropertySetPowerOnOffLogo(PBS_PowerOnOffLogoEnum type , String path, int ext,IBoolCallback callback){
        // type, path and ext are forwarded as given; the boolean result comes back asynchronously,
        // to Unity when callback is null.
        if (serviceBinder != null) {
            try {
                if (callback != null) {
                    serviceBinder.pbsPropertySetPowerOnOffLogo(type,path,ext,callback);
                }else {
                    serviceBinder.pbsPropertySetPowerOnOffLogo(type, path, ext, new IBoolCallback.Stub() {
                        @Override
                        public void callBack(boolean result) throws RemoteException {
                            if (unityObjectName != null && !unityObjectName.equals("")) {
                                UnityPlayer.UnitySendMessage(unityObjectName, "BoolCallback", result + "");
                            }
                        }
                    });
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsPropertySetPowerOnOffLogo: not bind ToBService");
        }
    }

    @Override
    public void pbsPropertySetHomeKey(PBS_HomeEventEnum event, PBS_HomeFunctionEnum function, IBoolCallback callback){
        // Sets the action for one home-key event; the outcome arrives as a boolean through the
        // callback or Unity's BoolCallback.
        if (serviceBinder != null) {
            try {
                if (callback != null) {
                    serviceBinder.pbsPropertySetHomeKey(event,function,callback);
                }else {
                    serviceBinder.pbsPropertySetHomeKey(event, function, new IBoolCallback.Stub() {
                        @Override
                        public void callBack(boolean result) throws RemoteException {
                            if (unityObjectName != null && !unityObjectName.equals("")) {
                                UnityPlayer.UnitySendMessage(unityObjectName, "BoolCallback", result + "");
                            }
                        }
                    });
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsPropertySetHomeKey: not bind ToBService");
        }
    }

    @Override
    public void pbsPropertySetHomeKeyAll(PBS_HomeEventEnum event, PBS_HomeFunctionEnum function,
                                             int timesetup, String pkg, String className, IBoolCallback callback){
        // Extends pbsPropertySetHomeKey with timesetup, pkg and className, all forwarded without
        // checks; for example, a null pkg is passed to the service unchanged.
        if (serviceBinder != null) {
            try {
                if (callback != null) {
                    serviceBinder.pbsPropertySetHomeKeyAll(event,function,timesetup,pkg,className,callback);
                }else {
                    serviceBinder.pbsPropertySetHomeKeyAll(event, function, timesetup, pkg, className, new IBoolCallback.Stub() {
                        @Override
                        public void callBack(boolean result) throws RemoteException {
                            if (unityObjectName != null && !unityObjectName.equals("")) {
                                UnityPlayer.UnitySendMessage(unityObjectName, "BoolCallback", result + "");
                            }
                        }
                    });
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsPropertySetHomeKeyAll: not bind ToBService");
        }
    }

    @Override
    public void pbsRemoveControllerHomeKey(PBS_HomeEventEnum eventEnum){
        // Takes no callback, so whether the binding was removed is not reported back.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsRemoveControllerHomeKey(eventEnum);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsRemoveControllerHomeKey: not bind ToBService");
        }
    }

    @Override
    public void pbsPropertyDisablePowerKey( boolean isSingleTap, boolean enable, IIntCallback callback){
        // Both flags go to the service together; the int outcome comes back through the callback,
        // or as decimal text to Unity's IntCallback when callback is null.
        if (serviceBinder != null) {
            try {
                if (callback != null) {
                    serviceBinder.pbsPropertyDisablePowerKey(isSingleTap,enable,callback);
                }else {
                    serviceBinder.pbsPropertyDisablePowerKey(isSingleTap, enable, new IIntCallback.Stub() {
                        @Override
                        public void callback(int result) throws RemoteException {
                            if (unityObjectName != null && !unityObjectName.equals("")) {
                                UnityPlayer.UnitySendMessage(unityObjectName, "IntCallback", result + "");
                            }
                        }
                    });
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsPropertyDisablePowerKey: not bind ToBService");
        }
    }

    @Override
    public void pbsPropertySetScreenOffDelay( PBS_ScreenOffDelayTimeEnum timeEnum, IIntCallback callback){
        // The delay is chosen only from PBS_ScreenOffDelayTimeEnum values; the service's int reply
        // reaches the callback or Unity's IntCallback.
        if (serviceBinder != null) {
            try {
                if (callback != null){
                    serviceBinder.pbsPropertySetScreenOffDelay(timeEnum,callback);
                }else {
                    serviceBinder.pbsPropertySetScreenOffDelay(timeEnum, new IIntCallback.Stub() {
                        @Override
                        public void callback(int result) throws RemoteException {
                            if (unityObjectName != null && !unityObjectName.equals("")) {
                                UnityPlayer.UnitySendMessage(unityObjectName, "IntCallback", result + "");
                            }
                        }
                    });
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsPropertySetScreenOffDelay: not bind ToBService");
        }
    }

    @Override
    public void pbsPropertySetSleepDelay( PBS_SleepDelayTimeEnum timeEnum){
        // Unlike the screen-off delay, this call takes no callback, so it reports nothing about
        // success.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsPropertySetSleepDelay(timeEnum);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsPropertySetSleepDelay: not bind ToBService");
        }
    }

    @Override
    public void pbsSwitchSystemFunction( PBS_SystemFunctionSwitchEnum systemFunction, PBS_SwitchEnum switchEnum, int ext){
        // Applies one switch state to one system function; ext is forwarded untouched, and no
        // result is returned.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsSwitchSystemFunction(systemFunction,switchEnum,ext);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsSwitchSystemFunction: not bind ToBService");
        }
    }

    @Override
    public void pbsSwitchSetUsbConfigurationOption( PBS_USBConfigModeEnum uSBConfigModeEnum, int ext){

        // One-way: the USB mode and ext go to the service with no reply.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsSwitchSetUsbConfigurationOption(uSBConfigModeEnum,ext);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsSwitchSetUsbConfigurationOption: not bind ToBService");
        }
    }

    @Override
    public void pbsAppSetAPPAsHome( String thirdPkg, String thirdClassName, int ext){
        // Package and class name are forwarded as given, with no check here that they name an
        // installed activity.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsAppSetAPPAsHome(thirdPkg,thirdClassName,ext);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsAppSetAPPAsHome: not bind ToBService");
        }
    }

    @Override
    public void pbsPlayerOpenPlayer( String uri){
        // Each player call from here on passes the uri straight through; this class keeps no
        // player state of its own, so the service alone tracks what is playing.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsPlayerOpenPlayer(uri);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsPlayerOpenPlayer: not bind ToBService");
        }
    }

    @Override
    public void pbsPlayerSetPlayerMode( PBS_VideoPlayMode videoPlayMode){
        // Mode change only, with no reply, so later player calls are the way to observe its
        // effect.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsPlayerSetPlayerMode(videoPlayMode);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsPlayerSetPlayerMode: not bind ToBService");
        }
    }

    @Override
    public void pbsPlayerPrepare( String uri){
        // Like the other uri calls, it returns once the binder call completes and gives no status
        // back.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsPlayerPrepare(uri);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsPlayerPrepare: not bind ToBService");
        }
    }

    @Override
    public void pbsPlayerStart( String uri){
        // No callback: a start that the service rejects is not reported here.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsPlayerStart(uri);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsPlayerStart: not bind ToBService");
        }
    }

    @Override
    public void pbsPlayerPause( String uri){
        // Fire-and-forget pause for the given uri.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsPlayerPause(uri);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsPlayerPause: not bind ToBService");
        }
    }

    @Override
    public void pbsPlayerContinuePlay(String uri){
        // Forwards the resume request; nothing is returned.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsPlayerContinuePlay(uri);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsPlayerContinuePlay: not bind ToBService");
        }
    }

    @Override
    public void pbsPlayerStopPlayer(String uri){
        // Stop request with no result; the service decides what happens to the player afterwards.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsPlayerStopPlayer(uri);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsPlayerStopPlayer: not bind ToBService");
        }
    }

    @Override
    public void pbsPlayerGetDuration( String uri,final ILongCallback callback){
        // Long results go to Unity's LongCallback as decimal text; for example, a duration of
        // 125000 arrives as "125000".
        if (serviceBinder != null) {
            try {
                if (callback != null){
                    serviceBinder.pbsPlayerGetDuration( uri,callback);
                }else {
                    serviceBinder.pbsPlayerGetDuration(uri, new ILongCallback.Stub() {
                        @Override
                        public void callback(long result) throws RemoteException {
                            if (unityObjectName != null && !unityObjectName.equals("")) {
                                UnityPlayer.UnitySendMessage(unityObjectName, "LongCallback", result + "");
                            }
                        }
                    });
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsPlayerGetDuration: not bind ToBService");
        }
    }

    @Override
    public void pbsPlayerGetCurProgress(String uri, final ILongCallback callback){
        // Same routing as pbsPlayerGetDuration: the progress value comes back as a long through
        // the callback or LongCallback.
        if (serviceBinder != null) {
            try {
                if (callback != null){
                    serviceBinder.pbsPlayerGetCurProgress( uri,callback);
                }else {
                    serviceBinder.pbsPlayerGetCurProgress(uri, new ILongCallback.Stub() {
                        @Override
                        public void callback(long result) throws RemoteException {
                            if (unityObjectName != null && !unityObjectName.equals("")) {
                                UnityPlayer.UnitySendMessage(unityObjectName, "LongCallback", result + "");
                            }
                        }
                    });
                }

            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsPlayerGetCurProgress: not bind ToBService");
        }
    }

    @Override
    public void pbsPlayerSetSingleVideoLoop(PBS_SwitchEnum singleVideoLoop){
        // Loop flag for a single video; the service returns nothing.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsPlayerSetSingleVideoLoop(singleVideoLoop);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsPlayerSetSingleVideoLoop: not bind ToBService");
        }
    }

    @Override
    public void pbsPlayerSetMultiVideoLoop(PBS_SwitchEnum multiVideoLoop){
        // Loop flag for a video list; it acts on the list given through
        // pbsPlayerSetMultiVideoList.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsPlayerSetMultiVideoLoop(multiVideoLoop);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsPlayerSetMultiVideoLoop: not bind ToBService");
        }
    }

    @Override
    public void pbsPlayerSetMultiVideoList(String videoFolderPath, final IIntCallback callback){
        // Hands over a folder path; the int reply goes to the callback or to Unity's IntCallback.
        if (serviceBinder != null) {
            try {
                if (callback != null){
                    serviceBinder.pbsPlayerSetMultiVideoList(videoFolderPath,callback);
                }else {
                    serviceBinder.pbsPlayerSetMultiVideoList(videoFolderPath, new IIntCallback.Stub() {
                        @Override
                        public void callback(int result) throws RemoteException {
                            if (unityObjectName != null && !unityObjectName.equals("")) {
                                UnityPlayer.UnitySendMessage(unityObjectName, "IntCallback", result + "");
                            }
                        }
                    });
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsPlayerSetMultiVideoList: not bind ToBService");
        }
    }

    @Override
    public void pbsPlayerSetMultiVideoJump(boolean nextVideo){
        // true and false choose the direction of the jump; there is no reply.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsPlayerSetMultiVideoJump(nextVideo);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsPlayerSetMultiVideoJump: not bind ToBService");
        }
    }

    @Override
    public void pbsPlayerSeekVideo(long seekTime){
        // The seek position is forwarded as a long without range checks here; for example, a
        // negative value reaches the service as is.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsPlayerSeekVideo(seekTime);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsPlayerSeekVideo: not bind ToBService");
        }
    }

    @Override
    public void pbsPlayerGetCurPlayState(final IIntCallback callback){
        // The null test is written the other way round here, but the routing matches the other int
        // methods: the caller's callback if given, Unity's IntCallback otherwise.
        if (serviceBinder != null) {
            try {
                if (callback == null){
                    serviceBinder.pbsPlayerGetCurPlayState(new IIntCallback.Stub() {
                        @Override
                        public void callback(int result) throws RemoteException {
                            if (unityObjectName != null && !unityObjectName.equals("")) {
                                UnityPlayer.UnitySendMessage(unityObjectName, "IntCallback", result + "");
                            }
                        }
                    });
                }else {
                    serviceBinder.pbsPlayerGetCurPlayState(callback);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsPlayerGetCurPlayState: not bind ToBService");
        }
    }

    @Override
    public void pbsPlayerSetControlUI(PBS_SwitchEnum showControlUI){
        // Shows or hides the player controls according to the switch; nothing is returned.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsPlayerSetControlUI(showControlUI);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsPlayerSetControlUI: not bind ToBService");
        }
    }

    @Override
    public void pbsPlayerSetSensorReportMode(PBS_SwitchEnum openSensorReport){
        // Turns sensor reporting on or off in the service; the data itself is delivered through
        // pbsPlayerReportSensorData.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsPlayerSetSensorReportMode(openSensorReport);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsPlayerSetSensorReportMode: not bind ToBService");
        }
    }

    @Override
    public void pbsPlayerReportSensorData(final ISensorCallback callback){
        // Unlike the other callback methods, this one substitutes no Unity stub: the given
        // callback goes to the service as is, null included.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsPlayerReportSensorData(callback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsPlayerReportSensorData: not bind ToBService");
        }
    }

    @Override
    public void pbsPlayerPlayCompleteFinishLauncher(PBS_SwitchEnum backToLauncher){
        // The switch decides what the service does when playback completes; no result is returned.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsPlayerPlayCompleteFinishLauncher(backToLauncher);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsPlayerPlayCompleteFinishLauncher: not bind ToBService");
        }
    }

    @Override
    public void pbsPlayerDeviceRecenter(){
        // No arguments and no reply: a single request to the service.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsPlayerDeviceRecenter();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsPlayerDeviceRecenter: not bind ToBService");
        }
    }

    @Override
    public void pbsScreenOn(){
        // Screen on and off are two separate calls with no reply, so the caller cannot read the
        // resulting state through this class.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsScreenOn();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsScreenOn: not bind ToBService");
        }
    }

    @Override
    public void pbsScreenOff(){
        // Counterpart of pbsScreenOn, forwarded with no result.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsScreenOff();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsScreenOff: not bind ToBService");
        }
    }

    @Override
    public void pbsAcquireWakeLock(){
        // The wake lock is held by the service, not by this app, so releasing it needs
        // pbsReleaseWakeLock through the same service.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsAcquireWakeLock();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsAcquireWakeLock: not bind ToBService");
        }
    }

    @Override
    public void pbsReleaseWakeLock(){
        // Counterpart of pbsAcquireWakeLock; it does nothing here when the helper is unbound.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsReleaseWakeLock();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsReleaseWakeLock: not bind ToBService");
        }
    }

    @Override
    public void pbsWriteConfigFileToDataLocal( String path, String content, final IBoolCallback boolCallback){
        // path and content are forwarded as strings; the write's success comes back as a boolean
        // through the given callback or Unity's BoolCallback.
        if (serviceBinder != null) {
            try {
                if (boolCallback == null) {
                    serviceBinder.pbsWriteConfigFileToDataLocal(path, content, new IBoolCallback.Stub() {
                        @Override
                        public void callBack(boolean result) throws RemoteException {
                            if (unityObjectName != null && !unityObjectName.equals("")) {
                                UnityPlayer.UnitySendMessage(unityObjectName, "BoolCallback", result + "");
                            }
                        }
                    });
                }else {
                    serviceBinder.pbsWriteConfigFileToDataLocal(path, content, boolCallback);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsWriteConfigFileToDataLocal: not bind ToBService");
        }
    }

    @Override
    public void pbsResetAllKeyToDefault(final IBoolCallback callback){
        // Null test written first, as in pbsPlayerGetCurPlayState; a null callback sends the
        // boolean result to Unity's BoolCallback.
        if (serviceBinder != null) {
            try {
                if (callback == null) {
                    serviceBinder.pbsResetAllKeyToDefault(new IBoolCallback.Stub() {
                        @Override
                        public void callBack(boolean result) throws RemoteException {
                            if (unityObjectName != null && !unityObjectName.equals("")) {
                                UnityPlayer.UnitySendMessage(unityObjectName, "BoolCallback", result + "");
                            }
                        }
                    });
                }else {
                    serviceBinder.pbsResetAllKeyToDefault(callback);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsResetAllKeyToDefault: not bind ToBService");
        }
    }

    @Override
    public void pbsEnableEnterKey(){
        // The enable and disable pairs for the enter, volume and back keys each make one
        // no-argument binder call with no reply.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsEnableEnterKey();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsEnableEnterKey: not bind ToBService");
        }
    }

    @Override
    public void pbsDisableEnterKey(){
        // Counterpart of pbsEnableEnterKey.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsDisableEnterKey();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsDisableEnterKey: not bind ToBService");
        }
    }

    @Override
    public void pbsEnableVolumeKey(){
        // Volume-key enable, forwarded with no result.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsEnableVolumeKey();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsEnableVolumeKey: not bind ToBService");
        }
    }

    @Override
    public void pbsDisableVolumeKey(){
        // Counterpart of pbsEnableVolumeKey.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsDisableVolumeKey();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsDisableVolumeKey: not bind ToBService");
        }
    }

    @Override
    public void pbsEnableBackKey(){
        // Back-key enable, forwarded with no result.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsEnableBackKey();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsEnableBackKey: not bind ToBService");
        }
    }

    @Override
    public void pbsDisableBackKey(){
        // Counterpart of pbsEnableBackKey.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsDisableBackKey();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsDisableBackKey: not bind ToBService");
        }
    }

    @Override
    public void pbsAppSetAPPAsHomeTwo(PBS_SwitchEnum open_guide, String packageName){
        // Takes only a package name, unlike pbsAppSetAPPAsHome, which also takes a class name and
        // ext; the switch and name go through unchanged.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsAppSetAPPAsHomeTwo(open_guide,packageName);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsAppSetAPPAsHomeTwo: not bind ToBService");
        }
    }

    @Override
    public void pbsFreezeScreen(boolean freeze){
        // true and false select the direction of the screen change; there is no reply.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsFreezeScreen(freeze);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsFreezeScreen: not bind ToBService");
        }
    }

    @Override
    public void pbsKillAppsByPidOrPackageName(int pids[], String packageNames[], int ext){

        // Both arrays and ext go to the service in one call, and either array may be the one that
        // names the targets; nothing is returned.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsKillAppsByPidOrPackageName(pids,packageNames,ext);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsKillAppsByPidOrPackageName: not bind ToBService");
        }
    }

    @Override
    public void pbsOpenMiracast() {
        // The open, check and close calls for the wireless display form a group; only the check
        // returns a value.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsOpenMiracast();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsOpenMiracast: not bind ToBService");
        }
    }

    @Override
    public boolean pbsIsMiracastOn() {
        // Defaults to false, so a false return covers three cases: the display is off, the helper
        // is unbound, or the remote call failed.
        boolean result = false;
        if (serviceBinder != null) {
            try {
                result = serviceBinder.pbsIsMiracastOn();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsIsMiracastOn: not bind ToBService");
        }
        return result;
    }

    @Override
    public void pbsCloseMiracast() {

        // Counterpart of pbsOpenMiracast, with no result.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsCloseMiracast();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsCloseMiracast: not bind ToBService");
        }
    }

    @Override
    public void pbsStartScan(){
        // Starts a scan whose findings are delivered through the callbacks set with
        // pbsSetWDModelsCallback or pbsSetWDJsonCallback.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsStartScan();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsStartScan: not bind ToBService");
        }
    }

    @Override
    public void pbsStopScan(){
        // Stops the scan started by pbsStartScan.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsStopScan();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsStopScan: not bind ToBService");
        }
    }


    @Override
    public void pbsSetWDModelsCallback(final IWDModelsCallback wdModelsCallback){
        // Registers a listener rather than asking for one result, so the substituted stub may run
        // many times, once for each list the service reports.
        if (serviceBinder != null) {
            try {
                if (wdModelsCallback == null){
                    serviceBinder.pbsSetWDModelsCallback(new IWDModelsCallback.Stub() {
                        @Override
                        public void callback(List<PBS_WifiDisplayModel> models) throws RemoteException {
                            // toJson returns a String, and JSONArray.put(String) stores it as a
                            // string element, so the message is an array of quoted JSON texts,
                            // e.g. ["{...}","{...}"]; Unity must parse each element again. An
                            // empty list sends "[]".
                            JSONArray result = new JSONArray();
                            for (PBS_WifiDisplayModel member : models) {
                                result.put(member.toJson());
                            }
                            if (unityObjectName != null && !unityObjectName.equals("")) {
                                UnityPlayer.UnitySendMessage(unityObjectName, "StringCallback", result.toString());
                            }
                        }
                    });
                }else {
                    serviceBinder.pbsSetWDModelsCallback(wdModelsCallback);
                }

            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsSetWDModelsCallback: not bind ToBService");
        }
    }

    @Override
    public void pbsSetWDJsonCallback(final IWDJsonCallback wdJsonCallback){
        // Listener registration like pbsSetWDModelsCallback, except that the service already
        // supplies JSON text, which the stub passes through untouched to StringCallback.
        if (serviceBinder != null) {
            try {
                if (wdJsonCallback == null){
                    serviceBinder.pbsSetWDJsonCallback(new IWDJsonCallback.Stub() {
                        @Override
                        public void callback(String json) throws RemoteException {
                            if (unityObjectName != null && !unityObjectName.equals("")) {
                                UnityPlayer.UnitySendMessage(unityObjectName, "StringCallback", json);
                            }
                        }
                    });
                }else {
                    serviceBinder.pbsSetWDJsonCallback(wdJsonCallback);
                }

            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsSetWDJsonCallback: not bind ToBService");
        }
    }

    @Override
    public void pbsConnectWifiDisplay(PBS_WifiDisplayModel model) {
        // Takes a model object, for example one returned by pbsGetConnectedWD; the Unity variant
        // below builds it from JSON instead.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsConnectWifiDisplay(model);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsConnectWifiDisplay: not bind ToBService");
        }
    }

    /**
     * Not part of IPBS; lets Unity, which can pass only strings, connect by sending one model as
     * JSON text.
     */
    public void pbsUnityConnectWifiDisplay(String modelJson){
        if (serviceBinder != null) {
            try {
                PBS_WifiDisplayModel model = new PBS_WifiDisplayModel();
                // fromJson is called on a fresh instance, and its return value, not that instance,
                // is what goes to the service.
                model = model.fromJson(modelJson);
                serviceBinder.pbsConnectWifiDisplay(model);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsUnityConnectWifiDisplay: not bind ToBService");
        }
    }

    @Override
    public void pbsDisConnectWifiDisplay() {
        // Disconnect request with no reply; pbsGetConnectedWD shows the result.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsDisConnectWifiDisplay();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsDisConnectWifiDisplay: not bind ToBService");
        }
    }

    @Override
    public void pbsForgetWifiDisplay(String address){
        // The address identifies which remembered display to drop; no result is returned.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsForgetWifiDisplay(address);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsForgetWifiDisplay: not bind ToBService");
        }
    }

    @Override
    public void pbsRenameWifiDisplay( String address, String newName) {
        // Renames the display at address to newName; neither string is checked here.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsRenameWifiDisplay(address,newName);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsRenameWifiDisplay: not bind ToBService");
        }
    }

    @Override
    public void pbsUpdateWifiDisplays() {
        // Asks the service to refresh its display list; the refreshed list arrives through the
        // registered callbacks.
        if (serviceBinder != null) {
            try {
                serviceBinder.pbsUpdateWifiDisplays();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsUpdateWifiDisplays: not bind ToBService");
        }
    }

    @Override
    public PBS_WifiDisplayModel pbsGetConnectedWD() {
        // Stays null when unbound or when the call fails, and it may also be null from the service
        // itself, so callers must check it before use.
        PBS_WifiDisplayModel model = null;
        if (serviceBinder != null) {
            try {
                model = serviceBinder.pbsGetConnectedWD();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"PBS_WifiDisplayModel: not bind ToBService");
        }
        return model;

    }

    /**
     * Not part of IPBS; Unity's string-only form of pbsGetConnectedWD, returning the model's JSON
     * text.
     */
    public String pbsUnityGetConnectedWD(){
        String modelJson = null;
        if (serviceBinder != null) {
            try {
                PBS_WifiDisplayModel model = serviceBinder.pbsGetConnectedWD();
                // Checked because the service can return no model; in that case, as when unbound
                // or after a RemoteException, the method returns null.
                if (model != null){
                    modelJson = model.toJson();
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(TAG,"pbsUnityGetConnectedWD: not bind ToBService");
        }
        return modelJson;
    }
}
