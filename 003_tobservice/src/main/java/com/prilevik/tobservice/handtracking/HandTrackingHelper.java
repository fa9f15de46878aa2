/*
 * Singleton wrapper around native methods from the "tobservice" library, which the static block
 * loads when the class is first initialized. start stores the given descriptor and then hands it
 * to nativeStart, stop resets it to -1 and then calls nativeStop, and getAsmFd returns whatever is
 * currently stored.
 */
package com.prilevik.tobservice.handtracking;

import com.prilevik.tobservice.model.HandStateAlg;

public class HandTrackingHelper {
	private static class Holder {
		private static HandTrackingHelper instance = new HandTrackingHelper();
	}

	public static HandTrackingHelper getInstance() {
		return Holder.instance;
	}

	static {
		System.loadLibrary("tobservice");
	}

	/**
	 * Holds -1 until start runs and again after stop.
	 */
	private int mAsmFd = -1;

	public native void nativeStart(int fd);

	public native void setHandTrackingHookData(HandStateAlg stateAlg);

	public native void nativeStop();

	public void start(int fd) {
		mAsmFd = fd;
		nativeStart(fd);
	}

	public void stop() {
		mAsmFd = -1;
		nativeStop();
	}

	public int getAsmFd() {
		return mAsmFd;
	}

}
