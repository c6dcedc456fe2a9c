/*
 * A centred 280dp dialog with a title, a description, and confirm and cancel texts, all bound
 * through UiDialogTipBinding. The constructor configures the window and then inflates the layout.
 * The public setters return the dialog so calls can be chained before show. By default cancel only
 * dismisses, and confirm has no listener until setConfirmClickListener is called.
 */
package app.ui.loadmore;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.renvonia.lib.ui.R;
import com.renvonia.lib.ui.databinding.UiDialogTipBinding;

import com.blankj.utilcode.util.SizeUtils;

public class TipDialog extends Dialog {

    private UiDialogTipBinding binding;

    public TipDialog(@NonNull Context context) {
        super(context);
        // setupWindow must come first, because requestFeature throws once setContentView has added
        // content.
        setupWindow();
        initViews();
    }

    private void initViews() {
        binding = UiDialogTipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // setCancelClickListener replaces this listener, so a custom cancel listener must call
        // dismiss itself if the dialog should close.
        binding.cancelText.setOnClickListener(this::onCancelClick);

    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * Hides the title and gives the description 40 and 24 margins through SizeUtils.dp2px. The new
     * wrap-content params replace the layout's own, dropping any other margins or weight.
     */
    public TipDialog setCompactLayout() {
        binding.titleText.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = SizeUtils.dp2px(40.0F);
        layoutParams.bottomMargin = SizeUtils.dp2px(24.0F);
        binding.descText.setLayoutParams(layoutParams);
        return this;
    }

    public void setupWindow() {
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // Clears the decor view's default padding so the whole 280dp width goes to the content.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = SizeUtils.dp2px(280.0F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.windowAnimations = R.style.BottomInAndOutStyle;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        // A transparent window background lets the layout's own background and corners show.
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Only the cancel text and its line are hidden; the confirm text stays visible.
     */
    public TipDialog hideButtons() {
        binding.cancelText.setVisibility(View.GONE);
        binding.lineView.setVisibility(View.GONE);
        return this;
    }

    public TipDialog setCancelClickListener(View.OnClickListener listener) {
        binding.cancelText.setOnClickListener(listener);
        return this;
    }

    public TipDialog setCancelText(CharSequence cancelText) {
        binding.cancelText.setText(cancelText);
        return this;
    }

    public TipDialog setCancelTextColor(@ColorInt int cancelTextColor) {
        binding.cancelText.setTextColor(cancelTextColor);
        return this;
    }

    public TipDialog setConfirmClickListener(View.OnClickListener listener) {
        binding.confirmText.setOnClickListener(listener);
        return this;
    }

    public TipDialog setConfirmText(CharSequence cancelText) {
        binding.confirmText.setText(cancelText);
        return this;
    }

    public TipDialog setConfirmTextColor(@ColorInt int cancelTextColor) {
        binding.confirmText.setTextColor(cancelTextColor);
        return this;
    }

    public TipDialog setDescription(CharSequence desc) {
        binding.descText.setText(desc);
        return this;
    }

    /**
     * The icon sits on the start side at its intrinsic size, and padding is in pixels, as
     * setCompoundDrawablePadding takes it.
     */
    public TipDialog setTitleWithIcon(@DrawableRes int resIcon,CharSequence title, int padding) {
        binding.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(resIcon, 0, 0, 0);
        binding.titleText.setText(title);
        binding.titleText.setCompoundDrawablePadding(padding);
        return this;
    }

    public TipDialog setImage(@DrawableRes int img) {
        binding.titleIcon.setImageResource(img);
        binding.titleIcon.setVisibility(View.VISIBLE);
        // Hides the title text, so a later setTitle or setTitleWithIcon changes text that stays
        // hidden.
        binding.titleText.setVisibility(View.GONE);
        return this;
    }

    public TipDialog setTitle(String title) {
        binding.titleText.setText(title);
        return this;
    }


}
