/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package zenvavik.santacapphotoeditor;

public final class Manifest {

    public static final class permission {

        public static final String C2D_MESSAGE = "zenvavik.santacapphotoeditor.permission.C2D_MESSAGE";
    }
}
