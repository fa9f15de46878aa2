/*
 * Binder IPC contract for passing three float values, documented as x, y and z angles, from one
 * process to another. Stub.asInterface returns the local object when the binder lives in this
 * process and otherwise wraps it in a Proxy. The Proxy parcels the interface token and the three
 * floats in x, y, z order and sends TRANSACTION_callback. The receiving Stub's onTransact verifies
 * the token, reads the floats in the same order and calls callback, so any change to the argument
 * list must be made on both sides together.
 */
package com.prilevik.tobservice.interfaces;

/**
 * send sensor data to call back
 */
public interface ISensorCallback extends android.os.IInterface
{
	public static abstract class Stub extends android.os.Binder implements ISensorCallback
	{
		private static final String DESCRIPTOR = "com.prilevik.tobservice.interfaces.ISensorCallback";

		public Stub()
		{
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Cast an IBinder object into an ISensorCallback interface,
		 * generating a proxy if needed.
		 */
		public static com.prilevik.tobservice.interfaces.ISensorCallback asInterface(android.os.IBinder obj)
		{
			if ((obj == null)) {
				return null;
			}
			android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null) && (iin instanceof com.prilevik.tobservice.interfaces.ISensorCallback))) {
				return ((com.prilevik.tobservice.interfaces.ISensorCallback) iin);
			}
			return new com.prilevik.tobservice.interfaces.ISensorCallback.Stub.Proxy(obj);
		}

		@Override
		public android.os.IBinder asBinder()
		{
			return this;
		}

		@Override
		public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
		{
			String descriptor = DESCRIPTOR;
			switch (code) {
			case INTERFACE_TRANSACTION: {
				reply.writeString(descriptor);
				return true;
			}
			case TRANSACTION_callback: {
				data.enforceInterface(descriptor);
				float _arg0;
				_arg0 = data.readFloat();
				float _arg1;
				_arg1 = data.readFloat();
				float _arg2;
				_arg2 = data.readFloat();
				this.callback(_arg0, _arg1, _arg2);
				reply.writeNoException();
				return true;
			}
			}
			// Other codes go to the Binder base class; a false result from there tells the sender
			// the call was not handled.
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements com.prilevik.tobservice.interfaces.ISensorCallback
		{
			private android.os.IBinder mRemote;

			Proxy(android.os.IBinder remote)
			{
				mRemote = remote;
			}

			@Override
			public android.os.IBinder asBinder()
			{
				return mRemote;
			}

			public String getInterfaceDescriptor()
			{
				return DESCRIPTOR;
			}

			/**
			 * @param x x_angle
			 * @param y y_angle
			 * @param z z_angle
			 */
			@Override
			public void callback(float x, float y, float z) throws android.os.RemoteException
			{
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeFloat(x);
					_data.writeFloat(y);
					_data.writeFloat(z);
					// A false result means the remote did not handle the code, and it is routed to
					// the default implementation if one was set; otherwise readException rethrows
					// any exception the receiver wrote into the reply.
					boolean _status = mRemote.transact(Stub.TRANSACTION_callback, _data, _reply, 0);
					if (!_status && getDefaultImpl() != null) {
						getDefaultImpl().callback(x, y, z);
						return;
					}
					_reply.readException();
				} finally {
					// Both parcels are taken from a shared pool and are returned in finally, even
					// when transact throws.
					_reply.recycle();
					_data.recycle();
				}
			}

			public static com.prilevik.tobservice.interfaces.ISensorCallback sDefaultImpl;
		}

		/**
		 * Transaction codes start at FIRST_CALL_TRANSACTION, and this interface's only method
		 * takes the first one.
		 */
		static final int TRANSACTION_callback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

		public static boolean setDefaultImpl(com.prilevik.tobservice.interfaces.ISensorCallback impl)
		{
			if ((Stub.Proxy.sDefaultImpl == null) && (impl != null)) {
				Stub.Proxy.sDefaultImpl = impl;
				return true;
			}
			return false;
		}

		public static com.prilevik.tobservice.interfaces.ISensorCallback getDefaultImpl()
		{
			return Stub.Proxy.sDefaultImpl;
		}
	}

	/**
	 * @param x x_angle
	 * @param y y_angle
	 * @param z z_angle
	 */
	public void callback(float x, float y, float z) throws android.os.RemoteException;

	/**
	 * No-op implementation for use with setDefaultImpl; its asBinder returns null.
	 */
	class Default implements ISensorCallback
	{

		/**
		 * @param x x_angle
		 * @param y y_angle
		 * @param z z_angle
		 */
		@Override
		public void callback(float x, float y, float z) throws android.os.RemoteException
		{}

		@Override
		public android.os.IBinder asBinder()
		{
			return null;
		}
	}
}
