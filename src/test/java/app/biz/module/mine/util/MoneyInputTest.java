/*
 * Types into the withdrawal screen's amount field one key at a time and checks what text the
 * field's input rules leave behind.
 */
package app.biz.module.mine.util;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.mibedex.shop.AppTestSupport;
import com.renvonia.module.mine.R;
import com.renvonia.module.mine.recommend.WithDrawActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The withdrawal amount field (InputHelper): digits, no leading zero, at most two decimals; other keys are refused. */
@RunWith(RobolectricTestRunner.class)
public class MoneyInputTest extends AppTestSupport {

    /**
     * Appending one character at a time, as typing does, makes the filters judge each key against
     * the text so far. Clearing first keeps each case independent of the one before.
     */
    private static String type(EditText field, String keys) {
        field.setText("");
        for (char key : keys.toCharArray()) {
            field.getText().append(key);
        }
        return field.getText().toString();
    }

    @Test
    public void amountFieldKeepsOnlyMoney() throws Exception {
        EditText cash = start(new Intent(RuntimeEnvironment.getApplication(), WithDrawActivity.class)).findViewById(R.id.drawCashEt);
        // The second zero before the point is refused, so "00.5" leaves "0.5". The third decimal
        // of "120.056" is dropped, and letters and signs never enter.
        assertEquals("0.5", type(cash, "00.5"));
        assertEquals("120.05", type(cash, "120.056"));
        assertEquals("12.3", type(cash, "1a2.-.3"));
    }
}
