/*
 * Runs the whole address lifecycle for one logged-in user. The list starts empty. A new address is
 * checked field by field, gets its region from three taps in the ProviderFragment dialog and is
 * set as default. The stored address is then edited, and the list is reopened in selection mode to
 * return an addressId. Finally the row's delete control empties GatewayServer.addresses.
 * Screens.row reads one row of a RecyclerView. The list from the second visit is reused at the
 * end, so the steps depend on their order.
 */
package com.renvonia.module.mine.account;

import static com.renvonia.module.mine.account.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mibedex.shop.AppTestSupport;
import com.mibedex.shop.R;
import com.mibedex.shop.ui.MainActivity;
import com.renvonia.lib.common.address.ProviderFragment;
import com.renvonia.module.mine.ui.AddressListActivity;
import com.renvonia.module.mine.ui.EditAddressActivity;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import gateway.GatewayServer;

/** Mine "收货地址" -> list, add with the region picker, edit, pick one for checkout, delete. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobTest extends AppTestSupport {

    @Test
    public void manageAddresses() throws Exception {
        login("13800000020");
        MainActivity main = startMain();
        main.findViewById(R.id.navigation_mine).performClick();
        idle();
        main.findViewById(R.id.mineAddressTv).performClick();
        Activity list = next(main);
        // An empty list renders a placeholder in row 0 instead of having no rows.
        waitFor(() -> texts(row(list.findViewById(R.id.addressRecyclerView), 0)).contains("暂无地址"));

        list.findViewById(R.id.addressBottomFl).performClick();
        FragmentActivity add = (FragmentActivity) next(list);
        add.findViewById(R.id.addressBottomFl).performClick();
        // Saving an empty form stops at the first missing field, the receiver name.
        assertEquals("请输入收货人", toast());
        ((EditText) add.findViewById(R.id.receiverNameEt)).setText("张三");
        ((EditText) add.findViewById(R.id.receiverPhoneEt)).setText("13900000000");
        ((EditText) add.findViewById(R.id.addressEt)).setText("文三路1号");
        add.findViewById(R.id.providerLayout).performClick();
        idle();
        // The region picker is found by type among the fragments, not by tag.
        DialogFragment picker = (DialogFragment) add.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ProviderFragment).findFirst().get();
        // Each level loads only after the previous tap, so the loop waits for the expected name in
        // row 0 before tapping it: province, then city, then district.
        for (String region : new String[]{"浙江省", "杭州市", "西湖区"}) {
            RecyclerView rv = picker.getDialog().findViewById(R.id.recyclerView);
            waitFor(() -> texts(row(rv, 0)).contains(region));
            row(rv, 0).performClick();
        }
        // The chosen levels come back joined by commas in the provider field.
        waitFor(() -> texts(add.findViewById(R.id.receiverProviderTv)).contains("浙江省,杭州市,西湖区"));
        // A synthetic ACTION_UP toggles the default switch, and the saved row later carries the
        // default label.
        add.findViewById(R.id.addressSwitchIv).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        Screens.pause();
        add.findViewById(R.id.addressBottomFl).performClick();
        waitFor(add::isFinishing);
        // Index 0 is the only address this user has.
        assertEquals("张三", GatewayServer.addresses.get(0).getString("name"));

        main.findViewById(R.id.mineAddressTv).performClick();
        Activity list2 = next(main);
        RecyclerView rows = list2.findViewById(R.id.addressRecyclerView);
        // The list shows the region levels and the street joined without separators.
        waitFor(() -> texts(row(rows, 0)).contains("浙江省杭州市西湖区文三路1号"));
        assertTrue(texts(row(rows, 0)).containsAll(java.util.List.of("张三", "13900000000", "默认")));
        row(rows, 0).findViewById(R.id.addressEditIv).performClick();
        EditAddressActivity edit = (EditAddressActivity) next(list2);
        EditText name = edit.findViewById(R.id.receiverNameEt);
        waitFor(() -> "张三".equals(name.getText().toString()));
        // The dialog is dismissed so the address is kept for the edit that follows.
        edit.getTitleBar().getRightText().performClick(); // 删除, offered for a stored address
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("是否确认删除该地址？"));
        ShadowDialog.getLatestDialog().dismiss();
        Screens.pause();
        name.setText("李四");
        edit.findViewById(R.id.addressBottomFl).performClick();
        waitFor(edit::isFinishing);
        assertEquals("李四", GatewayServer.addresses.get(0).getString("name"));

        // Passing addressId true with a request code opens the list in selection mode, where
        // tapping a row returns it instead of editing.
        new DefaultUriRequest(main, "/mine/addressList").putExtra("addressId", true).activityRequestCode(10001).start();
        AddressListActivity select = (AddressListActivity) next(main);
        RecyclerView selectRows = select.findViewById(R.id.addressRecyclerView);
        waitFor(() -> texts(row(selectRows, 0)).contains("李四"));
        row(selectRows, 0).findViewById(R.id.contentView).performClick();
        // In selection mode a row tap finishes the page at once, with the chosen id in the result
        // intent.
        assertTrue(select.isFinishing());
        assertEquals(GatewayServer.addresses.get(0).getString("id"), shadowOf(select).getResultIntent().getStringExtra("addressId"));

        // rows still belongs to list2, the list opened from Mine, which is used for the delete now
        // that the selection page has finished.
        row(rows, 0).findViewById(R.id.rightView).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.renvonia.lib.ui.R.id.confirm).performClick();
        waitFor(() -> GatewayServer.addresses.isEmpty() && "删除成功".equals(toast()));
        // With the last address removed, the list shows its empty placeholder again.
        waitFor(() -> texts(row(rows, 0)).contains("暂无地址"));
    }
}
