/*
 * Shows a bitmap with a line of text in a dialog styled with ImageDialog. Callers create a
 * Builder, set the image and description, and then call create. create inflates
 * dialog_share_qrcode, fills its ImageView and TextView from the builder's values, and returns the
 * dialog without showing it.
 */
package com.seltador.andclient.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltador.andclient.R;

public class AbsDialogShowImageView extends Dialog {

    public AbsDialogShowImageView(Context context) {
        super(context);
    }

    public AbsDialogShowImageView(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {

        private Context context;

        private String descrip;

        private Bitmap image;

        public Builder(Context context) {
            this.context = context;

        }

        public Bitmap getImage() {
            return image;
        }

        public String getDescript() {
            return descrip;
        }

        public void setDescript(String des) {
            descrip = des;
        }

        public void setImage(Bitmap image) {
            this.image = image;
        }

        /**
         * An image or description set after create does not reach the returned dialog, because the
         * builder's values are read only here.
         */
        public AbsDialogShowImageView create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            AbsDialogShowImageView dialog = new AbsDialogShowImageView(context, R.style.ImageDialog);
            View layout = inflater.inflate(R.layout.dialog_share_qrcode, null);
            dialog.addContentView(layout, new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);

            // The casts assume the ids name an ImageView and a TextView; a mismatch throws
            // ClassCastException, and a missing id gives null, which then fails on the setter call
            // below.
            ImageView img = (ImageView) layout.findViewById(R.id.img_qrcode);
            TextView des = (TextView) layout.findViewById(R.id.tv_mycard_des);
            img.setImageBitmap(getImage());
            des.setText(getDescript());
            return dialog;
        }

    }
}
