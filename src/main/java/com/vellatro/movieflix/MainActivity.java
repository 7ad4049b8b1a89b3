/*
 * Hosts the app's screens in one container, switched by a side drawer and a bottom bar that both
 * feed showScreen(). Each switch replaces the container's fragment, records it on the back stack
 * under its title, and sets that title on the action bar. Fragments can call setToolbarTitle() and
 * the highLight methods to mark their own menu entry. The options menu adds a search action that
 * opens SearchActivity. The drawer toggle gets first pick of every option item, so the home button
 * opens the drawer.
 */
package com.vellatro.movieflix;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.example.fragment.AllVideoFragment;
import com.example.fragment.CategoryFragment;
import com.example.fragment.HomeFragment;
import com.example.fragment.LatestVideoFragment;
import com.example.fragment.SeasonListingFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public class MainActivity extends AppCompatActivity {

    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle toggle;
    private NavigationView navigationView;
    private BottomNavigationView bottomNavigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.navigation_view);
        bottomNavigationView = findViewById(R.id.bottom_navigation);

        // The toggle listens to the drawer so its icon follows opening and closing. syncState(),
        // called after the up button is enabled, draws the icon for the drawer's current state.
        toggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(toggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toggle.syncState();

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Both menus share one switch; the drawer closes before the fragment changes.
                drawerLayout.closeDrawers();
                return showScreen(item.getItemId());
            }
        });
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                return showScreen(item.getItemId());
            }
        });

        // Only on a fresh start. After recreation the fragment manager restores the saved
        // fragment, and replacing it with a new Home would discard the restored screen.
        if (savedInstanceState == null) {
            // Unlike loadFrag(), this first Home is not put on the back stack, so Back from it
            // leaves the activity.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.Container, new HomeFragment(), getString(R.string.menu_home))
                    .commit();
            setToolbarTitle(getString(R.string.menu_home));
        }
    }

    /**
     * Any id other than the four matched ones opens the category list. Returning true tells either
     * menu to show the tapped item as selected.
     */
    private boolean showScreen(int itemId) {
        if (itemId == R.id.menu_go_home) {
            loadFrag(new HomeFragment(), getString(R.string.menu_home));
        } else if (itemId == R.id.menu_go_latest) {
            loadFrag(new LatestVideoFragment(), getString(R.string.menu_latest));
        } else if (itemId == R.id.action_seasons) {
            loadFrag(new SeasonListingFragment(), getString(R.string.menu_season));
        } else if (itemId == R.id.action_video) {
            loadFrag(new AllVideoFragment(), getString(R.string.menu_video));
        } else {
            loadFrag(new CategoryFragment(), getString(R.string.menu_category));
        }
        return true;
    }

    /**
     * Each call adds a back stack entry named by the title, so Back pops to the screen that was
     * shown before.
     */
    private void loadFrag(Fragment fragment, String title) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.Container, fragment, title)
                .addToBackStack(title)
                .commit();
        setToolbarTitle(title);
    }

    public void setToolbarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    /**
     * position indexes the drawer menu's items in order; it is not a menu id.
     */
    public void highLightNavigation(int position, String title) {
        navigationView.getMenu().getItem(position).setChecked(true);
        setToolbarTitle(title);
    }

    /**
     * Same indexing for the bottom bar; the toolbar title is left unchanged.
     */
    public void highLightNavigationBottom(int position) {
        bottomNavigationView.getMenu().getItem(position).setChecked(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toggle goes first, so a tap on the home button opens or closes the drawer and is
        // consumed there.
        if (toggle.onOptionsItemSelected(item)) {
            return true;
        }
        // The search item inflated from menu_search opens SearchActivity over this screen.
        if (item.getItemId() == R.id.search) {
            startActivity(new Intent(this, SearchActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
