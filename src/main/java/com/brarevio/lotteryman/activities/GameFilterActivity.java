/*
 * Builds one CheckBox per league name in list order, ticked when its position is in the integer
 * extra. Confirm walks the boxes and returns the names of the ticked ones, not their positions. A
 * null name list leaves no boxes, so confirm returns an empty list.
 */
package com.brarevio.lotteryman.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.brarevio.lotteryman.R;

import java.util.ArrayList;

/**
 * 赛事筛选: the leagues ({@code game_name}) with the chosen ones ticked ({@code integer}, their
 * positions). Confirm answers {@code RESULT_OK} with the ticked leagues under {@code game_name}.
 */
public class GameFilterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_filter);
        ArrayList<String> names = getIntent().getStringArrayListExtra("game_name");
        ArrayList<Integer> checked = getIntent().getIntegerArrayListExtra("integer");
        LinearLayout list = findViewById(R.id.leagueList);
        for (int i = 0; names != null && i < names.size(); i++) {
            CheckBox box = new CheckBox(this);
            box.setText(names.get(i));
            // contains boxes i to an Integer; for example, checked [0, 2] ticks the first and
            // third leagues.
            box.setChecked(checked != null && checked.contains(i));
            list.addView(box);
        }
        findViewById(R.id.confirmBtn).setOnClickListener(v -> {
            ArrayList<String> chosen = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                CheckBox box = (CheckBox) list.getChildAt(i);
                if (box.isChecked()) {
                    // Each box's text is the league name it was built from, so the returned
                    // strings match entries of game_name.
                    chosen.add(box.getText().toString());
                }
            }
            // The result carries names where the input carried positions, so the caller must map
            // names back to positions itself.
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("game_name", chosen));
            finish();
        });
    }
}
