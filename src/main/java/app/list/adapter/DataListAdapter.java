/*
 * Holds a lazily created item list for a view container, where subclasses create and bind one view
 * per item. Every mutator changes the list and then calls the single registered listener, which
 * tells the container to rebuild. The list is null until the first add or setData.
 */
package app.list.adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class DataListAdapter<T> {

    /**
     * Stays null until the first mutation. getCount then reads 0 and getItem returns null.
     */
    private List<T> data;

    public interface OnDataChangedListener {
        void onDataChanged();
    }

    private OnDataChangedListener listener;

    /**
     * List.addAll throws IndexOutOfBoundsException for an index below 0 or above the current size.
     * On a fresh adapter only index 0 is valid.
     */
    public void insertAll(int index, List<T> items) {
        if (data == null) {
            data = new ArrayList<>();
        }
        data.addAll(index, items);
        notifyDataChanged();
    }

    public void add(T item) {
        if (null == data) {
            data = new ArrayList<>();
        }
        data.add(item);
        notifyDataChanged();
    }

    public void addAll(List<T> items) {
        if (null == data) {
            data = new ArrayList<>();
        }
        data.addAll(items);
        notifyDataChanged();
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Returns the backing list itself, or null. Changes made through it do not notify the
     * listener.
     */
    public List<T> getData() {
        return data;
    }

    public View getEmptyView() {
        return null;
    }

    /**
     * Returns null for any position out of range instead of throwing. For example, position 3 in a
     * two-item list gives null.
     */
    public T getItem(int position) {
        if (data != null && position >= 0 && position < data.size()) {
            return data.get(position);
        }
        return null;
    }

    /**
     * Only one listener is kept, and setting another replaces it.
     */
    public void notifyDataChanged() {
        if (listener != null) {
            listener.onDataChanged();
        }
    }

    /**
     * The given list becomes the backing list without copying, and null empties the adapter.
     */
    public void setData(List<T> data) {
        this.data = data;
        notifyDataChanged();
    }

    public void setOnDataChangedListener(OnDataChangedListener listener) {
        this.listener = listener;
    }

    /**
     * 当需要创建View时调用
     */
    public abstract View onCreateView(ViewGroup parent, T item, int position);

    /**
     * 当VIEW需要绑定数据时调用
     */
    public abstract void onBindView(View convertView, T item, int position);
}
