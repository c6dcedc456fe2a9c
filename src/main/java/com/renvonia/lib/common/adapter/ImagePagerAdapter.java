/*
 * Pages a list of image URLs in a ViewPager, each shown in a PhotoView scaled FIT_CENTER.
 * destroyItem puts removed views into recycledViews, and instantiateItem reuses them before it
 * creates new ones. setPrimaryItem records the page on screen for getCurrentView. A debounced tap
 * on any page finishes the host when the context is a BrowserActivity.
 */
package com.renvonia.lib.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.luck.picture.lib.photoview.PhotoView;
import com.renvonia.lib.common.BrowserActivity;

import app.base.click.DebounceClickListener;
import app.common.util.ImageLoader;

import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ImagePagerAdapter extends PagerAdapter {

    /**
     * A pool of detached PhotoViews. instantiateItem takes from the front and destroyItem appends
     * to the end.
     */
    private LinkedList<View> recycledViews = new LinkedList<>();
    public List<String> imageUrls;
    private Context context;
    private View currentView;

    public ImagePagerAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero pages.
        if (imageUrls == null || imageUrls.size() < 1) {
            return 0;
        } else {
            return imageUrls.size();
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so identity is enough here.
        return view == object;
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A reused view gets its scale type, image and click listener set again below, so nothing
        // from its old page stays.
        View view = recycledViews.size() == 0 ? new PhotoView(context) : recycledViews.removeFirst();
        PhotoView photoView = ((PhotoView) view);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageLoader.loadImage(imageUrls.get(position), photoView);
        container.addView(view);
        photoView.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(context instanceof BrowserActivity){
                    ((BrowserActivity) context).finish();
                }
            }
        });
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        recycledViews.add(view);
    }

    @Override
    public void setPrimaryItem(@NonNull @NotNull ViewGroup container, int position, @NonNull @NotNull Object object) {
        super.setPrimaryItem(container, position, object);
        // Stays null until the ViewPager first calls setPrimaryItem.
        currentView = (View) object;
    }

    public View getCurrentView() {
        return currentView;
    }
}
