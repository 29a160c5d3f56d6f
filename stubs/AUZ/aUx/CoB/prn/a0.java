// Stand-in for the VPN SDK's VPN state (outside code that can't be had here).
package AUZ.aUx.CoB.prn;

public enum a0 {
    IDLE,
    CONNECTED
}
