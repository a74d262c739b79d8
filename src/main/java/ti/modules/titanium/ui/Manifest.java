/*
 * Exposes the same C2D_MESSAGE permission string as a constant in this package.
 */
package ti.modules.titanium.ui;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "au.com.branerix.newbooks.permission.C2D_MESSAGE";
  }
}
