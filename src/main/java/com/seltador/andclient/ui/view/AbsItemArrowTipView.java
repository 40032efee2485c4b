/*
 * List row built on RelativeLayout that inflates an icon, a text, an inner container and a
 * trailing arrow, then binds them with ButterKnife. It has no fill method, so callers set the
 * icon, text and arrow through the getters after construction.
 */
package com.seltador.andclient.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.R;

public class AbsItemArrowTipView extends RelativeLayout {

    Context mContext;
    @BindView(R.id.setting_list_item_icon)
    ImageView settingListItemIcon;
    @BindView(R.id.setting_list_item_text)
    TextView settingListItemText;
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.setting_list_item_arrow)
    ImageView settingListItemArrow;

    public AbsItemArrowTipView(Context context) {
        this(context, null);
    }

    public AbsItemArrowTipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors reach this one, so it is the only place mContext is set. Inflation
     * comes before bind because ButterKnife looks up each ID among the children added here.
     */
    public AbsItemArrowTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_item_arrow_tip, this);
        ButterKnife.bind(this);

    }

    public Context getmContext() {
        return mContext;
    }

    /**
     * Replaces only the stored field. The context the view got from its superclass constructor is
     * unaffected.
     */
    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public ImageView getSettingListItemArrow() {
        return settingListItemArrow;
    }

    public void setSettingListItemArrow(ImageView settingListItemArrow) {
        this.settingListItemArrow = settingListItemArrow;
    }

    public ImageView getSettingListItemIcon() {
        return settingListItemIcon;
    }

    public void setSettingListItemIcon(ImageView settingListItemIcon) {
        this.settingListItemIcon = settingListItemIcon;
    }

    public TextView getSettingListItemText() {
        return settingListItemText;
    }

    public void setSettingListItemText(TextView settingListItemText) {
        this.settingListItemText = settingListItemText;
    }

    public RelativeLayout getContainer() {
        return container;
    }

    /**
     * Like the other setters, this swaps the field reference only. The container shown in the
     * layout does not change.
     */
    public void setContainer(RelativeLayout container) {
        this.container = container;
    }

}
