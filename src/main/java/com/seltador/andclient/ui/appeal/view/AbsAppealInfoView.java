/*
 * A form panel for entering a name, choosing a place from a spinner and picking a print date, with
 * a two-button radio group. The constructor inflates the layout, binds the views, makes the date
 * field open a date picker, then fills defaults: a preset name, a two-entry place list and today's
 * date as yyyy-MM-dd. The init overloads overwrite those defaults, and the two-argument one also
 * replaces the place list and resets the date. Callers read the user's input through the getters,
 * which return the bound widgets themselves.
 */
package com.seltador.andclient.ui.appeal.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class AbsAppealInfoView extends LinearLayout {
    Context mContext;

    public EditText getEtEditXM() {
        return etEditXM;
    }

    public void setEtEditXM(EditText etEditXM) {
        this.etEditXM = etEditXM;
    }

    public Spinner getEtEditPlace() {
        return etEditPlace;
    }

    public void setEtEditPlace(Spinner etEditPlace) {
        this.etEditPlace = etEditPlace;
    }

    public EditText getEtEditPrintDate() {
        return etEditPrintDate;
    }

    public void setEtEditPrintDate(EditText etEditPrintDate) {
        this.etEditPrintDate = etEditPrintDate;
    }

    public RadioButton getRbSelf() {
        return rbSelf;
    }

    public void setRbSelf(RadioButton rbSelf) {
        this.rbSelf = rbSelf;
    }

    public RadioButton getRbMail() {
        return rbMail;
    }

    public void setRbMail(RadioButton rbMail) {
        this.rbMail = rbMail;
    }

    public RadioGroup getRgOpt() {
        return rgOpt;
    }

    public void setRgOpt(RadioGroup rgOpt) {
        this.rgOpt = rgOpt;
    }

    @BindView(R.id.etEditXM)
    EditText etEditXM;
    @BindView(R.id.etEditPlace)
    Spinner etEditPlace;
    @BindView(R.id.etEditPrintDate)
    EditText etEditPrintDate;
    @BindView(R.id.rbSelf)
    RadioButton rbSelf;
    @BindView(R.id.rbMail)
    RadioButton rbMail;
    @BindView(R.id.rgOpt)
    RadioGroup rgOpt;

    public AbsAppealInfoView(Context context) {
        this(context, null);
    }

    public AbsAppealInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsAppealInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;

        LayoutInflater.from(context).inflate(R.layout.view_home_appeal_info, this);
        ButterKnife.bind(this);

        // The picker always opens on today's date, not on the date already in the field.
        etEditPrintDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar today = Calendar.getInstance();
                DatePickerDialog dlgd = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, so a picked month index of 2 is
                        // written as 3; single digits get no zero padding, so this text can differ
                        // in form from the yyyy-MM-dd default.
                        System.out.println(String.format("%d-%d-%d", year, month + 1, dayOfMonth));
                        etEditPrintDate.setText(String.format("%d-%d-%d", year, month + 1, dayOfMonth));
                    }
                }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
                dlgd.show();
            }
        });
        // This runs after bind, so etEditXM is already set; callers replace the preset name
        // through either init overload.
        init("王五");

        // This is the default place list; init(String, ArrayList) builds a new adapter from the
        // caller's list instead.
        ArrayList<String> spinners = new ArrayList<String>();
        spinners.add("江苏省公共信用信息服务大厅");
        spinners.add("江苏省政务服务大厅");

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext,
                android.R.layout.simple_spinner_item, spinners);
        // The open dropdown uses the same simple item layout as the closed spinner.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        etEditPlace.setAdapter(adapter);

        // SimpleDateFormat built from a pattern alone uses the device's default locale and time
        // zone.
        SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        etEditPrintDate.setText(bartDateFormat.format(date));
    }

    /**
     * Only the name changes; the place list and the date keep their current values.
     */
    public void init( String name){
        etEditXM.setText(name);
    }

    /**
     * A new adapter is built on each call, and any date the user already picked is overwritten
     * with today's date.
     */
    public void init( String name,  ArrayList<String> list){
        etEditXM.setText(name);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext,
                android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        etEditPlace.setAdapter(adapter);

        SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        etEditPrintDate.setText(bartDateFormat.format(date));
    }
}
