// Stand-in for the billing library's details query (a billing service: it can't be had here): one coV per asked id.
package AUZ.AUZ.aux.aux;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class prn implements Callable<Void> {
    public final aUM_2 client;
    public final String type;
    public final List<NUT> skus;
    public final CoB listener;

    public prn(aUM_2 client, String type, List<NUT> skus, CoB listener) {
        this.client = client;
        this.type = type;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() {
        List<coV> details = new ArrayList<>();
        for (NUT sku : skus) {
            details.add(new coV(sku.sku, type));
        }
        listener.aux(nUR.OK, details);
        return null;
    }
}
