package app.shop.module.im.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * The copy / forward / reply / recall menu shown over a chat message. A transparent background
 * lets a touch outside close it.
 */
public class MessagePopupWindow extends PopupWindow {

    public MessagePopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
