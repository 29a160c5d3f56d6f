// Stand-in for the billing library's product details (a billing service: it can't be had here).
package AUZ.AUZ.aux.aux;

public class coV {
    public final String sku;
    public final String type;

    public coV(String sku, String type) {
        this.sku = sku;
        this.type = type;
    }
}
