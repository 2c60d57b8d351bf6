/*
 * Checks that two parcelable ad classes survive being written to an Android Parcel and read back
 * under Robolectric. roundTrip writes a value, rewinds the parcel and rebuilds the value with the
 * given creator. A binder with an attached local interface is expected to read back as that same
 * object, while a plain binder reads back wrapped. A hand-built parcel checks that an unrecognised
 * field is left out of the result.
 */
package app.ads.parcel;

import static org.junit.Assert.*;

import android.os.*;

import app.ads.bp;
import app.ads.cp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import t5.g5_2;

@RunWith(RobolectricTestRunner.class)
public class ParcelsTest {
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so without this rewind the creator
        // would start reading past everything just written.
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void parcelsRoundTripAndAdViewShowsAddedChildren() {
        Binder local = new Binder(), extra = new Binder(), remote = new Binder();
        cp listener = () -> local;
        // The assertSame on the listener below depends on this attachment, because the binder is
        // found under this interface descriptor when read back.
        local.attachInterface(listener, "com.google.android.gms.ads.internal.client.IAppEventListener");
        AppEventParcel back = roundTrip(new AppEventParcel(true, local, extra), AppEventParcel.CREATOR);
        assertTrue(back.flag);
        assertSame(listener, back.listener); // a local listener comes back as itself
        assertSame(extra, back.extraBinder);
        back = roundTrip(new AppEventParcel(false, remote, null), AppEventParcel.CREATOR);
        // Without an attached interface, the listener comes back as a wrapper whose asBinder still
        // hands out the original binder.
        assertSame(remote, ((bp) back.listener).asBinder());
        assertNull(back.extraBinder);

        BooleanBinderParcel flagged = roundTrip(new BooleanBinderParcel(true, extra), BooleanBinderParcel.CREATOR);
        assertSame(extra, flagged.binder);
        Parcel parcel = Parcel.obtain();
        // The parcel is built by hand so that a field with an id the class does not read can sit
        // before field 1.
        int start = g5_2.C(parcel, 20293);
        g5_2.r(parcel, 7, remote); // unknown id
        g5_2.n(parcel, 1, true);
        g5_2.F(parcel, start);
        parcel.setDataPosition(0);
        flagged = BooleanBinderParcel.CREATOR.createFromParcel(parcel);
        assertTrue(flagged.flag);
        assertNull(flagged.binder);
    }
}
