/*
 * Exposes the app's C2D_MESSAGE permission name as a compile-time string constant.
 */
package au.com.branerix.newbooks;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "au.com.branerix.newbooks.permission.C2D_MESSAGE";
  }
}
