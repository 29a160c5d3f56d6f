/*
 * Checks StringPair's Parcelable round trip. written writes a pair and rewinds the parcel, so that
 * CREATOR reads from the start. Both strings come back in order. A pair with either half null is
 * written without error but fails with a NullPointerException when read.
 */
package unified.sdk.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringPairTest {

    private static Parcel written(StringPair pair) {
        Parcel parcel = Parcel.obtain();
        pair.writeToParcel(parcel, 0);
        // Without rewinding, the read would start after the written data.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void parcelRoundTripKeepsThePair() {
        StringPair pair = StringPair.CREATOR.createFromParcel(written(new StringPair("a", "b")));
        assertEquals("a", pair.first);
        assertEquals("b", pair.second);
    }

    @Test
    public void nullHalfFailsTheRead() {
        // Writing succeeds with a null half; only reading the parcel back throws.
        Parcel first = written(new StringPair(null, "b"));
        Parcel second = written(new StringPair("a", null));
        assertThrows(NullPointerException.class, () -> StringPair.CREATOR.createFromParcel(first));
        assertThrows(NullPointerException.class, () -> StringPair.CREATOR.createFromParcel(second));
    }
}
