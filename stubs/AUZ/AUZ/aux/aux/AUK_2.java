// Stand-in for the billing library's set-up listener (a billing service: it can't be had here).
package AUZ.AUZ.aux.aux;

public interface AUK_2 {
    /** The billing service disconnected. */
    void Aux();

    /** Set-up finished with this result. */
    void aux(coU_2 result);
}
