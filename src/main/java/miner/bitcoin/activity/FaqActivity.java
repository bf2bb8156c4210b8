package miner.bitcoin.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import miner.bitcoin.App;
import miner.bitcoin.R;
import miner.bitcoin.faq.FaqItems;
import miner.bitcoin.utils.NetUtils;

public class FaqActivity extends AppCompatActivity {
    @BindView(R.id.abBack)
    public ImageView abBack;

    @BindView(R.id.llContent)
    public LinearLayout llContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.faq_activity);
        ButterKnife.bind(this);
        populateFaqs();
    }

    private void populateFaqs() {
        NetUtils.tint(abBack, App.getContext().getResources().getColor(R.color.white));
        for (FaqItems.FaqItem item : FaqItems.getFaqItems()) {
            View view = LayoutInflater.from(this).inflate(R.layout.faq_item, null);
            FaqHolder holder = new FaqHolder(view);
            holder.bind(item);

            llContent.addView(holder.itemView);
        }
    }

    @OnClick
    public void onBackClicked() {
        onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.tab_activity_transition_in, R.anim.tab_activity_transition_out);
    }

    protected static class FaqHolder {
        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        @BindView(R.id.tvDescr)
        public TextView tvDescr;

        protected View itemView;

        public FaqHolder(View view) {
            itemView = view;
            ButterKnife.bind(this, view);
        }

        public void bind(FaqItems.FaqItem item) {
            tvTitle.setText(item.question);
            tvDescr.setText(item.answer);
        }
    }
}
