// Stand-in for the billing library's results (a billing service: it can't be had here).
package AUZ.AUZ.aux.aux;

public final class nUR {
    public static final coU_2 OK = new coU_2(0);
    public static final coU_2 cOP = new coU_2(-1);
    public static final coU_2 TIMEOUT = new coU_2(-3);
    public static final coU_2 AuN = new coU_2(5);
    public static final coU_2 ERROR = new coU_2(6);
}
