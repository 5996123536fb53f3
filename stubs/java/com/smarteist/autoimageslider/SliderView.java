// Stand-in for the image slider library's SliderView (not served by any registry).
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/**
 * Shows one page of its adapter at a time; auto cycling moves to the next page every few seconds.
 */
public class SliderView extends FrameLayout {
    private static final long CYCLE_DELAY_MS = 4000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 0) {
                setCurrentPagePosition((currentPosition + 1) % count);
            }
            handler.postDelayed(this, CYCLE_DELAY_MS);
        }
    };

    private SliderViewAdapter<?> adapter;
    private int currentPosition;
    private IndicatorAnimationType indicatorAnimation;
    private SliderAnimations transformAnimation;

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        if (this.adapter != null && this.adapter.sliderView == this) {
            this.adapter.sliderView = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.sliderView = this;
        }
        currentPosition = 0;
        refresh();
    }

    public SliderViewAdapter getSliderAdapter() {
        return adapter;
    }

    public int getCurrentPagePosition() {
        return currentPosition;
    }

    public void setCurrentPagePosition(int position) {
        currentPosition = position;
        refresh();
    }

    public void startAutoCycle() {
        handler.removeCallbacks(cycle);
        handler.postDelayed(cycle, CYCLE_DELAY_MS);
    }

    public void stopAutoCycle() {
        handler.removeCallbacks(cycle);
    }

    public void setIndicatorAnimation(IndicatorAnimationType animation) {
        // Only stores the value; unlike the library, which animates its page indicator, this stub
        // draws no indicator.
        indicatorAnimation = animation;
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        // Only stores the value; unlike the library, page changes here just swap the child view,
        // with no transition animation.
        transformAnimation = animation;
    }

    /** Replaces the shown child with a freshly bound view of the current page. */
    void refresh() {
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0) {
            return;
        }
        if (currentPosition < 0 || currentPosition >= count) {
            currentPosition = 0;
        }
        addView(adapter.createPage(this, currentPosition));
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoCycle();
        super.onDetachedFromWindow();
    }
}
