/*
 * Exposes one permission name string as a public compile-time constant.
 */
package ti.modules.titanium.ui;

public final class Manifest {
   public static final class permission {
      /**
       * The NON-NLS marker keeps this string out of translation checks.
       */
      static public final String C2D_MESSAGE = "com.quarovan.cacapital.permission.C2D_MESSAGE"; //$NON-NLS-1$
   }
}
