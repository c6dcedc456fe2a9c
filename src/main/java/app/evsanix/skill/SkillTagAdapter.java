/*
 * Renders each skill tag string as a small rounded chip. It plugs into DataListAdapter, inflating
 * the item layout in onCreateView and filling it in onBindView.
 */
package app.evsanix.skill;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.renvonia.lib.common.utils.UICompatUtils;
import com.renvonia.module.evsanix.R;

import app.list.adapter.DataListAdapter;
import app.share.ShapeViewFactory;

public class SkillTagAdapter extends DataListAdapter<String> {

    @Override
    public View onCreateView(ViewGroup parent, String item, int position) {
        // The inflate call passes no parent, so the inflated layout is not attached to the
        // container here.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.ec_item_skill_tag, null);
    }

    @Override
    public void onBindView(View view, String item, int position) {
        View rootView = view.findViewById(R.id.rootView);
        // Sets the background again on every bind: a rounded shape with a 3 corner radius in the
        // light grey colour parsed from the hex string.
        rootView.setBackground(ShapeViewFactory.createRoundDrawable(UICompatUtils.parseColorOrDefault("#F8F8F8"), 3));
        // The tag text goes into the view with id searchItemTv, the same id the search history
        // item uses.
        AppCompatTextView historyTv = view.findViewById(R.id.searchItemTv);
        historyTv.setText(item);
    }
}
