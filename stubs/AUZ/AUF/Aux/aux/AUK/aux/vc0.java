// Stand-in for the VPN SDK's size formatter (outside code that can't be had here).
package AUZ.AUF.Aux.aux.AUK.aux;

public final class vc0 {
    /** Whole megabytes of the given bytes, as text. */
    public static String COM3(long bytes) {
        return String.valueOf(bytes / (1024 * 1024));
    }
}
