package app.mall.core.common.label;

/**
 * One label of HomeGridLabelView; colours are "#RRGGBB" strings, unset for the default.
 */
public class LabelItem {
    public String text;
    public String textColor;
    public String bgColor;
}
