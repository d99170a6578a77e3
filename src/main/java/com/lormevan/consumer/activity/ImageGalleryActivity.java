/*
 * Shows full-screen images from a list of URLs in a pager, opening at a requested position, and
 * reports how far the user got. A page listener keeps the highest page index reached. Closing by
 * the close button or by Back returns that index plus one as "max_image_index" with RESULT_OK. An
 * empty or missing URL list finishes the screen at once.
 */
package com.lormevan.consumer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.CircularPageIndicator;
import com.lormevan.consumer.ui.view.OyoViewPager;

import java.util.List;

import unnamed.AppUtils;
import unnamed.ImageGalleryPagerAdapter;
import unnamed.ResourceUtils;
import unnamed.SimplePageChangeListener;

public class ImageGalleryActivity extends BaseActivity {
    private List<String> imageUrls;
    private int startPosition;
    /**
     * Highest page index shown so far; it only grows, so paging back does not lower it.
     */
    int currentPosition;

    @Override
    protected String getScreenName() {
        return "image_gallery";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_image_gallery_layout);

        Intent intent = getIntent();
        imageUrls = intent.getStringArrayListExtra("image_urls");
        // -1 marks that no start position was passed.
        startPosition = intent.getIntExtra("position", -1);

        if (AppUtils.isCollectionEmpty(imageUrls)) finish();
        else setupGallery();
    }

    private void setupGallery() {

        OyoViewPager viewPager = (OyoViewPager) findViewById(R.id.view_pager);
        CircularPageIndicator pageIndicator =
                (CircularPageIndicator) findViewById(R.id.pager_indicator);

        ImageGalleryPagerAdapter adapter =
                new ImageGalleryPagerAdapter(this, imageUrls);
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new SimplePageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Keeps the maximum: visiting pages 2, 4 and then 1 leaves 4.
                if (position > currentPosition) {
                    currentPosition = position;
                }
            }
        });

        int currentPage = 0;
        if (startPosition != -1) {
            // Wraps the requested position into range: position 7 with 5 images opens page 2.
            currentPage = startPosition % imageUrls.size();
        }
        viewPager.setCurrentItem(currentPage);
        currentPosition = currentPage;

        pageIndicator.setRealPageCount(imageUrls.size());
        pageIndicator.setFillColor(ResourceUtils.getColor(context, R.color.white));
        pageIndicator.setViewPager(viewPager, currentPage);

        findViewById(R.id.close_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnResult();
            }
        });
    }

    @Override
    public void onBackPressed() {
        returnResult();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppUtils.setSystemUiFlags(getWindow().getDecorView());
    }

    private void returnResult() {
        Intent returnIntent = new Intent();
        // Sends a count rather than an index: reaching page 4 returns 5.
        returnIntent.putExtra("max_image_index", currentPosition + 1);
        setResult(RESULT_OK, returnIntent);
        finish();
    }
}
