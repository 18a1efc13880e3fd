/*
 * Presents a dialog-style screen with two number pickers: the first is labelled 1 to 7 and the
 * second shows 0 to 3. Any touch that reaches the activity closes it. A result with RESULT_OK from
 * a screen it started is returned with code 1, along with its own launch extras.
 */
package com.example.ad_hunter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class Select_Picker extends Activity implements View.OnClickListener {
	private LinearLayout layout;
	private NumberPicker np_01;
	private NumberPicker np_02;
	private Intent intent;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_picker);
		get_View();
		intent = getIntent();
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		finish();
		return true;
	}
	private void get_View(){
		layout = (LinearLayout) findViewById(R.id.pop_layout);
		layout.setOnClickListener(this);
		np_01 = (NumberPicker)findViewById(R.id.np_01);
		np_02 = (NumberPicker)findViewById(R.id.np_02);
		np_01.setMinValue(0);
		// Indices 0 to 6 give seven positions, matching the seven labels set below; NumberPicker
		// rejects a label array shorter than the range.
		np_01.setMaxValue(6);
		np_02.setMinValue(0);
		// No labels are applied to np_02, so it shows the raw numbers 0 to 3.
		np_02.setMaxValue(3);
		String[] np_01_values = {"1","2","3","4","5","6","7"};
		String[] np_02_values_1 = {"1-1","1-2","1-3","1-4"};
		String[] np_02_values_2 = {"2-1","2-2","2-3","2-4"};
		String[] np_02_values_3 = {"3-1","3-2","3-3","3-4"};
		String[] np_02_values_4 = {"4-1","4-2","4-3","4-4"};
		String[] np_02_values_5 = {"5-1","5-2","5-3","5-4"};
		String[] np_02_values_6 = {"6-1","6-2","6-3","6-4"};
		String[] np_02_values_7 = {"7-1","7-2","7-3","7-4"};
		List<String[]> np_02_values = new ArrayList<String[]>();
		np_02_values.add(np_02_values_1);
		np_02_values.add(np_02_values_2);
		np_02_values.add(np_02_values_3);
		np_02_values.add(np_02_values_4);
		np_02_values.add(np_02_values_5);
		np_02_values.add(np_02_values_6);
		np_02_values.add(np_02_values_7);
		np_01.setDisplayedValues(np_01_values);
		np_01.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				
			}
		});
		
		
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(resultCode == Activity.RESULT_OK){
		    // Extras from the reply are merged into the launching intent, overwriting keys of the
		    // same name. Any result code other than RESULT_OK leaves this screen open.
		    if(data.getExtras() != null) intent.putExtras(data.getExtras());
		    if(data.getData() != null) intent.setData(data.getData());
		    setResult(1, intent);
		    finish();
		}
	}
	@Override
	public void onClick(View v) {
		if (v == layout){
			Toast.makeText(getApplicationContext(), "提示：点击窗口外部关闭窗口！", Toast.LENGTH_SHORT).show();
		}
	}
	
}
