/*
 * SwiftDevice carries one device's connection, position, bind state, id, firmware and hardware
 * version strings, sn, addr, charge status, battery, imuType and generation across Android
 * parcels, with int constants naming values for several fields. Parcels are read back by position
 * only, so writeToParcel and createFromParcel must list all twelve fields in the same order with
 * matching read and write types.
 */
package com.prilevik.tobservice.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SwiftDevice implements Parcelable {

  public int connectState;
  public int position;
  public int bindState;
  public int id;
  public String fwVersion;
  public String hwVersion;
  public String sn;
  public String addr;
  public int chargeStatus;
  public int battery;
  public int imuType;
  public int generation;


  /**
   * Several constant groups reuse the same small ints: 0 is STATUS_OFFLINE, POSITION_UNDEFINED,
   * BIND_NONE, ID_ALL, CHARGE_STATUS_NONE and BATTERY_LOW at once, so a bare 0 means nothing
   * without knowing which field holds it.
   */
  public static final int STATUS_OFFLINE = 0;
  public static final int STATUS_ONLINE = 1;
  public static final int POSITION_UNDEFINED = 0;
  public static final int POSITION_LEFT = 1;
  public static final int POSITION_RIGHT = 2;
  public static final int POSITION_CENTER = 3;
  public static final int BIND_NONE = 0;
  public static final int BIND_DONE = 1;
  public static final int ID_ALL = 0;
  public static final int ID_T1 = 1;
  public static final int ID_T2 = 2;
  public static final int ID_T3 = 3;
  public static final int CHARGE_STATUS_NONE = 0;
  public static final int CHARGE_STATUS_PRE = 1;
  public static final int CHARGE_STATUS_GOING = 2;
  public static final int CHARGE_STATUS_DONE = 3;
  public static final int BATTERY_LOW = 0;


  /**
   * Returns 0 because no field is a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(connectState);
    dest.writeInt(position);
    dest.writeInt(bindState);
    dest.writeInt(id);
    // Any of these strings may be null; Parcel writes a null string and readString hands it back
    // as null.
    dest.writeString(fwVersion);
    dest.writeString(hwVersion);
    dest.writeString(sn);
    dest.writeString(addr);
    dest.writeInt(chargeStatus);
    dest.writeInt(battery);
    dest.writeInt(imuType);
    dest.writeInt(generation);
  }

  public static final Parcelable.Creator<SwiftDevice> CREATOR = new Parcelable.Creator<SwiftDevice>() {
    // 实现从source中创建出类的实例的功能
    @Override
    public SwiftDevice createFromParcel(Parcel source) {
      // Fields are read back in exactly the write order; adding or moving a field on one side only
      // would shift every later value into the wrong field.
      SwiftDevice swiftDevice = new SwiftDevice();
      swiftDevice.connectState = source.readInt();
      swiftDevice.position = source.readInt();
      swiftDevice.bindState = source.readInt();
      swiftDevice.id = source.readInt();
      swiftDevice.fwVersion = source.readString();
      swiftDevice.hwVersion = source.readString();
      swiftDevice.sn = source.readString();
      swiftDevice.addr = source.readString();
      swiftDevice.chargeStatus = source.readInt();
      swiftDevice.battery = source.readInt();
      swiftDevice.imuType = source.readInt();
      swiftDevice.generation = source.readInt();
      return swiftDevice;
    }

    // 创建指定长度的原始类型数组
    @Override
    public SwiftDevice[] newArray(int size) {
      return new SwiftDevice[size];
    }
  };

  @Override
  public String toString() {
    // Strings print inside single quotes, so a null one shows as 'null'.
    return "SwiftDevice{" +
      "connectState=" + connectState +
      ", position=" + position +
      ", bindState=" + bindState +
      ", id=" + id +
      ", fwVersion='" + fwVersion + '\'' +
      ", hwVersion='" + hwVersion + '\'' +
      ", sn='" + sn + '\'' +
      ", addr='" + addr + '\'' +
      ", chargeStatus=" + chargeStatus +
      ", battery=" + battery +
      ", imuType=" + imuType +
      ", generation=" + generation +
      '}';
  }
}
