/*
 * Binds a list of MyCardInfo records to grid cells, inflating one row layout per card and reusing
 * recycled cells through a holder kept in the view's tag. Each bind sets the card name and a
 * coloured status. It then shows one of two panels. The normal panel has a QR button that opens a
 * dialog with a generated QR image. The edit panel has four buttons that report actions to a
 * single registered OnDKClickListener. The adapter reads the caller's list directly, so list
 * changes appear only after notifyDataSetChanged.
 */
package com.seltador.andclient.ui.view.refreshgridview.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.net.okhttp3.HttpUrls;
import com.seltador.andclient.ui.view.dialog.AbsDialogShowImageView;
import com.seltador.andclient.ui.view.mycard.AbsCardListItemEditView;
import com.seltador.andclient.ui.view.refreshgridview.bean.MyCardInfo;
import com.seltador.andclient.util.BarcodeUtil;

import java.util.ArrayList;
import java.util.List;

public class GridViewMyCardsListItemAdapter extends BaseAdapter {

    private List<MyCardInfo> mList = new ArrayList<MyCardInfo>();

    private Context mContext;

    /**
     * The constructor replaces the default empty list with the caller's list reference, so a null
     * list makes getCount throw.
     */
    public GridViewMyCardsListItemAdapter(Context mContext, List<MyCardInfo> list) {
        this.mContext = mContext;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public MyCardInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id does not stay with a card when the list is reordered or
        // shrinks.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ChildHolderOne holder;
        // A null convertView means a fresh cell, so the layout is inflated and its child views are
        // looked up once. A recycled cell gets its holder back from the tag instead.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_refresh_grid_my_card_view, parent, false);
            holder = new ChildHolderOne();
            holder.tvCardName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvCardStatus = (TextView) convertView.findViewById(R.id.tv_status_value);
            holder.imageView = (ImageView) convertView.findViewById(R.id.im_card);

            holder.btnQRCode = (LinearLayout) convertView.findViewById(R.id.ly_card_qrcode);
            holder.btnNomal = (LinearLayout) convertView.findViewById(R.id.btn_normal);
            holder.editView = (AbsCardListItemEditView) convertView.findViewById(R.id.btn_edit);

            convertView.setTag(holder);
        } else {
            holder = (ChildHolderOne) convertView.getTag();
        }

        final MyCardInfo gridInfo = mList.get(position);
        holder.tvCardName.setText(gridInfo.getName());
        holder.tvCardStatus.setText(gridInfo.getStatus());
        // Only a status equal to this exact string is drawn red. Any other value is green. A null
        // status throws here.
        if (gridInfo.getStatus().equals("失效")) {
            holder.tvCardStatus.setTextColor(Color.RED);
        } else {

            holder.tvCardStatus.setTextColor(mContext.getResources().getColor(R.color.green));
        }


        if (gridInfo.getPicUrl() == null || gridInfo.getPicUrl().isEmpty()) {
        } else {
        }

        // Click handlers are set again on every bind because a recycled cell still carries the
        // handlers of the card it showed before.
        if (!gridInfo.isEditMode()) {
            // 不可编辑按钮显示
            holder.editView.setVisibility(View.GONE);
            holder.btnNomal.setVisibility(View.VISIBLE);

            // 设置显示二维码
            holder.btnQRCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Encodes the card's invoke URL when it is present and non-empty. Otherwise it
                    // encodes a view URL built from the card id. The result is an 800 by 800
                    // bitmap.
                    Bitmap bitmap = BarcodeUtil.creatQRcode(mContext,
                            gridInfo.getInvokeUrl() != null && !gridInfo.getInvokeUrl().isEmpty()
                                    ? gridInfo.getInvokeUrl()
                                    : HttpUrls.getViewOtherCardUrl(gridInfo.getCarId()), 800, 800, false);
                    AbsDialogShowImageView.Builder builder = new AbsDialogShowImageView.Builder(mContext);

                    builder.setImage(bitmap);
                    // The caption numbers cards from one, so position 0 with the name Ann reads "1
                    // Ann".
                    builder.setDescript((position + 1) + " " + gridInfo.getName());
                    builder.create().show();
                }
            });

        } else {
            // 可编辑按钮显示
            holder.btnNomal.setVisibility(View.GONE);
            holder.editView.setVisibility(View.VISIBLE);

            holder.editView.getBtnStop().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Stop reaches the listener as action 0 only when the status equals the
                    // enabled value. Otherwise only a toast is shown. The card is read from mList
                    // at click time, not taken from the bound gridInfo.
                    if (!mList.get(position).getStatus().equals("有效")) {
                        App.showShortToast("名片已经禁用！");
                    } else {
                        if (listener != null) {
                            listener.onDKClick(view, mList.get(position), position, 0);
                        }
                    }

                }
            });

            holder.editView.getBtnEnable().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Enable is the mirror case: action 1 is sent only when the status differs
                    // from the enabled value.
                    if (mList.get(position).getStatus().equals("有效")) {
                        App.showShortToast("名片已经启用！");
                    } else {
                        if (listener != null) {
                            listener.onDKClick(view, mList.get(position), position, 1);
                        }
                    }
                }
            });

            holder.editView.getBtnDelete().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Delete is passed on as action 2 with no status check.
                    if (listener != null) {
                        listener.onDKClick(view, mList.get(position), position, 2);
                    }
                }
            });

            holder.editView.getBtnEdit().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // Edit is passed on as action 3 with no status check.
                        listener.onDKClick(view, mList.get(position), position, 3);
                    }
                }
            });

        }

        return convertView;
    }


    /**
     * Caches each inflated cell's child views so rebinding skips findViewById.
     */
    class ChildHolderOne {
        TextView tvCardName;
        TextView tvCardStatus;

        ImageView imageView;

        LinearLayout btnShareMyCard;
        LinearLayout btnQRCode;

        LinearLayout btnNomal;

        AbsCardListItemEditView editView;
    }

    /***
     * 点击按钮的监听
     */
    private OnDKClickListener listener;

    /**
     * Only one listener is held, and a later call replaces it. A null listener makes every
     * edit-panel button do nothing beyond the toasts.
     */
    public void setOnDKClickListener(OnDKClickListener listener) {
        this.listener = listener;
    }

    /**
     * action is 0 for stop, 1 for enable, 2 for delete and 3 for edit, matching the edit panel's
     * buttons.
     */
    public interface OnDKClickListener {
        void onDKClick(View view, MyCardInfo info, int position, int action);
    }

}
