// Stand-in for the live SDK (com.baijiayun.livecore): its constants.
package com.baijiayun.livecore.context;

public class LPConstants {
  public enum LPUserType { Student, Teacher, Assistant }
}
