/*
 * A LinearLayout that inflates the appeal info layout, binds its child views with ButterKnife and
 * drives two linked spinners from an AppealSpinnerBean. Choosing a type fills the resource spinner
 * with that type's entries and resolves groupID; choosing a resource then resolves poolID from
 * both selected titles. init must be called after construction, and groupID and poolID stay 0
 * until the matching selection event fires.
 */
package com.seltador.andclient.ui.appeal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.R;
import com.seltador.andclient.ui.appeal.bean.AppealSpinnerBean;

import java.util.List;

/************************************
* 类描述：申诉添加界面，申诉信息界面
**********************************/
public class AbsAppealAddInfoView extends LinearLayout {
    /**
     * Filled by ButterKnife.bind in the constructor; the setters below only swap the field
     * reference and do not rewire listeners set up in init.
     */
    @BindView(R.id.spinner_type)
    Spinner spinnerType;
    @BindView(R.id.tv_resource)
    Spinner tvResource;
    @BindView(R.id.tv_appeal_item)
    Button tvAppealItem;
    @BindView(R.id.tv_appeal_attach_delete)
    Button tvAppealAttachDelete;
    @BindView(R.id.et_appeal_desc)
    EditText etAppealDesc;
    public Spinner getSpinnerType() {
        return spinnerType;
    }

    public void setSpinnerType(Spinner spinnerType) {
        this.spinnerType = spinnerType;
    }

    public Spinner getTvResource() {
        return tvResource;
    }

    public void setTvResource(Spinner tvResource) {
        this.tvResource = tvResource;
    }

    public Button getTvAppealItem() {
        return tvAppealItem;
    }

    public void setTvAppealItem(Button tvAppealItem) {
        this.tvAppealItem = tvAppealItem;
    }

    public Button getTvAppealAttachDelete() {
        return tvAppealAttachDelete;
    }

    public void setTvAppealAttachDelete(Button tvAppealAttachDelete) {
        this.tvAppealAttachDelete = tvAppealAttachDelete;
    }

    public EditText getEtAppealDesc() {
        return etAppealDesc;
    }

    public void setEtAppealDesc(EditText etAppealDesc) {
        this.etAppealDesc = etAppealDesc;
    }

    Context mContext;

    public AbsAppealAddInfoView(Context context) {
        this(context, null);
    }

    public AbsAppealAddInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsAppealAddInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Attaching the layout to this view must come before bind, because bind looks up the
        // annotated ids inside this view.
        LayoutInflater.from(context).inflate(R.layout.view_refresh_grid_appeal_info, this);
        ButterKnife.bind(this);
    }

    /**
     * Set by init and read by both selection listeners, so any selection event before init would
     * hit a null bean.
     */
    AppealSpinnerBean mList=null;
    public int getGroupID() {
        return groupID;
    }

    public void setGroupID(int groupID) {
        this.groupID = groupID;
    }

    int groupID=0;

    public int getPoolID() {
        return poolID;
    }

    public void setPoolID(int poolID) {
        this.poolID = poolID;
    }

    int poolID=0;

    /**
     * Expects a non-null bean whose name list and per-type lists line up by position, since the
     * spinner position is used as the index into the type lists.
     */
    public void init(AppealSpinnerBean list) {
        mList=list;
        // The array has the same order as the name list, so spinner position i shows name i.
        String[] names = new String[mList.getNameSpinnerListInfo().size()];
        for (int i = 0; i < (mList.getNameSpinnerListInfo().size()); i++) {
            names[i] = mList.getNameSpinnerListInfo().get(i);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext,
                android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        spinnerType.setAdapter(adapter);
        // selecting a type fills the resource spinner with that type's entries
        AdapterView.OnItemSelectedListener spinnerSelectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                // The position picks the list for that type, e.g. selecting the third type (pos 2)
                // shows getNameSpinnerListType().get(2) in the resource spinner.
                List<String> list = mList.getNameSpinnerListType().get(
                        pos);
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                        mContext,
                        android.R.layout.simple_spinner_item,
                        list);
                // The group id is looked up by the displayed title text, not by position.
                groupID = mList.getGroupIDByTitle(spinnerType.getSelectedItem().toString());
                Log.i("dddd","groupID"+groupID);
                // Each type change gives the resource spinner a new adapter and a new listener, so
                // poolID always uses the current type's entries.
                tvResource.setAdapter(adapter);
                tvResource.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Both the type title and the resource title are passed, so the pool is
                        // resolved within the selected type.
                        poolID = mList.getPoolIDByErJiTitle(spinnerType.getSelectedItem().toString(),tvResource.getSelectedItem().toString());
                        Log.i("dddd","poolID"+poolID);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        // Attached only after the adapter is in place, so selections come from this bean's names.
        spinnerType.setOnItemSelectedListener(spinnerSelectedListener);
    }

}
