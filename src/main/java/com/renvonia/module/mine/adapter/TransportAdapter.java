/*
 * Edits a list of parcels for a return shipment. Each row labels its parcel number and shows the
 * chosen courier or a prompt, plus fields for sender name, mobile and tracking number. Typed text
 * is written straight back into the bound ExpressPost, so the list items hold the user's input.
 * Each field's text watcher is attached only while that field is focused. Delete is hidden on the
 * first row, and add is shown only on the last.
 */
package com.renvonia.module.mine.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.module.mine.R;

import com.blankj.utilcode.util.StringUtils;
import app.mine.bean.ExpressPost;

public class TransportAdapter extends BaseQuickAdapter<ExpressPost, BaseViewHolder> {

    public TransportAdapter() {
        super(R.layout.mine_item_refund_transport);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ExpressPost item) {
        TextView addTransportTv = holder.getView(R.id.addTransportTv);
        TextView transportSizeTv = holder.getView(R.id.transportSizeTv);
        // Labels are 1-based: position 0 reads 包裹1 and position 1 reads 包裹2.
        transportSizeTv.setText("包裹" + (holder.getLayoutPosition() + 1));

        TextView expressCompanyTv = holder.getView(R.id.expressCompanyTv);
        if (StringUtils.isSpace(item.expressCompany)) {
            expressCompanyTv.setText("请选择快递公司");
        } else {
            expressCompanyTv.setText(item.expressCompany);
        }

        TextView deleteExpressTv = holder.getView(R.id.deleteExpressTv);
        // The first row never shows a delete control.
        if (holder.getLayoutPosition() == 0) {
            deleteExpressTv.setVisibility(View.GONE);
        } else {
            deleteExpressTv.setVisibility(View.VISIBLE);
        }
        // Visibility depends on getItemCount at bind time, so a row bound as the last one keeps
        // the add control until it is bound again.
        if (holder.getLayoutPosition() == getItemCount() - 1) {
            addTransportTv.setVisibility(View.VISIBLE);
        } else {
            addTransportTv.setVisibility(View.GONE);
        }

        EditText transportNameEt = holder.getView(R.id.transportNameEt);
        EditText transportPhoneEt = holder.getView(R.id.transportPhoneEt);
        EditText expressNoEt = holder.getView(R.id.expressNoEt);

        // A null, empty or whitespace-only name clears the field before the hint is shown, so a
        // reused view does not keep another item's text.
        if (StringUtils.isSpace(item.postName)) {
            transportNameEt.setText("");
            transportNameEt.setHint("请输入寄件人姓名");
        } else {
            transportNameEt.setText(item.postName);
        }
        // A new watcher is made on each bind and captures this item, so its edits go to the item
        // bound at that time.
        TextWatcher numberWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                item.postName = editable.toString();
            }
        };
        // Only the focused field writes back to the item, so recycled views don't overwrite other items
        transportNameEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                transportNameEt.addTextChangedListener(numberWatcher);
            } else {
                transportNameEt.removeTextChangedListener(numberWatcher);
            }
        });

        // The sender mobile uses the same clear-then-hint rule as the name field.
        if (StringUtils.isSpace(item.postMobile)) {
            transportPhoneEt.setText("");
            transportPhoneEt.setHint("请输入手机号");
        } else {
            transportPhoneEt.setText(item.postMobile);
        }
        TextWatcher phoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                item.postMobile = editable.toString();
            }
        };
        // Mobile and tracking number follow the same focus rule as the name field, each with its
        // own watcher writing to its own field of the item.
        transportPhoneEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                transportPhoneEt.addTextChangedListener(phoneWatcher);
            } else {
                transportPhoneEt.removeTextChangedListener(phoneWatcher);
            }
        });

        if (StringUtils.isSpace(item.expressNo)) {
            expressNoEt.setText("");
            expressNoEt.setHint("请输入快递单号");
        } else {
            expressNoEt.setText(item.expressNo);
        }
        TextWatcher expressWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Stores the raw text, including any spaces, as the tracking number.
                item.expressNo = editable.toString();
            }
        };
        expressNoEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                expressNoEt.addTextChangedListener(expressWatcher);
            } else {
                expressNoEt.removeTextChangedListener(expressWatcher);
            }
        });

    }

}
