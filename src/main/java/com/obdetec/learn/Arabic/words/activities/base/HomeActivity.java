package com.obdetec.learn.Arabic.words.activities.base;

import com.obdetec.learn.Arabic.words.R;

/** The launcher page of the drawer shell. */
public class HomeActivity extends AbstractDrawerActivity {
    @Override
    public int getContentLayoutId() {
        return R.layout.content_page;
    }
}
