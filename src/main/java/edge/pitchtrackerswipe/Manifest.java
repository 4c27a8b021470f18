/*
 * Holds one permission name as a string constant, prefixed with this package's name.
 */
package edge.pitchtrackerswipe;

public final class Manifest {
    public final static class permission {
        public final static String C2D_MESSAGE="edge.pitchtrackerswipe.permission.C2D_MESSAGE";
    }
}
