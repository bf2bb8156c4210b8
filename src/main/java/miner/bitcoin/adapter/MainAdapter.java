/*
 * Feeds the main list: one plan card (an item with no promo) followed by one row per app promo.
 * The item's promo decides the view type, and that type is also the layout id inflated in
 * onCreateViewHolder. Binding reads App.userState() each time, so refresh re-renders the plan
 * label after demoPremium changes. The card's buttons open the offers and payout screens directly,
 * while plan and promo clicks go to the Listener.
 */
package miner.bitcoin.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import miner.bitcoin.App;
import miner.bitcoin.R;
import miner.bitcoin.activity.OffersActivity;
import miner.bitcoin.activity.PayoutActivity;

import serverconfig.great.app.serverconfig.model.AppPromo;

public class MainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface Listener {
        void onPlansClicked();

        void onAppClicked(String id);
    }

    /**
     * A null promo marks the main card; the private constructor limits creation to the two
     * factories.
     */
    public static class Item {
        private final AppPromo promo;

        private Item(AppPromo promo) {
            this.promo = promo;
        }

        public static Item createMain() {
            return new Item(null);
        }

        public static Item createPromo(AppPromo promo) {
            return new Item(promo);
        }
    }

    private final Listener listener;
    private List<Item> items = new ArrayList<>();

    public MainAdapter(Listener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the given list reference without copying, so later edits to that list show only after
     * another notify.
     */
    public void setItems(List<Item> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returning a layout id as the view type lets onCreateViewHolder inflate viewType directly;
     * for example, a promo row yields R.layout.faq_item.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).promo == null ? R.layout.item_main : R.layout.faq_item;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract; child views
        // are looked up on each bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        AppPromo promo = items.get(position).promo;
        if (promo == null) {
            ((TextView) view.findViewById(R.id.tvPlan)).setText(App.userState().demoPremium ? R.string.plan_premium : R.string.plan_free);
            view.findViewById(R.id.btnPlans).setOnClickListener(v -> listener.onPlansClicked());
            open(view.findViewById(R.id.btnOffers), OffersActivity.class);
            open(view.findViewById(R.id.btnPayout), PayoutActivity.class);
        } else {
            ((TextView) view.findViewById(R.id.tvTitle)).setText(promo.title);
            ((TextView) view.findViewById(R.id.tvDescr)).setText(promo.description);
            // Each bind captures its own promo, so a reused holder reports the id of the row it
            // currently shows.
            view.setOnClickListener(v -> listener.onAppClicked(promo.id));
        }
    }

    /**
     * Starts the screen from the clicked view's context, so the adapter holds no activity
     * reference.
     */
    private static void open(View button, Class<?> activity) {
        button.setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), activity)));
    }
}
