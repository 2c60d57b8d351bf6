/*
 * Lists text codes, each row showing the code and a copy button whose CopyCodeClickListener puts
 * that code on the clipboard. onCreateViewHolder looks up the row's views by hand and wraps them
 * in a MediationAdErrorReporter, which the holder keeps as its binding. onBindViewHolder then
 * reads the views back through that object's fields.
 */
package app.adapters;

import app.binding.MediationAdErrorReporter;
import app.models.CodeModel;
import app.viewutil.ViewBinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.roblox.girlskins.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

public final class CodeAdapter extends RecyclerView.Adapter {
    public ArrayList<CodeModel> codes;
    public Context context;

    public CodeAdapter(Context context, ArrayList<CodeModel> codes) {
        this.context = context;
        this.codes = codes;
    }

    @Override
    public int getItemCount() {
        return codes.size();
    }

    @Override
    @SuppressLint({"UseCompatLoadingForDrawables", "ObsoleteSdkInt"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // adLoader is read as the text view and mediationAdapter as the copy button; these casts
        // must match how the binding is built in onCreateViewHolder.
        CodeViewHolder codeViewHolder = (CodeViewHolder) holder;
        ((MaterialTextView) codeViewHolder.binding.adLoader).setText(codes.get(position).code);

        ((ShapeableImageView) codeViewHolder.binding.mediationAdapter).setOnClickListener(new CopyCodeClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_code, parent, false);
        // id of the view currently looked up, reported if it is missing
        int missingId = R.id.copyImage;
        ShapeableImageView copyImage = (ShapeableImageView) ViewBinder.findChildViewById(view, R.id.copyImage);
        // Views are checked in order, copyImage then copyText, so the error names the first one
        // missing: with copyImage present and copyText absent, missingId has moved on to copyText.
        if (copyImage != null) {
            missingId = R.id.copyText;
            MaterialTextView copyText = (MaterialTextView) ViewBinder.findChildViewById(view, R.id.copyText);
            if (copyText != null) {
                // The inflated root must itself be a CircularRevealLinearLayout, or this cast
                // throws.
                CircularRevealLinearLayout layout = (CircularRevealLinearLayout) view;
                MediationAdErrorReporter binding = new MediationAdErrorReporter(layout, copyImage, copyText);
                return new CodeViewHolder(binding);
            }
        }
        // getResourceName gives the full package:type/entry name of the missing id.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public final class CodeViewHolder extends RecyclerView.ViewHolder {
        public MediationAdErrorReporter binding;

        public CodeViewHolder(MediationAdErrorReporter itemBinding) {
            // adListener holds the root layout, which becomes the holder's itemView.
            super((CircularRevealLinearLayout) itemBinding.adListener);
            binding = itemBinding;
        }
    }
}
