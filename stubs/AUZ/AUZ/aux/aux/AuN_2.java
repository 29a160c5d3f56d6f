// Stand-in for the billing library's client (a billing service: it can't be had here).
package AUZ.AUZ.aux.aux;

public abstract class AuN_2 {
    /** Whether the client is connected to the billing service. */
    public abstract boolean aux();

    public abstract void startConnection(AUK_2 listener);

    /** Owned purchases of the given type. */
    public abstract void aUx(String type, PurchasesListener listener);
}
