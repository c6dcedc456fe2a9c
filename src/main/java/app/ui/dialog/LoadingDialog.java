/*
 * A centred, undimmed loading dialog on a transparent window, using the ui_dialog_progress style.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;

import androidx.annotation.NonNull;

import com.renvonia.lib.ui.R;

public class LoadingDialog extends Dialog {
    private boolean initialized = false;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.ui_dialog_progress);
    }

    private void setupWindow() {
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setDimAmount(0.0f);
        }
    }

    private void initContent() {
        setupWindow();
        setContentView(R.layout.ui_loading_dialog);
    }

    public void show() {
        // Window setup and content are deferred to the first show and done only once; later shows
        // reuse the same content view. Touching outside or pressing back dismisses it.
        if (!initialized) {
            initialized = true;
            initContent();
        }
        super.show();
    }
}
