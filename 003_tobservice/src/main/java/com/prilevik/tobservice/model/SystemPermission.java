/*
 * SystemPermission lists permissions, each with an int code. content() sends the code as a "value"
 * property, and OpsPermissionParser maps it back by searching all constants for that code. Codes 0
 * to 999 count as ops permissions and 1000 to 1999 as runtime ones; the undefined entry, -1, is
 * neither.
 */
package com.prilevik.tobservice.model;

import com.google.gson.JsonObject;
import com.prilevik.tobservice.annotation.MessageEntity;
import com.prilevik.tobservice.interfaces.IParser;
import com.prilevik.tobservice.interfaces.JsonMessage;

import java.util.Arrays;
import java.util.Optional;

/**
 * 权限
 */
@MessageEntity(parser = SystemPermission.OpsPermissionParser.class, name = SystemPermission.NAME)
public enum SystemPermission implements JsonMessage {
  SYS_PERMISSION_UNDEFINED(-1),
  /**
   * 悬浮窗
   */
  SYS_OPS_PERMISSION_ALERT_WINDOW(0),
  /**
   * 使用数据
   */
  SYS_OPS_PERMISSION_USAGE_STATS(1),
  /**
   * 安装应用
   */
  SYS_OPS_PERMISSION_INSTALL_APKS(2),
  /**
   * 系统设置
   */
  SYS_OPS_PERMISSION_WRITE_SETTINGS(3),
  /**
   * 修改WIFI状态
   */
  SYS_OPS_PERMISSION_CHANGE_WIFI_STATE(4),
  /**
   * 储存空间
   */
  SYS_RUNTIME_PERMISSION_STORAGE(1000),
  /**
   * 位置
   */
  SYS_RUNTIME_PERMISSION_LOCATION(1001),
  /**
   * 录音
   */
  SYS_RUNTIME_PERMISSION_RECORDER(1002),
  /**
   * 电话
   */
  SYS_RUNTIME_PERMISSION_PHONE(1004);

  /**
   * The message name is OpsPermission, which differs from the enum name.
   */
  public static final String NAME = "OpsPermission";
  public int code;
  SystemPermission(int code){
    this.code = code;
  }

  @Override
  public JsonObject content() {
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("value", code);
    return jsonObject;
  }


  public static boolean isOpsPermission(SystemPermission permission) {
    // Checks only the code range: -1 fails both tests, 4 passes this one, 1000 passes
    // isRuntimePermission; a null argument throws NullPointerException.
    return permission.code >= 0 && permission.code < 1000;
  }

  public static boolean isRuntimePermission(SystemPermission permission) {
    return permission.code >= 1000 && permission.code < 2000;
  }

  public static class OpsPermissionParser implements IParser<SystemPermission>{

    @Override
    public SystemPermission parseContent(JsonObject json) {
      if (json == null) return null;
      int v = -1;
      try {
        v = json.get("value").getAsInt();
      }catch (Exception e){
        e.printStackTrace();
      }
      // Copied to a final local because the lambda below may only capture effectively final
      // variables, and v is reassigned inside the try.
      final int code = v;
      // Linear search over values(); codes are distinct, so at most one matches. An unknown code
      // such as 1003 falls back to SYS_PERMISSION_UNDEFINED, and a failed read leaves -1, which
      // matches that same entry.
      Optional<SystemPermission> optional = Arrays.stream(SystemPermission.values()).filter(p -> p.code == code).findFirst();
      return optional.orElse(SYS_PERMISSION_UNDEFINED);
    }
  }

}
