package miner.bitcoin.activity;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import miner.bitcoin.R;

public class AuthActivity_ViewBinding<T extends AuthActivity> implements Unbinder {
  protected T target;

  public AuthActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.fragment_container = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragment_container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragment_container = null;

    this.target = null;
  }
}
