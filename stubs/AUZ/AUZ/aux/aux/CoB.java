// Stand-in for the billing library's details listener (a billing service: it can't be had here).
package AUZ.AUZ.aux.aux;

import java.util.List;

public interface CoB {
    void aux(coU_2 result, List<coV> details);
}
