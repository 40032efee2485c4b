/*
 * Shows editable name/value rows of CreditInfoBean items in a RecyclerView, and makes a row's text
 * cells and three divider lines taller when the text is long enough to wrap. The list comes in
 * through the constructor or updateList, and both go through setList, which sets the list that
 * getItemCount and onBindViewHolder read. onCreateViewHolder inflates one row layout and VH looks
 * up its child views once, so onBindViewHolder only fills and resizes them. A row tap goes to the
 * OnDKClickListener given to setOnDKClickListener, when one is set.
 */
package com.seltador.andclient.ui.view.recycleview.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltador.andclient.R;
import com.seltador.andclient.ui.view.recycleview.bean.CreditInfoBean;
import com.seltador.andclient.util.StringUtil;
import com.seltador.andclient.util.SystemUtil;

import java.util.ArrayList;

public class CreditInfoSelfAdapter extends RecyclerView.Adapter<CreditInfoSelfAdapter.VH> {

    /**
     * Gets row taps; it stays null until setOnDKClickListener is called, and until then taps do
     * nothing.
     */
    private OnDKClickListener listener;
    /**
     * Never null, because setList puts a new empty list here when it is given null or an empty
     * list.
     */
    private ArrayList<CreditInfoBean> mLists = new ArrayList<CreditInfoBean>();

    private Context mContext;
    private LinearLayout oldContainer;
    private int oldPosition;

    public CreditInfoSelfAdapter(Context context, ArrayList<CreditInfoBean> lists){
        this.mContext = context;
        setList(lists);
    }

    public void setOnDKClickListener(OnDKClickListener listener) {
        this.listener = listener;
    }

    /**
     * Swaps in the new list and then calls notifyDataSetChanged, so the RecyclerView rebinds every
     * visible row against it.
     */
    public void updateList(ArrayList<CreditInfoBean> lists){
        setList(lists);
        this.notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list object itself, not a copy, so the caller's later edits to that list
     * show up at the next rebind; null and empty input both give zero rows.
     */
    private void setList(ArrayList<CreditInfoBean> lists){
        if (lists != null && lists.size() > 0){
            mLists = lists;
        }else{
            mLists = new ArrayList<CreditInfoBean>();
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_creditdetail_info_edit_item, parent, false);
        return new VH(view);
    }

    /**
     * How many name characters, and how many value characters, are counted as one line when
     * estimating how many lines each text needs.
     */
    private static final int NAME_SIZE = 10;
    private static final int VALUE_SIZE = 20;
    @Override
    public void onBindViewHolder(VH holder, final int position) {
        final CreditInfoBean item = mLists.get(position);
        // Sizes are reset first because holders are reused: a row made tall for long text would
        // otherwise keep its fixed heights when it is bound to a short item.
        holder.name.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
        holder.value.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
        holder.lineVertical.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
        holder.lineMid.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
        holder.lineRight.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;

        //计算文字所占行数，判断分隔竖线的高度
        if(item.name.length() > NAME_SIZE || item.value.length() > VALUE_SIZE){
            // Integer division truncates, so a 25-character name gives 2.
            int nameSize = item.name.length() / NAME_SIZE;
            // The value estimate divides StringUtil.getRealCountString(item.value) by 20 and
            // truncates it to an int, so a count of 30 gives 1.
            int valueSize = (int)StringUtil.getRealCountString(item.value) / VALUE_SIZE;
            // Unbounded specs make measure report the height each view wants with no width or
            // height limit.
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int hightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int with = SystemUtil.convertDpToPixel(mContext, 0.5f);
            // The larger estimate decides the line count, and a tie goes to the name. Example: a
            // 25-character name gives 2 and a value count of 30 gives 1, so this branch runs and
            // nameSize becomes 3.
            if(nameSize >= valueSize){
                nameSize = nameSize + 1;
                // Heights change only when the name needs more than two lines, which means at
                // least 20 characters. A 15-character name gives 1 + 1 = 2 and leaves every height
                // as reset.
                if(nameSize > 2){
                    holder.name.measure(widthMeasureSpec, hightMeasureSpec);
                    int mHeight = holder.name.getMeasuredHeight();
                    LinearLayout.LayoutParams lp1 =(LinearLayout.LayoutParams) holder.name.getLayoutParams();
                    // Each cell becomes its measured height times the line count, so a measured 40
                    // px with 3 lines gives 120 px.
                    lp1.height = mHeight * nameSize;
                    holder.name.setLayoutParams(lp1);

                    holder.value.measure(widthMeasureSpec, hightMeasureSpec);
                    // From here on mHeight holds the value view's measured height, and the three
                    // dividers below also use it, so they match the value cell.
                    mHeight = holder.value.getMeasuredHeight();
                    LinearLayout.LayoutParams lp2 =(LinearLayout.LayoutParams) holder.value.getLayoutParams();
                    lp2.height = mHeight * nameSize;
                    holder.value.setLayoutParams(lp2);

                    holder.lineVertical.measure(widthMeasureSpec, hightMeasureSpec);
                    LinearLayout.LayoutParams lp3 =(LinearLayout.LayoutParams) holder.lineVertical.getLayoutParams();
                    lp3.height = mHeight * nameSize;
                    // Each divider gets the width from SystemUtil.convertDpToPixel(mContext, 0.5f)
                    // and a gray background.
                    lp3.width = with;
                    holder.lineVertical.setLayoutParams(lp3);
                    holder.lineVertical.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray));

                    holder.lineMid.measure(widthMeasureSpec, hightMeasureSpec);
                    LinearLayout.LayoutParams lp5 =(LinearLayout.LayoutParams) holder.lineMid.getLayoutParams();
                    lp5.height = mHeight * nameSize;
                    lp5.width = with;
                    holder.lineMid.setLayoutParams(lp5);
                    holder.lineMid.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray));

                    holder.lineRight.measure(widthMeasureSpec, hightMeasureSpec);
                    LinearLayout.LayoutParams lp4 =(LinearLayout.LayoutParams) holder.lineRight.getLayoutParams();
                    lp4.height = mHeight * nameSize;
                    lp4.width = with;
                    holder.lineRight.setLayoutParams(lp4);
                    holder.lineRight.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray));
                }
            }else{
                // This branch runs only when the value estimate is strictly larger than the name
                // estimate.
                valueSize = valueSize + 1;
                // Heights change only at four or more lines, which means a value count of at least
                // 60. A count of 65 gives 3 + 1 = 4 and every cell becomes 4 times its measured
                // height, while a count of 45 gives 2 + 1 = 3 and nothing changes.
                if(valueSize > 3){
                    holder.name.measure(widthMeasureSpec, hightMeasureSpec);
                    int mHeight = holder.name.getMeasuredHeight();
                    LinearLayout.LayoutParams lp1 =(LinearLayout.LayoutParams) holder.name.getLayoutParams();
                    lp1.height = mHeight * valueSize;
                    holder.name.setLayoutParams(lp1);

                    holder.value.measure(widthMeasureSpec, hightMeasureSpec);
                    mHeight = holder.value.getMeasuredHeight();
                    LinearLayout.LayoutParams lp2 =(LinearLayout.LayoutParams) holder.value.getLayoutParams();
                    lp2.height = mHeight * valueSize;
                    holder.value.setLayoutParams(lp2);

                    holder.lineVertical.measure(widthMeasureSpec, hightMeasureSpec);
                    LinearLayout.LayoutParams lp3 =(LinearLayout.LayoutParams) holder.lineVertical.getLayoutParams();
                    lp3.height = mHeight * valueSize;
                    lp3.width = with;
                    holder.lineVertical.setLayoutParams(lp3);
                    holder.lineVertical.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray));

                    holder.lineMid.measure(widthMeasureSpec, hightMeasureSpec);
                    LinearLayout.LayoutParams lp5 =(LinearLayout.LayoutParams) holder.lineMid.getLayoutParams();
                    lp5.height = mHeight * valueSize;
                    lp5.width = with;
                    holder.lineMid.setLayoutParams(lp5);
                    holder.lineMid.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray));

                    holder.lineRight.measure(widthMeasureSpec, hightMeasureSpec);
                    LinearLayout.LayoutParams lp4 =(LinearLayout.LayoutParams) holder.lineRight.getLayoutParams();
                    lp4.height = mHeight * valueSize;
                    lp4.width = with;
                    holder.lineRight.setLayoutParams(lp4);
                    holder.lineRight.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray));
                }
            }
        }

        holder.name.setText(item.name);
        holder.value.setText(item.value);
        // The edit icon follows the item's startEdit flag, and GONE also removes the space it
        // takes.
        if(item.startEdit){
            holder.editMode.setVisibility(View.VISIBLE);
        }else{
            holder.editMode.setVisibility(View.GONE);
        }
        holder.container.setBackgroundResource(R.drawable.recycler_bg);
        // When tapped, the handler reads the bean at the bound position from the current list and
        // passes it, that position and the tapped view to the listener.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onDKClick(view, mLists.get(position), position);
                }
            }
        });
    }

    /**
     * Holds the row's child views, which are found once for each inflated row so that binding does
     * not look them up again.
     */
    public static class VH extends RecyclerView.ViewHolder{

        private LinearLayout container;
        private TextView name;
        private TextView value;
        private ImageView editMode;
        View lineVertical;
        View lineMid;
        View lineRight;
        public VH(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.tvContainer);
            name = (TextView)itemView.findViewById(R.id.tvName);
            value = (TextView)itemView.findViewById(R.id.tvValue);
            editMode = (ImageView)itemView.findViewById(R.id.iv_edit_mode);
            lineVertical = itemView.findViewById(R.id.lineVertical);
            lineMid = itemView.findViewById(R.id.line_mid);
            lineRight = itemView.findViewById(R.id.line_right);
        }
    }

    /**
     * item的点击接口
     */
    public interface OnDKClickListener {
        public void onDKClick(View view, CreditInfoBean item, int position);
    }
}
