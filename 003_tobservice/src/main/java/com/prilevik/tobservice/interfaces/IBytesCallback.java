/*
 * Binder IPC contract for passing a byte array and an int across processes. A caller holding a
 * remote IBinder gets a Proxy from Stub.asInterface. The Proxy writes the interface token, the
 * array and the int into a Parcel and sends TRANSACTION_callBack. The receiving Stub's onTransact
 * checks the token, reads the values back in that same order and calls callBack, so both sides
 * must keep the write and read order in step. When the remote does not handle the transaction, the
 * Proxy falls back to a process-wide default installed through setDefaultImpl.
 */
package com.prilevik.tobservice.interfaces;

/**
 * Callback method to get audio data
 */
public interface IBytesCallback extends android.os.IInterface
{
	public static abstract class Stub extends android.os.Binder implements IBytesCallback
	{
		private static final String DESCRIPTOR = "com.prilevik.tobservice.interfaces.IBytesCallback";

		public Stub()
		{
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Cast an IBinder object into an IBytesCallback interface,
		 * generating a proxy if needed.
		 */
		public static com.prilevik.tobservice.interfaces.IBytesCallback asInterface(android.os.IBinder obj)
		{
			if ((obj == null)) {
				return null;
			}
			// A binder that lives in this process returns itself, so calls skip parceling; only a
			// binder from another process gets wrapped in a Proxy.
			android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null) && (iin instanceof com.prilevik.tobservice.interfaces.IBytesCallback))) {
				return ((com.prilevik.tobservice.interfaces.IBytesCallback) iin);
			}
			return new com.prilevik.tobservice.interfaces.IBytesCallback.Stub.Proxy(obj);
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
				// Answers descriptor queries so callers can check which interface this binder
				// implements.
				reply.writeString(descriptor);
				return true;
			}
			case TRANSACTION_callBack: {
				// Rejects a parcel whose interface token does not match DESCRIPTOR before any
				// argument is read.
				data.enforceInterface(descriptor);
				byte[] _arg0;
				_arg0 = data.createByteArray();
				int _arg1;
				_arg1 = data.readInt();
				this.callBack(_arg0, _arg1);
				reply.writeNoException();
				return true;
			}
			}
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements com.prilevik.tobservice.interfaces.IBytesCallback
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
			 * Callback method to get audio data
			 */
			@Override
			public void callBack(byte[] data, int length) throws android.os.RemoteException
			{
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(data);
					_data.writeInt(length);
					// Flags 0 make this a two-way call that blocks until the receiver replies;
					// readException below rethrows any exception the receiver wrote into the
					// reply.
					boolean _status = mRemote.transact(Stub.TRANSACTION_callBack, _data, _reply, 0);
					if (!_status && getDefaultImpl() != null) {
						getDefaultImpl().callBack(data, length);
						return;
					}
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public static com.prilevik.tobservice.interfaces.IBytesCallback sDefaultImpl;
		}

		static final int TRANSACTION_callBack = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

		public static boolean setDefaultImpl(com.prilevik.tobservice.interfaces.IBytesCallback impl)
		{
			// Only the first non-null implementation is kept; later calls, and calls with null,
			// leave it unchanged and return false.
			if ((Stub.Proxy.sDefaultImpl == null) && (impl != null)) {
				Stub.Proxy.sDefaultImpl = impl;
				return true;
			}
			return false;
		}

		public static com.prilevik.tobservice.interfaces.IBytesCallback getDefaultImpl()
		{
			return Stub.Proxy.sDefaultImpl;
		}
	}

	/**
	 * Callback method to get audio data
	 */
	public void callBack(byte[] data, int length) throws android.os.RemoteException;

	class Default implements com.prilevik.tobservice.interfaces.IBytesCallback
	{
		/**
		 * Callback method to get audio data
		 */
		@Override
		public void callBack(byte[] data, int length) throws android.os.RemoteException
		{}

		@Override
		public android.os.IBinder asBinder()
		{
			return null;
		}
	}
}
