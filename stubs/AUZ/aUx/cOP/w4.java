// Stand-in for the VPN SDK's VPN handle (outside code that can't be had here); t1 implements it.
package AUZ.aUx.cOP;

public interface w4 {
}
