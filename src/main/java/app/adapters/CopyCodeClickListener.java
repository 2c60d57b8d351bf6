/*
 * Copies one code from the owning CodeAdapter to the system clipboard and shows a short toast.
 */
package app.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class CopyCodeClickListener implements View.OnClickListener {

    public final CodeAdapter owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        CodeAdapter adapter = this.owner;
        Toast.makeText(adapter.context, "Code Copied", Toast.LENGTH_SHORT).show();

        ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // position was fixed when the row was bound, so it indexes codes as they stood then; if
        // the list shrinks without a rebind, this throws IndexOutOfBoundsException.
        ClipData clip = ClipData.newPlainText("label", adapter.codes.get(position).code);
        clipboard.setPrimaryClip(clip);
    }

    public CopyCodeClickListener(CodeAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
