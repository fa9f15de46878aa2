/*
 * Wraps a remote service behind one process-wide helper that implements IPBS by forwarding each
 * call to an IToBService binder. bindTobService starts an asynchronous bind; the shared connection
 * object stores the binder when it arrives, tells a Unity object by message, and binds again with
 * the saved application context if the service goes away. Every forwarding method checks the
 * binder first: when it is missing it only logs and returns a default of null, false, 0 or an
 * empty string, and a RemoteException is printed and yields the same default. For callback-taking
 * methods a null callback is replaced by a stub that sends the result as text to the Unity object
 * named in unityObjectName, under a message name chosen by the result type. Calls therefore do
 * nothing useful until the connection has delivered the binder, so callers bind first and wait for
 * the bind message or a non-null getServiceBinder.
 */
package com.prilevik.tobservice;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioFormat;
import android.os.CpuUsageInfo;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import android.view.Surface;

import com.prilevik.tobservice.enums.PBS_ControllerKeyEnum;
import com.prilevik.tobservice.enums.PBS_ControllerPairTimeEnum;
import com.prilevik.tobservice.enums.PBS_DeviceControlEnum;
import com.prilevik.tobservice.enums.PBS_HomeEventEnum;
import com.prilevik.tobservice.enums.PBS_HomeFunctionEnum;
import com.prilevik.tobservice.enums.PBS_PICOCastOptionOrStatusEnum;
import com.prilevik.tobservice.enums.PBS_PICOCastOptionValueEnum;
import com.prilevik.tobservice.enums.PBS_PICOCastUrlTypeEnum;
import com.prilevik.tobservice.enums.PBS_PackageControlEnum;
import com.prilevik.tobservice.enums.PBS_PowerOnOffLogoEnum;
import com.prilevik.tobservice.enums.PBS_ScreenOffDelayTimeEnum;
import com.prilevik.tobservice.enums.PBS_SleepDelayTimeEnum;
import com.prilevik.tobservice.enums.PBS_StartVRSettingsEnum;
import com.prilevik.tobservice.enums.PBS_SwitchEnum;
import com.prilevik.tobservice.enums.PBS_SystemFunctionSwitchEnum;
import com.prilevik.tobservice.enums.PBS_SystemInfoEnum;
import com.prilevik.tobservice.enums.PBS_USBConfigModeEnum;
import com.prilevik.tobservice.enums.PBS_VideoPlayMode;
import com.prilevik.tobservice.enums.PBS_WifiDisplayModel;
import com.prilevik.tobservice.interfaces.IBoolCallback;
import com.prilevik.tobservice.interfaces.IBytesCallback;
import com.prilevik.tobservice.interfaces.IGetControllerPairTimeCallback;
import com.prilevik.tobservice.interfaces.IIntCallback;
import com.prilevik.tobservice.interfaces.ILongCallback;
import com.prilevik.tobservice.interfaces.IPBS;
import com.prilevik.tobservice.interfaces.IStringCallback;
import com.prilevik.tobservice.interfaces.IToBService;
import com.prilevik.tobservice.interfaces.IWDJsonCallback;
import com.prilevik.tobservice.interfaces.IWDModelsCallback;
import com.unity3d.player.UnityPlayer;

import java.util.List;

import org.json.JSONArray;

public class ToBServiceHelper implements IPBS{
	/**
	 * Log tag used by every message in this class, including the binding messages and the
	 * not-bound errors.
	 */
	private static final String TAG = "ToBService";
	/**
	 * Lazily created by getInstance and kept for the life of the process, so the binder, saved
	 * context and Unity target name are shared by all callers.
	 */
	private static ToBServiceHelper instance = null;
	/**
	 * Set in onServiceConnected and cleared by unBindTobService; while it is null every forwarding
	 * method below skips the remote call, logs an error and returns its default.
	 */
	private IToBService serviceBinder = null;
	/**
	 * Read by the fallback callback stubs when the service answers, not when the request is made,
	 * so a name set after a request still receives that request's result; null or an empty string
	 * makes those stubs drop the result without any log line.
	 */
	public String unityObjectName = null;
	/**
	 * Application context saved by bindTobService so that onServiceDisconnected can bind again
	 * without a caller supplying one.
	 */
	private Context mycontext = null;
	/**
	 * Static flag that gates unBindTobService; onServiceConnected sets it true whether or not
	 * asInterface produced a usable binder.
	 */
	private static boolean isbinded = false;

	/**
	 * Written to the log by getInstance and used nowhere else.
	 */
	private static final String VERSION = "1.0.0.1";

	/**
	 * Returns the one shared helper, creating it on first use; the version line is logged on every
	 * call, not only on the first.
	 */
	public static ToBServiceHelper getInstance() {
		Log.i(TAG, "TobService version " + VERSION);
		if (instance == null) {
			instance = new ToBServiceHelper();
		}
		return instance;
	}

	/**
	 * Private so that getInstance is the only way to obtain the helper.
	 */
	private ToBServiceHelper() {

	}

	/**
	 * bind ToBService
	 */
	@SuppressLint("NewApi")
	public void bindTobService(Context context) {
		// Binding is asynchronous: this method returns at once and serviceBinder stays as it was
		// until conn.onServiceConnected runs on the main thread, so forwarding calls made before
		// that still take the not-bound branch.
		Log.d(TAG, "bindTobService");
		// bindService does not accept implicit intents, so the service is named here by an
		// explicit package and class.
		ComponentName componentName = new ComponentName(
				"com.prilevik.tobservice", "com.prilevik.tobservice.service.ToBService");
		Intent intent = new Intent();
		intent.setComponent(componentName);
		intent.setPackage(context.getPackageName());
		// Binding through the application context ties the connection to the app rather than to
		// one Activity; BIND_AUTO_CREATE starts the service if it is not running, and the binder
		// arrives later through conn.
		context.getApplicationContext().bindService(intent, conn, Context.BIND_AUTO_CREATE);
		// Stored after bindService so that onServiceDisconnected can rebind with it. The singleton
		// keeps the application context, not an Activity, until the next bindTobService.
		mycontext = context.getApplicationContext();
	}

	/**
	 * unbind ToBService
	 */
	public void unBindTobService(Context context) {
		// The flag keeps this from calling unbindService for a connection that is not registered,
		// which the platform rejects with an IllegalArgumentException.
		if (isbinded) {
			isbinded = false;
			context.getApplicationContext().unbindService(conn);
			// With the binder cleared, later calls take the not-bound branch. mycontext is kept
			// and is not cleared here.
			serviceBinder = null;
		} else {
			Log.i(TAG, "service is not binded");
		}
	}

	/**
	 * The same connection instance must be passed to bindService and unbindService for the
	 * platform to match the unbind with the bind.
	 */
	ServiceConnection conn = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			// asInterface wraps the raw IBinder as an IToBService proxy, or returns the local
			// object when the service lives in this process; it gives null for a null binder, the
			// case checked below.
			serviceBinder = IToBService.Stub.asInterface(service);
			// Set before the null check, so unBindTobService will still unbind after a connection
			// that produced no binder.
			isbinded = true;
			if (serviceBinder == null) {
				Log.e(TAG, "onServiceConnected: bind failed");
			} else {
				// Tells the Unity side that calls will now reach the service; with no target name
				// set nothing is sent, and scripts have to check getServiceBinder instead.
				if (unityObjectName != null && !unityObjectName.equals("")) {
					UnityPlayer.UnitySendMessage(unityObjectName,
							"toBServiceBind", "");
				}

				Log.e(TAG, "onServiceConnected: bind success");
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			Log.d(TAG, "onServiceDisconnected: ");
			if (mycontext != null) {
				// Reuses the context saved by the last bindTobService; if none was saved there is
				// nothing to bind with and only a log line results.
				bindTobService(mycontext);
			} else {
				Log.d(TAG, "onServiceDisconnected: mycontext is null");
			}
		}
	};

	/**
	 * Gives direct access to the interface for calls this helper does not wrap; the result may be
	 * null, in which case an error is logged and the caller must check before use.
	 */
	public IToBService getServiceBinder() {
		if (serviceBinder == null) {
			Log.e(TAG, "getServiceBinder: please bind ToBService first");
		}
		return serviceBinder;
	}

	/**
	 * Can be set before or after binding; it takes effect for any result delivered after this
	 * call, including results of earlier requests.
	 */
	public void setUnityObjectName(String unityObjectName) {
		this.unityObjectName = unityObjectName;
	}

	/**
	 * Synchronous query whose string comes straight from the service; ext is forwarded untouched.
	 * null is returned both when unbound and when the remote call throws.
	 */
	@Override
	public String pbsStateGetDeviceInfo(PBS_SystemInfoEnum infoEnum, int ext) {
		String result = null;
		if (serviceBinder != null) {
			try {
				result = serviceBinder.pbsStateGetDeviceInfo(infoEnum, ext);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsStateGetDeviceInfo: not bind ToBService");
		}
		return result;
	}

	/**
	 * The callback-taking methods below, except pbsStartRecordAudio, share this shape: a caller's
	 * callback goes to the service as is, and a null one is replaced by a stub that sends the
	 * service's int to Unity as an "IntCallback" message, turned into decimal text by string
	 * concatenation, so a result of -1 arrives as "-1". This method returns nothing; the result
	 * arrives only through the callback.
	 */
	@Override
	public void pbsControlSetDeviceAction(PBS_DeviceControlEnum controlEnum, IIntCallback intCallback) {
if (serviceBinder != null) {
    try {
        if (intCallback != null) {
            serviceBinder.pbsControlSetDeviceAction(controlEnum, intCallback);
        } else {
            serviceBinder.pbsControlSetDeviceAction(controlEnum, new IIntCallback.Stub() {
                @Override
                public void callback(int result) throws RemoteException {
                    if (unityObjectName!=null && !unityObjectName.equals("")) {
                        UnityPlayer.UnitySendMessage(unityObjectName,"IntCallback", result+"");
                    }
                }
            });
        }
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsControlSetDeviceAction: not bind ToBService");
}
	}

	/**
	 * Same int fallback as pbsControlSetDeviceAction; packageName and flag reach the service
	 * unchecked, so a null package name is passed on as null.
	 */
	@Override
	public void pbsControlAPPManger(PBS_PackageControlEnum controlEnum, String packageName, int flag, IIntCallback intCallback) {
if (serviceBinder != null) {
    try {
        if (intCallback != null) {
            serviceBinder.pbsControlAPPManger(controlEnum, packageName, flag, intCallback);
        } else {
            serviceBinder.pbsControlAPPManger(controlEnum, packageName, flag, new IIntCallback.Stub() {
                @Override
                public void callback(int result) throws RemoteException {
                    if (unityObjectName!=null && !unityObjectName.equals("")) {
                        UnityPlayer.UnitySendMessage(unityObjectName,"IntCallback", result+"");
                    }
                }
            });
        }
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsControlAPPManger: not bind ToBService");
}
	}

	/**
	 * No callback and no return value, so whether the setting took effect is never reported back.
	 * The interface method it calls is spelled pbsControlSetPowerOffwithUSBCable.
	 */
	@Override
	public void pbsControlSetPowerOffWithUSBCable(PBS_SwitchEnum switchEnum, int timeout) {
if (serviceBinder != null) {
    try {
        serviceBinder.pbsControlSetPowerOffwithUSBCable(switchEnum,timeout);
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsControlSetPowerOffWithUSBCable: not bind ToBService");
}
	}

	/**
	 * A null boolCallback is replaced by a stub that sends "BoolCallback" with the text of the
	 * boolean, so success arrives as "true" and failure as "false". ssid, psw and timeout are
	 * passed through unaltered.
	 */
	@Override
	public void pbsControlSetAutoConnectWIFI(String ssid, String psw, int timeout, IBoolCallback boolCallback) {
if (serviceBinder != null) {
    try {
        if (boolCallback != null) {
            serviceBinder.pbsControlSetAutoConnectWIFI(ssid, psw, timeout, boolCallback);
        } else {
            serviceBinder.pbsControlSetAutoConnectWIFI(ssid, psw, timeout, new IBoolCallback.Stub() {
                @Override
                public void callBack(boolean result) throws RemoteException {
                    if (unityObjectName!=null && !unityObjectName.equals("")) {
                        UnityPlayer.UnitySendMessage(unityObjectName,"BoolCallback", result+"");
                    }
                }
            });
        }
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsControlSetAutoConnectWIFI: not bind ToBService");
}
	}

	/**
	 * Same boolean fallback as pbsControlSetAutoConnectWIFI, with the callback as its only
	 * argument.
	 */
	@Override
	public void pbsControlClearAutoConnectWIFI(IBoolCallback boolCallback) {
if (serviceBinder != null) {
    try {
        if (boolCallback != null) {
            serviceBinder.pbsControlClearAutoConnectWIFI(boolCallback);
        } else {
            serviceBinder.pbsControlClearAutoConnectWIFI(new IBoolCallback.Stub() {
                @Override
                public void callBack(boolean result) throws RemoteException {
                    if (unityObjectName!=null && !unityObjectName.equals("")) {
                        UnityPlayer.UnitySendMessage(unityObjectName,"BoolCallback", result+"");
                    }
                }
            });
        }
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsControlClearAutoConnectWIFI: not bind ToBService");
}
	}

	/**
	 * logoEnum, filePath and timeout are forwarded as given; the outcome comes back through the
	 * boolean callback or the "BoolCallback" message.
	 */
	@Override
	public void pbsPropertySetPowerOnOffLogo(PBS_PowerOnOffLogoEnum logoEnum, String filePath, int timeout, IBoolCallback boolCallback) {
if (serviceBinder != null) {
    try {
        if (boolCallback != null) {
            serviceBinder.pbsPropertySetPowerOnOffLogo(logoEnum, filePath, timeout, boolCallback);
        } else {
            serviceBinder.pbsPropertySetPowerOnOffLogo(logoEnum, filePath, timeout, new IBoolCallback.Stub() {
                @Override
                public void callBack(boolean result) throws RemoteException {
                    if (unityObjectName!=null && !unityObjectName.equals("")) {
                        UnityPlayer.UnitySendMessage(unityObjectName,"BoolCallback", result+"");
                    }
                }
            });
        }
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsPropertySetPowerOnOffLogo: not bind ToBService");
}
	}

	/**
	 * pbsPropertySetHomeKeyAll takes the same two enums plus a timeout and a package and class
	 * name; this shorter form sends only the enums.
	 */
	@Override
	public void pbsPropertySetHomeKey(PBS_HomeEventEnum eventEnum, PBS_HomeFunctionEnum functionEnum, IBoolCallback boolCallback) {
if (serviceBinder != null) {
    try {
        if (boolCallback != null) {
            serviceBinder.pbsPropertySetHomeKey(eventEnum, functionEnum, boolCallback);
        } else {
            serviceBinder.pbsPropertySetHomeKey(eventEnum, functionEnum, new IBoolCallback.Stub() {
                @Override
                public void callBack(boolean result) throws RemoteException {
                    if (unityObjectName!=null && !unityObjectName.equals("")) {
                        UnityPlayer.UnitySendMessage(unityObjectName,"BoolCallback", result+"");
                    }
                }
            });
        }
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsPropertySetHomeKey: not bind ToBService");
}
	}

	/**
	 * thirdPkg and thirdClassName go to the service on every call, whatever functionEnum is; this
	 * helper does not check that they are filled in.
	 */
	@Override
	public void pbsPropertySetHomeKeyAll(PBS_HomeEventEnum eventEnum, PBS_HomeFunctionEnum functionEnum, int timeout, String thirdPkg, String thirdClassName, IBoolCallback boolCallback) {
if (serviceBinder != null) {
    try {
        if (boolCallback != null) {
            serviceBinder.pbsPropertySetHomeKeyAll(eventEnum, functionEnum, timeout, thirdPkg, thirdClassName, boolCallback);
        } else {
            serviceBinder.pbsPropertySetHomeKeyAll(eventEnum, functionEnum, timeout, thirdPkg, thirdClassName, new IBoolCallback.Stub() {
                @Override
                public void callBack(boolean result) throws RemoteException {
                    if (unityObjectName!=null && !unityObjectName.equals("")) {
                        UnityPlayer.UnitySendMessage(unityObjectName,"BoolCallback", result+"");
                    }
                }
            });
        }
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsPropertySetHomeKeyAll: not bind ToBService");
}
	}

	/**
	 * Returns nothing and takes no callback, so the caller gets no confirmation that the mapping
	 * was removed.
	 */
	@Override
	public void pbsRemoveControllerHomeKey(PBS_HomeEventEnum eventEnum) {
if (serviceBinder != null) {
    try {
        serviceBinder.pbsRemoveControllerHomeKey(eventEnum);
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsRemoveControllerHomeKey: not bind ToBService");
}
	}

	/**
	 * Both flags are forwarded as given; the int result reaches either the caller's callback or
	 * the Unity "IntCallback" message.
	 */
	@Override
	public void pbsPropertyDisablePowerKey(boolean isSingleTap, boolean enable, IIntCallback intCallback) {
if (serviceBinder != null) {
    try {
        if (intCallback != null) {
            serviceBinder.pbsPropertyDisablePowerKey(isSingleTap, enable, intCallback);
        } else {
            serviceBinder.pbsPropertyDisablePowerKey(isSingleTap, enable, new IIntCallback.Stub() {
                @Override
                public void callback(int result) throws RemoteException {
                    if (unityObjectName!=null && !unityObjectName.equals("")) {
                        UnityPlayer.UnitySendMessage(unityObjectName,"IntCallback", result+"");
                    }
                }
            });
        }
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsPropertyDisablePowerKey: not bind ToBService");
}
	}

	/**
	 * The value set here is read back by pbsPropertyGetScreenOffDelay, which returns it as the
	 * enum's ordinal.
	 */
	@Override
	public void pbsPropertySetScreenOffDelay(PBS_ScreenOffDelayTimeEnum timeEnum, IIntCallback intCallback) {
if (serviceBinder != null) {
    try {
        if (intCallback != null) {
            serviceBinder.pbsPropertySetScreenOffDelay(timeEnum, intCallback);
        } else {
            serviceBinder.pbsPropertySetScreenOffDelay(timeEnum, new IIntCallback.Stub() {
                @Override
                public void callback(int result) throws RemoteException {
                    if (unityObjectName!=null && !unityObjectName.equals("")) {
                        UnityPlayer.UnitySendMessage(unityObjectName,"IntCallback", result+"");
                    }
                }
            });
        }
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsPropertySetScreenOffDelay: not bind ToBService");
}
	}

	/**
	 * Unlike the screen-off setter there is no callback; read the value back with
	 * pbsPropertyGetSleepDelay.
	 */
	@Override
	public void pbsPropertySetSleepDelay(PBS_SleepDelayTimeEnum timeEnum) {
if (serviceBinder != null) {
    try {
        serviceBinder.pbsPropertySetSleepDelay(timeEnum);
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsPropertySetSleepDelay: not bind ToBService");
}
	}

	/**
	 * systemFunction chooses the function and switchEnum its state;
	 * pbsGetSwitchSystemFunctionStatus reads the state back through an int callback.
	 */
	@Override
	public void pbsSwitchSystemFunction(PBS_SystemFunctionSwitchEnum systemFunction, PBS_SwitchEnum switchEnum, int timeout) {
if (serviceBinder != null) {
    try {
        serviceBinder.pbsSwitchSystemFunction(systemFunction, switchEnum, timeout);
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsSwitchSystemFunction: not bind ToBService");
}
	}

	/**
	 * Its counterpart pbsSwitchGetUsbConfigurationOption reports the setting as a string rather
	 * than as this enum.
	 */
	@Override
	public void pbsSwitchSetUsbConfigurationOption(PBS_USBConfigModeEnum functionEnum, int timeout) {
if (serviceBinder != null) {
    try {
        serviceBinder.pbsSwitchSetUsbConfigurationOption(functionEnum, timeout);
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsSwitchSetUsbConfigurationOption: not bind ToBService");
}
	}

	/**
	 * Home setter with package, class and timeout; pbsAppSetAPPAsHomeTwo is the variant that takes
	 * a switch and a package name only.
	 */
	@Override
	public void pbsAppSetAPPAsHome(String packageName, String className, int timeout) {
if (serviceBinder != null) {
    try {
        serviceBinder.pbsAppSetAPPAsHome(packageName, className, timeout);
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsAppSetAPPAsHome: not bind ToBService");
}
	}

	/**
	 * The player methods keyed by taskID forward it unchanged and return nothing; the helper keeps
	 * no record of which task ids are open.
	 */
	@Override
	public void pbsPlayerOpenPlayer(String taskID) {
if (serviceBinder != null) {
    try {
        serviceBinder.pbsPlayerOpenPlayer(taskID);
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsPlayerOpenPlayer: not bind ToBService");
}
	}

	@Override
	public void pbsPlayerSetPlayerMode(PBS_VideoPlayMode playMode) {
if (serviceBinder != null) {
    try {
        serviceBinder.pbsPlayerSetPlayerMode(playMode);
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsPlayerSetPlayerMode: not bind ToBService");
}
	}

	/**
	 * Takes a url instead of a task id; nothing is returned, so a bad url shows up only on the
	 * service side.
	 */
	@Override
	public void pbsPlayerPrepare(String url) {
		if(serviceBinder != null){
			try {
				serviceBinder.pbsPlayerPrepare(url);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}else {
			Log.e(TAG,"pbsPlayerPrepare: not bind ToBService");
		}
	}

	/**
	 * None of the start, pause, continue and stop calls report success; pbsPlayerGetCurPlayState
	 * can be queried afterwards to learn the state.
	 */
	@Override
	public void pbsPlayerStart(String taskID) {
if (serviceBinder != null) {
    try {
        serviceBinder.pbsPlayerStart(taskID);
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsPlayerStart: not bind ToBService");
}
	}

	@Override
	public void pbsPlayerPause(String taskID) {
if (serviceBinder != null) {
    try {
        serviceBinder.pbsPlayerPause(taskID);
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsPlayerPause: not bind ToBService");
}
	}

	@Override
	public void pbsPlayerContinuePlay(String taskID) {
if (serviceBinder != null) {
    try {
        serviceBinder.pbsPlayerContinuePlay(taskID);
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsPlayerContinuePlay: not bind ToBService");
}
	}

	@Override
	public void pbsPlayerStopPlayer(String taskID) {
if (serviceBinder != null) {
    try {
        serviceBinder.pbsPlayerStopPlayer(taskID);
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsPlayerStopPlayer: not bind ToBService");
}
	}

	/**
	 * A null longCallback is replaced by a stub that sends the long in decimal as a "LongCallback"
	 * message, so a duration of 90000 arrives as "90000"; the Unity side should parse it as a
	 * 64-bit value because it may exceed int range.
	 */
	@Override
	public void pbsPlayerGetDuration(String taskID, ILongCallback longCallback) {
if (serviceBinder != null) {
    try {
        if (longCallback != null) {
            serviceBinder.pbsPlayerGetDuration(taskID, longCallback);
        } else {
            serviceBinder.pbsPlayerGetDuration(taskID, new ILongCallback.Stub() {
                @Override
                public void callback(long result) throws RemoteException {
                    if (unityObjectName!=null && !unityObjectName.equals("")) {
                        UnityPlayer.UnitySendMessage(unityObjectName,"LongCallback", result+"");
                    }
                }
            });
        }
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsPlayerGetDuration: not bind ToBService");
}
	}

	/**
	 * Same "LongCallback" route as pbsPlayerGetDuration; both values share one message name, so a
	 * Unity object that requests both can only tell them apart by the order of its requests.
	 */
	@Override
	public void pbsPlayerGetCurProgress(String taskID, ILongCallback longCallback) {
if (serviceBinder != null) {
    try {
        if (longCallback != null) {
            serviceBinder.pbsPlayerGetCurProgress(taskID, longCallback);
        } else {
            serviceBinder.pbsPlayerGetCurProgress(taskID, new ILongCallback.Stub() {
                @Override
                public void callback(long result) throws RemoteException {
                    if (unityObjectName!=null && !unityObjectName.equals("")) {
                        UnityPlayer.UnitySendMessage(unityObjectName,"LongCallback", result+"");
                    }
                }
            });
        }
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsPlayerGetCurProgress: not bind ToBService");
}
	}

	/**
	 * The switch is forwarded as given; the multi-video variant below is a separate remote call
	 * with its own setting.
	 */
	@Override
	public void pbsPlayerSetSingleVideoLoop(PBS_SwitchEnum switchEnum) {
if (serviceBinder != null) {
    try {
        serviceBinder.pbsPlayerSetSingleVideoLoop(switchEnum);
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsPlayerSetSingleVideoLoop: not bind ToBService");
}
	}

	@Override
	public void pbsPlayerSetMultiVideoLoop(PBS_SwitchEnum switchEnum) {
if (serviceBinder != null) {
    try {
        serviceBinder.pbsPlayerSetMultiVideoLoop(switchEnum);
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsPlayerSetMultiVideoLoop: not bind ToBService");
}
	}

	/**
	 * folder is passed through unchanged; the int result arrives through the callback or the
	 * shared "IntCallback" message.
	 */
	@Override
	public void pbsPlayerSetMultiVideoList(String folder, IIntCallback intCallback) {
if (serviceBinder != null) {
    try {
        if (intCallback != null) {
            serviceBinder.pbsPlayerSetMultiVideoList(folder, intCallback);
        } else {
            serviceBinder.pbsPlayerSetMultiVideoList(folder, new IIntCallback.Stub() {
                @Override
                public void callback(int result) throws RemoteException {
                    if (unityObjectName!=null && !unityObjectName.equals("")) {
                        UnityPlayer.UnitySendMessage(unityObjectName,"IntCallback", result+"");
                    }
                }
            });
        }
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsPlayerSetMultiVideoList: not bind ToBService");
}
	}

	/**
	 * The boolean picks the direction and is forwarded unchanged; no result comes back.
	 */
	@Override
	public void pbsPlayerSetMultiVideoJump(boolean nextVideo) {
if (serviceBinder != null) {
    try {
        serviceBinder.pbsPlayerSetMultiVideoJump(nextVideo);
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsPlayerSetMultiVideoJump: not bind ToBService");
}
	}

	/**
	 * msec goes through as a long with no clamping here, so a negative or past-the-end position is
	 * left for the service to handle.
	 */
	@Override
	public void pbsPlayerSeekVideo(long msec) {
if (serviceBinder != null) {
    try {
        serviceBinder.pbsPlayerSeekVideo(msec);
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsPlayerSeekVideo: not bind ToBService");
}
	}

	/**
	 * The null test is written the other way round from the earlier methods, with the same effect:
	 * a null callback gets the stub that sends "IntCallback".
	 */
	@Override
	public void pbsPlayerGetCurPlayState(IIntCallback intCallback) {
		if (serviceBinder != null) {
			try {
				if (intCallback == null) {
					serviceBinder.pbsPlayerGetCurPlayState(new IIntCallback.Stub() {
						@Override
						public void callback(int result) throws RemoteException {
							if (unityObjectName!=null && !unityObjectName.equals("")) {
									UnityPlayer.UnitySendMessage(unityObjectName,"IntCallback", result+"");
							}
						}
					});
				} else {
					serviceBinder.pbsPlayerGetCurPlayState(intCallback);
				}

			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsPlayerGetCurPlayState: not bind ToBService");
		}
	}

	/**
	 * Switch forwarded as given; no result is returned.
	 */
	@Override
	public void pbsPlayerSetControlUI(PBS_SwitchEnum switchEnum) {
if (serviceBinder != null) {
    try {
        serviceBinder.pbsPlayerSetControlUI(switchEnum);
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsPlayerSetControlUI: not bind ToBService");
}
	}

	/**
	 * Switch forwarded as given; no result is returned.
	 */
	@Override
	public void pbsPlayerPlayCompleteFinishLauncher(PBS_SwitchEnum switchEnum) {
if (serviceBinder != null) {
    try {
        serviceBinder.pbsPlayerPlayCompleteFinishLauncher(switchEnum);
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsPlayerPlayCompleteFinishLauncher: not bind ToBService");
}
	}

	/**
	 * Takes no arguments and returns nothing; failures appear only as a printed RemoteException.
	 */
	@Override
	public void pbsPlayerDeviceRecenter() {
if (serviceBinder != null) {
    try {
        serviceBinder.pbsPlayerDeviceRecenter();
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsPlayerDeviceRecenter: not bind ToBService");
}
	}

	/**
	 * Paired with pbsScreenOff; neither reports a result.
	 */
	@Override
	public void pbsScreenOn() {
		if (serviceBinder != null) {
			try {
				serviceBinder.pbsScreenOn();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsScreenOn: not bind ToBService");
		}

	}

	@Override
	public void pbsScreenOff() {
		if (serviceBinder != null) {
			try {
				serviceBinder.pbsScreenOff();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsScreenOff: not bind ToBService");
		}

	}

	/**
	 * Acquire and release are separate remote calls and this helper keeps no count, so balancing
	 * them is up to the caller.
	 */
	@Override
	public void pbsAcquireWakeLock() {
		if (serviceBinder != null) {
			try {
				serviceBinder.pbsAcquireWakeLock();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsAcquireWakeLock: not bind ToBService");
		}
	}

	@Override
	public void pbsReleaseWakeLock() {
		if (serviceBinder != null) {
			try {
				serviceBinder.pbsReleaseWakeLock();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsReleaseWakeLock: not bind ToBService");
		}
	}

	/**
	 * fileName and content are forwarded unchanged; the result comes back as a boolean through the
	 * callback or the "BoolCallback" message.
	 */
	@Override
	public void pbsWriteConfigFileToDataLocal(String fileName, String content, IBoolCallback boolCallback){
if (serviceBinder != null) {
    try {
        if (boolCallback == null) {
            serviceBinder.pbsWriteConfigFileToDataLocal(fileName, content, new IBoolCallback.Stub() {
                @Override
                public void callBack(boolean result) throws RemoteException {
                    if (unityObjectName!=null && !unityObjectName.equals("")) {
                        UnityPlayer.UnitySendMessage(unityObjectName,"BoolCallback", result+"");
                    }
                }
            });
        } else {
            serviceBinder.pbsWriteConfigFileToDataLocal(fileName, content, boolCallback);
        }
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsWriteConfigFileToDataLocal: not bind ToBService");
}
	}

	/**
	 * Boolean fallback as in pbsWriteConfigFileToDataLocal; the callback is the only argument.
	 */
	@Override
	public void pbsResetAllKeyToDefault(IBoolCallback boolCallback) {
if (serviceBinder != null) {
    try {
        if (boolCallback == null) {
            serviceBinder.pbsResetAllKeyToDefault(new IBoolCallback.Stub() {
                @Override
                public void callBack(boolean result) throws RemoteException {
                    if (unityObjectName!=null && !unityObjectName.equals("")) {
                        UnityPlayer.UnitySendMessage(unityObjectName,"BoolCallback", result+"");
                    }
                }
            });
        } else {
            serviceBinder.pbsResetAllKeyToDefault(boolCallback);
        }
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsResetAllKeyToDefault: not bind ToBService");
}
	}

	/**
	 * The six enable and disable key methods take no arguments and return nothing; their states
	 * are read back with pbsGetEnterKeyStatus, pbsGetVolumeKeyStatus and pbsGetBackKeyStatus.
	 */
	@Override
	public void pbsEnableEnterKey() {
if (serviceBinder != null) {
    try {
        serviceBinder.pbsEnableEnterKey();
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsEnableEnterKey: not bind ToBService");
}
	}

	@Override
	public void pbsDisableEnterKey() {
if (serviceBinder != null) {
    try {
        serviceBinder.pbsDisableEnterKey();
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsDisableEnterKey: not bind ToBService");
}
	}

	@Override
	public void pbsEnableVolumeKey() {
if (serviceBinder != null) {
    try {
        serviceBinder.pbsEnableVolumeKey();
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsEnableVolumeKey: not bind ToBService");
}
	}

	@Override
	public void pbsDisableVolumeKey() {
if (serviceBinder != null) {
    try {
        serviceBinder.pbsDisableVolumeKey();
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsDisableVolumeKey: not bind ToBService");
}
	}

	@Override
	public void pbsEnableBackKey() {
if (serviceBinder != null) {
    try {
        serviceBinder.pbsEnableBackKey();
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsEnableBackKey: not bind ToBService");
}
	}

	@Override
	public void pbsDisableBackKey() {
if (serviceBinder != null) {
    try {
        serviceBinder.pbsDisableBackKey();
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsDisableBackKey: not bind ToBService");
}
	}

	/**
	 * releaseAuth and packageName are forwarded unchanged; unlike pbsAppSetAPPAsHome there is no
	 * class name or timeout.
	 */
	@Override
	// Set other application as Home
	public void pbsAppSetAPPAsHomeTwo(PBS_SwitchEnum releaseAuth, String packageName) {
		if (serviceBinder != null) {
			try {
				serviceBinder.pbsAppSetAPPAsHomeTwo(releaseAuth,packageName);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsAppSetAPPAsHomeTwo: not bind ToBService");
		}
	}

	/**
	 * The flag is forwarded as given; the call returns nothing.
	 */
	@Override
	public void pbsFreezeScreen(boolean freeze){
		if (serviceBinder != null) {
			try {
				serviceBinder.pbsFreezeScreen(freeze);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsFreezeScreen: not bind ToBService");
		}
	}

	/**
	 * Both arrays are forwarded together and either may be null here; the helper does not merge or
	 * check them.
	 */
	@Override
	public void pbsKillAppsByPidOrPackageName(int[] pids, String[] packageNames, int timeout){
		if (serviceBinder != null) {
			try {
				serviceBinder.pbsKillAppsByPidOrPackageName(pids,packageNames,timeout);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsKillAppsByPidOrPackageName: not bind ToBService");
		}
	}

	/**
	 * The package array is forwarded as given, together with the timeout.
	 */
	@Override
	public void pbsKillBackgroundAppsWithWhiteList(String[] packages, int timeout){
		if (serviceBinder != null) {
			try {
				serviceBinder.pbsKillBackgroundAppsWithWhiteList(packages,timeout);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsKillBackgroundAppsWithWhiteList: not bind ToBService");
		}
	}

	/**
	 * Open, close and status form a trio; pbsIsMiracastOn is the one that returns a value.
	 */
	@Override
	public void pbsOpenMiracast(){
		if (serviceBinder != null) {
			try {
				serviceBinder.pbsOpenMiracast();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsOpenMiracast: not bind ToBService");
		}
	}

	/**
	 * false is returned when unbound or when the remote call throws, the same value as a real off
	 * state.
	 */
	@Override
	public boolean pbsIsMiracastOn(){
		boolean result = false;
		if (serviceBinder != null) {
			try {
		 	    result = serviceBinder.pbsIsMiracastOn();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsIsMiracastOn: not bind ToBService");
		}
		return  result;
	}

	@Override
	public void pbsCloseMiracast(){
		if (serviceBinder != null) {
			try {
				serviceBinder.pbsCloseMiracast();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsCloseMiracast: not bind ToBService");
		}
	}

	/**
	 * Start and stop of the scan return nothing; found displays arrive through the callbacks set
	 * with pbsSetWDModelsCallback or pbsSetWDJsonCallback.
	 */
	@Override
	public void pbsStartScan(){
		if (serviceBinder != null) {
			try {
				serviceBinder.pbsStartScan();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsStartScan: not bind ToBService");
		}
	}

	@Override
	public void pbsStopScan(){
		if (serviceBinder != null) {
			try {
				serviceBinder.pbsStopScan();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsStopScan: not bind ToBService");
		}
	}

	/**
	 * The fallback stub builds a JSON array with one entry per model and sends it as
	 * "StringCallback"; an empty list gives "[]". toJson returns a String, so each entry is a
	 * quoted JSON string rather than a nested object, and the Unity side must parse each element
	 * again.
	 */
	@Override
	public void pbsSetWDModelsCallback(IWDModelsCallback wdModelsCallback){
		if (serviceBinder != null) {
			try {
				if (wdModelsCallback == null) {
					serviceBinder.pbsSetWDModelsCallback(new IWDModelsCallback.Stub() {
						@Override
						public void callback(List<PBS_WifiDisplayModel> wifiDisplayModelList) throws RemoteException {
							JSONArray jsonArray = new JSONArray();
							for (PBS_WifiDisplayModel member:wifiDisplayModelList) {
								jsonArray.put(member.toJson());
							}
							if (unityObjectName!=null && !unityObjectName.equals("")) {
								UnityPlayer.UnitySendMessage(unityObjectName,"StringCallback", jsonArray.toString());
							}
						}
					});
				} else {
					serviceBinder.pbsSetWDModelsCallback(wdModelsCallback);
				}

			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsSetWDModelsCallback: not bind ToBService");
		}
	}

	/**
	 * The JSON text is passed through unchanged under "StringCallback", the same message name the
	 * models fallback uses.
	 */
	@Override
	public void pbsSetWDJsonCallback(IWDJsonCallback wdJsonCallback){
		if (serviceBinder != null) {
			try {
				if (wdJsonCallback == null) {
					serviceBinder.pbsSetWDJsonCallback(new IWDJsonCallback.Stub() {
						@Override
						public void callback(String jsonString) throws RemoteException {
							if (unityObjectName!=null && !unityObjectName.equals("")) {
								UnityPlayer.UnitySendMessage(unityObjectName,"StringCallback", jsonString);
							}
						}
					});
				} else {
					serviceBinder.pbsSetWDJsonCallback(wdJsonCallback);
				}

			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsSetWDJsonCallback: not bind ToBService");
		}
	}

	/**
	 * Takes a model object; pbsUnityConnectWifiDisplay is the entry point that builds one from
	 * JSON text.
	 */
	@Override
	public void pbsConnectWifiDisplay(PBS_WifiDisplayModel model){
		if (serviceBinder != null) {
			try {
				serviceBinder.pbsConnectWifiDisplay(model);

			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsConnectWifiDisplay: not bind ToBService");
		}
	}

	/**
	 * Not part of IPBS: builds a model from JSON text for Unity callers. fromJson is called on a
	 * throwaway instance and its return value replaces it; only RemoteException is caught here.
	 */
	public void pbsUnityConnectWifiDisplay(String modelJson){
		if (serviceBinder != null) {
			try {
					PBS_WifiDisplayModel model = new PBS_WifiDisplayModel();
					model = model.fromJson(modelJson);
					serviceBinder.pbsConnectWifiDisplay(model);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsUnityConnectWifiDisplay: not bind ToBService");
		}
	}

	@Override
	public void pbsDisConnectWifiDisplay(){
		if (serviceBinder != null) {
			try {
				serviceBinder.pbsDisConnectWifiDisplay();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsDisConnectWifiDisplay: not bind ToBService");
		}
	}

	/**
	 * The address string is forwarded as given.
	 */
	@Override
	public void pbsForgetWifiDisplay(String address){
		if (serviceBinder != null) {
			try {
				serviceBinder.pbsForgetWifiDisplay(address);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsForgetWifiDisplay: not bind ToBService");
		}
	}
	/**
	 * address and newName are forwarded unchanged; no result comes back.
	 */
	@Override
	public void pbsRenameWifiDisplay(String address,String newName){
		if (serviceBinder != null) {
			try {
				serviceBinder.pbsRenameWifiDisplay(address,newName);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsRenameWifiDisplay: not bind ToBService");
		}
	}

	/**
	 * Returns nothing; updated lists arrive through the registered display callbacks.
	 */
	@Override
	public void pbsUpdateWifiDisplays(){
		if (serviceBinder != null) {
			try {
				serviceBinder.pbsUpdateWifiDisplays();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsUpdateWifiDisplays: not bind ToBService");
		}
	}

	/**
	 * Returns whatever the service sends, which may be null, and null when unbound or when the
	 * call throws.
	 */
	@Override
	public PBS_WifiDisplayModel pbsGetConnectedWD(){
		PBS_WifiDisplayModel result = null;
		if (serviceBinder != null) {
			try {
				result = serviceBinder.pbsGetConnectedWD();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"PBS_WifiDisplayModel: not bind ToBService");
		}
		return result;
	}

	/**
	 * The callback comes first in this signature, unlike most methods here; a null one is replaced
	 * by the "BoolCallback" stub.
	 */
	@Override
	public void pbsSwitchLargeSpaceScene(final IBoolCallback callback,boolean enter, int timeout){
		if (serviceBinder != null) {
			try {
				if (callback == null) {
					serviceBinder.pbsSwitchLargeSpaceScene(new IBoolCallback.Stub() {
						@Override
						public void callBack(boolean result) throws RemoteException {
							if (unityObjectName!=null && !unityObjectName.equals("")) {
								UnityPlayer.UnitySendMessage(unityObjectName,"BoolCallback", result+"");
							}
						}
					},enter,timeout);
				} else {
					serviceBinder.pbsSwitchLargeSpaceScene(callback,enter,timeout);
				}

			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsSwitchLargeSpaceScene: not bind ToBService");
		}
	}

	/**
	 * The fallback uses result + "", so a null string from the service reaches Unity as the text
	 * "null".
	 */
	@Override
	public void pbsGetSwitchLargeSpaceStatus(IStringCallback callback, int timeout) {
		if (serviceBinder != null) {
			try {
				if (callback == null) {
					serviceBinder.pbsGetSwitchLargeSpaceStatus(new IStringCallback.Stub() {
						@Override
						public void callback(String result) throws RemoteException {
							if (unityObjectName!=null && !unityObjectName.equals("")) {
								UnityPlayer.UnitySendMessage(unityObjectName,"StringCallback", result+"");
							}
						}
					}, timeout);
				} else {
					serviceBinder.pbsGetSwitchLargeSpaceStatus(callback,timeout);
				}

			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsGetSwitchLargeSpaceStatus: not bind ToBService");
		}
	}

	/**
	 * Synchronous; false is returned when unbound or when the call throws.
	 */
	@Override
	public boolean pbsSaveLargeSpaceMaps(int timeout){
		boolean result = false;
		if (serviceBinder != null) {
			try {
				result = serviceBinder.pbsSaveLargeSpaceMaps(timeout);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsSaveLargeSpaceMaps: not bind ToBService");
		}
		return result;
	}

	/**
	 * Boolean fallback as in pbsSwitchLargeSpaceScene, with the timeout after the callback.
	 */
	@Override
	public void pbsExportMaps(IBoolCallback callback, int timeout){
		if (serviceBinder != null) {
			try {
				if (callback == null) {
					serviceBinder.pbsExportMaps(new IBoolCallback.Stub() {
						@Override
						public void callBack(boolean result) throws RemoteException {
							if (unityObjectName!=null && !unityObjectName.equals("")) {
								UnityPlayer.UnitySendMessage(unityObjectName,"BoolCallback", result+"");
							}
						}
					}, timeout);
				} else {
					serviceBinder.pbsExportMaps(callback, timeout);
				}
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsExportMaps: not bind ToBService");
		}
	}

	/**
	 * Same shape as pbsExportMaps.
	 */
	@Override
	public void pbsImportMaps(IBoolCallback callback, int timeout){
		if (serviceBinder != null) {
			try {
				if (callback == null) {
					serviceBinder.pbsImportMaps(new IBoolCallback.Stub() {
						@Override
						public void callBack(boolean result) throws RemoteException {
							if (unityObjectName!=null && !unityObjectName.equals("")) {
								UnityPlayer.UnitySendMessage(unityObjectName,"BoolCallback", result+"");
							}
						}
					}, timeout);
				} else {
					serviceBinder.pbsImportMaps(callback, timeout);
				}
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsImportMaps: not bind ToBService");
		}
	}

	/**
	 * Not part of IPBS: Unity counterpart of pbsGetConnectedWD returning JSON text; null when
	 * unbound, when the call throws, or when the service returns no model.
	 */
	public String pbsUnityGetConnectedWD(){
		String modelJson = null;
		if (serviceBinder != null) {
			try {
				PBS_WifiDisplayModel model = serviceBinder.pbsGetConnectedWD();
				if (model != null) {
					modelJson = model.toJson();
				}
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsUnityGetConnectedWD: not bind ToBService");
		}
		return modelJson;
	}

	/**
	 * Converts the service's per-core usage records into fractions; null is returned when unbound
	 * or when the call throws.
	 */
	@Override
	@SuppressLint("NewApi")
	public float[] pbsGetCpuUsages(){
		if (serviceBinder != null) {
			try {
				CpuUsageInfo[] cpus =  serviceBinder.pbsGetCpuUsages();
				float[] cpuUsages = new float[cpus.length];
				for (int i=0;i<cpus.length;i++){
					// Active time over total time, e.g. 250 active of 1000 total gives 0.25; float
					// division means a total of 0 gives NaN, or Infinity if active is nonzero,
					// rather than an exception.
					cpuUsages[i] = (float) cpus[i].getActive() / (float) cpus[i].getTotal();
				}
				return cpuUsages;
		 	} catch (RemoteException e) {
				e.printStackTrace();
		 	}
		}else{
			Log.e(TAG,"pbsGetCpuUsages: not bind ToBService");
		}
		return null;
	}

	/**
	 * The array is passed through as returned; type and source are not checked, and null is
	 * returned when unbound or on failure.
	 */
	@Override
	public float[] pbsGetDeviceTemperatures(int type,int source){
		if (serviceBinder != null) {
			try {
				return serviceBinder.pbsGetDeviceTemperatures(type,source);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}else{
			Log.e(TAG,"pbsGetDeviceTemperatures: not bind ToBService");
		}
		return null;
	}

	/**
	 * Returns nothing; the call's outcome is not reported back.
	 */
	@Override
	public void pbsCapture() {
		if (serviceBinder != null) {
			try {
				serviceBinder.pbsCapture();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsCapture: not bind ToBService");
		}
	}

	/**
	 * Returns nothing; the call's outcome is not reported back.
	 */
	@Override
	public void pbsRecord() {
if (serviceBinder != null) {
    try {
            serviceBinder.pbsRecord();
    } catch (RemoteException e) {
        e.printStackTrace();
    }
} else {
	Log.e(TAG,"pbsRecord: not bind ToBService");
}
	}

	/**
	 * Int-result variant of pbsControlSetAutoConnectWIFI: the outcome arrives as a code through
	 * the callback or the "IntCallback" message instead of a boolean.
	 */
	@Override
	public void pbsControlSetAutoConnectWIFIWithErrorCodeCallback(String ssid, String psw, int timeout, IIntCallback intCallback){
		if (serviceBinder != null) {
			try {
				if (intCallback == null) {
					serviceBinder.pbsControlSetAutoConnectWIFIWithErrorCodeCallback(ssid, psw, timeout, new IIntCallback.Stub() {
						@Override
						public void callback(int result) throws RemoteException {
							if (unityObjectName != null && !unityObjectName.equals("")) {
								UnityPlayer.UnitySendMessage(unityObjectName, "IntCallback", result + "");
							}
						}
					});
				} else {
					serviceBinder.pbsControlSetAutoConnectWIFIWithErrorCodeCallback(ssid, psw, timeout, intCallback);
				}

			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG, "pbsPlayerGetCurPlayState: not bind ToBService");
		}
	}

	/**
	 * packageName, the flag and timeout are forwarded as given.
	 */
	@Override
	public void pbsAppKeepAlive(String packageName, boolean isOpen, int timeout){
		if(serviceBinder != null){
			try {
				serviceBinder.pbsAppKeepAlive(packageName, isOpen, timeout);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}else {
			Log.e(TAG,"pbsAppKeepAlive: not bind ToBService");
		}
	}

	/*
	  Set the device's timing switch on
	*/
	@Override
	public void pbsTimingStartup(int year, int month, int day, int hour, int minute, boolean open) {
		// The date and time parts are forwarded as separate ints with no range check here; whether
		// month counts from 0 or 1 is decided by the service.
		if (serviceBinder != null) {
			try {
				serviceBinder.pbsTimingStartup(year, month, day, hour, minute, open);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsTimingStartup: not bind ToBService");
		}
	}

	/*
	  Set the device's timing shutdown
	*/
	@Override
	public void pbsTimingShutdown(int year, int month, int day, int hour, int minute, boolean open) {
		// Same shape as pbsTimingStartup; the setting is read back as a string by
		// pbsGetTimingShutdownStatus.
		if (serviceBinder != null) {
			try {
				serviceBinder.pbsTimingShutdown(year, month, day, hour, minute, open);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsTimingShutdown: not bind ToBService");
		}
	}

	/**
	 * The enum selects the item and hideOtherItem is forwarded unchanged.
	 */
	@Override
	public void pbsStartVrSettingsItem(PBS_StartVRSettingsEnum vrSettingsEnum, boolean hideOtherItem, int timeout) {
		if (serviceBinder != null) {
			try {
				serviceBinder.pbsStartVrSettingsItem(vrSettingsEnum, hideOtherItem, timeout);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsStartVrSettingsItem: not bind ToBService");
		}
	}

	/**
	 * Its state is read back by pbsIsVolumeChangeToHomeAndEnter as an ordinal.
	 */
	@Override
	public void pbsSwitchVolumeToHomeAndEnter(PBS_SwitchEnum switchEnum, int timeout) {
		if (serviceBinder != null) {
			try {
				serviceBinder.pbsSwitchVolumeToHomeAndEnter(switchEnum, timeout);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsSwitchVolumeToHomeAndEnter: not bind ToBService");
		}
	}

	/**
	 * The service returns an enum and only its ordinal reaches the caller, e.g. the third constant
	 * gives 2; 0 also comes back when unbound or when the call throws.
	 */
	@Override
	public int pbsIsVolumeChangeToHomeAndEnter() {
		int result = 0;
		if (serviceBinder != null) {
			try {
				result =  serviceBinder.pbsIsVolumeChangeToHomeAndEnter().ordinal();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsIsVolumeChangeToHomeAndEnter: not bind ToBService");
		}

		return result;
	}

	/**
	 * The service's int is returned unchanged; 0 stands in when unbound or on failure.
	 */
	@Override
	public int pbsSetControllerKeyState(PBS_ControllerKeyEnum controllerKeyEnum, PBS_SwitchEnum status, int timeout) {
		int result = 0;
		if (serviceBinder != null) {
			try {
				result = serviceBinder.pbsSetControllerKeyState(controllerKeyEnum, status, timeout);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsSetControllerKeyState: not bind ToBService");
		}

		return result;
	}

	/**
	 * Returns the ordinal of the enum set by pbsPropertySetScreenOffDelay, so the first constant
	 * and the unbound default both give 0.
	 */
	@Override
	public int pbsPropertyGetScreenOffDelay(int timeout) {
		int result = 0;
		if (serviceBinder != null) {
			try {
				result = serviceBinder.pbsPropertyGetScreenOffDelay(timeout).ordinal();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsPropertyGetScreenOffDelay: not bind ToBService");
		}
		return result;
	}

	/**
	 * Ordinal of the sleep delay enum, with 0 as the unbound default.
	 */
	@Override
	public int pbsPropertyGetSleepDelay(int timeout) {
		int result = 0;
		if (serviceBinder != null) {
			try {
				result = serviceBinder.pbsPropertyGetSleepDelay(timeout).ordinal();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsPropertyGetSleepDelay: not bind ToBService");
		}
		return result;
	}

	/**
	 * These string getters default to "" rather than null, unlike pbsStateGetDeviceInfo; a null
	 * from the service is still passed on.
	 */
	@Override
	public String pbsGetAutoConnectWiFiConfig(int timeout) {
		String result = "";
		if (serviceBinder != null) {
			try {
				result = serviceBinder.pbsGetAutoConnectWiFiConfig(timeout);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsGetAutoConnectWiFiConfig: not bind ToBService");
		}
		return result;
	}

	@Override
	public String pbsGetAutoMiracastConfig(int timeout) {
		String result = "";
		if (serviceBinder != null) {
			try {
				result = serviceBinder.pbsGetAutoMiracastConfig(timeout);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsGetAutoMiracastConfig: not bind ToBService");
		}
		return result;
	}

	@Override
	public String pbsGetTimingStartupStatus(int timeout) {
		String result = "";
		if (serviceBinder != null) {
			try {
				result = serviceBinder.pbsGetTimingStartupStatus(timeout);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsGetTimingStartupStatus: not bind ToBService");
		}
		return result;
	}

	@Override
	public String pbsGetTimingShutdownStatus(int timeout) {
		String result = "";
		if (serviceBinder != null) {
			try {
				result = serviceBinder.pbsGetTimingShutdownStatus(timeout);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsGetTimingShutdownStatus: not bind ToBService");
		}
		return result;
	}

	/**
	 * Returns the service's text unchanged, or "" when unbound or on failure.
	 */
	@Override
	public String pbsPropertyGetPowerKeyStatus(int timeout) {
		String result = "";
		if (serviceBinder != null) {
			try {
				result = serviceBinder.pbsPropertyGetPowerKeyStatus(timeout);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsPropertyGetPowerKeyStatus: not bind ToBService");
		}
		return result;
	}

	/**
	 * The key status getters return the service's int as is, with 0 when unbound or on failure.
	 */
	@Override
	public int pbsGetEnterKeyStatus(int timeout) {
		int result = 0;
		if (serviceBinder != null) {
			try {
				result = serviceBinder.pbsGetEnterKeyStatus(timeout);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsGetEnterKeyStatus: not bind ToBService");
		}
		return result;
	}

	@Override
	public int pbsGetVolumeKeyStatus(int timeout) {
		int result = 0;
		if (serviceBinder != null) {
			try {
				result = serviceBinder.pbsGetVolumeKeyStatus(timeout);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsGetVolumeKeyStatus: not bind ToBService");
		}
		return result;
	}

	@Override
	public int pbsGetBackKeyStatus(int timeout) {
		int result = 0;
		if (serviceBinder != null) {
			try {
				result = serviceBinder.pbsGetBackKeyStatus(timeout);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsGetBackKeyStatus: not bind ToBService");
		}
		return result;
	}

	/**
	 * homeEventEnum selects which event's setting is read; "" is returned when unbound or on
	 * failure.
	 */
	@Override
	public String pbsPropertyGetHomKeyStatus(PBS_HomeEventEnum homeEventEnum, int timeout) {
		String result = "";
		if (serviceBinder != null) {
			try {
				result = serviceBinder.pbsPropertyGetHomKeyStatus(homeEventEnum, timeout);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsPropertyGetHomKeyStatus: not bind ToBService");
		}
		return result;
	}

	/**
	 * Reads back the state set by pbsSetControllerKeyState; 0 on unbound or failure.
	 */
	@Override
	public int pbsGetControllerKeyState(PBS_ControllerKeyEnum controllerKeyEnum, int timeout) {
		int result = 0;
		if (serviceBinder != null) {
			try {
				result = serviceBinder.pbsGetControllerKeyState(controllerKeyEnum, timeout);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsGetControllerKeyState: not bind ToBService");
		}
		return result;
	}

	/**
	 * Ordinal of the returned enum, so 0 is both the first constant and the unbound default.
	 */
	@Override
	public int pbsControlGetPowerOffWithUSBCable(int timeout) {
		int result = 0;
		if (serviceBinder != null) {
			try {
				result = serviceBinder.pbsControlGetPowerOffWithUSBCable(timeout).ordinal();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsControlGetPowerOffWithUSBCable: not bind ToBService");
		}
		return result;
	}

	/**
	 * Returns the service's immediate int and also delivers a later result through the callback;
	 * the stub's parameter shadows the outer result variable, so the callback never changes the
	 * value returned here.
	 */
	@Override
	public int pbsPicoCastInit(IIntCallback intCallback, int timeout) {
		int result = 0;
		if (serviceBinder != null) {
			try {
				if(intCallback == null){
					result = serviceBinder.pbsPicoCastInit(new IIntCallback.Stub() {
						@Override
						public void callback(int result) throws RemoteException {
							if (unityObjectName!=null && !unityObjectName.equals("")) {
								UnityPlayer.UnitySendMessage(unityObjectName, "IntCallback", result + "");
							}
						}
					},timeout);
				}else{
					result = serviceBinder.pbsPicoCastInit(intCallback,timeout);
				}

			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsPicoCastInit: not bind ToBService");
		}
		return result;
	}

	/**
	 * showAuthZ is forwarded as a plain int without checking its range.
	 */
	@Override
	public int pbsPicoCastSetShowAuthorization(int showAuthZ, int timeout) {
		int result = 0;
		if (serviceBinder != null) {
			try {
				result = serviceBinder.pbsPicoCastSetShowAuthorization(showAuthZ, timeout);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsPicoCastSetShowAuthorization: not bind ToBService");
		}
		return result;
	}

	@Override
	public int pbsPicoCastGetShowAuthorization(int timeout) {
		int result = 0;
		if (serviceBinder != null) {
			try {
				result = serviceBinder.pbsPicoCastGetShowAuthorization(timeout);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsPicoCastGetShowAuthorization: not bind ToBService");
		}
		return result;
	}

	/**
	 * The url type enum picks which url is returned; "" is the default.
	 */
	@Override
	public String pbsPicoCastGetUrl(PBS_PICOCastUrlTypeEnum urlType, int timeout) {
		String result = "";
		if (serviceBinder != null) {
			try {
				result = serviceBinder.pbsPicoCastGetUrl(urlType, timeout);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsPicoCastGetUrl: not bind ToBService");
		}
		return result;
	}

	@Override
	public int pbsPicoCastStopCast(int timeout) {
		int result = 0;
		if (serviceBinder != null) {
			try {
				result = serviceBinder.pbsPicoCastStopCast(timeout);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsPicoCastStopCast: not bind ToBService");
		}
		return result;
	}

	/**
	 * Returns the service's int code for the option change; 0 when unbound.
	 */
	@Override
	public int pbsPicoCastSetOption(PBS_PICOCastOptionOrStatusEnum option, PBS_PICOCastOptionValueEnum value, int timeout) {
		int result = 0;
		if (serviceBinder != null) {
			try {
				result = serviceBinder.pbsPicoCastSetOption(option, value, timeout);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsPicoCastSetOption: not bind ToBService");
		}
		return result;
	}

	/**
	 * Ordinal of the returned enum; 0 also means unbound or failure.
	 */
	@Override
	public int pbsPicoCastGetOptionOrStatus(PBS_PICOCastOptionOrStatusEnum option, int timeout) {
		int result = 0;
		if (serviceBinder != null) {
			try {
				result = serviceBinder.pbsPicoCastGetOptionOrStatus(option, timeout).ordinal();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsPicoCastGetOptionOrStatus: not bind ToBService");
		}
		return result;
	}

	/**
	 * The path is forwarded unchanged; the int result is the service's, or 0 when unbound.
	 */
	@Override
	public int pbsInstallOTAPackage(String path, int timeout) {
		int result = 0;
		if (serviceBinder != null) {
			try {
				result = serviceBinder.pbsInstallOTAPackage(path, timeout);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsInstallOTAPackage: not bind ToBService");
		}
		return result;
	}

	/**
	 * The Surface, its size and the timeout are handed to the service;
	 * pbsStopRecordScreenBySurface ends the recording.
	 */
	@Override
	public void pbsStartRecordScreenBySurface(Surface surface, int width, int height, int timeout) {
		if (serviceBinder != null) {
			try {
				serviceBinder.pbsStartRecordScreenBySurface(surface, width, height, timeout);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsStartRecordScreenBySurface: not bind ToBService");
		}
	}

	@Override
	public void pbsStopRecordScreenBySurface(int timeout) {
		if (serviceBinder != null) {
			try {
				serviceBinder.pbsStopRecordScreenBySurface(timeout);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsStopRecordScreenBySurface: not bind ToBService");
		}
	}

	/**
	 * The bytes callback is forwarded as given; there is no Unity fallback for byte data, so a
	 * null callback reaches the service as null.
	 */
	@Override
	public void pbsStartRecordAudio(AudioFormat audioFormat, IBytesCallback iBytesCallback, int timeout) {
		if (serviceBinder != null) {
			try {
				serviceBinder.pbsStartRecordAudio(audioFormat, iBytesCallback, timeout);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsPicoCastInit: not bind ToBService");
		}
	}

	@Override
	public void pbsStopRecordAudio(int timeout) {
		if (serviceBinder != null) {
			try {
				serviceBinder.pbsStopRecordAudio(timeout);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsStopRecordAudio: not bind ToBService");
		}
	}

	/**
	 * The device object and flag are forwarded unchanged.
	 */
	@Override
	public void pbsRemoveBondBLEDevice(BluetoothDevice bluetoothDevice, int flag) {
		if (serviceBinder != null) {
			try {
				serviceBinder.pbsRemoveBondBLEDevice(bluetoothDevice,flag);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsStopRecordAudio: not bind ToBService");
		}
	}

	/**
	 * The device, confirm flag and flag are forwarded unchanged.
	 */
	@Override
	public void pbsBTDeviceSetPairingConfirmation(BluetoothDevice btDevice, boolean confirm, int flag) {
		if (serviceBinder != null) {
			try {
				serviceBinder.pbsBTDeviceSetPairingConfirmation(btDevice,confirm,flag);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsBTDeviceSetPairingConfirmation: not bind ToBService");
		}
	}

	/**
	 * flag follows the callback; a null callback gets the "IntCallback" stub.
	 */
	@Override
	public void pbsGetSwitchSystemFunctionStatus(PBS_SystemFunctionSwitchEnum systemFunctionSwitchEnum, IIntCallback intCallback, int flag) {
		if (serviceBinder != null) {
			try {
				if(intCallback == null){
					serviceBinder.pbsGetSwitchSystemFunctionStatus(systemFunctionSwitchEnum, new IIntCallback.Stub() {
						@Override
						public void callback(int result) throws RemoteException {
							if (unityObjectName!=null && !unityObjectName.equals("")) {
								UnityPlayer.UnitySendMessage(unityObjectName, "IntCallback", result + "");
							}
						}
					},flag);
				}else{
					serviceBinder.pbsGetSwitchSystemFunctionStatus(systemFunctionSwitchEnum, intCallback, flag);
				}
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsGetSwitchSystemFunctionStatus: not bind ToBService");
		}
	}

	/**
	 * Returns the service's string, or "" when unbound or on failure.
	 */
	@Override
	public String pbsSwitchGetUsbConfigurationOption(int timeout) {
		String result = "";
		if (serviceBinder != null) {
			try {
				result = serviceBinder.pbsSwitchGetUsbConfigurationOption(timeout);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsSwitchGetUsbConfigurationOption: not bind ToBService");
		}
		return result;
	}

	/**
	 * Returns the service's string, or "" when unbound or on failure.
	 */
	@Override
	public String pbsGetCurrentLauncher(int timeout) {
		String result = "";
		if (serviceBinder != null) {
			try {
				result = serviceBinder.pbsGetCurrentLauncher(timeout);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsGetCurrentLauncher: not bind ToBService");
		}
		return result;
	}

	/**
	 * A null callback gets the "IntCallback" stub; pbsGetControllerPairTime reads the value back.
	 */
	@Override
	public void pbsSetControllerPairTime(PBS_ControllerPairTimeEnum controllerPairTimeEnum, IIntCallback intCallback,int timeout) {
		if (serviceBinder != null) {
			try {
				if(intCallback == null){
					serviceBinder.pbsSetControllerPairTime(controllerPairTimeEnum, new IIntCallback.Stub() {
						@Override
						public void callback(int result) throws RemoteException {
							if (unityObjectName!=null && !unityObjectName.equals("")) {
								UnityPlayer.UnitySendMessage(unityObjectName, "IntCallback", result + "");
							}
						}
					},timeout);
				}else{
					serviceBinder.pbsSetControllerPairTime(controllerPairTimeEnum,intCallback,timeout);
				}

			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsSetControllerPairTime: not bind ToBService");
		}
	}

	/**
	 * The fallback converts the returned enum to its ordinal before sending "IntCallback", so the
	 * constant at index 1 arrives as "1"; the ordinal is taken only when a Unity name is set.
	 */
	@Override
	public void pbsGetControllerPairTime(IGetControllerPairTimeCallback controllerPairTimeCallback, int timeout) {
		if (serviceBinder != null) {
			try {
				if(controllerPairTimeCallback == null){
					serviceBinder.pbsGetControllerPairTime(new IGetControllerPairTimeCallback.Stub() {
						@Override
						public void callBack(PBS_ControllerPairTimeEnum result) throws RemoteException {
							if (unityObjectName!=null && !unityObjectName.equals("")) {
								int mresult = result.ordinal();
								UnityPlayer.UnitySendMessage(unityObjectName, "IntCallback", mresult + "");
							}
						}
					}, timeout);
				}else{
					serviceBinder.pbsGetControllerPairTime(controllerPairTimeCallback, timeout);
				}

			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsGetControllerPairTime: not bind ToBService");
		}
	}

	/**
	 * The service's int is returned unchanged, 0 when unbound.
	 */
	@Override
	public int pbsSetSystemLanguage(String language, int timeout) {
		int result = 0;
		if (serviceBinder != null) {
			try {
				result = serviceBinder.pbsSetSystemLanguage(language,timeout);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsSetSystemLanguage: not bind ToBService");
		}
		return result;
	}

	/**
	 * Defaults to null, unlike most string getters here.
	 */
	@Override
	public String pbsGetSystemLanguage(int timeout) {
		String result = null;
		if (serviceBinder != null) {
			try {
				result = serviceBinder.pbsGetSystemLanguage(timeout);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsGetSystemLanguage: not bind ToBService");
		}
		return result;
	}

	/**
	 * SSID, password and timeout are forwarded as given; 0 when unbound.
	 */
	@Override
	public int pbsConfigWifi(String SSID, String Pwd, int timeout) {
		int result = 0;
		if (serviceBinder != null) {
			try {
				result = serviceBinder.pbsConfigWifi(SSID,Pwd,timeout);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsConfigWifi: not bind ToBService");
		}
		return result;
	}

	/**
	 * null when unbound or on failure, otherwise the service's array.
	 */
	@Override
	public String[] pbsGetConfiguredWifi(int timeout) {
		String[] result = null;
		if (serviceBinder != null) {
			try {
				result = serviceBinder.pbsGetConfiguredWifi(timeout);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsGetConfiguredWifi: not bind ToBService");
		}
		return result;
	}

	/**
	 * Like pbsPicoCastInit, returns the immediate int while the callback delivers a separate
	 * result; the stub's parameter shadows the outer variable.
	 */
	@Override
	public int pbsSetSystemCountryCode(String countryCode, IIntCallback intCallback,int timeout) {
		int result = 0;
		if (serviceBinder != null) {
			try {
				if(intCallback == null){
					result= serviceBinder.pbsSetSystemCountryCode(countryCode, new IIntCallback.Stub() {
						@Override
						public void callback(int result) throws RemoteException {
							if (unityObjectName!=null && !unityObjectName.equals("")) {
								UnityPlayer.UnitySendMessage(unityObjectName, "IntCallback", result + "");
							}
						}
					},timeout);
				}else{
					result= serviceBinder.pbsSetSystemCountryCode(countryCode, intCallback, timeout);
				}

			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsSetSystemCountryCode: not bind ToBService");
		}
		return result;
	}
	/**
	 * Defaults to null when unbound or on failure.
	 */
	@Override
	public String pbsGetSystemCountryCode(int timeout) {
		String result = null;
		if (serviceBinder != null) {
			try {
				result = serviceBinder.pbsGetSystemCountryCode(timeout);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsGetSystemCountryCode: not bind ToBService");
		}
		return result;
	}

	/**
	 * skip is forwarded as a plain int; 0 when unbound.
	 */
	@Override
	public int pbsSetSkipInitSettingPage(int skip, int timeout) {
		int result = 0;
		if (serviceBinder != null) {
			try {
				result = serviceBinder.pbsSetSkipInitSettingPage(skip,timeout);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsSetSkipInitSettingPage: not bind ToBService");
		}
		return result;
	}

	/**
	 * Returns the service's int, 0 when unbound or on failure.
	 */
	@Override
	public int pbsGetSkipInitSettingPage(int timeout) {
		int result = 0;
		if (serviceBinder != null) {
			try {
				result = serviceBinder.pbsGetSkipInitSettingPage(timeout);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsGetSkipInitSettingPage: not bind ToBService");
		}
		return result;
	}

	/**
	 * Returns the service's int, 0 when unbound or on failure.
	 */
	@Override
	public int pbsIsInitSettingComplete(int timeout) {
		int result = 0;
		if (serviceBinder != null) {
			try {
				result = serviceBinder.pbsIsInitSettingComplete(timeout);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsIsInitSettingComplete: not bind ToBService");
		}
		return result;
	}

	/**
	 * The service's int result is returned, 0 when unbound or when the call throws.
	 */
	@Override
	public int pbsStartActivity(String packageName, String className, String action, String data, String[] categories, int[] flags, int timeout) {
		int result = 0;
		// All intent parts, including categories and flags, are forwarded without checks. Any
		// of them may be null at this layer.
		if (serviceBinder != null) {
			try {
				result = serviceBinder.pbsStartActivity(packageName,className,action,data,categories,flags,timeout);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG,"pbsStartActivity: not bind ToBService");
		}
		return result;
	}
}
