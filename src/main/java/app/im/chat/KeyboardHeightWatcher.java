/*
 * Detects the soft keyboard opening and closing by checking the window's visible display height on
 * each global layout pass of the decor view. The constructor records the starting height and
 * registers the layout listener, and attach then sets the Listener. A drop of more than 200 pixels
 * reports a show and a rise of more than 200 reports a hide. Each report moves the baseline to the
 * new height.
 */
package app.im.chat;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardHeightWatcher {

    private Listener listener;
    private View decorView;
    public int visibleHeight;

    public KeyboardHeightWatcher(Activity activity) {
        this.decorView = activity.getWindow().getDecorView();
        Rect r = new Rect() ;
        decorView.getWindowVisibleDisplayFrame(r) ;
        visibleHeight = r.height();

        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect() ;
                decorView.getWindowVisibleDisplayFrame(r) ;
                int newHeight = r.height();
                System.out.println("" + newHeight);

                // A baseline of 0 means no frame was measured yet, so the first real height
                // replaces it and that pass counts as unchanged.
                if (visibleHeight == 0) {
                    visibleHeight = newHeight;
                }
                if (visibleHeight == newHeight) { // still same
                    return;
                }

                // Example: baseline 1920 and new height 1100 give 820, so onKeyboardShown(820)
                // fires. Shifts of 200 or less leave the baseline where it was.
                if ((visibleHeight - newHeight) > 200) { // keyboard shown
                    if (listener != null) {
                        listener.onKeyboardShown(visibleHeight - newHeight);
                    }
                    visibleHeight = newHeight; // consider it
                }
                else if ((newHeight - visibleHeight) > 200) { // keyboard hidden
                    if (listener != null) {
                        listener.onKeyboardHidden(newHeight - visibleHeight);
                    }
                    visibleHeight = newHeight; // consider it
                }
            }
        }) ;
    }

    public static void attach(Activity activity, Listener onSoftKeyBoardChangeListener) {
        new KeyboardHeightWatcher(activity).setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener);
    }

    private void setOnSoftKeyBoardChangeListener(Listener l) {
        this.listener = l;
    }

    public interface Listener {
        void onKeyboardShown(int heightDiff);
        void onKeyboardHidden(int heightDiff);
    }

}
