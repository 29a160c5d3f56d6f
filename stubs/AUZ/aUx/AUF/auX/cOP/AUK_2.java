// Stand-in for the VPN SDK's remaining traffic (outside code that can't be had here): "UNLIMITED" or a limit,
// with used and limit bytes.
package AUZ.aUx.AUF.auX.cOP;

public class AUK_2 {
    public final String aux;
    public final long AUZ_4;
    public final long aUx;

    public AUK_2(String kind, long usedBytes, long limitBytes) {
        aux = kind;
        AUZ_4 = usedBytes;
        aUx = limitBytes;
    }
}
