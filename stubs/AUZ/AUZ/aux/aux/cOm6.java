// Stand-in for the billing library's query timeout (a billing service: it can't be had here).
package AUZ.AUZ.aux.aux;

public class cOm6 implements Runnable {
    public final CoB listener;

    public cOm6(CoB listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.aux(nUR.TIMEOUT, null);
    }
}
