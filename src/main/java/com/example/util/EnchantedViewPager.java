package com.example.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.vellatro.movieflix.R;

/**
 * A ViewPager that shrinks, and unless removeAlpha() was called fades, the slides beside the
 * current one while it scrolls. Slides are found by their tag "ENCHANTED_VIEWPAGER_POSITION" + position.
 */
public class EnchantedViewPager extends ViewPager {

    private static final String TAG_POSITION = "ENCHANTED_VIEWPAGER_POSITION";
    private static final float SIDE_SCALE = 0.85f;
    private static final float SIDE_ALPHA = 0.5f;

    private boolean useScale;
    private boolean useAlpha = true;

    public EnchantedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageMargin(getResources().getDimensionPixelSize(R.dimen.enchanted_view_pager_margin));
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                enchant(findViewWithTag(TAG_POSITION + position), 1 - positionOffset);
                enchant(findViewWithTag(TAG_POSITION + (position + 1)), positionOffset);
            }
        });
    }

    public void useScale() {
        useScale = true;
    }

    public void removeAlpha() {
        useAlpha = false;
    }

    // nearness: 1 for the current slide, 0 for a slide wholly beside it
    private void enchant(View page, float nearness) {
        if (page == null) {
            return;
        }
        if (useScale) {
            float scale = SIDE_SCALE + (1 - SIDE_SCALE) * nearness;
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
        if (useAlpha) {
            page.setAlpha(SIDE_ALPHA + (1 - SIDE_ALPHA) * nearness);
        }
    }
}
