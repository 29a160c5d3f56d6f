// Stand-in for the billing library's result (a billing service: it can't be had here).
package AUZ.AUZ.aux.aux;

public class coU_2 {
    public final int aux;

    public coU_2(int code) {
        aux = code;
    }
}
