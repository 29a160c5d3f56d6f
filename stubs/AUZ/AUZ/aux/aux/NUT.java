// Stand-in for the billing library's product id parameter (a billing service: it can't be had here).
package AUZ.AUZ.aux.aux;

public class NUT {
    public final String sku;

    public NUT(String sku) {
        this.sku = sku;
    }
}
