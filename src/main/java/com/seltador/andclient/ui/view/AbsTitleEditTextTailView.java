/*
 * Shows a title beside an editable field by inflating view_card_title_edittext_tail into this
 * LinearLayout and binding its title and EditText with ButterKnife. Callers reach the input
 * through getEtEdit.
 */
package com.seltador.andclient.ui.view;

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
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etEdit)
    EditText etEdit;
    Context mContext;

    public EditText getEtEdit() {
        return etEdit;
    }

    /**
     * Replaces only the stored reference. The EditText already in the layout stays on screen, and
     * later getEtEdit calls return the new object.
     */
    public void setEtEdit(EditText etEdit) {
        this.etEdit = etEdit;
    }

    public AbsTitleEditTextTailView(Context context) {
        this(context, null);
    }

    public AbsTitleEditTextTailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsTitleEditTextTailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_card_title_edittext_tail, this);
        ButterKnife.bind(this);
    }
}
