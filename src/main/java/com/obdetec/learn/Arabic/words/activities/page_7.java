/*
 * Drawer page that hands the shared content_page layout to the AbstractDrawerActivity shell, as
 * HomeActivity does.
 */
package com.obdetec.learn.Arabic.words.activities;

import com.obdetec.learn.Arabic.words.R;
import com.obdetec.learn.Arabic.words.activities.base.AbstractDrawerActivity;

public class page_7 extends AbstractDrawerActivity {
    @Override
    public int getContentLayoutId() {
        return R.layout.content_page;
    }
}
