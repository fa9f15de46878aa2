/*
 * Carries one hand's tracking sample as a Parcelable: palm and bone poses, pinch and click values,
 * confidences, timestamps, velocities, accelerations and OpenXr action states. createFromBonePose
 * builds a complete sample from 26 bone poses with neutral defaults. writeToParcel flattens the
 * fields into a Parcel, and the Parcel constructor behind CREATOR reads them back in the same
 * order, so the two lists must change together. HandJointsLocation wraps each bone pose with a
 * flag value and a radius and parcels itself the same way.
 */
package com.prilevik.tobservice.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

/**
 * Hand tracking state, parcelable so it can be passed between processes.
 * pinchActionReadyOpenxr, pinchActionValueOpenxr and pinchPoseOpenxr share the same element index.
 */

public class HandStateAlg implements Parcelable {
    /**
     * Array sizes: bone, velocity and acceleration arrays use 26, pinchStrength and
     * fingerConfidence use 5, and the OpenXr pinch arrays use 4; createFromBonePose rejects input
     * shorter than 26.
     */
    public static final int Hand_MaxBones = 26;
    public static final int Hand_MaxPinch = 5;
    public static final int Hand_MaxFingers = 5;
    public static final int Hand_Pinch_Num = 4;

    public short status;                                    // Data status
    public HandJointsLocation rootPose;                     // Palm pose
    /**
     * The default constructor leaves every element of these arrays null; only createFromBonePose
     * or the Parcel constructor fill them.
     */
    public HandJointsLocation[] bonePose = new HandJointsLocation[Hand_MaxBones];   // bone poses
    public short pinches;                                   // Pinch status
    public float[] pinchStrength = new float[Hand_MaxPinch];// Pinch strength
    public float clickStrength;                             // Click strength
    public Pose pointerPose;                                // Click center pose

    public float handScale;                                 // Hand scale

    public int handConfidence;                // Hand confidence
    public int[] fingerConfidence = new int[Hand_MaxFingers];   // Finger confidence
    public long requestedTimeStamp;
    public long sampleTimeStamp;
    public long outputTimeStamp;
    public short poseType = 0;          // Pose type
    // hand type, -1 by default
    public int handType = -1;

    public Pose rootPoseVel;             // Handroot velocity
    public Pose[] bonePoseVel = new Pose[Hand_MaxBones];  // Bone velocity
    public Pose rootPoseAcc;             // Handroot Acceleration
    public Pose[] bonePoseAcc = new Pose[Hand_MaxBones]; // Bone Acceleration
    // click type, -1 by default
    public short clickType = -1;


    /**  for OpenXr action **/
    /** pinch status, true if pinched **/
    public boolean[] pinchActionReadyOpenxr = new boolean[Hand_Pinch_Num];
    /** aim status **/
    public boolean aimActionReadyOpenxr;
    /** grip status, true if gripped **/
    public boolean gripActionReadyOpenxr;
    /** pinch strength **/
    public float[] pinchActionValueOpenxr = new float[Hand_Pinch_Num];
    /** aim strength **/
    public float aimActionValueOpenxr;
    /** grip strength **/
    public float gripActionValueOpenxr;
    /** pinch gesture pose **/
    public Pose[] pinchPoseOpenxr = new Pose[Hand_Pinch_Num];
    /** aim gesture pose **/
    public Pose aimPoseOpenxr;
    /** poke gesture pose **/
    public Pose pokePoseOpenxr;
    /** grip gesture pose **/
    public Pose gripPoseOpenxr;
    /** grip surface gesture pose **/
    public Pose gripSurfacePoseOpenxr;


    /**
     * Create HandStateAlg data from jointsPose
     * @param bonePose Length=HandStateAlg.Hand_MaxBones(26)
     * @return HandStateAlg, or null if bonePose is null or too short
     */
    public static HandStateAlg createFromBonePose(Pose[] bonePose) {
        // Elements past index 25 are ignored, because the loop below walks the 26-slot bonePose
        // array and not the input.
        if (bonePose == null || bonePose.length < Hand_MaxBones) {
            Log.e("HandStateAlg", "createFromBonePose bonePose is null or length is less than 26");
            return  null;
        }
        // One identity Pose (zero position, rotation w = 1) is reused for every velocity,
        // acceleration and OpenXr pose below, so all those fields point to the same object and a
        // change made through one field shows in all of them.
        Pose defaultPose = new Pose();
        defaultPose.x = 0;
        defaultPose.y = 0;
        defaultPose.z = 0;
        defaultPose.rw = 1;
        defaultPose.rx= 0;
        defaultPose.ry = 0;
        defaultPose.rz = 0;
        // create data
        HandStateAlg handStateAlg = new HandStateAlg();
        handStateAlg.status = 1;
        // Each joint wraps the caller's Pose object by reference, with a fixed radius of 0.015 and
        // a flag value of 0x0f, so later edits to the input array show up in this state.
        for (int i = 0; i < handStateAlg.bonePose.length; i++) {
            HandStateAlg.HandJointsLocation handJointsLocation = new HandStateAlg.HandJointsLocation();
            handJointsLocation.pose = bonePose[i];
            handJointsLocation.radius = 1.5f / 100;
            handJointsLocation.locationFloags = 0x0f;
            handStateAlg.bonePose[i] = handJointsLocation;
        }
        // Root bone
        handStateAlg.rootPose = handStateAlg.bonePose[0];
        handStateAlg.pinches = 0;
        handStateAlg.clickStrength = 0.0f;
        // pointerPose is the caller's bone 1 Pose itself, and rootPose above is the same
        // HandJointsLocation object as bonePose[0].
        handStateAlg.pointerPose = bonePose[1];
        handStateAlg.handScale = 1;
        handStateAlg.handConfidence = 1;
        handStateAlg.rootPoseAcc = defaultPose;
        handStateAlg.bonePoseAcc = new Pose[Hand_MaxBones];
        for (int i = 0; i< Hand_MaxBones; i++ ) {
            handStateAlg.bonePoseAcc[i] = defaultPose;
        }
        // handType is not set here, so it keeps its field default of -1, and pinchStrength keeps
        // the five zeros from its initializer; fingerConfidence is replaced by a fresh all-zero
        // array of length 5.
        handStateAlg.clickType = -1;
        handStateAlg.fingerConfidence = new int[Hand_MaxFingers];

        // All three timestamps take one wall-clock reading, so a sample built at time T reports
        // requested = sample = output = T.
        long curTime = System.currentTimeMillis();
        handStateAlg.requestedTimeStamp = curTime;
        handStateAlg.sampleTimeStamp = curTime;
        handStateAlg.outputTimeStamp = curTime;
        handStateAlg.poseType = 0;

        // Action data
        handStateAlg.pinchActionReadyOpenxr = new boolean[Hand_Pinch_Num];
        handStateAlg.aimActionReadyOpenxr = false;
        handStateAlg.gripActionReadyOpenxr = false;
        handStateAlg.pinchActionValueOpenxr = new float[Hand_Pinch_Num];
        handStateAlg.aimActionValueOpenxr = 0.0f;
        handStateAlg.gripActionValueOpenxr = 0.0f;
        handStateAlg.pinchPoseOpenxr = new Pose[Hand_Pinch_Num];

        for (int i = 0; i < Hand_Pinch_Num; i++) {
            handStateAlg.pinchPoseOpenxr[i] = defaultPose;
        }
        handStateAlg.rootPoseVel = defaultPose;
        handStateAlg.bonePoseVel = new Pose[Hand_MaxBones];
        for (int i =0; i < Hand_MaxBones; i++) {
            handStateAlg.bonePoseVel[i] = defaultPose;
        }
        handStateAlg.aimPoseOpenxr = defaultPose;
        handStateAlg.pokePoseOpenxr = defaultPose;
        handStateAlg.gripPoseOpenxr = defaultPose;
        handStateAlg.gripSurfacePoseOpenxr = defaultPose;

        return handStateAlg;
    }

    /**
     * Leaves object fields and array elements null, apart from the initialized arrays and the -1
     * defaults of handType and clickType; writeToParcel still accepts those nulls.
     */
    public HandStateAlg() {

    }

    /*
    Hand tracking Info
     */
    public static class HandJointsLocation implements Parcelable {
        public long locationFloags; // HandTrackingPose flag bits
        public Pose pose;
        public float radius;   // joint radius

        /**
         * Reads the three fields in the order writeToParcel writes them (flags, pose, radius); a
         * pose written as null comes back null.
         */
        protected HandJointsLocation(Parcel in) {
            locationFloags = in.readLong();
            pose = in.readParcelable(Pose.class.getClassLoader());
            radius = in.readFloat();
        }

        public static final Creator<HandJointsLocation> CREATOR = new Creator<HandJointsLocation>() {
            @Override
            public HandJointsLocation createFromParcel(Parcel in) {
                return new HandJointsLocation(in);
            }

            @Override
            public HandJointsLocation[] newArray(int size) {
                return new HandJointsLocation[size];
            }
        };

        public HandJointsLocation() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(locationFloags);
            dest.writeParcelable(pose, flags);
            dest.writeFloat(radius);
        }
    }

    /**
     * Mirrors writeToParcel field for field; reading one field out of order or skipping it shifts
     * every later read and corrupts the rest of the sample. Short fields travel as ints and are
     * narrowed back with a cast.
     */
    protected HandStateAlg(Parcel in) {
        // Used only to log how long the read took, in milliseconds.
        long curTime = System.currentTimeMillis();
        status = (short) in.readInt();
        rootPose = in.readParcelable(HandJointsLocation.class.getClassLoader());
        // createTypedArray sizes the array from the length stored in the parcel, so bonePose can
        // end up with other than 26 elements, or null if a null array was written.
        bonePose = in.createTypedArray(HandStateAlg.HandJointsLocation.CREATOR);
        pinches = (short) in.readInt();
        pinchStrength = in.createFloatArray();
        clickStrength = in.readFloat();
        pointerPose = in.readParcelable(Pose.class.getClassLoader());
        handScale = in.readFloat();
        handConfidence = in.readInt();
        fingerConfidence = in.createIntArray();
        requestedTimeStamp = in.readLong();
        sampleTimeStamp = in.readLong();
        outputTimeStamp = in.readLong();
        poseType = (short) in.readInt();
        handType = in.readInt();
        rootPoseVel = in.readParcelable(Pose.class.getClassLoader());
        bonePoseVel = in.createTypedArray(Pose.CREATOR);
        rootPoseAcc = in.readParcelable(Pose.class.getClassLoader());
        bonePoseAcc = in.createTypedArray(Pose.CREATOR);
        clickType = (short) in.readInt();
        // Action data
        pinchActionReadyOpenxr = in.createBooleanArray();
        // Single booleans travel as bytes: any nonzero byte reads as true, matching the 1 or 0
        // that writeToParcel writes.
        aimActionReadyOpenxr = in.readByte() != 0;
        gripActionReadyOpenxr = in.readByte() != 0;
        pinchActionValueOpenxr = in.createFloatArray();
        aimActionValueOpenxr = in.readFloat();
        gripActionValueOpenxr = in.readFloat();
        pinchPoseOpenxr = in.createTypedArray(Pose.CREATOR);
        aimPoseOpenxr = in.readParcelable(Pose.class.getClassLoader());
        pokePoseOpenxr = in.readParcelable(Pose.class.getClassLoader());
        gripPoseOpenxr = in.readParcelable(Pose.class.getClassLoader());
        gripSurfacePoseOpenxr = in.readParcelable(Pose.class.getClassLoader());
        Log.i("HandStateAlg", "createFromParcel: " + (System.currentTimeMillis() - curTime) + "ms");
    }

    /**
     * Used by readParcelable and createTypedArray to rebuild instances; newArray only allocates
     * null slots.
     */
    public static final Creator<HandStateAlg> CREATOR = new Creator<HandStateAlg>() {
        @Override
        public HandStateAlg createFromParcel(Parcel in) {
            return new HandStateAlg(in);
        }

        @Override
        public HandStateAlg[] newArray(int size) {
            return new HandStateAlg[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Start time for the duration logged at the end.
        long curTime = System.currentTimeMillis();
        // The write order here defines the layout the Parcel constructor reads; a new field must
        // be added at the same position in both.
        dest.writeInt(status);
        // rootPose is parceled as its own object even when it is the same instance as bonePose[0],
        // and the shared defaultPose is written once per field, so after a round trip these are
        // all separate copies.
        dest.writeParcelable(rootPose, flags);
        dest.writeTypedArray(bonePose, flags);
        dest.writeInt(pinches);
        dest.writeFloatArray(pinchStrength);
        dest.writeFloat(clickStrength);
        dest.writeParcelable(pointerPose, flags);
        dest.writeFloat(handScale);
        dest.writeInt(handConfidence);
        dest.writeIntArray(fingerConfidence);
        dest.writeLong(requestedTimeStamp);
        dest.writeLong(sampleTimeStamp);
        dest.writeLong(outputTimeStamp);
        dest.writeInt(poseType);
        dest.writeInt(handType);
        dest.writeParcelable(rootPoseVel, flags);
        dest.writeTypedArray(bonePoseVel, flags);
        dest.writeParcelable(rootPoseAcc, flags);
        dest.writeTypedArray(bonePoseAcc, flags);
        dest.writeInt(clickType);
        // Action data
        dest.writeBooleanArray(pinchActionReadyOpenxr);
        dest.writeByte((byte) (aimActionReadyOpenxr ? 1 : 0));
        dest.writeByte((byte) (gripActionReadyOpenxr ? 1 : 0));
        dest.writeFloatArray(pinchActionValueOpenxr);
        dest.writeFloat(aimActionValueOpenxr);
        dest.writeFloat(gripActionValueOpenxr);
        dest.writeTypedArray(pinchPoseOpenxr, flags);
        dest.writeParcelable(aimPoseOpenxr, flags);
        dest.writeParcelable(pokePoseOpenxr, flags);
        dest.writeParcelable(gripPoseOpenxr, flags);
        dest.writeParcelable(gripSurfacePoseOpenxr, flags);
        Log.i("HandStateAlg", "writeToParcel: " + (System.currentTimeMillis() - curTime) + "ms");
    }
}
