package com.obrilia.bojpurihdvideosongs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.sexyvideo.ak.desi.vodeos.R;

/**
 * Home screen, started by SplashActivity. It shows one of the three video grids at a time
 * (FirstFragment at start), and opens the categories (SecondActivity) and the privacy page
 * (Webviewww).
 */
public class FirstActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Replaces the grid shown, so the fragment shown is the one that last set
     * ConstantsVal.listicona.
     */
    private void showGrid(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.grid_container, fragment).commit();
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(FirstActivity.this, screen));
        overridePendingTransition(R.anim.start, R.anim.end);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        if (savedInstanceState == null) {
            showGrid(new FirstFragment());
        }
        findViewById(R.id.first_grid).setOnClickListener(this);
        findViewById(R.id.second_grid).setOnClickListener(this);
        findViewById(R.id.third_grid).setOnClickListener(this);
        findViewById(R.id.categories).setOnClickListener(this);
        findViewById(R.id.privacy).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.first_grid) {
            showGrid(new FirstFragment());
        } else if (id == R.id.second_grid) {
            showGrid(new SecondFragment());
        } else if (id == R.id.third_grid) {
            showGrid(new ThirdFragment());
        } else if (id == R.id.categories) {
            open(SecondActivity.class);
        } else if (id == R.id.privacy) {
            open(Webviewww.class);
        }
    }
}
