package com.renvonia.module.evsanix;

import static com.mibedex.shop.AppTestSupport.idle;
import static com.mibedex.shop.AppTestSupport.next;
import static com.mibedex.shop.AppTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renvonia.module.evsanix.ui.GoodDetailsActivity;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import java.time.Duration;

/** Small helpers of the goods, shop and web tests: the goods page by its route, bottom sheets, list rows. */
public final class GoodsScreens {

    /** Opens a goods page by the route the product cards use and waits for its details. */
    public static GoodDetailsActivity openGoods(Activity from, String spuId) throws Exception {
        new DefaultUriRequest(from, "/evsaNix/goodDetails").putExtra("spuId", spuId).start();
        GoodDetailsActivity page = (GoodDetailsActivity) next(from);
        waitFor(() -> page.getViewModel().goodDetails.getValue() != null);
        idleSecond();
        return page;
    }

    /** The view of the bottom sheet (dialog fragment) shown last on the activity. */
    public static View sheet(FragmentActivity activity) {
        idle();
        DialogFragment sheet = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                sheet = (DialogFragment) f;
            }
        }
        return sheet == null ? null : sheet.getDialog().getWindow().getDecorView();
    }

    /** The row at a position once the list has laid it out (item animations run out first). */
    public static View row(RecyclerView rv, int position) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void idleSecond() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
