/*
 * Lists FileBean items in a RecyclerView, one row per file, showing its name and a delete button.
 * setList, called from the constructor and from updateList, holds the ArrayList, and getItemCount
 * reports its size. VH finds each inflated row's container, name text and button once, and
 * onBindViewHolder sets the name and background. A press on the delete button, not the whole row,
 * is passed with the file and its index to the OnDKClickListener.
 */
package com.seltador.andclient.ui.view.recycleview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltador.andclient.R;
import com.seltador.andclient.ui.view.recycleview.bean.FileBean;

import java.util.ArrayList;

/**
 * @desc：适配器-上传文件列表
 */
public class UploadFileAdapter extends RecyclerView.Adapter<UploadFileAdapter.VH> {
    private Context mContext;
    private ArrayList<FileBean> mLists = new ArrayList<>();
    private OnDKClickListener listener;
    private int oldPosition;
    private LinearLayout oldContainer;

    public UploadFileAdapter(Context context, ArrayList<FileBean> list) {
        mContext = context;
        setList(list);
    }

    public void setOnDKClickListener(OnDKClickListener listener) {
        this.listener = listener;
    }

    /**
     * Swaps in the new list and rebinds all rows, since no item-level change is reported.
     */
    public void updateList(ArrayList<FileBean> list) {
        setList(list);
        notifyDataSetChanged();
    }

    /**
     * Null or empty input yields a fresh ArrayList, so getItemCount returns 0 instead of failing.
     * A non-empty list is kept by reference, not copied.
     */
    private void setList(ArrayList<FileBean> list) {
        if (list != null && list.size() > 0) {
            mLists = list;
        } else {
            mLists = new ArrayList<>();
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // With the false flag, the parent provides layout params and RecyclerView attaches the
        // row.
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.view_upload_file_recycle, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        final FileBean user = mLists.get(position);
        holder.name.setText(user.getName());
        // The background is applied on every bind, so recycled rows get it back.
        holder.container.setBackgroundResource(R.drawable.recycler_bg);
        // Only the button takes the click. The row container gets no handler here.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the file again from the current list at the bound index. With no listener
                // set, the press is dropped.
                if (listener != null)
                    listener.onDKClick(v, mLists.get(position), position);
            }
        });
    }

    public static class VH extends RecyclerView.ViewHolder {
        private LinearLayout container;
        private TextView name;
        private Button delete;

        public VH(View root) {
            super(root);
            container = (LinearLayout) root.findViewById(R.id.container);
            name = (TextView) root.findViewById(R.id.tvName);
            delete = (Button) root.findViewById(R.id.btn_delete);
        }
    }

    public interface OnDKClickListener {
        /**
         * Gets the pressed button view, the FileBean at that index, and the index itself.
         */
        void onDKClick(View view, FileBean file, int position);
    }
}
