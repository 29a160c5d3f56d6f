// Stand-in for the billing library's owned-purchases listener (a billing service: it can't be had here).
package AUZ.AUZ.aux.aux;

import java.util.List;

public interface PurchasesListener {
    void onPurchasesResult(coU_2 result, List<CoY> purchases);
}
