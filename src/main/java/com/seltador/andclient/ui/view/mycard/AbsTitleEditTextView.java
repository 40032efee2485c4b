/*
 * A compound LinearLayout that inflates a title-and-edit-text layout into itself and gives callers
 * its edit field. Every constructor leads to the three-argument one, so inflation and binding run
 * once for each instance.
 */
package com.seltador.andclient.ui.view.mycard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.R;

public class AbsTitleEditTextView extends LinearLayout
{

    Context mContext;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.etEdit)
    EditText etEdit;

    public EditText getEtEdit() {
        return etEdit;
    }

    /**
     * This only swaps the field reference. The EditText already in the view tree stays in place.
     */
    public void setEtEdit(EditText etEdit) {
        this.etEdit = etEdit;
    }

    public AbsTitleEditTextView(Context context) {
        this(context, null);
    }

    public AbsTitleEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsTitleEditTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_card_title_edittext, this);
        // Binding has to come after inflation, because the @BindView ids exist only among the
        // inflated children.
        ButterKnife.bind(this);
    }
}
