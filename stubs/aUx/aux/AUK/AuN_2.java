// Stand-in for the activity result API's caller (outside code whose served build needs resources this aapt can't compile): an activity
// that hands a launch on to startActivityForResult and its onActivityResult on to the callback.
package aUx.aux.AUK;

public interface AuN_2 {
    <I, O> aUM_2<I> coU(aUx.aux.AUK.coU.aux<I, O> contract, AUZ_2<O> callback);
}
