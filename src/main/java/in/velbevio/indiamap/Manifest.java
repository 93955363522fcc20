/*
 * Defines the C2D_MESSAGE permission name as a string constant under this package.
 */
package in.velbevio.indiamap;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "in.velbevio.indiamap.permission.C2D_MESSAGE";
    }
}
