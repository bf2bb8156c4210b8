/*
 * Wires MainActivity's views and three click handlers from a root view, then undoes this in
 * unbind. The constructor looks up each required id, failing if it is absent, and assigns the
 * typed fields. For the start/stop image, share and settings buttons it also keeps the raw View so
 * unbind can detach the listener. unbind clears fields, then listeners, then target, and refuses
 * to run twice.
 */
package miner.bitcoin.activity;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import miner.bitcoin.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener; the share and settings views have no target field
   * at all.
   */
  private View ivStartStopView;

  private View btnShareView;

  private View btnSettingsView;

  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.tvMiningLeftTime = Utils.findRequiredViewAsType(source, R.id.tvMiningLeftTime, "field 'tvMiningLeftTime'", TextView.class);
    target.llNoInet = Utils.findRequiredViewAsType(source, R.id.llNoInet, "field 'llNoInet'", ViewGroup.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    // One lookup serves both the field and the click handler, and the description names both in
    // the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.ivStartStop, "field 'ivStartStop' and method 'onivStartStopClicked'");
    target.ivStartStop = Utils.castView(view, R.id.ivStartStop, "field 'ivStartStop'", ImageView.class);
    ivStartStopView = view;
    // The debouncing listener ignores further clicks until its re-enable, posted to the main
    // thread, has run, so a double tap triggers one toggle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onivStartStopClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShare, "method 'onShareClicked'");
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSettings, "method 'onSettingsClicked'");
    btnSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvItems = null;
    target.adView = null;
    target.tvMiningLeftTime = null;
    target.llNoInet = null;
    target.tvBalance = null;
    target.ivStartStop = null;

    ivStartStopView.setOnClickListener(null);
    ivStartStopView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnSettingsView.setOnClickListener(null);
    btnSettingsView = null;

    this.target = null;
  }
}
