/*
 * Binds the payout screen: the payout button (also wired to clickPayout), wallet input, icon,
 * explanation and warning, balance, and the explanation, withdrawal and wallet containers. Each id
 * must exist in source, or the lookup throws and names the field. unbind nulls all ten fields,
 * detaches the button listener through the saved btnGetBtcView and clears target. After that, any
 * access to these fields from the activity sees null.
 */
package miner.bitcoin.activity;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import miner.bitcoin.R;

public class PayoutActivity_ViewBinding<T extends PayoutActivity> implements Unbinder {
  protected T target;

  /**
   * Same view as target.btnGetBtc, held separately because the target field is cleared before the
   * listener is removed.
   */
  private View btnGetBtcView;

  public PayoutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnGetBtc, "field 'btnGetBtc' and method 'clickPayout'");
    target.btnGetBtc = Utils.castView(view, R.id.btnGetBtc, "field 'btnGetBtc'", Button.class);
    btnGetBtcView = view;
    // Taps go through the debouncing listener, so a second tap is dropped until the main looper
    // runs its reset. The tests idle the looper between payout clicks for this reason.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPayout();
      }
    });
    target.etWallet = Utils.findRequiredViewAsType(source, R.id.etWallet, "field 'etWallet'", EditText.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvExplanation = Utils.findRequiredViewAsType(source, R.id.tvExplanation, "field 'tvExplanation'", TextView.class);
    target.ivWarning = Utils.findRequiredViewAsType(source, R.id.ivWarning, "field 'ivWarning'", ImageView.class);
    target.llExplanations = Utils.findRequiredViewAsType(source, R.id.llExplanations, "field 'llExplanations'", LinearLayout.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.llWithdrawals = Utils.findRequiredViewAsType(source, R.id.llWithdrawals, "field 'llWithdrawals'", LinearLayout.class);
    target.llWallet = Utils.findRequiredViewAsType(source, R.id.llWallet, "field 'llWallet'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnGetBtc = null;
    target.etWallet = null;
    target.adView = null;
    target.ivIcon = null;
    target.tvExplanation = null;
    target.ivWarning = null;
    target.llExplanations = null;
    target.tvBalance = null;
    target.llWithdrawals = null;
    target.llWallet = null;

    btnGetBtcView.setOnClickListener(null);
    btnGetBtcView = null;

    this.target = null;
  }
}
