/*
 * RecyclerView that shows a given empty view while its adapter has no items.
 */
package miner.bitcoin.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class AppRecyclerView extends RecyclerView {
    private View emptyView;

    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }
    };

    public AppRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The adapter must already be set, since this registers on the current one. Only onChanged is
     * observed, so item-range notifications leave the empty view as it was.
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        getAdapter().registerAdapterDataObserver(observer);
        updateEmptyView();
    }

    private void updateEmptyView() {
        emptyView.setVisibility(getAdapter().getItemCount() == 0 ? VISIBLE : GONE);
    }
}
