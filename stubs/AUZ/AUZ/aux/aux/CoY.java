// Stand-in for the billing library's purchase (a billing service: it can't be had here).
package AUZ.AUZ.aux.aux;

public class CoY {
    public final String sku;

    public CoY(String sku) {
        this.sku = sku;
    }
}
