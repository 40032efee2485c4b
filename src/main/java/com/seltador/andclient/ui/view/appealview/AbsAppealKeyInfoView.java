/*
 * Gathers the key inputs of an appeal form. view_appeal_key_info is inflated into this
 * LinearLayout, and ButterKnife, through AbsAppealKeyInfoView_ViewBinding, fills five EditTexts,
 * an upload button and a MyRecyclerView. This class sets no listeners or data of its own, so
 * callers wire behavior from outside through the getters.
 */
package com.seltador.andclient.ui.view.appealview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.R;
import com.seltador.andclient.ui.view.recycleview.MyRecyclerView;

public class AbsAppealKeyInfoView extends LinearLayout {
    @BindView(R.id.etEditXXX)
    EditText etEditXXX;
    @BindView(R.id.etEditMC)
    EditText etEditMC;
    @BindView(R.id.etEditYYZ)
    EditText etEditYYZ;
    @BindView(R.id.etEditXGZ)
    EditText etEditXGZ;
    @BindView(R.id.etEditMS)
    EditText etEditMS;
    @BindView(R.id.btnUplode)
    Button btnUplode;
    /**
     * The layout id my_recycler_view differs from the field name. The binding class repeats this
     * id, so both must change together.
     */
    @BindView(R.id.my_recycler_view)
    MyRecyclerView myRecyclerView;


    Context mContext;

    public MyRecyclerView getMyRecyclerView() {
        return myRecyclerView;
    }

    /**
     * Like every setter here, this only swaps the stored reference. The view inside the inflated
     * layout stays in place, and the binding's unbind later nulls whichever object the field
     * holds.
     */
    public void setMyRecyclerView(MyRecyclerView myRecyclerView) {
        this.myRecyclerView = myRecyclerView;
    }

    public EditText getEtEditXXX() {
        return etEditXXX;
    }

    public void setEtEditXXX(EditText etEditXXX) {
        this.etEditXXX = etEditXXX;
    }

    public EditText getEtEditMC() {
        return etEditMC;
    }

    public void setEtEditMC(EditText etEditMC) {
        this.etEditMC = etEditMC;
    }

    public EditText getEtEditYYZ() {
        return etEditYYZ;
    }

    public void setEtEditYYZ(EditText etEditYYZ) {
        this.etEditYYZ = etEditYYZ;
    }

    public EditText getEtEditXGZ() {
        return etEditXGZ;
    }

    public void setEtEditXGZ(EditText etEditXGZ) {
        this.etEditXGZ = etEditXGZ;
    }

    public EditText getEtEditMS() {
        return etEditMS;
    }

    public void setEtEditMS(EditText etEditMS) {
        this.etEditMS = etEditMS;
    }

    public Button getBtnUplode() {
        return btnUplode;
    }

    public void setBtnUplode(Button btnUplode) {
        this.btnUplode = btnUplode;
    }

    public AbsAppealKeyInfoView(Context context) {
        this(context, null);
    }

    public AbsAppealKeyInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * mContext is stored first. The layout is then inflated into this view so that
     * ButterKnife.bind can find all seven ids among its children.
     */
    public AbsAppealKeyInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_appeal_key_info, this);
        ButterKnife.bind(this);
    }

}
