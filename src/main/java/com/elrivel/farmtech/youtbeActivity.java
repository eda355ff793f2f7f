/*
 * Shows the drawables in mThumbIds as a grid of fixed-height, center-cropped tiles through an
 * inner BaseAdapter. A tap starts SingleImageViewActivity with the tapped position in its intent,
 * and the toolbar's Up arrow just finishes the activity. mThumbIds is public and static, and
 * GalleryTest checks the full-screen pager's page count against its length.
 */
package com.elrivel.farmtech;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Equipment gallery: mThumbIds in a grid. A tap opens SingleImageViewActivity at that image.
 */
public class youtbeActivity extends AppCompatActivity {

    /**
     * Order matters: a grid position is an index into this array, and that index is what travels
     * in the intent.
     */
    public static int[] mThumbIds = {R.drawable.gallery_1, R.drawable.gallery_2, R.drawable.gallery_3, R.drawable.gallery_4};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtbe);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Non-null only because setSupportActionBar ran just before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.newgallery));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        GridView gridview = findViewById(R.id.gridview);
        gridview.setAdapter(new ImageAdapter());
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent i = new Intent(youtbeActivity.this, SingleImageViewActivity.class);
                // SingleImageViewActivity reads the position as a decimal string.
                i.putExtra("position", String.valueOf(position));
                startActivity(i);
            }
        });
    }

    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mThumbIds.length;
        }

        @Override
        public Object getItem(int position) {
            return mThumbIds[position];
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so the id handed to click listeners equals the
            // index.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled view when the grid offers one; the cast holds because this adapter
            // only ever creates ImageViews.
            ImageView imageView = convertView == null ? new ImageView(youtbeActivity.this) : (ImageView) convertView;
            // The height of 300 is in pixels, not dp, so tiles take up less of a denser screen.
            imageView.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(mThumbIds[position]);
            return imageView;
        }
    }
}
