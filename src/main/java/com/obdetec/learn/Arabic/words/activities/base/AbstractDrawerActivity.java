/*
 * Gives every subclass one shared screen frame with a toolbar, a navigation drawer and a floating
 * button, and puts the subclass's own layout inside it. onCreate inflates the fixed activity_main
 * layout and then adds the layout returned by getContentLayoutId into the main_content frame.
 * Selecting a drawer item maps its id to an activity class, and navigateTo opens that screen and
 * finishes this one before the drawer closes. Back first closes an open drawer and only then falls
 * through to the default behaviour.
 */
package com.obdetec.learn.Arabic.words.activities.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.obdetec.learn.Arabic.words.R;
import com.obdetec.learn.Arabic.words.activities.page_1;
import com.obdetec.learn.Arabic.words.activities.page_10;
import com.obdetec.learn.Arabic.words.activities.page_11;
import com.obdetec.learn.Arabic.words.activities.page_12;
import com.obdetec.learn.Arabic.words.activities.page_13;
import com.obdetec.learn.Arabic.words.activities.page_14;
import com.obdetec.learn.Arabic.words.activities.page_15;
import com.obdetec.learn.Arabic.words.activities.page_16;
import com.obdetec.learn.Arabic.words.activities.page_17;
import com.obdetec.learn.Arabic.words.activities.page_18;
import com.obdetec.learn.Arabic.words.activities.page_19;
import com.obdetec.learn.Arabic.words.activities.page_2;
import com.obdetec.learn.Arabic.words.activities.page_20;
import com.obdetec.learn.Arabic.words.activities.page_21;
import com.obdetec.learn.Arabic.words.activities.page_22;
import com.obdetec.learn.Arabic.words.activities.page_3;
import com.obdetec.learn.Arabic.words.activities.page_4;
import com.obdetec.learn.Arabic.words.activities.page_5;
import com.obdetec.learn.Arabic.words.activities.page_6;
import com.obdetec.learn.Arabic.words.activities.page_61;
import com.obdetec.learn.Arabic.words.activities.page_7;
import com.obdetec.learn.Arabic.words.activities.page_8;
import com.obdetec.learn.Arabic.words.activities.page_9;

public abstract class AbstractDrawerActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Assigned at the end of onCreate and null before that, so subclasses should read it only
     * after super.onCreate has returned.
     */
    protected NavigationView navigationView;

    /**
     * Called from onCreate before any subclass code that follows super.onCreate, so the id it
     * returns must not depend on fields that subclass sets later.
     */
    public abstract int getContentLayoutId();

    public Intent createIntent(Class targetClass) {
        Intent intent = new Intent(this, targetClass);
        // With CLEAR_TOP, if the target activity is already in the task, the activities above it
        // are removed and that instance comes forward instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // An id that matches no branch below starts nothing, but the drawer still closes and true
        // is returned, so the selection counts as handled.
        int id = item.getItemId();

        if (id == R.id.nav_home) {
            navigateTo(HomeActivity.class);

        } else if (id == R.id.nav_1) {
            navigateTo(page_1.class);
        } else if (id == R.id.nav_2) {
            navigateTo(page_2.class);
        } else if (id == R.id.nav_3) {
            navigateTo(page_3.class);
        } else if (id == R.id.nav_4) {
            navigateTo(page_4.class);
        } else if (id == R.id.nav_5) {
            navigateTo(page_5.class);
        } else if (id == R.id.nav_6) {
            navigateTo(page_6.class);
        }
        else if (id == R.id.nav_61) {
            navigateTo(page_61.class);
        }
        else if (id == R.id.nav_7) {
            navigateTo(page_7.class);
        }
        else if (id == R.id.nav_8) {
            navigateTo(page_8.class);
        }
        else if (id == R.id.nav_9) {
            navigateTo(page_9.class);
        }
        else if (id == R.id.nav_10) {
            navigateTo(page_10.class);
        }
        else if (id == R.id.nav_11) {
            navigateTo(page_11.class);
        }
        else if (id == R.id.nav_12) {
            navigateTo(page_12.class);
        }
        else if (id == R.id.nav_13) {
            navigateTo(page_13.class);
        }
        else if (id == R.id.nav_14) {
            navigateTo(page_14.class);
        }
        else if (id == R.id.nav_15) {
            navigateTo(page_15.class);
        }
        else if (id == R.id.nav_16) {
            navigateTo(page_16.class);
        }
        else if (id == R.id.nav_17) {
            navigateTo(page_17.class);
        }
        else if (id == R.id.nav_18) {
            navigateTo(page_18.class);
        }
        else if (id == R.id.nav_19) {
            navigateTo(page_19.class);
        }
        else if (id == R.id.nav_20) {
            navigateTo(page_20.class);
        }
        else if (id == R.id.nav_21) {
            navigateTo(page_21.class);
        }
        else if (id == R.id.nav_22) {
            navigateTo(page_22.class);
        }
        // Runs after navigateTo even when navigateTo has already called finish on this activity.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    private void navigateTo(Class targetClass) {
        // Compares the exact runtime class, so picking the item for the screen already shown does
        // nothing; for example, choosing nav_3 while on page_3 leaves page_3 open and only closes
        // the drawer.
        if (getClass() != targetClass) {
            startActivity(createIntent(targetClass));
            // Passing 0 for both animations makes the switch look instant. finish then removes
            // this screen, so Back does not walk back through every page visited from the drawer.
            overridePendingTransition(0, 0);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back is handled by the drawer at START first, and reaches the default handling only when
        // drawer.isDrawerOpen reports false.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every subclass uses this same layout, which must contain toolbar, main_content, fab,
        // drawer_layout and nav_view. Otherwise findViewById returns null and the calls that
        // follow throw.
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        FrameLayout contentFrame = findViewById(R.id.main_content);
        // Passing contentFrame as the root attaches the inflated subclass view to the frame as its
        // child.
        getLayoutInflater().inflate(getContentLayoutId(), contentFrame);

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's navigation button to the drawer. syncState makes the icon
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        navigationView = findViewById(R.id.nav_view);
        // The listener is set last, so drawer selections reach onNavigationItemSelected only once
        // the whole frame has been built.
        navigationView.setNavigationItemSelectedListener(this);
    }
}
