/*
 * Holds the nine views of the purchasing layout as final fields: root, close button, premium
 * button, plan type, four feature lines and price. The constructor only stores the references and
 * checks none of them for null.
 */
package databinding;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the purchasing screen, bound by PurchasingActivity.
 */
public final class ActivityPurchasingBinding {
    public final CircularRevealRelativeLayout root;
    public final ShapeableImageView btnClose;
    public final MaterialTextView btnGoPremium;
    public final MaterialTextView btnType;
    public final MaterialTextView featureFour;
    public final MaterialTextView featureOne;
    public final MaterialTextView featureThree;
    public final MaterialTextView featureTwo;
    public final MaterialTextView price;

    /**
     * Parameters follow the alphabetical order of the field names, so featureFour comes before
     * featureOne, featureThree and featureTwo; callers must pass the views in that order, not in
     * numeric order.
     */
    public ActivityPurchasingBinding(CircularRevealRelativeLayout root, ShapeableImageView btnClose,
                                     MaterialTextView btnGoPremium, MaterialTextView btnType,
                                     MaterialTextView featureFour, MaterialTextView featureOne,
                                     MaterialTextView featureThree, MaterialTextView featureTwo,
                                     MaterialTextView price) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnGoPremium = btnGoPremium;
        this.btnType = btnType;
        this.featureFour = featureFour;
        this.featureOne = featureOne;
        this.featureThree = featureThree;
        this.featureTwo = featureTwo;
        this.price = price;
    }
}
