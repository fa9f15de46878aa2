/*
 * Lists the system functions that can be switched on or off, each carrying an integer index, and
 * lets a constant cross process boundaries as a Parcelable. Writing puts only the index into the
 * parcel, and CREATOR turns that int back into a constant by position in values(), so the two
 * sides agree only while each index equals the constant's declaration position.
 */
package com.prilevik.tobservice.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 系统功能开关
 */
public enum PBS_SystemFunctionSwitchEnum implements Parcelable {
    /**
     * 关闭/启用USB模式
     */
    SFS_USB(0),
    /**
     * 关闭/启用休眠
     */
    SFS_AUTOSLEEP(1),
    /**
     * 关闭/启用屏幕点亮充电
     */
    SFS_SCREENON_CHARGING(2),
    /**
     * 关闭/启用OTG充电
     */
    SFS_OTG_CHARGING(3),
    /**
     * 关闭/启用2D模式下返回菜单
     */
    SFS_RETURN_MENU_IN_2DMODE(4),
    /**
     * 关闭/启用组合键
     */
    SFS_COMBINATION_KEY(5),
    /**
     * 关闭/启用开机校准功能
     */
    SFS_CALIBRATION_WITH_POWER_ON(6),
    /**
     * 关闭/启用系统更新
     */
    SFS_SYSTEM_UPDATE(7),
    /**
     * 关闭/开启投屏服务
     */
    SFS_CAST_SERVICE(8),
    /**
     * 关闭/开启护眼功能
     */
    SFS_EYE_PROTECTION(9),
    /**
     * 关闭/显示安全区
     */
    SFS_SECURITY_ZONE_PERMANENTLY(10),
    /**
     * 关闭/启用全局校准
     */
    SFS_GLOBAL_CALIBRATION(11),
    /**
     * 使用自动校准
     */
    SFS_Auto_Calibration(12),
    /**
     * 开机USB启动
     */
    SFS_USB_BOOT(13),
    /**
     * 关闭/启用音量UI显示
     */
    SFS_VOLUME_UI(14),
    /**
     * 关闭/启用控制器ＵＩ
     */
    SFS_CONTROLLER_UI(15),
    /**
     * 导航软键盘开关
     */
    SFS_NAVGATION_SWITCH(16),
    /**
     * 显示录屏界面
     */
    SFS_SHORTCUT_SHOW_RECORD_UI(17),
    /**
     * 显示缩放界面
     */
    SFS_SHORTCUT_SHOW_FIT_UI(18),
    /**
     * 显示Miracast界面
     */
    SFS_SHORTCUT_SHOW_CAST_UI(19),
    /**
     * 显示拍照界面
     */
    SFS_SHORTCUT_SHOW_CAPTURE_UI(20),

    /**
     * 停止内存信息服务
     */
    @Deprecated
    SFS_STOP_MEM_INFO_SERVICE(21),

    /**
     * 关闭/启用程序开机自启
     */
    @Deprecated
    SFS_START_APP_BOOT_COMPLETED(22),
    /**
     * 强制保持USB HOST模式
     */
    SFS_USB_FORCE_HOST(23),

    /**
     * 设置默认安全区
     */
    SFS_SET_DEFAULT_SAFETY_ZONE(24),
    /**
     * 是否允许重置边界
     */
    SFS_ALLOW_RESET_BOUNDARY(25),
    /**
     * 是否显示边界确认界面
     */
    SFS_BOUNDARY_CONFIRMATION_SCREEN(26),
    /**
     * 长按HOME键时是否回正
     */
    SFS_LONG_PRESS_HOME_TO_RECENTER(27),
    ;

    /**
     * Runs from 0 to 27 in declaration order, one step per constant, so each index also equals the
     * constant's ordinal.
     */
    private int index;

    PBS_SystemFunctionSwitchEnum(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    PBS_SystemFunctionSwitchEnum(Parcel in) {
        index = in.readInt();
    }

    public static final Creator<PBS_SystemFunctionSwitchEnum> CREATOR = new Creator<PBS_SystemFunctionSwitchEnum>() {
        @Override
        public PBS_SystemFunctionSwitchEnum createFromParcel(Parcel in) {
            // Looks the constant up by position: a written 9 comes back as SFS_EYE_PROTECTION,
            // while any int outside 0..27 throws ArrayIndexOutOfBoundsException.
            return PBS_SystemFunctionSwitchEnum.values()[in.readInt()];
        }

        @Override
        public PBS_SystemFunctionSwitchEnum[] newArray(int size) {
            return new PBS_SystemFunctionSwitchEnum[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because the parcel holds only a plain int and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the index goes out, the single int that createFromParcel reads back.
        dest.writeInt(index);
    }

    public void readFromParcel(Parcel reply) {
        this.index = reply.readInt();
    }
}
