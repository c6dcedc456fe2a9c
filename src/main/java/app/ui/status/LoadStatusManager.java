/*
 * Wraps LoadSir to swap a registered target between its normal content and an empty or
 * network-error status view. initLoadSir commits the two callbacks to the default LoadSir once.
 * Each instance then registers its target with the reload listener and switches views through that
 * LoadService.
 */
package app.ui.status;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;
import com.renvonia.lib.ui.R;
import com.renvonia.lib.ui.viewStatus.EmptyCallBack;
import com.renvonia.lib.ui.viewStatus.NetWorkErrorCallBack;

public class LoadStatusManager {
    private final LoadSir loadSir= LoadSir.getDefault();
    private final LoadService loadService;

    public LoadStatusManager(Object object, Callback.OnReloadListener onReloadListener) {
        // register only knows about callbacks committed before it, so initLoadSir must already
        // have run.
        this.loadService = loadSir.register(object, onReloadListener);
    }

    public static void initLoadSir() {
        LoadSir.beginBuilder()
                .addCallback(new EmptyCallBack())
                .addCallback(new NetWorkErrorCallBack())
            .commit();
    }

    public void setEmptyCallback(@DrawableRes final int iconRes,final String title,final String desc) {
        // The Transport fills in the EmptyCallBack view. An iconRes of 0 keeps the layout's own
        // image, while title and desc are always set, even when null.
        loadService.setCallBack(EmptyCallBack.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                if (iconRes != 0) {
                    ImageView image = view.findViewById(R.id.emptyIv);
                    image.setImageResource(iconRes);
                }
                TextView tv = view.findViewById(R.id.emptyTitleTv);
                tv.setText(title);
                TextView descTv = view.findViewById(R.id.emptyDescTv);
                descTv.setText(desc);
            }
        });
    }

    public void showCallback(Class<? extends Callback> callbackClass) {
        loadService.showCallback(callbackClass);
    }

    public void showContent() {
        // showSuccess brings back the registered target's original content.
        loadService.showSuccess();
    }
}
