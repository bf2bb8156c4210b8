/*
 * Lists offers from OfferDao while online and nothing while offline, drawing each in the FAQ row
 * layout. Visited offers are shown at half opacity. A click passes the offer to the listener and
 * then redraws every row, so a visited flag set by the listener shows at once.
 */
package miner.bitcoin.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import miner.bitcoin.R;

import serverconfig.great.app.serverconfig.model.Offer;
import serverconfig.great.app.serverconfig.model.dao.OfferDao;

public class OfferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OfferListener {
        void onOfferClicked(Offer offer);
    }

    private final OfferListener listener;
    private List<Offer> offers = new ArrayList<>();

    public OfferAdapter(OfferListener listener) {
        this.listener = listener;
    }

    /**
     * Going offline empties the list, which AppRecyclerView then reports as empty through its data
     * observer.
     */
    public void setOnline(boolean online) {
        offers = online ? OfferDao.getAll() : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.faq_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Offer offer = offers.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tvTitle)).setText(offer.title);
        ((TextView) holder.itemView.findViewById(R.id.tvDescr)).setText(offer.description);
        // Alpha is set in both cases because holders are reused across positions.
        holder.itemView.setAlpha(offer.visited ? 0.5f : 1f);
        holder.itemView.setOnClickListener(v -> {
            listener.onOfferClicked(offer);
            notifyDataSetChanged();
        });
    }
}
