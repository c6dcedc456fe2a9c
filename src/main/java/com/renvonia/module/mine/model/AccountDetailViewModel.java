/*
 * Loads an income account record and its paged income log from RecommendApi and exposes both as
 * LiveData. setup fires both requests; loadMore fetches the next log page only while the last
 * response reported another page. Each page replaces the bills value rather than appending to it,
 * so observers must accumulate pages themselves. Before publishing, each page's records are tagged
 * with a year-month label where a new month starts.
 */
package com.renvonia.module.mine.model;

import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.MutableLiveData;

import com.renvonia.lib.common.temp.TempViewModel;

import app.common.model.PageData;
import app.http.callback.SimpleCallback;
import app.mine.bean.IncomeAccount;
import d.h.b.d.model.api.RecommendApi;
import com.blankj.utilcode.util.StringUtils;

import java.util.Arrays;
import java.util.List;

public class AccountDetailViewModel extends TempViewModel {
    private RecommendApi repo;
    public MutableLiveData<IncomeAccount> detail = new MutableLiveData<>();
    public MutableLiveData<List<IncomeAccount.IncomeRecord>> bills = new MutableLiveData<>();
    public int page = 1;
    public MutableLiveData<Boolean> hasMore = new MutableLiveData<>();

    /**
     * The repository is created lazily by whichever loader runs first; both loaders share it.
     */
    private void loadDetail() {
        if (repo == null) {
            repo = new RecommendApi();
        }

        repo.getAccount(new SimpleCallback<IncomeAccount>() {
            @Override
            public void onData(@Nullable IncomeAccount data) {
                // A null response leaves the previous detail value untouched.
                if (data != null) {
                    detail.setValue(data);
                }
            }
        });

    }


    private void loadBills() {
        if (repo == null) {
            repo = new RecommendApi();
        }

        repo.getAccountLogs(page, new SimpleCallback<PageData<IncomeAccount.IncomeRecord>>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onData(@Nullable PageData<IncomeAccount.IncomeRecord> data) {
                if (data != null && data.items != null) {
                    // Reset for every page, so the first dated record of each page always gets a
                    // label, even if the previous page ended in the same month.
                    String lastMonth = "";
                    for (IncomeAccount.IncomeRecord income : data.items) {
                        // A gmtCreate shaped like YYYY-MM-DD... splits into at least two parts and
                        // yields "YYYY-MM"; a value without a dash is skipped and does not update
                        // lastMonth.
                        List<String> dataMonthList = Arrays.asList(income.gmtCreate.split("-"));
                        if (dataMonthList.size() >= 2) {
                            String country = dataMonthList.get(0);
                            String month = dataMonthList.get(1);
                            String currentMonth = country + "-" + month;

                            // Only the first record in a run of the same month is tagged;
                            // following records of that month are left as they came.
                            if (!StringUtils.equals(currentMonth, lastMonth)) {
                                income.dataMonth = currentMonth;
                            }
                            lastMonth = currentMonth;
                        }
                    }


                    bills.setValue(data.items);
                }

                if (data != null) {
                    // hasMore is updated even when items is null, so paging can stop on an empty
                    // response.
                    hasMore.setValue(data.haveNextPage);
                }
            }
        });
    }


    @Override
    public void setup() {
        loadDetail();
        loadBills();
    }


    public void loadMore() {
        // page is advanced before the request, so a failed request leaves page pointing at the
        // page that never arrived.
        if (hasMore.getValue() != null && hasMore.getValue()) {
            page++;
            loadBills();
        }
    }
}
