/*
 * Shows the images of youtbeActivity.mThumbIds in a swipeable ViewPager, opening at the index
 * passed as the "position" string extra. onCreate parses that extra and attaches
 * SinglePagerAdapter. The adapter inflates one single_image page per index and loads the matching
 * drawable resource into a TouchImageView.
 */
package com.elrivel.farmtech;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elrivel.farmtech.utils.RegularTextView;

public class SingleImageViewActivity extends AppCompatActivity {

    /**
     * Index of the page shown first, parsed from the intent in onCreate.
     */
    int position;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure during setup is caught and logged, such as a missing or non-numeric
        // "position" extra, which makes Integer.valueOf throw. The screen then stays without an
        // adapter.
        try {
        setContentView(R.layout.activity_single_image_view);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.newfulll));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SingleImageViewActivity.this.finish();
            }
        });

        Intent intent = getIntent();
        // Example: an extra of "3" opens on the fourth image, index 3.
        position = Integer.valueOf(intent.getStringExtra("position"));
            ViewPager mViewPager = findViewById(R.id.viewpager);
            mViewPager.setAdapter(new SinglePagerAdapter(this));
            mViewPager.setCurrentItem(position);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Pages are the inflated layouts themselves. instantiateItem adds the view and returns it as
     * the key, so isViewFromObject compares by identity and destroyItem removes that same view.
     */
    private class SinglePagerAdapter extends PagerAdapter {

        private Context mContext;

        public SinglePagerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Inflated without attaching so that it can be added to the container explicitly
            // below.
            ViewGroup layout = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.single_image, container, false);

            TouchImageView ivSingle = layout.findViewById(R.id.ivSingle);
            RegularTextView tvSingle = layout.findViewById(R.id.tvSingle);
            ivSingle.setImageResource(youtbeActivity.mThumbIds[position]);

            container.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object view) {
            container.removeView((View) view);
        }

        @Override
        public int getCount() {
            // The page count follows the shared array's length, so each page index is a valid
            // index into mThumbIds.
            return youtbeActivity.mThumbIds.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
