/*
 * Shows search history strings as rounded chips. Tapping a chip reopens the home search page with
 * that keyword and the search type passed to the constructor.
 */
package app.home.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.renvonia.lib.common.utils.UICompatUtils;
import com.renvonia.module.home.R;

import app.list.adapter.DataListAdapter;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import app.share.ShapeViewFactory;

public class SearchHistoryAdapter extends DataListAdapter<String> {
    /**
     * Sent as homeSearchType with every search this adapter starts.
     */
    private String searchType;

    public SearchHistoryAdapter(String searchType) {
        this.searchType = searchType;
    }

    /**
     * Starts a router request for the home search path, using the text view's context.
     */
    private void navigateToSearch(final AppCompatTextView textView, final String item, View v) {
        new DefaultUriRequest(textView.getContext(), "/home/homeSearch")
                .putExtra("searchKeyword", item)
                .putExtra("homeSearchType", searchType)
                .start();
    }

    @Override
    public View onCreateView(ViewGroup parent, String item, int position) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item_history, null);
    }

    @Override
    public void onBindView(View view, String item, int position) {
        View rootView = view.findViewById(R.id.rootView);
        // Uses a 15 corner radius, rounder than the skill tag chips built the same way.
        rootView.setBackground(ShapeViewFactory.createRoundDrawable(UICompatUtils.parseColorOrDefault("#F8F8F8"), 15));
        AppCompatTextView historyTv = view.findViewById(R.id.searchItemTv);
        historyTv.setText(item);
        // The listener is replaced on each bind, so a recycled view searches for its current item.
        historyTv.setOnClickListener(v -> navigateToSearch(historyTv, item, v));
    }
}
