/*
 * Makes the title bar's back button finish the screen and adds small helpers for bundles and text
 * input.
 */
package com.seltador.andclient.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.seltador.andclient.ui.view.SimpleTitleBar;

public class BackableTitleBarActivity extends SimpleTitleBarActivity {

    @Override
    protected void onTitleBarCreated(SimpleTitleBar titleBar) {
        titleBar.setOnBackButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The default reports that nothing was restored; subclasses override it to read their extras.
     */
    protected boolean restoreExtras(Bundle extra) {
        return false;
    }

    public boolean isBundleEmpty(Bundle bundle) {
        // A null bundle and a bundle with no keys both count as empty.
        return bundle == null || bundle.isEmpty();
    }

    public String getText(EditText editText) {
        // The text is trimmed, so input made only of spaces reads as an empty string.
        return editText.getText().toString().trim();
    }
}
