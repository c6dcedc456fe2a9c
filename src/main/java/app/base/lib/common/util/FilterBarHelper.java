package app.base.lib.common.util;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.renvonia.lib.common.filter.CompositeFragment;
import com.renvonia.lib.common.filter.SegmentFragment;
import com.renvonia.lib.ui.databinding.HomeNewFilterLayoutBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Drives a goods list's filter bar: the sort button opens CompositeFragment, the age level button
 * SegmentFragment, and the filter button is handed to the listener.
 */
public class FilterBarHelper {

    /** CompositeFragment's titles and the order codes they stand for. */
    private static final List<String> SORT_TITLES = Arrays.asList("综合", "销量", "上新", "价格升序", "价格降序");
    private static final List<String> SORT_ORDERS = Arrays.asList("COMPOSITE", "SALE_DESC", "NEW_DESC", "PRICE_ASC", "PRICE_DESC");

    private String sortTitle = SORT_TITLES.get(0);
    private ArrayList<String> ageLevels = new ArrayList<>();

    public FilterBarHelper(FragmentActivity activity, HomeNewFilterLayoutBinding bar, Listener listener) {
        bar.compositeContainer.setOnClickListener(v -> CompositeFragment.newInstance(sortTitle, title -> {
            sortTitle = title;
            bar.compositeLabel.setText(title);
            listener.onSortSelected(SORT_ORDERS.get(SORT_TITLES.indexOf(title)));
        }).showDialog(activity));
        bar.segmentContainer.setOnClickListener(v -> SegmentFragment.newInstance(ageLevels, list -> {
            ageLevels = list;
            listener.onAgeLevelSelected(list);
        }).showDialog(activity));
        bar.filterContainer.setOnClickListener(v -> {
            // Points the arrow up while the filter is open; the caller turns it back on dismiss.
            bar.filterGoodIcon.setRotation(180);
            listener.onFilterOpen(bar.filterGoodIcon, bar.filterGoodLabel);
        });
    }

    public interface Listener {
        void onAgeLevelSelected(ArrayList<String> ageLevels);

        void onSortSelected(String orderType);

        void onFilterOpen(ImageView arrowIv, TextView filterTv);
    }
}
