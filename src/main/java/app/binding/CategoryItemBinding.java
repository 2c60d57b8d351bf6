/*
 * Inflates a category list item and resolves its nine required child views one after another,
 * stopping at the first that is absent. The found views, except the icon view, are packed into an
 * immutable holder for an adapter or caller to fill in. A single running id variable records which
 * lookup is in progress, so the thrown error always names the exact child that was missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.apps.roblox.girlskins.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.viewutil.ViewBinder;

/**
 * Every field is final and non-null once built through inflate, because any null lookup aborts
 * before the constructor runs.
 */
public final class CategoryItemBinding {

    public final CircularRevealRelativeLayout rootLayout;

    public final ShapeableImageView cardImage;

    public final MaterialTextView categoryName;

    public final ShapeableImageView likeIcon;

    public final LottieAnimationView premiumIcon;

    public final CircularRevealLinearLayout detailLayout;

    public final MaterialTextView likesText;

    public final View divider;

    public final MaterialTextView viewsText;

    public CategoryItemBinding(CircularRevealRelativeLayout view, ShapeableImageView cardImage, MaterialTextView categoryName, ShapeableImageView likeIcon, LottieAnimationView premiumIcon, CircularRevealLinearLayout detailLayout, MaterialTextView likesText, View divider, MaterialTextView viewsText) {
        this.rootLayout = view;
        this.cardImage = cardImage;
        this.categoryName = categoryName;
        this.likeIcon = likeIcon;
        this.premiumIcon = premiumIcon;
        this.detailLayout = detailLayout;
        this.likesText = likesText;
        this.divider = divider;
        this.viewsText = viewsText;
    }

    /**
     * Precondition: the item layout's root must be a circular-reveal relative layout, since the
     * success path casts it without checking.
     */
    public static CategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout parameters and the caller
        // stays responsible for attaching the returned root.
        View root = inflater.inflate(R.layout.item_category, parent, false);
        // id is reassigned just before each lookup, so that when a lookup fails its own ID is left
        // in place for the error message.
        int id = R.id.cardCategory;
        ShapeableImageView cardImage = (ShapeableImageView) ViewBinder.findChildViewById(root, R.id.cardCategory);
        if (cardImage != null) {
            id = R.id.categoryName;
            MaterialTextView categoryName = (MaterialTextView) ViewBinder.findChildViewById(root, R.id.categoryName);
            if (categoryName != null) {
                id = R.id.iconLike;
                ShapeableImageView likeIcon = (ShapeableImageView) ViewBinder.findChildViewById(root, R.id.iconLike);
                if (likeIcon != null) {
                    id = R.id.iconPremium;
                    LottieAnimationView premiumIcon = (LottieAnimationView) ViewBinder.findChildViewById(root, R.id.iconPremium);
                    if (premiumIcon != null) {
                        id = R.id.iconView;
                        // The icon view is required, like the others: if it is absent, inflation
                        // fails and names it, even though the holder has no field for it.
                        ShapeableImageView iconView = (ShapeableImageView) ViewBinder.findChildViewById(root, R.id.iconView);
                        if (iconView != null) {
                            id = R.id.layoutDetail;
                            CircularRevealLinearLayout detailLayout = (CircularRevealLinearLayout) ViewBinder.findChildViewById(root, R.id.layoutDetail);
                            if (detailLayout != null) {
                                id = R.id.likes;
                                MaterialTextView likesText = (MaterialTextView) ViewBinder.findChildViewById(root, R.id.likes);
                                if (likesText != null) {
                                    id = R.id.line;
                                    View divider = ViewBinder.findChildViewById(root, R.id.line);
                                    if (divider != null) {
                                        id = R.id.views;
                                        MaterialTextView viewsText = (MaterialTextView) ViewBinder.findChildViewById(root, R.id.views);
                                        if (viewsText != null) {
                                            // All nine lookups succeeded, so the holder is built;
                                            // nested nulls cannot reach this point.
                                            return new CategoryItemBinding((CircularRevealRelativeLayout) root, cardImage, categoryName, likeIcon, premiumIcon, detailLayout, likesText, divider, viewsText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if the likes view is absent, id was set to R.id.likes just before that lookup,
        // so getResourceName yields a name of the form package:id/likes and the exception reports
        // it.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
