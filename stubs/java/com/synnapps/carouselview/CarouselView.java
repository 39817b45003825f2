/*
 * Stand-in for com.synnapps.carouselview.CarouselView (the library is not served).
 * Own code, written from the app's callers: a ViewPager of images that an ImageListener fills,
 * which turns to the next page every few seconds until stopCarousel().
 */
package com.synnapps.carouselview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class CarouselView extends FrameLayout {
    private static final long SLIDE_INTERVAL = 3500;

    private final ViewPager pager;
    private int pageCount;
    private ImageListener imageListener;
    private boolean autoPlay = true;

    private final Runnable slide = new Runnable() {
        @Override
        public void run() {
            if (pageCount > 0) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % pageCount);
            }
            postDelayed(this, SLIDE_INTERVAL);
        }
    };

    public CarouselView(Context context) {
        this(context, null);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the pager is added. The library's view also draws a page indicator under the
        // images, which this stub leaves out.
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageListener == null ? 0 : pageCount;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(getContext());
                imageListener.setImageForPosition(position, image);
                container.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        pager.getAdapter().notifyDataSetChanged();
    }

    public void setImageListener(ImageListener imageListener) {
        this.imageListener = imageListener;
        pager.getAdapter().notifyDataSetChanged();
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(listener);
    }

    public void stopCarousel() {
        autoPlay = false;
        removeCallbacks(slide);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlay) {
            postDelayed(slide, SLIDE_INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(slide);
        super.onDetachedFromWindow();
    }
}
