// Stand-in for the VPN SDK's exception (outside code that can't be had here).
package AUZ.aUx.CoB.nuF;

public class COX extends Exception {
    public COX(String message) {
        super(message);
    }
}
