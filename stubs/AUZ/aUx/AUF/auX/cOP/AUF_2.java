// Stand-in for the VPN SDK's logged-in user (outside code that can't be had here).
package AUZ.aUx.AUF.auX.cOP;

public class AUF_2 {
}
