/*
 * Lets the user change their nickname. EditNameViewModel's userInfo fills the field, and the title
 * bar's confirm text sends the trimmed text to updateName. When updatedName emits, saveName posts
 * the new name on EventBus as a type 13 ConfigValue and closes the screen.
 */
package com.renvonia.module.mine.ui;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.module.mine.databinding.MineEditNameBinding;
import com.renvonia.module.mine.model.EditNameViewModel;

import com.blankj.utilcode.util.StringUtils;
import app.base.click.DebounceClickListener;
import app.common.model.UserCenter;
import app.common.util.ConfigValue;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改昵称
 */
@RouterUri(path = "/mine/editName")
public class EditNameActivity extends BizActivity<EditNameViewModel> {

    private MineEditNameBinding binding;

    private void saveName(String nickName) {
        ConfigValue value = new ConfigValue();
        value.type = 13;
        value.stringValue = nickName;
        EventBus.getDefault().post(value);
        // The screen closes only after the view model has reported the saved name.
        finish();
    }

    private void showUserInfo(UserCenter.UserInfo userInfo) {
        // Prefills the field with the current nickname so the user edits it rather than retyping
        // it.
        binding.nickNameEt.setText(userInfo.nickName);
    }

    @Override
    public void afterViewBind(View rootView, Bundle saveInstanceState) {
        super.afterViewBind(rootView, saveInstanceState);
        getTitleBar().setCenterTitle("修改昵称");
        getTitleBar().getRightText().setText("确定");
        getTitleBar().getRightText().setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The text is trimmed first, so input of only spaces becomes empty and is rejected
                // with a toast instead of being sent.
                String text = binding.nickNameEt.getText().toString().trim();
                if (StringUtils.isSpace(text)) {
                    ToastUtils.showShort("请输入昵称");
                    return;
                }
                getViewModel().updateName(text);
            }
        });
    }

    @Override
    public View getContentView() {
        binding = MineEditNameBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewModelObserver() {
        super.onViewModelObserver();
        getViewModel().updatedName.observe(this, s -> saveName(s));
        getViewModel().userInfo.observe(this, u -> showUserInfo(u));
    }
}
