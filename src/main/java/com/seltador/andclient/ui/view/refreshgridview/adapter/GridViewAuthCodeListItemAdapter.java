/*
 * Shows a list of MyAuthCode entries as grid rows with a number, the code, its validity, its
 * creation time and a colour-coded status. Each row also has a pop-up panel of copy, send, edit
 * and delete buttons. The panel is shown or hidden from the item's own isPopUp flag, so the caller
 * toggles that flag and refreshes the adapter to open or close it. getView recycles rows through a
 * ChildHolderOne tag and rewires every button on each bind, and each press reaches a single
 * OnDKClickListener with an action code from 0 to 4 naming the button.
 */
package com.seltador.andclient.ui.view.refreshgridview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.seltador.andclient.R;
import com.seltador.andclient.ui.view.authcode.AbsPopUpEditView;
import com.seltador.andclient.ui.view.refreshgridview.bean.MyAuthCode;

import java.util.ArrayList;
import java.util.List;

public class GridViewAuthCodeListItemAdapter extends BaseAdapter {

    private List<MyAuthCode> mList = new ArrayList<MyAuthCode>();

    private Context mContext;

    public GridViewAuthCodeListItemAdapter(Context mContext, List<MyAuthCode> list) {
        this.mContext = mContext;
        // The caller's list is kept by reference and must not be null; the empty list from the
        // field initializer is discarded.
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public MyAuthCode getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ChildHolderOne holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_refresh_grid_authcode, parent, false);
            convertView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            holder = new ChildHolderOne();
            holder.tvNo = (TextView) convertView.findViewById(R.id.tv_no);
            holder.tvCode = (TextView) convertView.findViewById(R.id.tv_code);
            holder.tvValideTime = (TextView) convertView.findViewById(R.id.tv_valide_time);
            holder.tvCreateTime = (TextView) convertView.findViewById(R.id.tv_create_time);
            holder.tvStatus = (TextView) convertView.findViewById(R.id.tv_status);
            holder.btnOpt = (Button) convertView.findViewById(R.id.btn_opt);
            // The pop-up panel is a child view of the row, so its four buttons are reached through
            // the AbsPopUpEditView getters rather than their own holder fields.
            holder.popView = (AbsPopUpEditView) convertView.findViewById(R.id.popView);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolderOne) convertView.getTag();
        }

        final MyAuthCode gridInfo = mList.get(position);


        // 设置当前弹出框是否显示
        if (gridInfo.isPopUp()) {
            holder.popView.setVisibility(View.VISIBLE);
        } else {
            holder.popView.setVisibility(View.GONE);
        }

        // The number comes from the item's own stored position, not the adapter position, so it
        // shows whatever value the list's builder assigned.
        holder.tvNo.setText(gridInfo.getPostion() + "");
        holder.tvCode.setText(gridInfo.getCode());
        holder.tvValideTime.setText(gridInfo.getValideMinutes());
        holder.tvCreateTime.setText(gridInfo.getCreateTime());
        holder.tvStatus.setText(gridInfo.getStatus() );
        // Rows whose status text equals "失效" are coloured red and all others green. A null status
        // would throw here, so every item needs a status string. Both branches set a colour, so a
        // recycled row never keeps the previous colour.
        if (gridInfo.getStatus().equals("失效")) {
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
        } else {

            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.green));
        }


        // Action 0 is the row's own button; the pop-up buttons use 1 for copy, 2 for send, 3 for
        // edit and 4 for delete, and the listener tells them apart only by this number.
        holder.btnOpt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDKClick(view, mList.get(position), position, 0);
                }
            }
        });


        holder.popView.getBtnCopy().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDKClick(view, mList.get(position), position, 1);
                }
            }
        });

        holder.popView.getBtnSend().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDKClick(view, mList.get(position), position, 2);
                }
            }
        });

        holder.popView.getBtnEdit().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDKClick(view, mList.get(position), position, 3);
                }
            }
        });

        holder.popView.getBtnDelete().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDKClick(view, mList.get(position), position, 4);
                }
            }
        });


        return convertView;
    }


    class ChildHolderOne {
        TextView tvNo;
        TextView tvCode;
        TextView tvValideTime;
        TextView tvCreateTime;
        TextView tvStatus;
        Button btnOpt;

        AbsPopUpEditView popView;

    }


    /***
     * 点击按钮的监听
     */
    private OnDKClickListener listener;

    public void setOnDKClickListener(OnDKClickListener listener) {
        this.listener = listener;
    }

    public interface OnDKClickListener {
        /**
         * action is 0 to 4 as wired in getView; postion is the adapter position, not MyAuthCode's
         * stored position.
         */
        void onDKClick(View view, MyAuthCode myAuthCode, int postion, int action);
    }


}
