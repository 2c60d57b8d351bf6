/*
 * Relays a mediation ad load failure: it logs a line built from the adapter's class name and the
 * error's code, message and domain, then notifies the stored callback three times in a fixed
 * order. The three constructors fill the same untyped fields with unrelated objects. Only an
 * instance built from an adapter listener, callback and adapter has the types onAdFailedToLoad
 * casts to; any other instance would throw ClassCastException there.
 */
package app.binding;

import android.os.RemoteException;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.ads.AdCallback;
import app.ads.AdListenerHolder;
import app.ads.MediationAdapterListener;

import app.aderror.AdError;

import app.adlog.AdLog;

import app.mediation.MediationAdListener;
import app.mediation.MediationAdapter;

public final class MediationAdErrorReporter implements MediationAdListener {

    /**
     * These fields are declared as Object so that each constructor can store its own argument
     * types in them.
     */
    public Object mediationAdapter;

    public final Object adListener;

    public Object adLoader;

    @Override // app.mediation.MediationAdListener
    public final void onAdFailedToLoad(AdError adError) {
        try {
            String canonicalName = ((MediationAdapter) mediationAdapter).getClass().getCanonicalName();
            int errorCode = adError.a;
            String errorMessage = adError.b;
            String errorDomain = adError.c;
            // The capacity is the three string lengths plus 85 for the fixed text and the code;
            // String.valueOf counts a null part as the four characters of null.
            StringBuilder stringBuilder = new StringBuilder(String.valueOf(canonicalName).length() + 85 + String.valueOf(errorMessage).length() + String.valueOf(errorDomain).length());
            stringBuilder.append(canonicalName);
            stringBuilder.append("failed to load mediation ad: ErrorCode = ");
            stringBuilder.append(errorCode);
            stringBuilder.append(". ErrorMessage = ");
            stringBuilder.append(errorMessage);
            stringBuilder.append(". ErrorDomain = ");
            stringBuilder.append(errorDomain);
            AdLog.logMessage(stringBuilder.toString());
            ((AdCallback) adListener).onFailedWithError(adError.a());
            ((AdCallback) adListener).onFailedWithMessage(adError.a, adError.b);
            ((AdCallback) adListener).onFailedWithCode(adError.a);
        } catch (RemoteException e) {
            // A RemoteException from any of the three callbacks ends the sequence, so the
            // callbacks after the one that failed are not invoked; the exception is only logged.
            AdLog.logThrowable("", e);
        }
    }


    public MediationAdErrorReporter(MediationAdapterListener holder, AdCallback adListener, MediationAdapter mediationAdapter) {
        this.adLoader = holder;
        this.adListener = adListener;
        this.mediationAdapter = mediationAdapter;
    }

    /**
     * This view-holding constructor reuses the same three fields for a layout, an image and a text
     * view.
     */
    public MediationAdErrorReporter(CircularRevealLinearLayout rootView, ShapeableImageView copyImage, MaterialTextView copyText) {
        this.adListener = rootView;
        this.mediationAdapter = copyImage;
        this.adLoader = copyText;
    }

    public MediationAdErrorReporter(AdListenerHolder helper) {
        this.adListener = helper;
    }
}
