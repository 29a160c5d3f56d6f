// Stand-in for the VPN SDK's result callback (outside code that can't be had here).
package AUZ.aUx.CoB.COX;

import AUZ.aUx.CoB.nuF.COX;

public interface aux<T> {
    void Aux(T result);

    void aux(COX error);
}
