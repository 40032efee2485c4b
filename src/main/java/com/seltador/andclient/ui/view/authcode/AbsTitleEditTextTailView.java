/*
 * Inflates view_authcode_title_edittext_tail into itself and binds a title, an edit box and a
 * trailing text view. Only the edit box is exposed, through a getter and a setter, while the title
 * and tail stay package-private.
 */
package com.seltador.andclient.ui.view.authcode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.R;

public class AbsTitleEditTextTailView extends LinearLayout {

    @BindView(R.id.etEdit)
    EditText etEdit;

    @BindView(R.id.tvTail)
    TextView tvTail;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    public EditText getEtEdit() {
        return etEdit;
    }

    public void setEtEdit(EditText etEdit) {
        this.etEdit = etEdit;
    }

    Context mContext;

    public AbsTitleEditTextTailView(Context context) {
        this(context, null);
    }

    public AbsTitleEditTextTailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsTitleEditTextTailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_authcode_title_edittext_tail, this);
        // Binding runs after inflation, so the three ids already exist among this view's children.
        ButterKnife.bind(this);
    }
}
