/*
 * Binds a toolbar's back arrow and title from its root view. Both are required, and a missing one
 * raises an exception naming its resource.
 */
package app.binding;

import android.view.View;

import com.apps.roblox.girlskins.R;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.viewutil.ViewBinder;

public final class ToolbarBinding {

    public final ShapeableImageView backArrow;

    public final MaterialTextView title;

    public ToolbarBinding(ShapeableImageView backArrow, MaterialTextView title) {
        this.backArrow = backArrow;
        this.title = title;
    }

    public static ToolbarBinding bind(View rootView) {
        int id = R.id.backArrow;
        ShapeableImageView backArrow = (ShapeableImageView) ViewBinder.findChildViewById(rootView, R.id.backArrow);
        if (backArrow != null) {
            id = R.id.title;
            MaterialTextView title = (MaterialTextView) ViewBinder.findChildViewById(rootView, R.id.title);
            if (title != null) {
                // The result of this cast is not kept, but it still throws ClassCastException when
                // the root is not a circular-reveal relative layout.
                CircularRevealRelativeLayout rootLayout = (CircularRevealRelativeLayout) rootView;
                return new ToolbarBinding(backArrow, title);
            }
        }
        // id holds R.id.backArrow if the first lookup failed and R.id.title if only the second
        // did.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
