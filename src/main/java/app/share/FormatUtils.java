/*
 * Static helpers that copy text to the clipboard, turn numeric strings and doubles into display
 * text, and format epoch milliseconds as dates. The string entry points treat blank input as empty
 * or zero before parsing. The date helpers build a fresh SimpleDateFormat on each call, using the
 * default locale and time zone.
 */
package app.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FormatUtils {
    public static void copyToClipboard(String content, Context context){
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label",content);
        clipboard.setPrimaryClip(clip);
        ToastUtils.showShort("复制成功");
    }

    public static String formatPrice(String price){
        // Input rejected by StringUtils.isSpace returns ""; other non-numeric text still throws
        // NumberFormatException.
        if (StringUtils.isSpace(price)) return "";
        Double num = Double.parseDouble(price);
        // DecimalFormat rounds HALF_EVEN by default, so "0.125" becomes "0.12", and the decimal
        // separator follows the default locale.
        return new DecimalFormat("0.00").format(num);
    }

    /**
     * 限制小数点后两位
     */
    public static double roundTwoDecimals(double n) {
        // valueOf goes through Double.toString, so 2.675 is taken as exactly 2.675 and rounds up
        // to 2.68, not down from its slightly smaller binary value.
        BigDecimal b = BigDecimal.valueOf(n);
        return b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

    }

    /**
     * 去除末尾.00
     */
    public static String formatNumber(double input){
        String output;
        // Compares the whole part with the value to thousandths. 12.0 and 12.0004 both give 12000
        // == 12000 and print "12". 12.5 gives 12000 against 12500 and prints "12.50".
        if (((int)input) * 1000 == (int)(input * 1000)){
            output = String.valueOf((int)input);
        }else{
            output = new DecimalFormat("######0.00").format(input);
        }
        return output;
    }

    /**
     * string->double, null return 0 !!!
     */
    public static double parseAmount(String in){
        // Input rejected by StringUtils.isSpace gives 0; non-numeric text throws NumberFormatException.
        if (StringUtils.isSpace(in)){
            return 0;
        }else{
            return Double.parseDouble(in);
        }
    }

    /**
     * 去除末尾.00
     */
    public static String formatAmount(String input){
        String out = "";
        if (StringUtils.isSpace(input)){
            return out;
        }
        return formatNumber(Double.parseDouble(input));
    }

    /**
     * 保留2位小数，精确到百份位（两位有效小数）
     */
    public static String formatTwoDecimals(double s){
        DecimalFormat formatter = new DecimalFormat("######0.00");
        return formatter.format(s);
    }

    public static String formatNewDate(long data){
        Date date = new Date(data);
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日上新");
        return sdf.format(date);
    }

    public static String formatMonthDay(long data){
        Date date = new Date(data);
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        return sdf.format(date);
    }

    public static String formatDate(long data){
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(data));
    }

}
