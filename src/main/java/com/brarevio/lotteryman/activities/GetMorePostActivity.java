package com.brarevio.lotteryman.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brarevio.lottery.fragment.GetMorePostFragment;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lotteryman.R;

/**
 * 更多推荐 of one game ({@code game_model}): the posts page by page, or with {@code boolean} set
 * the experts' list (达人).
 */
public class GetMorePostActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_more_post);
        GameModel gameModel = getIntent().getParcelableExtra("game_model");
        String name = gameModel != null && gameModel.gameName != null ? gameModel.gameName : "";
        setTitle(name + (getIntent().getBooleanExtra("boolean", false) ? "达人" : "更多推荐"));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new GetMorePostFragment()).commit();
        }
    }
}
