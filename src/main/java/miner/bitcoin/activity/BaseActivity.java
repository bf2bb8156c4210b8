/*
 * Runs each subclass's initLayout inside onCreate, so the content view exists before a subclass
 * looks up its views.
 */
package miner.bitcoin.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
    protected abstract void initLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
    }
}
