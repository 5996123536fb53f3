// Stand-in for the image slider library's SliderViewAdapter (not served by any registry).
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the pages of a {@link SliderView}: one view holder per shown page.
 */
public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {

    /** The slider currently showing this adapter, or null. */
    SliderView sliderView;

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    public abstract int getCount();

    /** Makes the slider showing this adapter show its current page again. */
    public void notifyDataSetChanged() {
        if (sliderView != null) {
            sliderView.refresh();
        }
    }

    /** Creates and binds a view holder for the position and returns its view. */
    View createPage(ViewGroup parent, int position) {
        VH holder = onCreateViewHolder(parent);
        onBindViewHolder(holder, position);
        return holder.itemView;
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
