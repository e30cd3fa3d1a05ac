/*
 * Three integer attribute identifiers, public static and not final.
 */
package qualano.res;

public final class StateAttr {
  public static int state_ca = 2130903063;

  public static int state_cn = 2130903064;

  public static int state_us = 2130903065;
}
