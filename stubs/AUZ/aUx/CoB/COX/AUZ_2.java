// Stand-in for the VPN SDK's completion callback (outside code that can't be had here).
package AUZ.aUx.CoB.COX;

import AUZ.aUx.CoB.nuF.COX;

public interface AUZ_2 {
    void complete();

    void aux(COX error);
}
