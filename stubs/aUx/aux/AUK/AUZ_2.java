// Stand-in for the activity result API's callback (outside code whose served build needs resources this aapt can't compile).
package aUx.aux.AUK;

public interface AUZ_2<O> {
    void aux(O result);
}
