package com.renvonia.lib.ui.swipemenu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.mibedex.shop.AppTestSupport;
import com.renvonia.module.mine.databinding.MineItemGoodFollowBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A favourites row: a left drag past half the menu reveals the delete menu, a right drag or closeMenu
 * closes it, a tap still clicks the content, and a row that may not swipe stays shut.
 */
@RunWith(RobolectricTestRunner.class)
public class EasySwipeMenuLayoutTest extends AppTestSupport {

    @Test
    public void dragRevealsAndClosesTheMenu() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout list = new FrameLayout(activity);
        MineItemGoodFollowBinding row = MineItemGoodFollowBinding.inflate(activity.getLayoutInflater(), list, true);
        EasySwipeMenuLayout layout = row.getRoot();
        AtomicInteger clicks = new AtomicInteger();
        row.contentView.setOnClickListener(v -> clicks.incrementAndGet());
        activity.setContentView(list, new ViewGroup.LayoutParams(320, ViewGroup.LayoutParams.WRAP_CONTENT));
        idle();
        int menu = row.rightView.getWidth();
        assertEquals(320, row.rightView.getLeft());

        drag(layout, 300, 290, 300 - menu / 3, 300 - menu / 3); // less than half: springs back
        assertEquals(0, layout.getScrollX());
        drag(layout, 300, 280, 150, 150);         // past half: the menu is shown, held at its width
        assertEquals(menu, layout.getScrollX());
        assertEquals(0, clicks.get());
        drag(layout, 150, 170, 200, 200);         // back to the right past half: closed
        assertEquals(0, layout.getScrollX());

        drag(layout, 300, 300);                   // a tap reaches the content
        assertEquals(1, clicks.get());

        drag(layout, 300, 280, 150, 150);
        layout.closeMenu();
        assertEquals(0, layout.getScrollX());
        layout.setCanLeftSwipe(false);
        drag(layout, 300, 280, 150, 150);
        assertEquals(0, layout.getScrollX());
    }

    /** Down at the first x, moves through the middle ones, up at the last. */
    private static void drag(View view, float... xs) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + i * 16, action, xs[i], 20, 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
        idle();
    }
}
