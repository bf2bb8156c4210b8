/*
 * Connects OffersActivity to its list, empty view, balance text, offline bar, back arrow and
 * banner ad, and releases them in unbind. rvItems is looked up as AppRecyclerView, so the layout
 * must use that class or the type check fails. Only the back arrow gets a click handler, which
 * calls abBackClick.
 */
package miner.bitcoin.activity;

import android.support.annotation.CallSuper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import miner.bitcoin.R;
import miner.bitcoin.view.AppRecyclerView;

public class OffersActivity_ViewBinding<T extends OffersActivity> implements Unbinder {
  protected T target;

  /**
   * Raw back-arrow view, kept so unbind can clear its listener after the typed field is nulled.
   */
  private View abBackView;

  public OffersActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", AppRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.llNoInet = Utils.findRequiredViewAsType(source, R.id.llNoInet, "field 'llNoInet'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.abBack, "field 'abBack' and method 'abBackClick'");
    target.abBack = Utils.castView(view, R.id.abBack, "field 'abBack'", ImageView.class);
    abBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.abBackClick();
      }
    });
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A binding can be released only once; the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvItems = null;
    target.emptyView = null;
    target.tvBalance = null;
    target.llNoInet = null;
    target.abBack = null;
    target.adView = null;

    abBackView.setOnClickListener(null);
    abBackView = null;

    this.target = null;
  }
}
